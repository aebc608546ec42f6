package o5;

// Stand-in for an obfuscated ads SDK type: a request configuration; a() builds a copy of it.
public class u61 {
    public Object a;
    public nk b;
    public String c;

    public u61 a() {
        u61 config = new u61();
        config.a = a;
        config.b = b;
        config.c = c;
        return config;
    }
}
