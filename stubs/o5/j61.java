package o5;

// Stand-in for an obfuscated ads SDK type: holds the current result t.
public class j61 {
    public qp0 t;
}
