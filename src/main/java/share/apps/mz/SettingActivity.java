/*
 * Shows the saved theme as a checked radio button and gives each button an OptionClickListener
 * carrying its index. It also binds the list/grid switch both to "view_list" in prefs "f" and to
 * AppSettings.listView.
 */
package share.apps.mz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;

import com.google.android.material.switchmaterial.SwitchMaterial;

import base.BaseActivity;
import core.AppSettings;
import items.OptionClickListener;

/** The app's two settings: the theme options and the list/grid switch. */
public class SettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        SharedPreferences prefs = getSharedPreferences("f", MODE_PRIVATE);
        int[] options = {R.id.button1, R.id.button2, R.id.button3};
        // "smh": 1 light, 2 dark, anything else follows the system.
        int theme = prefs.getInt("smh", 3);
        ((RadioButton) findViewById(options[theme == 1 ? 0 : theme == 2 ? 1 : 2])).setChecked(true);
        for (int i = 0; i < options.length; i++) {
            findViewById(options[i]).setOnClickListener(new OptionClickListener(prefs, i));
        }
        SwitchMaterial listSwitch = findViewById(R.id.list_switch);
        // The switch starts from the saved preference, not from AppSettings.listView, so the two
        // agree only if both were set from that preference.
        listSwitch.setChecked(prefs.getBoolean("view_list", true));
        listSwitch.setOnCheckedChangeListener((button, checked) -> {
            // Updates both the live flag, read when rows are created, and the stored value that
            // later screens read.
            AppSettings.listView = checked;
            prefs.edit().putBoolean("view_list", checked).apply();
        });
    }
}
