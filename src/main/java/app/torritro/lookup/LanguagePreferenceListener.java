/*
 * Keeps the language list preference's summary showing the chosen language's display name, and
 * always accepts the new value.
 */
package app.torritro.lookup;

import android.preference.ListPreference;
import android.preference.Preference;

public final class LanguagePreferenceListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment owner;
    public final ListPreference summaryPreference;

    public LanguagePreferenceListener(SettingsFragment owner, ListPreference summaryPreference) {
        this.owner = owner;
        this.summaryPreference = summaryPreference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        String lang = (String) value;
        TorritroSearchProvider app = this.owner.dictionaryApp;
        // The value is the language key that SettingsFragment set as the entry value. It is used
        // directly to look up the provider's languages map.
        Language language = app.languages.get(lang);
        String displayName = language.displayName;

        this.summaryPreference.setSummary(displayName);
        return true;
    }
}
