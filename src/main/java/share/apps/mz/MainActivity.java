/*
 * Sets up the app's main screen when it is created, reading night-mode and list/grid choices from
 * the private "f" preferences store. It builds a theme-choice dialog and keeps it in a static
 * field for DashboardFragment's menu to show. If the launching intent carries "f-ok", it shows a
 * message dialog built from the intent extras. It caches the installed package list, binds the
 * layout by hand, then links the bottom navigation bar to the NavController found from the host
 * view. The static handler and clickEnabled give other screens a one-second click lock: they clear
 * the flag and resetClickLock sets it back.
 */
package share.apps.mz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import dialog.AlertController;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import base.BaseActivity;

import checks.Preconditions;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import core.AppSettings;
import core.ViewSetup;

import dialog.MaterialAlertBuilder;

import items.CancelClickListener;
import items.OptionClickListener;

import java.lang.ref.WeakReference;
import java.util.Locale;

import nav.ActivityMainBinding;
import nav.ParentViewFunction;
import nav.ViewNavControllerFunction;

import navui.NavBarConfig;
import navui.NavControllerBinder;
import navui.NavItemSelectedListener;

import seq.FilteredSequence;
import seq.GeneratedSequence;
import seq.MappedSequence;
import seq.NullCheck;
import seq.Sequences;

import util.ViewUtils;

public class MainActivity extends BaseActivity {

    /**
     * Created with no Looper argument, so it uses the Looper of the thread that first loads this
     * class; resetClickLock posts its delayed runnable here.
     */
    public static Handler handler = new Handler();
    /**
     * Shared gate: DashboardFragment opens search only while this is true and then clears it;
     * resetClickLock sets it back to true.
     */
    public static boolean clickEnabled = true;
    /**
     * Set in onCreate, so it refers to the most recently created instance.
     */
    public static Activity currentActivity;
    public ActivityMainBinding binding;
    /**
     * Rebuilt on each onCreate, so a later instance replaces the dialog that DashboardFragment's
     * menu shows.
     */
    public static Dialog themeDialog;
    /**
     * Filled from intent extras in onCreate and read by buildDialog; url is read only when the
     * button is tapped.
     */
    public String title, message, okText, url;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // لتخزين البيانات في الجوال
        prefs = getSharedPreferences("f", Context.MODE_PRIVATE);
        // الحوار الخاص بخيارات التطبيق
        LayoutInflater li = getLayoutInflater();
        View view = li.inflate(R.layout.custom_dialog_smh, null);
        RadioGroup radioGroup = view.findViewById(R.id.group);
        RadioButton option1 = view.findViewById(R.id.button1);
        RadioButton option2 = view.findViewById(R.id.button2);
        RadioButton option3 = view.findViewById(R.id.button3);
        // Default 3 means that with nothing stored, the third option is checked, and below the
        // follow-system or battery-saver branch is used; stored values 1 and 2 pick the first and
        // second options.
        if (prefs.getInt("smh", 3) == 1) option1.setChecked(true);
        else if (prefs.getInt("smh", 3) == 2) option2.setChecked(true);
        else option3.setChecked(true);

        // Each listener gets the prefs store and an index from 0 to 2.
        option1.setOnClickListener(new OptionClickListener(prefs, 0));
        option2.setOnClickListener(new OptionClickListener(prefs, 1));
        option3.setOnClickListener(new OptionClickListener(prefs, 2));

        // Options are written straight into the builder's params: title app35, the radio view, and
        // a negative button app36 with CancelClickListener. The dialog is only created here and is
        // shown later from the dashboard menu.
        MaterialAlertBuilder theming = new MaterialAlertBuilder(this);
        AlertController.AlertParams params = theming.params;
        params.mTitle = params.mContext.getText(R.string.app35);
        params.mView = view;
        CancelClickListener cancelListener = new CancelClickListener();
        params.mNegativeButtonText = params.mContext.getText(R.string.app36);
        params.mNegativeButtonListener = cancelListener;
        themeDialog = theming.create();

        // ضبط خيار التطبيق
        if (prefs.getInt("smh", 3) == 1)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        else if (prefs.getInt("smh", 3) == 2)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else {
            // On API 28 and above the default choice follows the system setting; below that it
            // uses battery-saver based night mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
        }

        Intent intent = getIntent();
        currentActivity = this;
        // The message dialog appears only when "f-ok" is present. For example, with device
        // language "ar" the "ar-" prefixed extras are read; otherwise the plain keys are used. Any
        // exception from building or showing it is swallowed so startup goes on.
        if (intent.getStringExtra("f-ok") != null) {
            try {
                if (Locale.getDefault().getLanguage().equals("ar")) {
                    title = intent.getStringExtra("ar-title");
                    message = intent.getStringExtra("ar-message");
                    okText = intent.getStringExtra("ar-ok");
                    url = intent.getStringExtra("ar-url");
                } else {
                    title = intent.getStringExtra("title");
                    message = intent.getStringExtra("message");
                    okText = intent.getStringExtra("ok");
                    url = intent.getStringExtra("url");
                }
                buildDialog().show();
            } catch (Exception ignore) {
            }
        }

        // Stored in a static AppSettings field so other code can read the list without querying
        // the PackageManager again.
        AppSettings.installedPackages = getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA);
        // لو كان حقيقي راح نعرض القاعية، لو فولس راح نعرض شبكة
        if (prefs.getBoolean("view_list", true)) AppSettings.listView = true;
        else AppSettings.listView = false;

        // Binding is done by hand: the root is inflated without a parent and cast to
        // CoordinatorLayout, and a missing nav_view throws an exception naming the resource.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        CoordinatorLayout layout = (CoordinatorLayout) root;
        BottomNavigationView bottomNav = (BottomNavigationView) ViewUtils.findChildViewById(root, R.id.nav_view);
        if (bottomNav == null) {
            String resourceName = root.getResources().getResourceName(R.id.nav_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ActivityMainBinding(layout, layout, bottomNav);
        setContentView(binding.rootView);
        ViewSetup.setup(this);

        BottomNavigationView navigationBarView = findViewById(R.id.nav_view);
        new NavBarConfig(R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications);

        // مربط التنقل بين شاشات التطبيق
        View hostView;
        // requireViewById throws by itself when the id is absent; the older branch does the same
        // check explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hostView = requireViewById(R.id.nav_host_fragment_activity_main);
        } else {
            hostView = findViewById(R.id.nav_host_fragment_activity_main);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        Preconditions.checkNotNull(hostView, "requireViewById<View>(activity, viewId)");
        // البحث عن وحدة التحكم بالتنقل في الواجهة ثم في آبائها
        GeneratedSequence parents = Sequences.generate(hostView, ParentViewFunction.INSTANCE);
        MappedSequence controllers = new MappedSequence<>(parents, ViewNavControllerFunction.INSTANCE);
        FilteredSequence found = new FilteredSequence<>(controllers, false, NullCheck.INSTANCE);
        FilteredSequence.FilterIterator iterator = new FilteredSequence.FilterIterator(found);
        // An empty result gives null, which throws below, so later code can rely on a controller
        // being present.
        NavController navController = (NavController) (iterator.hasNext() ? iterator.next() : null);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment_activity_main);
        }
        NavigationBarView navBar = binding.navView;
        Preconditions.checkParameterNotNull(navBar, "navigationBarView");
        // Taps on bar items go to the NavController through NavItemSelectedListener. The binder
        // holds the bar only weakly, so the controller's listener list does not keep the bar
        // strongly reachable.
        navBar.setOnItemSelectedListener(new NavItemSelectedListener(navController));
        final WeakReference<NavigationBarView> weakReference = new WeakReference<>(navBar);
        NavControllerBinder binder = new NavControllerBinder(weakReference, navController);
        navController.addOnDestinationChangedListener(binder);
        // The binder is also called directly with the current entry's destination and arguments;
        // with an empty back stack nothing is sent.
        NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
        if (backStackEntry != null) {
            binder.onDestinationChanged(navController, backStackEntry.getDestination(), backStackEntry.getArguments());
        }

    }

    /**
     * Each call posts its own runnable and none are cancelled, so clickEnabled becomes true 1000
     * ms after every call.
     */
    public static void resetClickLock() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                clickEnabled = true;
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Builds the startup message dialog from the fields set in onCreate. url is read when the
     * button is tapped, not when the dialog is built; without a url the button only closes it.
     */
    public Dialog buildDialog() {
        MaterialAlertBuilder dialog = new MaterialAlertBuilder(MainActivity.this);
        AlertController.AlertParams params = dialog.params;
        params.mMessage = message;
        // Not cancelable, so the dialog closes only through its button.
        params.mCancelable = false;
        params.mTitle = title;
        DialogInterface.OnClickListener openLink = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // فتح الرابط
                if (url != null) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                }
            }
        };
        params.mPositiveButtonText = okText;
        params.mPositiveButtonListener = openLink;
        return dialog.create();
    }

    /**
     * Finishes the activity without calling super, so the default back handling never runs.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
