/*
 * Robolectric tests of what the three bottom tabs list, and of the toolbar's search, list or grid
 * toggle, settings and sharing. Before each test, start installs one ordinary app and two system
 * apps, resets static flags, and builds a fresh MainActivity. menu taps a toolbar item and idles,
 * and labels lays the list out so its rows can be read. shared and text pull out the chooser the
 * activity started and the text it offers. MainActivityTest and Start also reuse install.
 */
package share.apps.mz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ActionMode;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import core.AppSettings;
import items.SearchDialog;
import share.apps.mz.ui.home.HomeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Every shared link is this prefix followed by a package name.
     */
    static final String LINK = "https://play.google.com/store/apps/details?id=";
    MainActivity activity;

    @Before
    public void start() {
        // These static flags outlive an activity and can be left changed by an earlier test, so
        // each test starts them from true.
        AppSettings.listView = true;
        MainActivity.clickEnabled = true;
        install("com.example.abacus", "Abacus", 0);
        install("android.clock", "Clock", ApplicationInfo.FLAG_SYSTEM);
        install("android.table", "Table", ApplicationInfo.FLAG_SYSTEM);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // Only 0 or FLAG_SYSTEM is passed, and this flag decides which tab lists the app.
        // nonLocalizedLabel, when set, is what the package manager reports as the label.
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> labels(RecyclerView list) {
        // RecyclerView has child views only for rows it has laid out. So this forces a measure and
        // a 1000 by 5000 layout, tall enough for every row these tests list.
        list.measure(1000, 5000);
        list.layout(0, 0, 1000, 5000);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.item_label)).getText().toString());
        }
        return labels;
    }

    RecyclerView list() {
        return activity.findViewById(R.id.recyclerview);
    }

    void menu(int id) {
        ((MaterialToolbar) activity.findViewById(R.id.topAppBar)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    Fragment shown() {
        // The nav host's child fragment manager holds the current tab's fragment as its primary
        // navigation fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    Intent shared() {
        // Robolectric removes the intent it returns, so each call takes the next activity started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser;
    }

    static String text(Intent chooser) {
        // The shared text sits in the intent that the chooser wraps under EXTRA_INTENT, not in the
        // chooser itself.
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void eachTabListsItsApps() {
        // "Share Apps" is the app itself, package share.apps.mz, as the sharing test shows, and it
        // is listed like the ordinary app Abacus.
        assertEquals(List.of("Share Apps", "Abacus"), labels(list()));
        BottomNavigationView bar = activity.findViewById(R.id.nav_view);
        bar.setSelectedItemId(R.id.navigation_dashboard);
        idle();
        assertEquals(List.of("Clock", "Table"), labels(list()));
        bar.setSelectedItemId(R.id.navigation_notifications);
        idle();
        assertEquals(List.of("Share Apps", "Abacus", "Clock", "Table"), labels(list()));
    }

    @Test
    public void searchFiltersByLabelAndReopensASecondAfterClosing() {
        BottomNavigationView bar = activity.findViewById(R.id.nav_view);
        bar.setSelectedItemId(R.id.navigation_notifications);
        idle();
        menu(R.id.search);
        SearchDialog dialog = (SearchDialog) shown().getParentFragmentManager().findFragmentByTag("");
        RecyclerView found = dialog.requireView().findViewById(R.id.search_list);
        assertEquals(4, labels(found).size());
        EditText text = dialog.requireView().findViewById(R.id.search_text);
        text.setText("AB");
        // Matching ignores case: "AB" finds Abacus and the "ab" inside Table, but not Share Apps.
        assertEquals(List.of("Abacus", "Table"), labels(found));
        text.setText("");
        assertEquals(4, labels(found).size());
        dialog.dismiss();
        idle();
        menu(R.id.search);
        // A search right after dismissing must not add the dialog again. Once idleFor has moved
        // the looper clock on a second, the same instance is added.
        assertFalse(dialog.isAdded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu(R.id.search);
        assertTrue(dialog.isAdded());
    }

    @Test
    public void listGridToggleSwitchesLayoutIconAndIsRestored() {
        menu(R.id.view);
        assertTrue(list().getLayoutManager() instanceof GridLayoutManager);
        MaterialToolbar toolbar = activity.findViewById(R.id.topAppBar);
        assertEquals(R.drawable.ic_outline_view_list_24,
                shadowOf(toolbar.getMenu().findItem(R.id.view).getIcon()).getCreatedFromResId());
        assertFalse(activity.prefs.getBoolean("view_list", true));
        AppSettings.listView = true;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The stored "view_list" false wins over the static listView set to true, so the new
        // activity starts in grid.
        assertTrue(list().getLayoutManager() instanceof GridLayoutManager);
        menu(R.id.view);
        assertFalse(list().getLayoutManager() instanceof GridLayoutManager);
        assertTrue(activity.prefs.getBoolean("view_list", false));
    }

    @Test
    public void settingsStoreTheListSwitchAndTheme() {
        menu(R.id.group_item1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        SwitchMaterial listSwitch = settings.findViewById(R.id.list_switch);
        // The switch reflects listView true from start, and button3 is checked when no theme has
        // been stored.
        assertTrue(listSwitch.isChecked());
        assertTrue(((RadioButton) settings.findViewById(R.id.button3)).isChecked());
        listSwitch.performClick();
        assertFalse(AppSettings.listView);
        // The settings screen writes to the preferences the main activity reads, so both the
        // static and the stored value change.
        assertFalse(activity.prefs.getBoolean("view_list", true));
        settings.findViewById(R.id.button2).performClick();
        assertEquals(2, activity.prefs.getInt("smh", 0));
    }

    @Test
    public void shareThisAppOffersTheStoreLink() {
        menu(R.id.group_item2);
        Intent chooser = shared();
        assertEquals(activity.getString(R.string.app_name), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The text is the app11 string, four spaces and a newline, then the link for the app's own
        // package.
        assertEquals(activity.getString(R.string.app11) + "    \n" + LINK + "share.apps.mz", text(chooser));
    }

    @Test
    public void tapSharesOneAppAndSelectionSharesSeveral() {
        labels(list());
        // Row 1 is Abacus, and a plain tap shares that one app right away.
        list().getChildAt(1).performClick();
        assertEquals(LINK + "com.example.abacus", text(shared()));
        HomeFragment home = (HomeFragment) shown();
        list().getChildAt(0).performLongClick();
        // The long press on row 0 starts a selection, so this tap selects row 1 instead of
        // sharing. That is why the next chooser holds both links.
        list().getChildAt(1).performClick();
        ActionMode mode = home.adapter.actionMode;
        assertEquals("2", mode.getTitle().toString());
        // The first item of the selection's menu shares every selected app, one link per line, in
        // list order.
        mode.getMenu().performIdentifierAction(mode.getMenu().getItem(0).getItemId(), 0);
        assertEquals(LINK + "share.apps.mz\n" + LINK + "com.example.abacus", text(shared()));
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        idle();
        // Changing tab ends the selection: the action mode is dropped, and both rows' selected
        // values go back to 0.
        assertNull(home.adapter.actionMode);
        assertEquals(0, home.items.get(0).selected + home.items.get(1).selected);
    }
}
