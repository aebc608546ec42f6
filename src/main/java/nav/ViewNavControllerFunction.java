/*
 * Reads the NavController stored under Navigation's view tag. It returns null when the tag is
 * missing or holds anything else. The shared INSTANCE keeps no state.
 */
package nav;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.R;

import java.util.function.Function;

/** The NavController set on a view, or null. */
public class ViewNavControllerFunction implements Function<View, NavController> {
    public static final ViewNavControllerFunction INSTANCE = new ViewNavControllerFunction();

    @Override
    public NavController apply(View view) {
        Object tag = view.getTag(R.id.nav_controller_view_tag);
        return tag instanceof NavController ? (NavController) tag : null;
    }
}
