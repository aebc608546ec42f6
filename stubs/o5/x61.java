package o5;

// Stand-in for an obfuscated ads SDK type: a failed binder call.
public class x61 extends Exception {
    public x61(Throwable cause) {
        super(cause);
    }
}
