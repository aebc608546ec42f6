package o5;

import com.google.common.primitives.Bytes;

import java.util.Arrays;

// Stand-in for an obfuscated ads SDK type: a rope, the byte string t followed by u.
public final class ss1 extends dq1 {
    /** The least size of a balanced rope by depth: 1, 2, 3, 5, 8, ..., then Integer.MAX_VALUE. */
    public static final int[] x;

    static {
        int[] sizes = new int[64];
        int count = 0;
        for (int a = 1, b = 2; a > 0; ) {
            sizes[count++] = a;
            int next = a + b; // turns negative past Integer.MAX_VALUE, which ends the loop
            a = b;
            b = next;
        }
        sizes[count++] = Integer.MAX_VALUE;
        x = Arrays.copyOf(sizes, count);
    }

    public final dq1 t;
    public final dq1 u;
    public final int s;
    /** Leaves are at depth 0. */
    private final int depth;

    public ss1(dq1 left, dq1 right) {
        t = left;
        u = right;
        s = left.l() + right.l();
        depth = 1 + Math.max(depthOf(left), depthOf(right));
    }

    private static int depthOf(dq1 piece) {
        return piece instanceof ss1 ? ((ss1) piece).depth : 0;
    }

    /** The least size of a balanced rope of that depth. */
    public static int O(int depth) {
        return depth < x.length ? x[depth] : Integer.MAX_VALUE;
    }

    @Override
    public int l() {
        return s;
    }

    @Override
    public boolean s() {
        return s >= O(depth);
    }

    @Override
    public byte[] toByteArray() {
        return Bytes.concat(t.toByteArray(), u.toByteArray());
    }
}
