package q2;

import android.graphics.Path;

// Stand-in for an obfuscated type of an animation library: its path utilities.
public final class g_2 {
    /**
     * Trims path in place to the part from start to end (fractions of its length), moved on by
     * offset; a part that runs past the end goes on from the start. Curves come back as lines.
     */
    public static void a(Path path, float start, float end, float offset) {
        float from = Math.min(start, end) + offset;
        float to = Math.max(start, end) + offset;
        if (to - from >= 1) {
            return;
        }
        float turns = (float) Math.floor(from);
        from -= turns;
        to -= turns;
        float[] points = path.approximate(0.5f);
        path.reset();
        if (from == to) {
            return;
        }
        append(path, points, from, Math.min(to, 1));
        if (to > 1) {
            append(path, points, 0, to - 1);
        }
    }

    /** Adds the part of the approximated path from fraction from to fraction to. */
    private static void append(Path path, float[] points, float from, float to) {
        boolean drawing = false;
        // points holds (fraction, x, y) triples; two points at one fraction are a move.
        for (int i = 3; i < points.length && points[i - 3] < to; i += 3) {
            float f0 = points[i - 3], f1 = points[i];
            if (f1 <= from || f1 == f0) {
                drawing = false;
                continue;
            }
            float x = points[i - 2], y = points[i - 1];
            float dx = points[i + 1] - x, dy = points[i + 2] - y;
            if (!drawing) {
                float u = Math.max(0, (from - f0) / (f1 - f0));
                path.moveTo(x + u * dx, y + u * dy);
                drawing = true;
            }
            float u = Math.min(1, (to - f0) / (f1 - f0));
            path.lineTo(x + u * dx, y + u * dy);
        }
    }
}
