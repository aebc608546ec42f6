package o5;

// Stand-in for an obfuscated ads SDK type: a source of signals for a request.
public interface zt0 {
    ni1 P(g10 request);
}
