package o5;

// Stand-in for an obfuscated ads SDK type: the callback told how a future ended.
public interface hi1 {
    void l(Object result);

    void w(Throwable th);
}
