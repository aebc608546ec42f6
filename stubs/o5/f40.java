package o5;

// Stand-in for an obfuscated ads SDK type: what o00.d reports for (e, f).
public class f40 {
    public Object e;
    public Object f;
}
