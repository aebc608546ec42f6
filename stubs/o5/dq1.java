package o5;

// Stand-in for an obfuscated ads SDK type: a byte string, a LeafByteString or a rope (ss1).
public abstract class dq1 {
    /** The size in bytes. */
    public abstract int l();

    /** Whether it is balanced, so a rope may keep it whole. */
    public abstract boolean s();

    public abstract byte[] toByteArray();
}
