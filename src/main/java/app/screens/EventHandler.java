/*
 * Bus subscriber that MainActivity creates as its presenter, handling ad clicks, history clearing,
 * searches and suggestion requests. Ad-click, find and suggestion events are dropped unless their
 * source equals the owning activity's source, so handlers of several activities on the shared bus
 * do not react to each other's events. A find records the query among recent suggestions and in
 * the activity's back history before passing it to the view pool. Suggestion requests are always
 * answered with a SuggestionsFoundEvent.
 */
package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.solovyev.android.dictionary.Query;

import com.squareup.otto.Subscribe;
import history.ClearHistoryEvent;
import promo.AdClickedEvent;
import promo.AdItem;
import actions.PurchaseAction;
import actions.RateAction;
import app.cache.ResultCache;

public final class EventHandler {
    public final MainActivity activity;

    public EventHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Subscribe
    public void onAdClicked(AdClickedEvent event) {
        int source = event.source;
        MainActivity activity = this.activity;
        if (source != activity.source) {
            return;
        }
        AdItem item = event.item;
        if (item instanceof PurchaseAction) {
            // A purchase item first posts ClearHistoryAction and then hands a kind-1
            // PurchaseCallbacks to the billing helper, whose c() launches the stored purchase
            // flow.
            AppUtils.eventBus.post(new ClearHistoryAction());
            PurchaseCallbacks callbacks = new PurchaseCallbacks(activity, 1);
            activity.billingHelper.e(callbacks);
        } else if (item instanceof RateAction) {
            try {
                // Tries the store app's market URI first, and on ActivityNotFoundException falls
                // back to the web page. If neither can be opened, nothing happens.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=org.example.android.dictionary.sv")));
            } catch (ActivityNotFoundException e) {
                // no store app, fall back to the web page
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=org.example.android.dictionary.sv")));
                } catch (ActivityNotFoundException ignored) {
                }
            }
        }
    }

    @Subscribe
    public void onClearHistory(ClearHistoryEvent event) {
        ((LinkedList) activity.history.target).clear();
    }

    @Subscribe
    public void onFind(FindEvent event) {
        int source = event.source;
        MainActivity activity = this.activity;
        if (source != activity.source) {
            return;
        }
        ResultCache searchService = AppUtils.searchService;
        Query query = event.query;
        String text = query.text;
        // A null query text is saved as an empty string, and any other text is trimmed first.
        searchService.suggestions.saveRecentQuery(text == null ? "" : text.trim(), null);
        LinkedList stack = (LinkedList) activity.history.target;
        // A query equal to the newest entry is not added again. For example, with history [a, b],
        // finding b leaves it unchanged, while finding c gives [a, b, c]. On the 21st entry the
        // oldest one is dropped, so at most 20 remain.
        if (stack.isEmpty() || !((Query) stack.getLast()).equals(query)) {
            stack.add(query);
            if (stack.size() > 20) {
                stack.removeFirst();
            }
        }
        AppUtils.viewPool.find(query, event.source);
    }

    @Subscribe
    public void onFindSuggestions(FindSuggestionsEvent event) {
        if (event.source != activity.source) {
            return;
        }
        ResultCache searchService = AppUtils.searchService;
        String text = event.text;
        List list;
        try {
            // If the lookup fails, the error is logged and an empty list is posted instead. The
            // event carries the untrimmed original text.
            list = searchService.getQueries(text == null ? "" : text.trim());
        } catch (Exception exception) {
            Log.e("EventHandler", "getQueries", exception);
            list = Collections.emptyList();
        }
        AppUtils.eventBus.post(new SuggestionsFoundEvent(event.source, text, list));
    }
}
