package o5;

// Stand-in for an obfuscated ads SDK type: a loader that loads up to a time.
public interface kd {
    /** The time it would load next, or Long.MIN_VALUE when it has nothing left to load. */
    long zza_4();

    /** Loads on towards time j; true if it made progress. */
    boolean q(long j);
}
