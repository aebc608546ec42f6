/*
 * Shows the list that ItemsViewModel publishes in a RecyclerView under a toolbar, with a choice of
 * list or grid layout. The view model is taken at activity scope. onCreateView first checks that
 * the recycler and toolbar exist and wraps them in a ScreenBinding. It then sets the layout
 * through createLayoutManager, which also attaches a new adapter, and registers the observer,
 * which replaces items and the adapter on each non-null list. The toolbar handles search, the
 * layout toggle, the theme dialog, settings and sharing. The static AppSettings fields and
 * MainActivity.clickEnabled are shared with the other screens. onDestroyView clears selection
 * flags and ends the adapter's action mode.
 */
package share.apps.mz.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ActionMode;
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
import items.ItemsViewModel;

import share.apps.mz.MainActivity;
import share.apps.mz.R;
import share.apps.mz.SettingActivity;

public class HomeFragment extends Fragment {
    public ScreenBinding binding;

    /**
     * Replaced on every published list and on every layout switch. createLayoutManager sets it
     * during onCreateView, so onDestroyView can read its actionMode.
     */
    public ItemAdapter adapter;

    public FragmentManager fragmentManager;

    public RecyclerView recyclerView;

    /**
     * Starts empty so the first adapter has a list to show. The observer then swaps in the
     * published list by reference, so the adapter, the search dialog and onDestroyView all work on
     * that same list object.
     */
    public ArrayList<ListItem> items = new ArrayList<>();

    public MaterialToolbar toolbar;

    public SharedPreferences preferences;

    // Rebuilds the adapter whenever the view model publishes a new list
    public Observer<ArrayList<ListItem>> itemsObserver = new Observer<ArrayList<ListItem>>() {
        @Override
        public void onChanged(ArrayList<ListItem> arrayList) {
            // A null list is ignored, which keeps the previous items and adapter on screen.
            if (arrayList != null) {
                HomeFragment.this.items = arrayList;
                // A new adapter is built instead of updating the old one. From here on,
                // onDestroyView sees only this adapter's action mode.
                HomeFragment.this.adapter = new ItemAdapter(Boolean.FALSE, new View(HomeFragment.this.requireActivity()), HomeFragment.this.fragmentManager, HomeFragment.this.items, HomeFragment.this.toolbar, null, HomeFragment.this.getParentFragment());
                HomeFragment.this.recyclerView.setAdapter(HomeFragment.this.adapter);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Records in a shared static field that this screen is tab 1; NotificationsFragment writes
        // 0 there.
        AppSettings.currentTab = 1;
        this.preferences = requireActivity().getSharedPreferences("f", Context.MODE_PRIVATE);
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // Tracks which ID is being looked up so the exception at the end names the missing view.
        // For example, if the recycler is found but the toolbar is not, i holds R.id.topAppBar.
        int i = R.id.recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(inflate, R.id.recyclerview);
        if (recyclerView != null) {
            i = R.id.topAppBar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewUtils.findChildViewById(inflate, R.id.topAppBar);
            if (materialToolbar != null) {
                this.binding = new ScreenBinding((CoordinatorLayout) inflate, recyclerView, materialToolbar, 1);
                // The activity's fragment manager is handed to every adapter this screen builds.
                this.fragmentManager = requireActivity().getSupportFragmentManager();
                this.recyclerView = this.binding.recyclerView;
                this.recyclerView.setHasFixedSize(true);
                this.toolbar = this.binding.toolbar;
                // createLayoutManager builds an adapter from recyclerView, toolbar and
                // fragmentManager, so those three must be assigned before this call.
                this.recyclerView.setLayoutManager(createLayoutManager());
                // LiveData hands its current value to the observer once the view starts, so this may
                // replace the adapter that was just attached.
                new ViewModelProvider(requireActivity()).get(ItemsViewModel.class).itemsData.observe(getViewLifecycleOwner(), this.itemsObserver);
                // One dialog is made per view and reused for every search click. Its itemList is
                // set at click time, so it always gets the latest list.
                SearchDialog searchDialog = new SearchDialog();
                MenuItem findItem = this.toolbar.getMenu().findItem(R.id.view);
                // The icon shows the layout a tap will switch to: the grid icon while in list
                // mode, and the list icon while in grid mode.
                findItem.setIcon(AppSettings.listView ? R.drawable.ic_baseline_grid_view_24 : R.drawable.ic_outline_view_list_24);
                this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // After a search opens, clickEnabled is cleared. Until something sets it
                        // true again, further search taps do nothing.
                        if (menuItem.getItemId() == R.id.search && MainActivity.clickEnabled) {
                            FragmentManager manager = HomeFragment.this.getParentFragmentManager();
                            SearchDialog dialog = searchDialog;
                            dialog.itemList = HomeFragment.this.items;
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
                            // The choice is written asynchronously with apply() under "view_list"
                            // in the "f" file. Because AppSettings.listView is static, the other
                            // screens pick up the new layout too.
                            HomeFragment.this.preferences.edit().putBoolean("view_list", AppSettings.listView).apply();
                            // A new layout manager and a new adapter are attached together, since
                            // createLayoutManager sets both.
                            HomeFragment.this.recyclerView.setLayoutManager(HomeFragment.this.createLayoutManager());
                        }
                        if (menuItem.getItemId() == R.id.group_item) {
                            MainActivity.themeDialog.show();
                        }
                        if (menuItem.getItemId() == R.id.group_item1) {
                            HomeFragment.this.startActivity(new Intent(HomeFragment.this.requireActivity(), SettingActivity.class));
                        }
                        if (menuItem.getItemId() == R.id.group_item2) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            StringBuilder sb = new StringBuilder();
                            sb.append(HomeFragment.this.getString(R.string.app11));
                            sb.append("    \n");
                            sb.append("https://play.google.com/store/apps/details?id=share.apps.mz");
                            intent.putExtra("android.intent.extra.TEXT", sb.toString());
                            HomeFragment.this.startActivity(Intent.createChooser(intent, HomeFragment.this.getString(R.string.app_name)));
                        }
                        // Every item, including unknown IDs, is reported as handled.
                        return true;
                    }
                });
                return this.binding.getRoot();
            }
        }
        // This is reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clear any selection left over from action mode
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).selected == 1) {
                this.items.get(i).selected = 0;
            }
        }
        // Finishes the action mode held by the current adapter and drops the reference to it.
        ActionMode actionMode = this.adapter.actionMode;
        if (actionMode != null) {
            actionMode.finish();
            this.adapter.actionMode = null;
        }
        // Releases the binding so the fragment no longer holds the destroyed view hierarchy.
        this.binding = null;
    }

    // Sets a fresh adapter and returns a list layout or a grid layout, depending on the saved setting
    public final LinearLayoutManager createLayoutManager() {
        // The return type is LinearLayoutManager because GridLayoutManager extends it, so both
        // branches fit.
        if (AppSettings.listView) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
            ItemAdapter itemAdapter = new ItemAdapter(Boolean.FALSE, new View(requireActivity()), this.fragmentManager, this.items, this.toolbar, null, this.getParentFragment());
            this.adapter = itemAdapter;
            this.recyclerView.setAdapter(itemAdapter);
            return linearLayoutManager;
        }
        ItemAdapter itemAdapter2 = new ItemAdapter(Boolean.FALSE, new View(requireActivity()), this.fragmentManager, this.items, this.toolbar, null, this.getParentFragment());
        this.adapter = itemAdapter2;
        this.recyclerView.setAdapter(itemAdapter2);
        // The column count comes from ViewUtils.spanCount for this activity.
        return new GridLayoutManager(requireActivity(), ViewUtils.spanCount(100, requireActivity()));
    }
}
