/*
 * Fills the intro page's spinner with the provider's languages, sorted by LocaleComparator(3), and
 * preselects the current language. On each selection it writes the chosen language's key to
 * pref_torritro_language. The listener is attached last, after the adapter and initial position
 * are set.
 */
package app.torritro.lookup;

import adapters.LanguageArrayAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.screens.AppUtils;

import intro.IntroFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.solovyev.android.dictionary.torritro.R;

import sorting.LocaleComparator;

/**
 * Intro step that lets the user pick the Torritro language from a spinner and stores each choice
 * immediately.
 */
public class LanguageSelectionFragment extends IntroFragment implements AdapterView.OnItemSelectedListener {
    /**
     * Kept so that onItemSelected can map a spinner position back to its Language.
     */
    public LanguageArrayAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Spinner spinner = (Spinner) view.findViewById(R.id.language_selector);

        TorritroSearchProvider app = AppUtils.app.searchProvider;
        TorritroSearchProvider dictionaryApp = app;
        Collection collection = dictionaryApp.languages.values();
        ArrayList languages = new ArrayList<>(collection);
        // Uses the same comparator and argument as SettingsFragment, so both screens list
        // languages in the same order.
        Collections.sort(languages, new LocaleComparator(3));

        LanguageArrayAdapter langAdapter = new LanguageArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, languages);
        langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.adapter = langAdapter;
        spinner.setAdapter(this.adapter);
        Language selectedLanguage = dictionaryApp.getSelectedLanguage();
        // getPosition compares with Language.equals, which checks only the code, so an equal
        // language from another instance is still matched.
        spinner.setSelection(this.adapter.getPosition(selectedLanguage));
        setTitleText(R.string.showAlways);
        setMessageText(R.string.showAlwaysDescription);
        spinner.setOnItemSelectedListener(this);
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int selectedPosition, long id) {
        // Stores the key, not the code. SettingsFragment uses the same key as its entry value, so
        // both screens write matching preference values.
        Language language = this.adapter.getItem(selectedPosition);
        // Writes the key TorritroEventListener reacts to. apply() saves in the background and does
        // not wait for the write.
        AppUtils.preferences.edit().putString("pref_torritro_language", language.key).apply();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_language_selection_fragment;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
