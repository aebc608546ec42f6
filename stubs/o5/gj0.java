package o5;

// Stand-in for an obfuscated ads SDK type: a listener told of an ad.
public interface gj0 {
    void a0(yh ad);
}
