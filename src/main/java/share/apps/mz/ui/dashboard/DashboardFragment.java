/*
 * Builds the dashboard tab: it binds a RecyclerView and toolbar by hand and shows the item list
 * held by the activity-scoped ListViewModel. Each non-null update replaces the list and installs a
 * new ItemAdapter. The toolbar handles search, the list/grid toggle, the theme dialog, settings
 * and sharing. The toggle flips AppSettings.listView, saves it as "view_list" for MainActivity to
 * read at startup, and calls createLayoutManager, which also installs a fresh adapter.
 */
package share.apps.mz.ui.dashboard;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import core.AppSettings;

import databinding.ScreenBinding;

import items.ItemAdapter;
import items.ListItem;
import items.SearchDialog;

import java.util.ArrayList;

import share.apps.mz.MainActivity;
import share.apps.mz.R;
import share.apps.mz.SettingActivity;

import util.ViewUtils;

import viewmodel.ListViewModel;

public class DashboardFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    public ScreenBinding binding;
    public Fragment hostFragment;
    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;
    /**
     * Replaced, not copied, by the observer; the search dialog gets whichever list this holds at
     * tap time.
     */
    public ArrayList<ListItem> items = new ArrayList<>();
    public FragmentManager fragmentManager;
    public SharedPreferences prefs;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        prefs = requireActivity().getSharedPreferences("f", Context.MODE_PRIVATE);
        AppSettings.currentTab = 2;

        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Tracks which required view is being checked, so the exception names the first missing
        // one: recyclerview if the list is absent, otherwise topAppBar.
        int id = R.id.recyclerview;
        RecyclerView list = (RecyclerView) ViewUtils.findChildViewById(view, R.id.recyclerview);
        if (list != null) {
            id = R.id.topAppBar;
            MaterialToolbar appBar = (MaterialToolbar) ViewUtils.findChildViewById(view, R.id.topAppBar);
            if (appBar != null) {
                binding = new ScreenBinding((CoordinatorLayout) view, list, appBar, 0);
                View root = binding.getRoot();

                // Replaced below by the activity's support fragment manager; adapters built after
                // that point receive the replacement.
                fragmentManager = getParentFragmentManager();
                hostFragment = getParentFragment();
                recyclerView = binding.recyclerView;
                recyclerView.setHasFixedSize(true);
                toolbar = binding.toolbar;
                // createLayoutManager also sets an adapter over the current items, which is still
                // empty unless an earlier view had received data.
                recyclerView.setLayoutManager(createLayoutManager());

                // Scoped to the activity, so the model and its data outlive this fragment's view.
                ViewModelProvider provider = new ViewModelProvider(requireActivity());
                ListViewModel model = provider.get(ListViewModel.class);
                // The same observer object is registered again on every onCreateView and removed
                // when that view is destroyed.
                model.items.observe(getViewLifecycleOwner(), itemsObserver);

                SearchDialog searchDialog = new SearchDialog();
                fragmentManager = requireActivity().getSupportFragmentManager();

                // عنصر الشبكة غيره بالبداية
                MenuItem viewItem = toolbar.getMenu().findItem(R.id.view);
                // The icon shows the layout a tap would switch to: the grid icon while in list
                // mode, the list icon while in grid mode.
                viewItem.setIcon(AppSettings.listView ? R.drawable.ic_baseline_grid_view_24 : R.drawable.ic_outline_view_list_24);

                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Search opens only while clickEnabled is true and then clears it, so
                        // repeated taps open one dialog until the flag is reset, as
                        // MainActivity.resetClickLock does after one second.
                        if (menuItem.getItemId() == R.id.search && MainActivity.clickEnabled) {
                            FragmentManager fragmentManager = getParentFragmentManager();
                            searchDialog.itemList = items;
                            searchDialog.show(fragmentManager, "");
                            MainActivity.clickEnabled = false;
                        }
                        if (menuItem.getItemId() == R.id.view) {
                            if (AppSettings.listView) {
                                viewItem.setIcon(R.drawable.ic_outline_view_list_24);
                                AppSettings.listView = false;
                            } else {
                                viewItem.setIcon(R.drawable.ic_baseline_grid_view_24);
                                AppSettings.listView = true;
                            }
                            // apply writes asynchronously; the value is read by MainActivity on
                            // its next onCreate.
                            prefs.edit().putBoolean("view_list", AppSettings.listView).apply();
                            recyclerView.setLayoutManager(createLayoutManager());
                        }
                        // Shows the dialog built in MainActivity.onCreate.
                        if (menuItem.getItemId() == R.id.group_item) MainActivity.themeDialog.show();
                        if (menuItem.getItemId() == R.id.group_item1)
                            startActivity(new Intent(requireActivity(), SettingActivity.class));
                        if (menuItem.getItemId() == R.id.group_item2) {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            // The shared text is string app11 followed by the store listing link.
                            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app11) + "    \nhttps://play.google.com/store/apps/details?id=share.apps.mz");
                            startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)));
                        }
                        // Returns true for every item, so each click counts as handled.
                        return true;
                    }
                });
                return root;
            }
        }
        // Reached only when one of the two required views is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public Observer<ArrayList<ListItem>> itemsObserver =
            new Observer<ArrayList<ListItem>>() {
                @Override
                public void onChanged(ArrayList<ListItem> item) {
                    // تقوم هذه الطريقة بتنفيذ الكود عند تحميل البيانات
                    // إذا كانت البيانات null لا يتغير شيء
                    if (item != null) {
                        items = item;
                        // Each update builds a new adapter with the new list and the current
                        // fragmentManager, toolbar and hostFragment.
                        recyclerView.setAdapter(new ItemAdapter(false, new View(requireActivity()), fragmentManager, items, toolbar, null, hostFragment));
                    }
                }
            };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Both branches install a new adapter before returning. GridLayoutManager extends
     * LinearLayoutManager, so either result fits the return type. The grid's span count comes from
     * ViewUtils.spanCount(100, activity).
     */
    public final LinearLayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager;
        if (AppSettings.listView) {
            layoutManager = new LinearLayoutManager(requireActivity());
            recyclerView.setAdapter(new ItemAdapter(false, new View(requireActivity()), fragmentManager, items, toolbar, null, hostFragment));
        } else {
            recyclerView.setAdapter(new ItemAdapter(false, new View(requireActivity()), fragmentManager, items, toolbar, null, hostFragment));
            layoutManager = new GridLayoutManager(requireActivity(), ViewUtils.spanCount(100, requireActivity()));
        }
        return layoutManager;
    }

}
