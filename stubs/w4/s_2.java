package w4;

// Stand-in for an obfuscated ads SDK type: a signal generator; B3 records a failure on it, which
// nothing here reads.
public class s_2 {
    public static void B3(s_2 generator, String event, String key, String value) {
    }
}
