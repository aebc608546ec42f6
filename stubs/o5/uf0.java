package o5;

// Stand-in for an obfuscated ads SDK type: request parameters; uf0(builder) copies a builder's.
public class uf0 {
    public Object a;
    public u61 b;

    public uf0() {
    }

    public uf0(uf0 builder) {
        a = builder.a;
        b = builder.b;
    }
}
