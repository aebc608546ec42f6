/*
 * Robolectric tests of MainActivity's start-up, startup message dialog, theme dialog, bottom
 * navigation and back handling. Each test starts the activity through start, which also drains the
 * main looper so that posted dialogs and navigation exist before the asserts. Settings are stored
 * in the preferences file "f" under "smh" and "view_list", and several results land in static
 * fields of AppSettings and MainActivity, which outlive a single activity. The default locale and
 * the AppCompat night mode are process-wide, so restore resets both after every test.
 */
package share.apps.mz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import core.AppSettings;
import items.ItemsViewModel;
import viewmodel.ListViewModel;
import viewmodels.NotificationsViewModel;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so this captures the default locale before that
     * test can change it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(locale);
        // Night mode is process-wide; without this reset, a later test would start in the mode a
        // theme test chose.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // setup() runs the activity from create to resume. Work the activity posts to the main
        // looper runs only when the looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static int checkedTab(MainActivity activity) {
        return ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getSelectedItemId();
    }

    @Test
    public void startReadsPackagesAndAppliesStoredSettings() {
        TabsTest.install("com.example.notes", "Notes", 0);
        TabsTest.install("com.example.maps", "Maps", 0);
        // commit writes synchronously, so the values are stored before the activity reads them at
        // start. "smh" 2 is expected to give MODE_NIGHT_YES, as in the theme test below.
        RuntimeEnvironment.getApplication().getSharedPreferences("f", 0).edit()
                .putInt("smh", 2).putBoolean("view_list", false).commit();
        MainActivity activity = start(new Intent());
        assertTrue(AppSettings.installedPackages.stream().anyMatch(p -> p.packageName.equals("com.example.notes")));
        assertTrue(AppSettings.installedPackages.stream().anyMatch(p -> p.packageName.equals("com.example.maps")));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertFalse(AppSettings.listView);
        assertEquals(R.id.navigation_home, checkedTab(activity));
        assertEquals(R.id.navigation_home, Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main)
                .getCurrentDestination().getId());
        // An intent with no extras shows no startup dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static Intent message(String prefix) {
        // Every key but "f-ok" gets the prefix. So message("ar-") puts ar-Title under ar-title,
        // and a URL ending in ar- under ar-url.
        return new Intent().putExtra("f-ok", "1").putExtra(prefix + "title", prefix + "Title")
                .putExtra(prefix + "message", prefix + "Message").putExtra(prefix + "ok", "OK")
                .putExtra(prefix + "url", "https://example.com/" + prefix);
    }

    @Test
    public void startupMessageShowsExtrasAndOpensUrl() {
        // The unprefixed keys are expected under the starting locale, so the stray ar-title must
        // be ignored.
        MainActivity activity = start(message("").putExtra("ar-title", "unused"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Message", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Title", activity.title);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/", opened.getDataString());

        Locale.setDefault(new Locale("ar"));
        // Under an Arabic default locale, the ar- prefixed extras must be read instead, into the
        // title and url fields.
        activity = start(message("ar-"));
        assertEquals("ar-Title", activity.title);
        assertEquals("https://example.com/ar-", activity.url);

        Locale.setDefault(Locale.ENGLISH);
        // The String cast picks the String overload. The null replaces the url, and OK must then
        // start nothing.
        activity = start(message("").putExtra("url", (String) null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void themeOptionsStoreAndApplyNightModeAndCancelCloses() {
        MainActivity activity = start(new Intent());
        // These are parallel arrays: option i should store i + 1 under "smh" and apply modes[i].
        // So button1 gives 1 and MODE_NIGHT_NO, and button3 gives 3 and MODE_NIGHT_FOLLOW_SYSTEM.
        int[] options = {R.id.button1, R.id.button2, R.id.button3};
        int[] modes = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        for (int i = 0; i < 3; i++) {
            MaterialToolbar toolbar = activity.findViewById(R.id.topAppBar);
            toolbar.getMenu().performIdentifierAction(R.id.group_item, 0);
            // The menu item opens the dialog that MainActivity keeps in the static field
            // themeDialog.
            Dialog dialog = MainActivity.themeDialog;
            assertTrue(dialog.isShowing());
            dialog.findViewById(options[i]).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(i + 1, activity.prefs.getInt("smh", 0));
            assertEquals(modes[i], AppCompatDelegate.getDefaultNightMode());
        }
        // Shows the last dialog again to check that its negative button dismisses it; idling first
        // runs whatever the click posted.
        AlertDialog dialog = (AlertDialog) MainActivity.themeDialog;
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bottomNavigationShowsTabsAndCheckedItemFollows() {
        MainActivity activity = start(new Intent());
        BottomNavigationView bar = activity.findViewById(R.id.nav_view);
        bar.setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        // Each tab sets its own currentTab value: the dashboard gives 2 here, and notifications
        // gives 0 below.
        assertEquals(2, AppSettings.currentTab);
        ViewModelProvider models = new ViewModelProvider(activity);
        assertFalse(models.get(ItemsViewModel.class).itemsData.hasObservers());
        // This navigates through the NavController rather than the bar, yet the checked tab must
        // still move, so the bar follows destination changes.
        Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).navigate(R.id.navigation_notifications);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, AppSettings.currentTab);
        assertEquals(R.id.navigation_notifications, checkedTab(activity));
        assertFalse(models.get(ListViewModel.class).items.hasObservers());
        bar.setSelectedItemId(R.id.navigation_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(models.get(NotificationsViewModel.class).itemsData.hasObservers());
    }

    @Test
    public void backFinishes() {
        MainActivity activity = start(new Intent());
        // On the start screen, back closes the activity rather than navigating.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
