package app.history;

import com.google.android.gms.internal.measurement.i1_2;

import java.util.ArrayList;
import java.util.List;

import wizard.WizardProvider;

/**
 * Registry of the wizard flow providers.
 */
public final class HistoryStore {
    public final List<WizardProvider> items = new ArrayList<>();

    /**
     * The first flow a provider builds for the name, or null when none knows it.
     */
    public i1_2 findFlow(String name) {
        for (WizardProvider provider : items) {
            i1_2 flow = provider.create(name);
            if (flow != null) {
                return flow;
            }
        }
        return null;
    }
}
