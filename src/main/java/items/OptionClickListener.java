/*
 * Each theme button carries its own index. A click saves the choice, switches AppCompat's night
 * mode at once, and dismisses the shared theme dialog if one is open.
 */
package items;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import share.apps.mz.MainActivity;

/**
 * A theme option: 0 light, 1 dark, 2 system. Stores "smh" (1, 2, 3), applies the night mode the
 * way MainActivity maps "smh", and closes the theme dialog.
 */
public class OptionClickListener implements View.OnClickListener {
    public final SharedPreferences prefs;
    public final int index;

    public OptionClickListener(SharedPreferences prefs, int index) {
        this.prefs = prefs;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Stored one above the index, so index 1 (dark) saves 2, which matches the values
        // SettingActivity reads back.
        prefs.edit().putInt("smh", index + 1).apply();
        if (index == 0) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        else if (index == 1) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
        // themeDialog is a static field and can be null, so it is checked before the dismiss call.
        if (MainActivity.themeDialog != null) MainActivity.themeDialog.dismiss();
    }
}
