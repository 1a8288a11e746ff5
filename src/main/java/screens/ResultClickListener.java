/*
 * Handles taps on result rows by posting an ExternalFindEvent tagged with the key that AppUtils
 * derives from the row's context.
 */
package screens;

import android.content.Context;
import android.view.View;

import app.screens.AppUtils;
import app.screens.Displayable;
import app.screens.ExternalFindEvent;
import app.torritro.lookup.FuzzyWordResult;

import org.solovyev.android.dictionary.Query;

/**
 * A tap on a word's row opens that word's full article (an exact search) in the row's screen.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final Displayable displayable;
    public final Context context;

    public ResultClickListener(DisplayableViewHolder holder, Displayable displayable, Context context) {
        this.displayable = displayable;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The displayable must be a FuzzyWordResult; any other type fails the cast.
        final String word = ((FuzzyWordResult) displayable).word;
        // The word fills both the query text and the filter, with exact on.
        AppUtils.eventBus.post(new ExternalFindEvent(Query.create(word, word, true), AppUtils.getContextKey(context)));
    }
}
