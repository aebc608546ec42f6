/*
 * Shows the list that NotificationsViewModel publishes, taken at activity scope, in a RecyclerView
 * under a toolbar. onCreateView checks that the recycler and toolbar exist, builds the binding,
 * captures the parent fragment and a fragment manager, then calls createLayoutManager, which also
 * attaches an adapter. It then registers the observer, which replaces items and the adapter on
 * each non-null list. The layout choice is the static AppSettings.listView, persisted under
 * "view_list", so toggling it here also changes the layout the home screen builds next. Search,
 * theme, settings and share handling match the home screen.
 */
package share.apps.mz.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import util.ViewUtils;

import java.util.ArrayList;

import core.AppSettings;
import databinding.ScreenBinding;

import items.ItemAdapter;
import items.ListItem;
import items.SearchDialog;

import viewmodels.NotificationsViewModel;

import share.apps.mz.MainActivity;
import share.apps.mz.R;
import share.apps.mz.SettingActivity;

/**
 * Screen for the list published by NotificationsViewModel. Its toolbar works the same as the home
 * screen's, but it keeps no adapter field and does not reset selections on onDestroyView().
 */
public class NotificationsFragment extends Fragment {
    public ScreenBinding binding;

    /**
     * Captured once in onCreateView and passed to every adapter this screen builds.
     */
    public Fragment parentFragment;

    /**
     * First set to the activity's support manager and then overwritten with the parent fragment
     * manager. So the first adapter gets the activity's manager, while adapters built later by the
     * observer or the toggle get the parent's.
     */
    public FragmentManager fragmentManager;

    public RecyclerView recyclerView;

    /**
     * Starts empty and is replaced by reference with each list the view model publishes.
     */
    public ArrayList<ListItem> items = new ArrayList<>();

    public MaterialToolbar toolbar;

    public SharedPreferences preferences;

    // Sets a new adapter whenever the view model publishes a new list
    public Observer<ArrayList<ListItem>> itemsObserver = new Observer<ArrayList<ListItem>>() {
        @Override
        public void onChanged(ArrayList<ListItem> arrayList) {
            // A null list is ignored, which leaves the current items and adapter in place.
            if (arrayList != null) {
                NotificationsFragment.this.items = arrayList;
                // The new adapter is not kept in a field, so nothing in this class can reach it
                // later.
                NotificationsFragment.this.recyclerView.setAdapter(new ItemAdapter(Boolean.FALSE, new View(NotificationsFragment.this.requireActivity()), NotificationsFragment.this.fragmentManager, NotificationsFragment.this.items, NotificationsFragment.this.toolbar, null, NotificationsFragment.this.parentFragment));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.preferences = requireActivity().getSharedPreferences("f", Context.MODE_PRIVATE);
        // Marks this screen as tab 0 in the shared static field; the home screen writes 1.
        AppSettings.currentTab = 0;
        View inflate = layoutInflater.inflate(R.layout.fragment_notifications, viewGroup, false);
        // Holds the ID being looked up so the exception names whichever view is missing.
        int i = R.id.recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(inflate, R.id.recyclerview);
        if (recyclerView != null) {
            i = R.id.topAppBar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewUtils.findChildViewById(inflate, R.id.topAppBar);
            if (materialToolbar != null) {
                this.binding = new ScreenBinding((CoordinatorLayout) inflate, recyclerView, materialToolbar, 2);
                this.fragmentManager = requireActivity().getSupportFragmentManager();
                // Taken here so that adapters built before and after this point receive the same
                // parent.
                this.parentFragment = this.getParentFragment();
                this.recyclerView = this.binding.recyclerView;
                this.recyclerView.setHasFixedSize(true);
                this.toolbar = this.binding.toolbar;
                // This attaches an adapter built from the still-empty items list. LiveData can
                // replace it once the view starts if a value is already held.
                this.recyclerView.setLayoutManager(createLayoutManager());
                // Registered after the first adapter is attached, so a value the LiveData already
                // holds replaces that adapter once the view starts.
                new ViewModelProvider(requireActivity()).get(NotificationsViewModel.class).itemsData.observe(getViewLifecycleOwner(), this.itemsObserver);
                // One dialog serves every search tap. Its list is refreshed at click time, not
                // here.
                SearchDialog searchDialog = new SearchDialog();
                // Happens after the first adapter is built, so that adapter keeps the activity's
                // manager.
                this.fragmentManager = getParentFragmentManager();
                MenuItem findItem = this.toolbar.getMenu().findItem(R.id.view);
                // While in list mode the grid icon is shown, because the icon shows the layout a
                // tap switches to.
                findItem.setIcon(AppSettings.listView ? R.drawable.ic_baseline_grid_view_24 : R.drawable.ic_outline_view_list_24);
                this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Opening search clears the shared flag, so more taps are ignored until it
                        // is set again.
                        if (menuItem.getItemId() == R.id.search && MainActivity.clickEnabled) {
                            FragmentManager manager = NotificationsFragment.this.getParentFragmentManager();
                            SearchDialog dialog = searchDialog;
                            dialog.itemList = NotificationsFragment.this.items;
                            dialog.show(manager, "");
                            MainActivity.clickEnabled = false;
                        }
                        if (menuItem.getItemId() == R.id.view) {
                            // Toggle between list and grid and remember the choice
                            if (AppSettings.listView) {
                                findItem.setIcon(R.drawable.ic_outline_view_list_24);
                                AppSettings.listView = false;
                            } else {
                                findItem.setIcon(R.drawable.ic_baseline_grid_view_24);
                                AppSettings.listView = true;
                            }
                            // Saved asynchronously; the key and the static flag are the same ones
                            // the home screen uses.
                            NotificationsFragment.this.preferences.edit().putBoolean("view_list", AppSettings.listView).apply();
                            // Swaps the layout manager and the adapter together.
                            NotificationsFragment.this.recyclerView.setLayoutManager(NotificationsFragment.this.createLayoutManager());
                        }
                        if (menuItem.getItemId() == R.id.group_item) {
                            MainActivity.themeDialog.show();
                        }
                        if (menuItem.getItemId() == R.id.group_item1) {
                            NotificationsFragment.this.startActivity(new Intent(NotificationsFragment.this.requireActivity(), SettingActivity.class));
                        }
                        if (menuItem.getItemId() == R.id.group_item2) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            StringBuilder sb = new StringBuilder();
                            sb.append(NotificationsFragment.this.getString(R.string.app11));
                            sb.append("    \n");
                            sb.append("https://play.google.com/store/apps/details?id=share.apps.mz");
                            intent.putExtra("android.intent.extra.TEXT", sb.toString());
                            NotificationsFragment.this.startActivity(Intent.createChooser(intent, NotificationsFragment.this.getString(R.string.app_name)));
                        }
                        // Returning true reports every menu item as handled, even unknown ones.
                        return true;
                    }
                });
                return this.binding.getRoot();
            }
        }
        // Reached only if a required view lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed views can be released.
        this.binding = null;
    }

    // Sets a fresh adapter and returns a list layout or a grid layout, depending on the saved setting
    public final LinearLayoutManager createLayoutManager() {
        // Both branches build the adapter from the current items, toolbar, fragmentManager and
        // parentFragment. The declared return type covers the grid case because GridLayoutManager
        // extends LinearLayoutManager.
        if (AppSettings.listView) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
            this.recyclerView.setAdapter(new ItemAdapter(Boolean.FALSE, new View(requireActivity()), this.fragmentManager, this.items, this.toolbar, null, this.parentFragment));
            return linearLayoutManager;
        }
        this.recyclerView.setAdapter(new ItemAdapter(Boolean.FALSE, new View(requireActivity()), this.fragmentManager, this.items, this.toolbar, null, this.parentFragment));
        // The column count is taken from ViewUtils.spanCount for this activity.
        return new GridLayoutManager(requireActivity(), ViewUtils.spanCount(100, requireActivity()));
    }
}
