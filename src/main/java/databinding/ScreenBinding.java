/*
 * Holds the root, list and toolbar of one tab screen, so a fragment reaches them without lookups.
 * All three are fixed at construction, and the same class serves every tab.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/** The views of a tab's screen (fragment_home, fragment_dashboard, fragment_notifications). */
public class ScreenBinding {
    /**
     * Unlike the two public views, this one is private, so callers read it only through getRoot.
     */
    private final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /** kind names the tab (1 home, 0 dashboard, 2 notifications); the screens look alike, so it is not kept. */
    public ScreenBinding(CoordinatorLayout root, RecyclerView recyclerView, MaterialToolbar toolbar, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
