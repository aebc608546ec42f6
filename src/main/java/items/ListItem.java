/*
 * Turns AppSettings.installedPackages into display items. Each item gets a label and icon looked
 * up through the PackageManager, plus a selected flag that the adapter toggles. The system
 * argument chooses which apps pass.
 */
package items;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import core.AppSettings;

/** An installed app as the lists show it. */
public class ListItem {
    public final String label;
    public final String packageName;
    public final Drawable icon;
    /** 1 while the item is selected in the adapter's action mode, else 0. */
    public int selected;

    public ListItem(String label, String packageName, Drawable icon) {
        this.label = label;
        this.packageName = packageName;
        this.icon = icon;
    }

    /**
     * Items for AppSettings.installedPackages: system true gives the system apps, false the apps
     * the user installed, null all of them.
     */
    public static ArrayList<ListItem> installed(PackageManager packageManager, Boolean system) {
        ArrayList<ListItem> list = new ArrayList<>();
        for (PackageInfo info : AppSettings.installedPackages) {
            ApplicationInfo app = info.applicationInfo;
            // A package without application info has no label or icon to read, so it is skipped.
            if (app == null) continue;
            // FLAG_SYSTEM decides the group: a preinstalled app carrying the flag goes to the true
            // list, and an app the user downloaded goes to the false list.
            boolean isSystem = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // system == isSystem unboxes system, so the null test has to come first or a null
            // argument would throw.
            if (system == null || system == isSystem) {
                list.add(new ListItem(packageManager.getApplicationLabel(app).toString(), info.packageName,
                        packageManager.getApplicationIcon(app)));
            }
        }
        return list;
    }
}
