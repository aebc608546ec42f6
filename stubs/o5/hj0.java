package o5;

// Stand-in for an obfuscated ads SDK type: two ad events (see yk0).
public interface hj0 {
    void a();

    void c();
}
