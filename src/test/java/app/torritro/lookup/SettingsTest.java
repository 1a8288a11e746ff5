/*
 * Robolectric tests of the settings screen. Picking a language changes the provider's selected
 * language and the preference summary, the keep-screen-on switch sets and clears the window flag,
 * the offline-app entry starts a store view intent, and LocaleComparator orders languages. open
 * builds the preferences activity and finds the settings fragment; click taps a preference through
 * the list view and then drains the main looper, so listeners have run before the asserts.
 */
package app.torritro.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.WindowManager;
import android.widget.ListView;

import app.screens.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.solovyev.android.dictionary.torritro.R;
import org.solovyev.android.dictionary.torritro.TorritroPreferencesActivity;

import sorting.LocaleComparator;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private TorritroPreferencesActivity activity;
    private SettingsFragment fragment;

    private void open() {
        activity = Robolectric.buildActivity(TorritroPreferencesActivity.class).setup().get();
        fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainView);
    }

    private void click(String key) {
        ListView list = activity.findViewById(android.R.id.list);
        Preference preference = fragment.preferenceManager.screen.findPreference(key);
        // Uses the preference's order as its row position in the list.
        list.performItemClick(null, preference.getOrder(), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean screenKeptOn() {
        // Reads the live window attributes, so the result reflects what the screen set on the
        // window.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void languageChosenInSettingsIsUsedBySearches() {
        open();
        ListPreference language = (ListPreference) fragment.preferenceManager.screen.findPreference("pref_torritro_language");
        Language selected = AppUtils.app.searchProvider.getSelectedLanguage();
        assertEquals(selected.displayName, language.getSummary());

        click("pref_torritro_language");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks index 1 when the current language is first and index 0 otherwise, so the choice
        // always differs from the current language.
        int other = language.findIndexOfValue(selected.key) == 0 ? 1 : 0;
        shadowOf(dialog).clickOnItem(other);
        shadowOf(Looper.getMainLooper()).idle();

        Language chosen = AppUtils.app.searchProvider.getSelectedLanguage();
        assertEquals(language.getEntryValues()[other], chosen.key);
        assertEquals(chosen.displayName, language.getSummary());
    }

    @Test
    public void keepScreenOnSetsWindowFlag() {
        open();
        assertFalse(screenKeptOn());
        click("pref_keep_screen_on");
        // The first click stores true in the shared preferences and sets the flag; the second
        // click clears the flag.
        assertTrue(AppUtils.preferences.getBoolean("pref_keep_screen_on", false));
        assertTrue(screenKeptOn());
        click("pref_keep_screen_on");
        assertFalse(screenKeptOn());
    }

    @Test
    public void offlineAppOpensStorePage() {
        open();
        click("pref_offline_app");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The market link is the first intent started, so the web fallback is not reached here.
        assertTrue(intent.getData().toString().startsWith("market://details?id="));
    }

    @Test
    public void languagesSortByDisplayName() {
        List<Language> languages = new ArrayList<>(Arrays.asList(
                new Language("sv", "swe", "Swedish"), new Language("ar", "ara", "arabic"), new Language("fi", "fin", "Finnish")));
        // The lower-case arabic still sorts first, because collation compares letters before case;
        // plain String order would put it last.
        Collections.sort(languages, new LocaleComparator(3));
        assertEquals("arabic", languages.get(0).displayName);
        assertEquals("Finnish", languages.get(1).displayName);
        assertEquals("Swedish", languages.get(2).displayName);
    }
}
