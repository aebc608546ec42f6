package o5;

// Stand-in for an obfuscated ads SDK type: gives a result over a binder.
public interface tz0 {
    en zza() throws x61;
}
