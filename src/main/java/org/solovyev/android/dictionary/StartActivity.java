/*
 * Entry step that opens either the main screen or the setup wizard for the "initial" flow, then
 * closes itself.
 */
package org.solovyev.android.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.screens.AppUtils;

import app.state.TwoSlotHolder;

import org.solovyev.android.dictionary.torritro.TorritroApplication;
import org.solovyev.android.dictionary.wizard.WizardActivity;

public final class StartActivity extends Activity {
    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final TwoSlotHolder initialFlow = AppUtils.historyStore.findFlow("initial");
        // The main activity starts when no "initial" flow exists, or when flow_finished:initial is
        // set in the default preferences of the flow's first slot.
        if (initialFlow == null || PreferenceManager.getDefaultSharedPreferences((TorritroApplication) initialFlow.first).getBoolean("flow_finished:initial", false)) {
            startActivity(new Intent(getApplicationContext(), AppUtils.activityClass));
        } else {
            // A saved "flow:initial" value is passed as the wizard's step so the wizard resumes
            // there; without it, the wizard opens with only the flow name.
            if (PreferenceManager.getDefaultSharedPreferences((TorritroApplication) initialFlow.first).getString("flow:initial", null) != null) {
                final Intent intent = new Intent(this, WizardActivity.class);
                intent.putExtra("flow", "initial");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                String startStep = PreferenceManager.getDefaultSharedPreferences((TorritroApplication) AppUtils.historyStore.findFlow("initial").first).getString("flow:initial", null);
                if (startStep != null) {
                    intent.putExtra("step", startStep);
                }
                startActivity(intent);
            } else {
                final Intent intent = new Intent(this, WizardActivity.class);
                intent.putExtra("flow", "initial");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }
        // finish() runs on every path, so this activity leaves no entry behind the one it started.
        finish();
    }
}
