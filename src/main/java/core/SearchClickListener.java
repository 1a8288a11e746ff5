/*
 * Handles the search button: it first hides the soft keyboard through the query field's window
 * token, then searches what getQueryFromInput builds from the field.
 */
package core;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.solovyev.android.dictionary.SearchFragment;

/**
 * The search button hides the keyboard and searches the input.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final Activity activity;

    public SearchClickListener(SearchFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(fragment.queryEditText.getWindowToken(), 0);
        // The query comes from the fragment's own reading of the input, not from the clicked view
        // v.
        fragment.search(fragment.getQueryFromInput());
    }
}
