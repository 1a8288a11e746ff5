/*
 * Takes the step list from the second element of the history store's findFlow result. position
 * indexes steps.steps, and every showStep stores the name of the step shown. Back and next move
 * position by one and replace the content fragment; next on the last step ends the flow instead.
 */
package org.solovyev.android.dictionary.wizard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import app.screens.AppUtils;
import app.screens.BaseActivity;

import org.solovyev.android.dictionary.torritro.R;

import wizard.StepList;
import wizard.WizardStep;

/**
 * Shows the steps of the flow named by the "flow" extra one at a time, starting at the "step"
 * extra. The shown step is stored under "flow:<flow>"; finishing the last step stores
 * "flow_finished:<flow>" and opens the main screen.
 */
public class WizardActivity extends BaseActivity implements View.OnClickListener {
    public String flow;
    public StepList steps;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard);
        flow = getIntent().getStringExtra("flow");
        steps = (StepList) AppUtils.historyStore.findFlow(flow).second;
        // A recreated wizard resumes at the step it stored.
        String step = savedInstanceState == null ? getIntent().getStringExtra("step") : preferences.getString("flow:" + flow, null);
        // Any negative index from indexOf falls back to the first step.
        position = Math.max(0, steps.indexOf(step));
        findViewById(R.id.wizard_back).setOnClickListener(this);
        findViewById(R.id.wizard_next).setOnClickListener(this);
        // After a recreation the fragment manager restores the step's fragment itself.
        showStep(savedInstanceState == null);
    }

    public void showStep(boolean addFragment) {
        WizardStep step = steps.steps.get(position);
        // The name is stored on every show, before the fragment is added, so the preference
        // follows each step shown.
        preferences.edit().putString("flow:" + flow, step.getName()).apply();
        if (addFragment) {
            Fragment fragment;
            try {
                // Each step must name a fragment class with a public no-argument constructor; if
                // it can't be created, the error becomes an unchecked exception.
                fragment = (Fragment) step.getFragmentClass().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
            transaction.replace(R.id.wizard_content, fragment, step.getName());
            transaction.commitInternal(false);
        }
        // Back is INVISIBLE, not GONE, on the first step, so it keeps its space and the next
        // button stays in place.
        findViewById(R.id.wizard_back).setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        ((Button) findViewById(R.id.wizard_next)).setText(position == steps.steps.size() - 1 ? R.string.wizard_finish : R.string.wizard_next);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.wizard_back) {
            // Back is hidden on the first step, so a click never takes position below 0.
            position--;
            showStep(true);
        } else if (position < steps.steps.size() - 1) {
            position++;
            showStep(true);
        } else {
            // Example: at the last step of flow "intro", this stores flow_finished:intro as true,
            // opens the main screen and closes the wizard.
            preferences.edit().putBoolean("flow_finished:" + flow, true).apply();
            startActivity(new Intent(this, AppUtils.activityClass));
            finish();
        }
    }
}
