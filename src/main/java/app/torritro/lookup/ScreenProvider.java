package app.torritro.lookup;

import android.text.TextUtils;

import app.screens.AppUtils;

import com.google.android.gms.internal.measurement.i1_2;

import java.util.Arrays;

import wizard.StepList;
import wizard.WizardProvider;

public final class ScreenProvider implements WizardProvider {
    @Override
    public i1_2 create(String action) {
        if (TextUtils.equals(action, "initial")) {
            return new i1_2(AppUtils.app, 22, new StepList(Arrays.asList(Screen.values())));
        }
        return null;
    }
}
