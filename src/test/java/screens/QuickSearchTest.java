/*
 * Checks that the quick search, opened by a shared plain-text word, searches against the server
 * from DictionaryServer.start() and lists results. It then checks that back leaves the screen.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.solovyev.android.dictionary.Query;
import org.solovyev.android.dictionary.SearchFragment;
import org.solovyev.android.dictionary.torritro.R;
import org.solovyev.android.dictionary.torritro.TorritroQuickSearchActivity;

import app.screens.AppUtils;
import app.torritro.lookup.TorritroSearchProvider;
import core.SearchState;
import server.DictionaryServer;

@RunWith(RobolectricTestRunner.class)
public class QuickSearchTest {
    @Test
    public void openedWithAWordShowsItsResults() throws Exception {
        AppUtils.preferences.edit().putString(TorritroSearchProvider.PREF_SERVER_URL, DictionaryServer.start()).apply();
        // The shared text has spaces around it, and the query field shows it without them.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, " bil ");
        TorritroQuickSearchActivity activity = Robolectric.buildActivity(TorritroQuickSearchActivity.class, send).setup().get();
        SearchFragment fragment = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        // Polls up to 500 rounds of 10 ms, idling the main looper so posted results are applied.
        // The assert after the loop reports a timeout.
        for (int i = 0; i < 500 && fragment.searchState != SearchState.SEARCH_DONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(SearchState.SEARCH_DONE, fragment.searchState);
        assertEquals("bil", fragment.queryEditText.getText().toString());
        assertTrue(fragment.resultsList.getChildCount() > 0);
        String title = ((TextView) fragment.resultsList.getChildAt(0).findViewById(R.id.search_item_title)).getText().toString();
        // The title is the failure message, so a mismatch shows what was listed.
        assertTrue(title, title.startsWith("bil"));

        // Back from the handed-over word leaves the quick search
        assertEquals(Query.create("bil", "bil", false), activity.extQuery);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
