/*
 * A click handler bound to the search fragment; the constructor's kind argument is not stored.
 */
package clicks;

import android.view.View;

import core.SearchState;

import org.solovyev.android.dictionary.Query;
import org.solovyev.android.dictionary.SearchFragment;

/**
 * The clear button empties the query and returns to the invitation.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public ViewClickListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clearing the field alone does not reset the screen, so the state is also set explicitly
        // to INITIAL with Query.EMPTY.
        fragment.queryEditText.setText("");
        fragment.setState(SearchState.INITIAL, Query.EMPTY);
    }
}
