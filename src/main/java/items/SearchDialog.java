/*
 * Filters itemList as the user types and lists the matches through an ItemAdapter in search mode,
 * where taps share and long presses do nothing. Callers fill itemList before the dialog shows.
 * matches is the one list the adapter reads, and it is refilled in place on each text change.
 * Every dismissal resets MainActivity's click lock.
 */
package items;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import share.apps.mz.MainActivity;
import share.apps.mz.R;

/** Searches itemList: shows the items whose label contains the typed text, ignoring case. */
public class SearchDialog extends DialogFragment {
    public ArrayList<ListItem> itemList = new ArrayList<>();
    /**
     * Final and only ever cleared and refilled, because the adapter holds this exact list object.
     */
    private final ArrayList<ListItem> matches = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_search, container, false);
        RecyclerView list = view.findViewById(R.id.search_list);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Passes true for fromSearch and a null toolbar, so this adapter can never start a
        // selection mode.
        ItemAdapter adapter = new ItemAdapter(true, view, getParentFragmentManager(), matches, null, this, getParentFragment());
        list.setAdapter(adapter);
        EditText text = view.findViewById(R.id.search_text);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString(), adapter);
            }
        });
        // An empty query matches every label, so the dialog opens showing all of itemList.
        filter("", adapter);
        return view;
    }

    private void filter(String text, ItemAdapter adapter) {
        // Both sides are lowercased with Locale.ROOT, so typing "MAPS" matches a label "Maps" the
        // same way under every device locale.
        String query = text.toLowerCase(Locale.ROOT);
        matches.clear();
        for (ListItem item : itemList) {
            if (item.label.toLowerCase(Locale.ROOT).contains(query)) matches.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether by back, a touch outside or code.
        MainActivity.resetClickLock();
    }
}
