package g2;

import h2.d_2;

// Stand-in for an obfuscated type of an animation library: a trim-path entry.
public class r_2 {
    /** Hidden. */
    public final boolean a;
    /** Start and end in percent of the length, offset in degrees. */
    public final d_2 d, e, f;

    public r_2(boolean hidden, d_2 start, d_2 end, d_2 offset) {
        a = hidden;
        d = start;
        e = end;
        f = offset;
    }
}
