/*
 * A search result tied to the language it was made for. It reports itself outdated as soon as the
 * selected language's code no longer matches.
 */
package app.torritro.lookup;

import android.text.TextUtils;

import app.screens.AppUtils;
import app.screens.ResultCallback;

import java.util.List;

import org.solovyev.android.dictionary.Query;

public final class LanguageSearchResult extends ResultCallback {
    public final Language language;

    public LanguageSearchResult(Query query, List entries, Language languageChanged) {
        super(query, entries);
        this.language = languageChanged;
    }

    @Override
    public boolean isOutdated() {
        return !TextUtils.equals(this.language.code, AppUtils.app.searchProvider.getSelectedLanguage().code);
    }
}
