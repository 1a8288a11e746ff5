/*
 * Keeps recent search queries through the framework's suggestions provider; DATABASE_MODE_QUERIES
 * stores the query text only, with no second display line.
 */
package org.solovyev.android.dictionary.torritro;

import android.content.SearchRecentSuggestionsProvider;

public class TorritroRecentSuggestionsProvider extends SearchRecentSuggestionsProvider {

	public final static int DEFAULT_MODE = 0x0000;
	public final static int VERSION = 0x0000;

	public TorritroRecentSuggestionsProvider() {
		// The authority must equal TorritroApplication.suggestionsAuthority.
		setupSuggestions("org.solovyev.android.dictionary.torritro.TorritroRecentSuggestionsProvider", DATABASE_MODE_QUERIES);
	}
}
