/*
 * Small view helpers: an id search that skips the root view itself, and a grid column count fitted
 * to the screen width.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    /** Finds a view with this id among root's children and their descendants, or null. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById on a child also matches the child itself, and children are tried in
            // order, so the first child whose subtree holds the id wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    /** Grid columns: the screen width in dp over the column width in dp, at least 1. */
    public static int spanCount(int columnWidthDp, Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Converts the width to dp before dividing; 1080 px at density 2.75 is 392 dp, and 392 /
        // 100 gives 3 columns.
        return Math.max(1, (int) (metrics.widthPixels / metrics.density) / columnWidthDp);
    }
}
