package o5;

// Stand-in for an obfuscated ads SDK type: a signals request.
public interface g10 {
}
