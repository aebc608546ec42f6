package w4;

// Stand-in for an obfuscated ads SDK type: signal settings built from a u_2.
public class v_2 {
    public final String q;

    public v_2(u_2 builder) {
        q = builder.q;
    }
}
