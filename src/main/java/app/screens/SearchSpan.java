/*
 * Makes a run of text tappable. A tap logs "search_by_tap" and posts an ExternalFindEvent for a
 * new query on the span's text, tagged with AppUtils.getContextKey of the tapped view's context.
 */
package app.screens;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import org.solovyev.android.dictionary.Query;

public final class SearchSpan extends ClickableSpan {
    public static final int DEFAULT_FLAGS;
    public final CharSequence text;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SearchSpan(CharSequence text) {
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.analytics.tracker.logEvent("search_by_tap", null);
        AppUtils.eventBus.post(new ExternalFindEvent(Query.create(text, text, false), AppUtils.getContextKey(view.getContext())));
    }

    // Leaves the text's own look, without link styling.
    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}
