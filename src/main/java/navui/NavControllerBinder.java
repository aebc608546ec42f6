/*
 * Listens to a NavController and checks the bar item of each destination as it is shown. The bar
 * is held only weakly, so this listener does not keep it alive. The first destination change after
 * the bar is collected unregisters the listener.
 */
package navui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

/**
 * Checks the bar item of each destination the controller shows; removes itself once the bar is
 * gone.
 */
public class NavControllerBinder implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationBarView> barReference;
    public final NavController navController;

    public NavControllerBinder(WeakReference<NavigationBarView> barReference, NavController navController) {
        this.barReference = barReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        NavigationBarView bar = barReference.get();
        if (bar == null) {
            // This removal is the only cleanup, so a controller that never changes destination
            // again keeps the listener registered.
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Walks from the destination up through its parent graphs, so an item whose id names a
            // graph is checked for any destination inside that graph.
            for (NavDestination node = destination; node != null; node = node.getParent()) {
                // Items are only ever checked here, never unchecked.
                if (node.getId() == item.getItemId()) item.setChecked(true);
            }
        }
    }
}
