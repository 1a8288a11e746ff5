/*
 * Turns a tap on a suggestion row into a search: the row's text is copied into the query field,
 * then searched as a non-exact query whose two text arguments are both that text.
 */
package suggestions;

import android.view.View;
import android.widget.TextView;

import org.solovyev.android.dictionary.Query;
import org.solovyev.android.dictionary.SearchFragment;

/**
 * A tapped suggestion row puts its text in the query field and searches it (which closes the popup).
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SuggestionClickListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a TextView; any other view makes the cast throw.
        final String text = ((TextView) v).getText().toString();
        fragment.queryEditText.setText(text);
        fragment.search(Query.create(text, text, false));
    }
}
