/*
 * Keeps an activity's content clear of the status and navigation bars by padding its content root
 * with their insets.
 */
package core;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ViewSetup {
    /** Pads the content root by the system bars' insets, so no view lies under the bars. */
    public static void setup(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        // The listener runs again on every insets change, such as a rotation, so the padding
        // follows the current bars.
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // Returning CONSUMED stops dispatch at the content root, so its children get no insets
            // to apply a second time.
            return WindowInsetsCompat.CONSUMED;
        });
    }
}
