package o5;

// Stand-in for an obfuscated ads SDK type: starts a request and gives its future.
public interface wh1 {
    ni1 zza_2();
}
