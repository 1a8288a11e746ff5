/*
 * Reads back the recent search queries that the framework's SearchRecentSuggestions keeps under
 * the given provider authority. The constructor builds both the writer object and the content URI
 * of the provider's suggestion query. getQueries queries that URI and collects the query column
 * from every row.
 */
package app.cache;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent searches, kept by the recent-suggestions provider with this authority.
 */
public final class ResultCache {
    public final SearchRecentSuggestions suggestions;
    public final Context context;
    public final Uri uri;

    public ResultCache(Context context, String authority, Class searchActivity) {
        this.context = context;
        // Mode 1 is DATABASE_MODE_QUERIES, the provider's mode.
        this.suggestions = new SearchRecentSuggestions(context, authority, 1);
        this.uri = Uri.parse("content://" + authority + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);
    }

    /**
     * Saved queries containing text (all of them for an empty text), newest first.
     */
    public List<String> getQueries(String text) {
        final List<String> queries = new ArrayList<>();
        // The text is passed as the only selection argument and the provider does the matching; a
        // null cursor yields an empty list.
        final Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{text}, null);
        if (cursor != null) {
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider returns no
                // query column; the finally block still closes the cursor.
                final int column = cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_QUERY);
                while (cursor.moveToNext()) {
                    queries.add(cursor.getString(column));
                }
            } finally {
                cursor.close();
            }
        }
        return queries;
    }
}
