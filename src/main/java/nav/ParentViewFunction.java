/*
 * Steps one level up the view tree as a Function. A root's parent is not a View, so the result
 * there is null.
 */
package nav;

import android.view.View;

import java.util.function.Function;

/** A view's parent view, or null at the top. */
public class ParentViewFunction implements Function<View, View> {
    public static final ParentViewFunction INSTANCE = new ParentViewFunction();

    @Override
    public View apply(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }
}
