package o5;

// Stand-in for an obfuscated ads SDK type: holds the flag reader c (d is the one instance).
public final class fl {
    public static final fl d = new fl();
    public final FlagReader c = flag -> flag.value;
}
