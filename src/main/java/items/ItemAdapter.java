/*
 * Binds ListItems to rows laid out by AppSettings.listView at the moment each row is created.
 * Selection lives in each item's selected field. With no action mode a tap shares one link; once a
 * mode is on, a tap toggles the item. The mode's title counts the selected items, and ending the
 * mode clears every flag, sets actionMode back to null and redraws.
 */
package items;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import core.AppSettings;
import share.apps.mz.R;

/**
 * Shows items as icon and label; a tap shares the app's store link. Outside search, a long press
 * starts a selection (an ActionMode from the toolbar) whose action shares the selected apps' links.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";
    /**
     * A translucent grey drawn behind selected rows.
     */
    private static final int SELECTED_COLOR = 0x4D808080;

    /**
     * True in the search dialog, which also passes a null toolbar; long presses return early
     * there, so toolbar is never used.
     */
    private final boolean fromSearch;
    private final Context context;
    private final ArrayList<ListItem> items;
    private final MaterialToolbar toolbar;
    /** The selection mode while it is on, else null. */
    public ActionMode actionMode;

    /**
     * view gives the context to share from. fragmentManager, searchDialog and parentFragment are
     * what the callers hand in; nothing here needs them.
     */
    public ItemAdapter(Boolean fromSearch, View view, FragmentManager fragmentManager, ArrayList<ListItem> items,
                       MaterialToolbar toolbar, SearchDialog searchDialog, Fragment parentFragment) {
        // fromSearch is unboxed here, so a null Boolean throws NullPointerException.
        this.fromSearch = fromSearch;
        // Only the view's context is kept, not the view itself.
        this.context = view.getContext();
        this.items = items;
        this.toolbar = toolbar;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.item_icon);
            label = view.findViewById(R.id.item_label);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root is cast to LinearLayout so its orientation can be set per mode; a layout
        // with any other root type would throw ClassCastException.
        LinearLayout row = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        // A list row puts the label beside the icon, a grid cell under it.
        row.setOrientation(AppSettings.listView ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // listView is read only here, so after the setting changes, holders created earlier keep
        // their old orientation until they are recreated.
        row.setGravity(AppSettings.listView ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ListItem item = items.get(position);
        holder.icon.setImageDrawable(item.icon);
        holder.label.setText(item.label);
        // Set on every bind, because a recycled holder may still carry another item's highlight.
        holder.itemView.setBackgroundColor(item.selected == 1 ? SELECTED_COLOR : Color.TRANSPARENT);
        // Listeners are replaced on each bind and capture this position's item, so a recycled row
        // acts on its new item.
        holder.itemView.setOnClickListener(view -> {
            if (actionMode == null) {
                share(STORE_LINK + item.packageName);
            } else {
                // Flips between 0 and 1: 1 - 1 gives 0, and 1 - 0 gives 1.
                item.selected = 1 - item.selected;
                selectionChanged();
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            // Returning false leaves the long press unhandled, so search rows never start a
            // selection.
            if (fromSearch) return false;
            // A long press always selects, even an item already selected, and starts the mode only
            // when none is running, so later long presses add to the same selection.
            item.selected = 1;
            if (actionMode == null) actionMode = toolbar.startActionMode(selection);
            selectionChanged();
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private ArrayList<String> selectedLinks() {
        ArrayList<String> links = new ArrayList<>();
        for (ListItem item : items) {
            if (item.selected == 1) links.add(STORE_LINK + item.packageName);
        }
        return links;
    }

    private void selectionChanged() {
        // The title counts the selected items by building their links; with three selected it
        // reads "3".
        if (actionMode != null) actionMode.setTitle(String.valueOf(selectedLinks().size()));
        // Redraws every row so that changed backgrounds show.
        notifyDataSetChanged();
    }

    private void share(String text) {
        // ACTION_SEND with text/plain carries the link or links in EXTRA_TEXT, and the chooser,
        // titled with the share string, lets the user pick a target app.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    private final ActionMode.Callback selection = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The share entry has no id, and onActionItemClicked treats any item as share, which
            // holds because this is the only menu item.
            menu.add(R.string.share).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false because the menu built in onCreateActionMode never changes.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
            // Joins the links one per line; with two selected apps, the text is two store links on
            // separate lines. The mode stays open after sharing.
            share(String.join("\n", selectedLinks()));
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends, including back or the close button, so no selection
            // outlives the mode. Clearing actionMode lets the next tap share again.
            for (ListItem item : items) item.selected = 0;
            actionMode = null;
            notifyDataSetChanged();
        }
    };
}
