package o5;

// Stand-in for an obfuscated ads SDK type: holds the binder b (an ry).
public class vv0 {
    public Object b;
}
