package o5;

// Stand-in for an obfuscated ads SDK type: holds the signal service's provider c.
public class au0 {
    public Provider<SignalService> c;
}
