/*
 * Builds the home tab's items once, when the view model is created, from the package list already
 * in AppSettings. Passing false keeps only the apps without the system flag.
 */
package items;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/** The home tab's list: the apps the user installed. */
public class ItemsViewModel extends AndroidViewModel {
    public final MutableLiveData<ArrayList<ListItem>> itemsData;

    public ItemsViewModel(Application application) {
        super(application);
        itemsData = new MutableLiveData<>(ListItem.installed(application.getPackageManager(), false));
    }
}
