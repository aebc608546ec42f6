/*
 * Holds the main screen's root layout, an inner container layout and the bottom navigation bar.
 * All three are set once at construction and never change.
 */
package nav;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The views of activity_main. */
public class ActivityMainBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout container;
    public final BottomNavigationView navView;

    public ActivityMainBinding(CoordinatorLayout rootView, CoordinatorLayout container, BottomNavigationView navView) {
        this.rootView = rootView;
        this.container = container;
        this.navView = navView;
    }
}
