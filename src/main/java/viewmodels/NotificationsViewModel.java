/*
 * Loads every app in AppSettings.installedPackages once at creation, system or not, by passing
 * null to ListItem.installed. It exposes the list as LiveData for the tab to observe.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import items.ListItem;

import java.util.ArrayList;

/** The notifications tab's list: all installed apps. */
public class NotificationsViewModel extends AndroidViewModel {
    public final MutableLiveData<ArrayList<ListItem>> itemsData;

    public NotificationsViewModel(Application application) {
        super(application);
        itemsData = new MutableLiveData<>(ListItem.installed(application.getPackageManager(), null));
    }
}
