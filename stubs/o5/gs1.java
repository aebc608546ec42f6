package o5;

// Stand-in for an obfuscated ads SDK type: a message built from a byte string (see k2.l_2).
public interface gs1 {
}
