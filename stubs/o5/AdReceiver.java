package o5;

// Stand-in for an unnamed ads SDK type (that of dc0.x): takes an ad and a code (2 or 1).
public interface AdReceiver {
    void c(Object ad, int code);
}
