/*
 * Loads the system apps once, when the view model is created, by passing true to
 * ListItem.installed, and exposes them as LiveData. Later changes to the package list are not
 * picked up.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import items.ListItem;

import java.util.ArrayList;

/** The dashboard tab's list: the system apps. */
public class ListViewModel extends AndroidViewModel {
    public final MutableLiveData<ArrayList<ListItem>> items;

    public ListViewModel(Application application) {
        super(application);
        items = new MutableLiveData<>(ListItem.installed(application.getPackageManager(), true));
    }
}
