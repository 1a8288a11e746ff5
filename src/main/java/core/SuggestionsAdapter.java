/*
 * Lists suggestion strings with the platform's one-line row layout and sends each row tap to one
 * shared click listener.
 */
package core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import suggestions.SuggestionClickListener;

/**
 * One text row per suggestion; a tap on a row goes to the click listener.
 */
public final class SuggestionsAdapter extends ArrayAdapter<String> {
    public final SuggestionClickListener listener;

    public SuggestionsAdapter(Context context, SuggestionClickListener listener) {
        super(context, android.R.layout.simple_list_item_1);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);
        // Recycled rows get the listener again; since one object serves every row, it can only
        // tell the rows apart by the tapped view it receives.
        view.setOnClickListener(listener);
        return view;
    }
}
