/*
 * Dismisses the suggestions popup when the query field loses focus; gaining focus does nothing.
 */
package core;

import android.view.View;

import org.solovyev.android.dictionary.SearchFragment;

/**
 * The suggestions popup closes when the query field loses focus.
 */
public final class QueryFocusListener implements View.OnFocusChangeListener {
    public final SearchFragment fragment;

    public QueryFocusListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The null check is needed because onDismiss sets popupWindow to null, so the field is
        // null whenever no popup is current.
        if (!hasFocus && fragment.suggestionsPopup.popupWindow != null) {
            fragment.suggestionsPopup.popupWindow.dismiss();
        }
    }
}
