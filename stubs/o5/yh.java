package o5;

// Stand-in for an obfuscated ads SDK type: the ad a gj0 listener is told of.
public interface yh {
}
