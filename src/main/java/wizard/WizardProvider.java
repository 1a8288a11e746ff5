/*
 * Factory contract that builds a TwoSlotHolder for a flow given by name.
 */
package wizard;

import app.state.TwoSlotHolder;

public interface WizardProvider {
    TwoSlotHolder create(String name);
}
