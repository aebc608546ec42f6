package o5;

// Stand-in for an obfuscated ads SDK type: G hands cj to r; there is nothing for it to do here.
public final class mi {
    public static void G(Object r, cj target) {
    }
}
