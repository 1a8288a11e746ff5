/*
 * Asks each registered WizardProvider, in list order, to build a flow for a name and returns the
 * first non-null one. The order of items therefore decides which provider wins when several know
 * the same name.
 */
package app.history;

import app.state.TwoSlotHolder;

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
    public TwoSlotHolder findFlow(String name) {
        for (WizardProvider provider : items) {
            TwoSlotHolder flow = provider.create(name);
            if (flow != null) {
                return flow;
            }
        }
        return null;
    }
}
