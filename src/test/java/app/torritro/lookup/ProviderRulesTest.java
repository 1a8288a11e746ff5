/*
 * Unit tests of the search provider's rules: how a fuzzy result is scored against its headwords,
 * and how a server page is parsed into rows. The parsing test checks dropped articles, the exact
 * and abbreviate flags, stars taken from the in-memory favourites, the row limit, and the error on
 * a page that is not JSON.
 */
package app.torritro.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.dictionary.PairKey;
import app.screens.AppUtils;
import app.screens.StarState;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.solovyev.android.dictionary.Query;

@RunWith(RobolectricTestRunner.class)
public class ProviderRulesTest {
    private static PairKey headwords(String... words) {
        PairKey article = new PairKey();
        for (String word : words) {
            article.first.add(word);
        }
        return article;
    }

    @Test
    public void scoreIsHundredLessTheEditDistanceOfTheClosestHeadword() {
        Query hus = Query.create("hus", "hus", false);
        // hus matches the first headword exactly, so the score is 100 minus 0.
        assertEquals(100, FuzzyWordResult.score(hus, headwords("hus", "huset")));
        // later headwords cost one more
        assertEquals(99, FuzzyWordResult.score(hus, headwords("huset", "hus")));
        // buss is two edits from hus (h to b, plus an inserted s), so the score is 100 minus 2.
        assertEquals(98, FuzzyWordResult.score(hus, headwords("buss")));
        // A null query, or an article with no headwords, scores 0.
        assertEquals(0, FuzzyWordResult.score(null, headwords("hus")));
        assertEquals(0, FuzzyWordResult.score(hus, headwords()));
    }

    @Test
    public void parserMakesRowsSkipsBrokenArticlesAndStarsFavorites() throws Exception {
        TorritroSearchProvider provider = AppUtils.app.searchProvider;
        // Seeding the favourites cache with buss makes that row come back starred.
        provider.memoryCache.entries.put("buss", new SavedArticle("buss", headwords("buss"), "sv"));
        String page = "[{\"id\":\"hus\",\"a\":{\"k\":[\"hus\",\"huset\"],\"d\":{\"v\":\"house\"}},\"l\":\"sv\"},"
                + "{\"id\":\"broken\",\"a\":{\"k\":\"broken\"},\"l\":\"sv\"},"
                + "{\"id\":\"buss\",\"a\":{\"k\":\"buss\",\"d\":{\"v\":\"bus\"}},\"l\":\"sv\"}]";
        Query query = Query.create("Huset", "Huset", false);
        List rows = provider.parseResponse(page, query, provider.getSelectedLanguage(), query.filter, -1);
        // The article with no definition is dropped, leaving two rows.
        assertEquals(2, rows.size());
        FuzzyWordResult hus = (FuzzyWordResult) rows.get(0);
        FuzzyWordResult buss = (FuzzyWordResult) rows.get(1);
        assertEquals("hus", hus.word);
        assertEquals("sv", hus.languageCode);
        // The row is exact even though the query is capitalised, because huset is one of its
        // headwords.
        assertTrue(hus.exact);
        assertFalse(hus.abbreviate);
        assertEquals(StarState.NOT_STARRED, hus.starState);
        assertFalse(buss.exact);
        assertTrue(buss.abbreviate);
        assertEquals(StarState.STARRED, buss.starState);
        // The last argument 1 leaves a single row, where -1 kept both.
        assertEquals(1, provider.parseResponse(page, query, null, null, 1).size());
        try {
            // A page that is not JSON makes the parser throw IOException.
            provider.parseResponse("<html>", query, null, null, -1);
            fail();
        } catch (IOException expected) {
        }
    }
}
