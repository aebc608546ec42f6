package core;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/** Process-wide state that the screens share. */
public class AppSettings {
    /** Every installed package, read by MainActivity on each create. */
    public static List<PackageInfo> installedPackages = new ArrayList<>();
    /** True shows the lists as a list, false as a grid ("view_list" in prefs "f"). */
    public static boolean listView = true;
    /** The tab whose screen was created last. */
    public static int currentTab;
}
