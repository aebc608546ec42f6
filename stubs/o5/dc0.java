package o5;

// Stand-in for an obfuscated ads SDK type: turns a response into an ad (w) and hands it on (x).
public class dc0 {
    public AdReceiver x;
    public AdFactory w;
    public Object u;
    public AdConfig v;
    /** What q_2.B.c.h is asked about. */
    public Object q;
}
