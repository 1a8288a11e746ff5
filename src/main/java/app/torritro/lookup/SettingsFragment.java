/*
 * Fills the language list preference from every language in the provider, sorted as in the intro
 * spinner. It shows the selected language as the summary and hands later changes to
 * LanguagePreferenceListener. If the offline-app preference is present, it gets a
 * PreferenceClickAction. On destroy, the provider's disk store is flushed before the superclass
 * teardown runs.
 */
package app.torritro.lookup;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.View;

import app.screens.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import settings.BasePreferenceFragment;
import settings.PreferenceClickAction;

import sorting.LocaleComparator;

/**
 * Settings screen for the Torritro language and the pref_offline_app preference.
 */
public class SettingsFragment extends BasePreferenceFragment {
    /**
     * Read once, when the fragment is constructed.
     */
    public final TorritroSearchProvider dictionaryApp = AppUtils.app.searchProvider;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListPreference languagePreference = (ListPreference) this.preferenceManager.screen.findPreference("pref_torritro_language");
        TorritroSearchProvider app = this.dictionaryApp;
        Collection values = app.languages.values();

        ArrayList array = new ArrayList<>(values);
        Collections.sort(array, new LocaleComparator(3));
        CharSequence[] entries = new CharSequence[array.size()];
        CharSequence[] values2 = new CharSequence[array.size()];

        // entries and values2 stay index-aligned. Position i shows formatLabel, a display name
        // with the code in brackets, and stores that language's key as the value.
        for (int i = 0; i < array.size(); i++) {
            Language lang = (Language) array.get(i);
            entries[i] = lang.formatLabel();
            values2[i] = lang.key;
        }

        languagePreference.setEntries(entries);
        languagePreference.setEntryValues(values2);

        Language lang = app.getSelectedLanguage();
        languagePreference.setSummary(lang.displayName);
        // The listener only refreshes the summary. It returns true, so the ListPreference itself
        // saves the new value.
        languagePreference.setOnPreferenceChangeListener(new LanguagePreferenceListener(this, languagePreference));
        Preference offlinePreference = this.preferenceManager.screen.findPreference("pref_offline_app");
        if (offlinePreference != null) {
            offlinePreference.setOnPreferenceClickListener(new PreferenceClickAction(this, 2));
        }
    }

    @Override
    public void onDestroy() {
        // Flushing before super.onDestroy lets pending disk data be written while the fragment is
        // still alive.
        this.dictionaryApp.diskStore.flush();
        super.onDestroy();
    }
}
