package o5;

// Stand-in for an obfuscated ads SDK type: takes a builder (see li).
public interface kh {
    void t(li builder);
}
