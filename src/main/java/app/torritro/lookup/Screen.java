/*
 * Lists the intro wizard steps in order, each giving the fragment class it shows.
 */
package app.torritro.lookup;

import intro.SearchByShareFragment;
import intro.TranslationDetailsFragment;
import intro.WordSelectionFragment;

import java.util.Locale;

import wizard.WizardStep;

public enum Screen implements WizardStep {
    CHOOSE_LANGUAGE(LanguageSelectionFragment.class),
    TRANSLATION_DETAILS(TranslationDetailsFragment.class),
    WORD_SELECTION(WordSelectionFragment.class),
    SEARCH_BY_SHARE(SearchByShareFragment.class);

    public final Class screenClass;

    Screen(Class screenClass) {
        this.screenClass = screenClass;
    }

    @Override
    public Class getFragmentClass() {
        return this.screenClass;
    }

    @Override
    public String getName() {
        // Gives the constant name in lower case, e.g. "choose_language". Locale.US makes the
        // result independent of the device locale.
        return name().toLowerCase(Locale.US);
    }
}
