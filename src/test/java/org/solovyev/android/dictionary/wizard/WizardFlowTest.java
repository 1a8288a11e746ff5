/*
 * Checks the first-run wizard as reached through StartActivity. StartActivity finishes itself at
 * once and starts either the wizard (carrying a stored step as the step extra) or the main screen.
 * Each test begins with no wizard progress stored. start() is called again after clicks to see
 * which screen the routing now picks. The wizard shares AppUtils state with the rest of the app,
 * as the language test shows through the search provider.
 */
package org.solovyev.android.dictionary.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import app.screens.AppUtils;
import app.torritro.lookup.Language;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.solovyev.android.dictionary.StartActivity;
import org.solovyev.android.dictionary.torritro.R;
import org.solovyev.android.dictionary.torritro.TorritroActivity;

@RunWith(RobolectricTestRunner.class)
public class WizardFlowTest {

    /**
     * create() alone is enough here, because StartActivity is already finishing after it. Returns
     * null if nothing was started.
     */
    private static Intent start() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();
        assertTrue(start.isFinishing());
        return shadowOf(start).getNextStartedActivity();
    }

    private static String title(WizardActivity wizard) {
        return ((TextView) wizard.findViewById(R.id.intro_title)).getText().toString();
    }

    @Test
    public void firstStartRunsWizardThenMainScreen() {
        Intent intent = start();
        assertEquals(WizardActivity.class.getName(), intent.getComponent().getClassName());
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class, intent).setup().get();
        assertEquals("Choose your language", title(wizard));
        // no window action bar over the step's title
        assertNull(wizard.getWindow().getDecorView().findViewById(
                wizard.getResources().getIdentifier("action_bar_container", "id", "android")));
        wizard.findViewById(R.id.wizard_next).performClick();
        assertEquals("Translation details", title(wizard));
        // These two clicks pass Translation details and a third step whose title is not checked.
        wizard.findViewById(R.id.wizard_next).performClick();
        wizard.findViewById(R.id.wizard_next).performClick();
        assertEquals("Search from other apps", title(wizard));
        assertEquals("Finish", ((TextView) wizard.findViewById(R.id.wizard_next)).getText().toString());
        wizard.findViewById(R.id.wizard_next).performClick();

        Intent main = shadowOf(wizard).getNextStartedActivity();
        assertEquals(TorritroActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(wizard.isFinishing());
        // Building the main screen from the wizard's intent only checks that it sets up without
        // throwing.
        Robolectric.buildActivity(TorritroActivity.class, main).setup();

        // later starts go straight to the main screen
        assertEquals(TorritroActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void restartResumesAtStoredStep() {
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class, start()).setup().get();
        // One click stores the second step, so the next routing passes translation_details in the
        // step extra.
        wizard.findViewById(R.id.wizard_next).performClick();

        Intent intent = start();
        assertEquals("translation_details", intent.getStringExtra("step"));
        wizard = Robolectric.buildActivity(WizardActivity.class, intent).setup().get();
        assertEquals("Translation details", title(wizard));
        // Back from a resumed step still reaches the first step.
        wizard.findViewById(R.id.wizard_back).performClick();
        assertEquals("Choose your language", title(wizard));
    }

    @Test
    public void languageChosenInWizardIsUsedBySearches() {
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class, start()).setup().get();
        Spinner spinner = wizard.findViewById(R.id.language_selector);
        Language selected = AppUtils.app.searchProvider.getSelectedLanguage();
        assertEquals(selected, spinner.getSelectedItem());
        // Picks position 1 when 0 is selected and 0 otherwise, so the adapter must hold at least
        // two languages.
        int other = spinner.getSelectedItemPosition() == 0 ? 1 : 0;
        Language chosen = (Language) spinner.getItemAtPosition(other);
        spinner.setSelection(other);
        // Idling the main looper runs any selection callback the Spinner posted, before the
        // provider is asked.
        shadowOf(wizard.getMainLooper()).idle();
        // Guards that the two positions hold different languages, so the last check cannot pass by
        // accident.
        assertNotEquals(selected, chosen);
        assertEquals(chosen, AppUtils.app.searchProvider.getSelectedLanguage());
    }
}
