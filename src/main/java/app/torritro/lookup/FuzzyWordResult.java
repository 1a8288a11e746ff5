/*
 * Builds a dictionary list item for a looked-up word. Its rank is either given directly or
 * computed by score from a query. score runs a two-row edit distance between the query text and
 * each headword of the article, adds one for each headword after the first, and keeps the smallest
 * result. It then turns that distance into a rank of 100 minus the distance, clamped at zero.
 */
package app.torritro.lookup;

import android.text.TextUtils;

import app.dictionary.PairKey;
import app.screens.DictionaryItem;
import app.screens.StarState;

import java.util.Iterator;

import org.solovyev.android.dictionary.Query;

public final class FuzzyWordResult extends DictionaryItem {
    public static final int DEFAULT_RANK = 0;
    public final boolean exact;
    public final String word;

    public FuzzyWordResult(String headword, String word, PairKey article, boolean abbreviate, String language, StarState starState, int rank) {
        // A null language becomes an empty string, and the fifth argument is true only when a
        // language is present. This constructor always sets exact to false.
        super(headword, article, language == null ? "" : language, abbreviate, !TextUtils.isEmpty(language), starState, rank);
        this.word = word;
        this.exact = false;
    }

    /**
     * The rank is computed from the query by score.
     */
    public FuzzyWordResult(String headword, String word, PairKey article, Query query, boolean abbreviate, boolean exact, String language, StarState starState) {
        super(headword, article, language == null ? "" : language, abbreviate, !TextUtils.isEmpty(language), starState, score(query, article));
        this.word = word;
        this.exact = exact;
    }

    // Edit distance between the query and the closest headword; headwords after the first cost one extra.
    public static int score(Query query, PairKey article) {
        // Without a query every article ranks 0, the same as DEFAULT_RANK.
        if (query == null) {
            return 0;
        }

        int minDistance = Integer.MAX_VALUE;
        boolean firstIteration = true;
        Iterator it = article.first.asList().iterator();

        while (it.hasNext()) {
            String candidate = (String) it.next();
            int n = candidate.length();
            int queryLen = query.text.length();

            // prev holds the distances from the previous query prefix to every candidate prefix.
            // It starts as 0..n, the cost of building each candidate prefix from an empty query.
            int[] prev = new int[n + 1];
            int[] curr = new int[n + 1];
            for (int j = 0; j <= n; j++) {
                prev[j] = j;
            }

            for (int i = 1; i <= queryLen; i++) {
                curr[0] = i;
                for (int j = 1; j <= n; j++) {
                    int cost = candidate.charAt(j - 1) == query.text.charAt(i - 1) ? 0 : 1;
                    int replace = prev[j - 1] + cost;
                    int delete = prev[j] + 1;
                    int insert = curr[j - 1] + 1;
                    curr[j] = Math.min(Math.min(delete, insert), replace);
                }

                // The two rows are swapped instead of reallocated, so after the loop prev always
                // holds the last row. With an empty query no swap happens, and prev[n] is simply
                // n.
                int[] temp = prev;
                prev = curr;
                curr = temp;
            }

            // Example: query "cat" against headword "cut" gives 1. If "cut" is the second headword
            // it counts as 2, so score returns 99 or 98.
            int currentDistance = prev[n];
            if (!firstIteration) {
                currentDistance++;
            }

            minDistance = Math.min(minDistance, currentDistance);
            // A distance of 0 cannot be beaten, so the remaining headwords are skipped.
            if (minDistance == 0) {
                break;
            }

            firstIteration = false;
        }

        // An article with no headwords leaves minDistance at Integer.MAX_VALUE, and any distance
        // of 100 or more also clamps the rank to 0.
        return Math.max(0, 100 - minDistance);
    }
}
