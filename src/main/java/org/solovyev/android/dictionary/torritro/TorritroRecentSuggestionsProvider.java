package org.solovyev.android.dictionary.torritro;

import android.content.SearchRecentSuggestionsProvider;

public class TorritroRecentSuggestionsProvider extends SearchRecentSuggestionsProvider {

	public final static int DEFAULT_MODE = 0x0000;
	public final static int VERSION = 0x0000;

	public TorritroRecentSuggestionsProvider() {
		// Mode 1 is DATABASE_MODE_QUERIES. The authority must equal
		// TorritroApplication._suggestionsAuthority.
		setupSuggestions("org.solovyev.android.dictionary.torritro.TorritroRecentSuggestionsProvider", 1);
	}
}
