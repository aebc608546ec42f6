/*
 * Starts MainActivity under Robolectric with one ordinary app and two system apps installed. It
 * then prints the toolbar title, each list row's label, and the bottom tabs with the checked one
 * marked. It asserts nothing, so it fails only if a lookup or cast throws.
 */
package share.apps.mz;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): MainActivity in Robolectric, its host, with three apps installed there;
 * prints what the screen shows. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        TabsTest.install("com.example.notes", "Notes", 0);
        // FLAG_SYSTEM marks these two as system apps, which TabsTest shows are listed on the
        // dashboard tab rather than on home.
        TabsTest.install("com.android.clock", "Clock", ApplicationInfo.FLAG_SYSTEM);
        TabsTest.install("com.android.camera", "Camera", ApplicationInfo.FLAG_SYSTEM);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialToolbar toolbar = activity.findViewById(R.id.topAppBar);
        System.out.println("Toolbar: " + toolbar.getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Unlike TabsTest.labels, this does not measure or lay out the list first, so only rows
        // already laid out during start-up are printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.item_label)).getText());
        }
        Menu tabs = ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < tabs.size(); i++) {
            System.out.println((tabs.getItem(i).isChecked() ? "[x] " : "[ ] ") + tabs.getItem(i).getTitle());
        }
    }
}
