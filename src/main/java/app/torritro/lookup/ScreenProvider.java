/*
 * Builds the wizard for the "initial" action from every Screen step in declaration order. Any
 * other action, including null, gets null.
 */
package app.torritro.lookup;

import android.text.TextUtils;

import app.screens.AppUtils;

import app.state.TwoSlotHolder;

import java.util.Arrays;

import wizard.StepList;
import wizard.WizardProvider;

public final class ScreenProvider implements WizardProvider {
    @Override
    public TwoSlotHolder create(String action) {
        if (TextUtils.equals(action, "initial")) {
            return new TwoSlotHolder(AppUtils.app, 22, new StepList(Arrays.asList(Screen.values())));
        }
        return null;
    }
}
