package o5;

// Stand-in for an obfuscated ads SDK type: the flags (values set here are defaults).
public final class qo {
    /** Whether a signals request leaves out the ad unit. */
    public static final lo<Boolean> O4 = new lo<>(false);
    /** A signals request's timeout in milliseconds. */
    public static final lo<Long> P4 = new lo<>(1000L);
}
