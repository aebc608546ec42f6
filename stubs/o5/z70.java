package o5;

// Stand-in for an obfuscated ads SDK type: a listener.
public interface z70 {
    void f0();
}
