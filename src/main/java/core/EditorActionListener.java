/*
 * Runs a search for the current input on any editor action and consumes the action.
 */
package core;

import android.view.KeyEvent;
import android.widget.TextView;

import org.solovyev.android.dictionary.SearchFragment;

/**
 * The keyboard's search action searches the input.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public EditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // actionId is not checked, so Enter or Done behave like Search. Returning true stops the
        // keyboard's default handling of the action.
        fragment.search(fragment.getQueryFromInput());
        return true;
    }
}
