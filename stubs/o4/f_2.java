package o4;

// Stand-in for an obfuscated ads SDK type: clears what it holds.
public interface f_2 {
    void zza_6();
}
