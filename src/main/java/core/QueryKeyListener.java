/*
 * A key listener on the query field that reacts only to the Enter key.
 */
package core;

import android.view.KeyEvent;
import android.view.View;

import org.solovyev.android.dictionary.SearchFragment;

/**
 * A hardware Enter searches the input when released; both key events are consumed.
 */
public final class QueryKeyListener implements View.OnKeyListener {
    public final SearchFragment fragment;

    public QueryKeyListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Only ACTION_UP searches, so one press runs one search. ACTION_DOWN is consumed too, so
        // the field does not act on Enter itself, while other keys return false and are handled as
        // usual.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            fragment.search(fragment.getQueryFromInput());
        }
        return true;
    }
}
