package o5;

// Stand-in for an obfuscated ads SDK type: a listener told of an event by zza().
public interface yj {
    void zza();

    /** Tells listener (a yj) of the event: the action K0 runs on each listener. */
    static void L(Object listener) {
        ((yj) listener).zza();
    }
}
