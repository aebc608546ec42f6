/*
 * Hands bar selections to NavigationUI, which navigates to the destination whose id matches the
 * item's id. The returned boolean says whether navigation happened, and the bar shows the item as
 * selected only when it is true.
 */
package navui;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

/** A bar item navigates to the destination with its id. */
public class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final NavController navController;

    public NavItemSelectedListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
