package o4;

import o5.f40;

// Stand-in for an obfuscated ads SDK type: the SDK's shared services, B the one instance.
public final class q_2 {
    public static final q_2 B = new q_2();
    /** Set by the host. */
    public Utilities c;
    public f40 g = new f40();
}
