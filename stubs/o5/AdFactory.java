package o5;

// Stand-in for an unnamed ads SDK type (that of dc0.w): makes an ad from a response.
public interface AdFactory {
    Object b(Object u, AdConfig config, boolean z, String s, String response, Object c);
}
