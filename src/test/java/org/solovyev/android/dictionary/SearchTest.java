/*
 * End-to-end Robolectric tests of the search screen against a local dictionary server. They cover
 * rendered results, the failed state for an unreachable host, suggestions from recent queries,
 * searching a tapped word, back navigation across recreation, and the web-search link in the
 * searching message. Each test starts the server and the activity; search types a word, clicks the
 * button and polls until the state leaves SEARCHING, and results flattens the visible text of the
 * list into lines, so whole articles compare as strings.
 */
package org.solovyev.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.solovyev.android.dictionary.torritro.TorritroActivity;

import app.screens.AppUtils;
import app.screens.DictionaryItem;
import app.screens.SearchSpan;
import app.screens.SuggestionsPopup;
import app.torritro.lookup.TorritroSearchProvider;
import core.SearchState;
import server.DictionaryServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ActivityController<TorritroActivity> controller;

    @Before
    public void startServerAndScreen() throws Exception {
        // AppUtils is static: the search providers of earlier tests' applications would answer too
        AppUtils.viewPool.listeners.removeIf(l -> l instanceof TorritroSearchProvider && l != AppUtils.app.searchProvider);
        AppUtils.preferences.edit().putString(TorritroSearchProvider.PREF_SERVER_URL, DictionaryServer.start()).apply();
        controller = Robolectric.buildActivity(TorritroActivity.class).setup();
    }

    private SearchFragment fragment() {
        return (SearchFragment) controller.get().getSupportFragmentManager().findFragmentById(2131230896);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1500 rounds of 10 ms, about 15 seconds, draining the main looper each round.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    // searches the word as a user does and waits until the screen shows the outcome
    private SearchFragment search(String word) throws InterruptedException {
        SearchFragment fragment = fragment();
        fragment.queryEditText.setText(word);
        fragment.searchButton.performClick();
        await(() -> fragment().searchState != SearchState.SEARCHING);
        return fragment;
    }

    private static void collectText(View view, StringBuilder out) {
        // Hidden and gone views are skipped, so only what a user would see is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Each TextView adds its text and a newline; other views that are not groups add
            // nothing.
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String results(SearchFragment fragment) {
        StringBuilder text = new StringBuilder();
        collectText(fragment.resultsList, text);
        return text.toString();
    }

    @Test
    public void searchShowsTheServersArticles() throws Exception {
        SearchFragment fragment = search("hus");
        assertEquals(SearchState.SEARCH_DONE, fragment.searchState);
        assertEquals(View.VISIBLE, fragment.resultsList.getVisibility());
        assertEquals(View.GONE, fragment.messageText.getVisibility());
        String shown = results(fragment);
        assertTrue(shown, shown.startsWith("hus\nhuset, husen\n/hʉːs/ noun\n"));
        assertTrue(shown, shown.contains("\n1. a building that people live in\n2. a family line\n\nSpecial meanings:\n1. hålla hus – to be found somewhere\n"));
        assertTrue(shown, shown.contains("\nSynonym: byggnad\n\nPronunciation: "));
        assertTrue(shown, shown.contains("\nbuss\na large vehicle that carries passengers\n"));

        // a null slot of the item's text cache is filled in place on the next bind
        DictionaryItem first = (DictionaryItem) fragment.resultsAdapter.items.get(0);
        int cached = first.children.size();
        first.children.set(0, null);
        fragment.resultsAdapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // The slot is refilled rather than a new child being appended, so the cache size and the
        // shown text stay the same.
        assertEquals(cached, first.children.size());
        assertEquals(shown, results(fragment));
    }

    @Test
    public void unknownHostShowsTheFailedState() throws Exception {
        // A host under the reserved .invalid domain never resolves, so the request fails as it
        // would without a connection.
        AppUtils.preferences.edit().putString(TorritroSearchProvider.PREF_SERVER_URL, "http://nohost.invalid").apply();
        SearchFragment fragment = search("hus");
        assertEquals(SearchState.SEARCH_FAILED, fragment.searchState);
        assertEquals("Search failed", fragment.messageText.getText().toString());
        assertEquals(View.GONE, fragment.resultsList.getVisibility());
        // Besides the message, a toast reports the missing connection.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void suggestionsOfferARecentQueryAndATapSearchesIt() throws Exception {
        // Searching bil first puts it among the recent queries; hus is searched next, so the field
        // holds other text.
        search("bil");
        SearchFragment fragment = search("hus");
        SuggestionsPopup popup = fragment.suggestionsPopup;
        fragment.queryEditText.setText("bi");
        await(() -> {
            // Each round advances the looper by 300 ms, so the delayed suggestions request posted
            // after typing can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return popup.popupWindow != null && popup.popupWindow.isShowing();
        });
        assertEquals(1, popup.adapter.getCount());
        assertEquals("bil", popup.adapter.getItem(0));

        ListView list = popup.popupWindow.getContentView().findViewById(R.id.suggestions_list);
        // Builds the view of the first suggestion row and clicks it, which runs
        // SuggestionClickListener.
        popup.adapter.getView(0, null, list).performClick();
        await(() -> fragment.searchState == SearchState.SEARCH_DONE);
        // The search started by the tap closes the popup.
        assertFalse(popup.popupWindow != null && popup.popupWindow.isShowing());
        assertEquals("bil", fragment.queryEditText.getText().toString());
        assertTrue(results(fragment).startsWith("bil\n"));
    }

    @Test
    public void tappingAWordInAnArticleSearchesIt() throws Exception {
        SearchFragment fragment = search("hus");
        TextView entry = (TextView) ((ViewGroup) fragment.resultsList.getChildAt(0).findViewById(R.id.search_item_container)).getChildAt(0);
        Spanned text = (Spanned) entry.getText();
        // Finds the span for the synonym byggnad in the first entry's text and clicks it as a tap
        // would.
        for (SearchSpan span : text.getSpans(0, text.length(), SearchSpan.class)) {
            if (span.text.toString().equals("byggnad")) {
                span.onClick(entry);
            }
        }
        await(() -> fragment.searchState == SearchState.SEARCH_DONE && results(fragment).startsWith("byggnad\n"));
        assertEquals("byggnad", fragment.queryEditText.getText().toString());
    }

    @Test
    public void backReturnsToThePreviousQueryAlsoAfterRecreation() throws Exception {
        search("hus");
        search("bil");
        // Recreation destroys and rebuilds the activity, so the back history must come from saved
        // state.
        controller.recreate();
        controller.get().onBackPressed();
        await(() -> fragment().searchState == SearchState.SEARCH_DONE && results(fragment()).startsWith("hus\n"));
        assertEquals("hus", fragment().queryEditText.getText().toString());
    }

    @Test
    public void searchingForLinkStartsAWebSearchForTheWords() {
        SearchFragment fragment = fragment();
        // Sets the searching state directly, without a request, only to render its message.
        fragment.setState(SearchState.SEARCHING, Query.create("stor fot", "stor fot", false));
        Spanned message = (Spanned) fragment.messageText.getText();
        assertTrue(message.toString().startsWith("Searching for stor fot"));
        URLSpan[] links = message.getSpans(0, message.length(), URLSpan.class);
        // The first link in the message starts a web search, with the query text as its extra.
        links[0].onClick(fragment.messageText);
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, started.getAction());
        assertEquals("stor fot", started.getStringExtra(SearchManager.QUERY));
    }
}
