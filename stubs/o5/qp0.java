package o5;

// Stand-in for an obfuscated ads SDK type: a result, b() runs once it is held.
public interface qp0 {
    void b();
}
