package o5;

// Stand-in for an obfuscated ads SDK type: what h_5 tells a b91 listener of (q is a c0_2).
public class q81 {
    public Object q;
    public Object r;
}
