/*
 * Wraps an ordered list of wizard steps and finds a step's position by its name with a linear
 * scan.
 */
package wizard;

import java.util.List;

/**
 * The steps of a flow in the order they are shown.
 */
public final class StepList {
    public final List<? extends WizardStep> steps;

    public StepList(List<? extends WizardStep> steps) {
        this.steps = steps;
    }

    /**
     * Position of the step with the given name, -1 when there is none.
     */
    public int indexOf(String name) {
        for (int i = 0; i < steps.size(); i++) {
            // Calls equals on each step's own name, so a step whose getName returns null throws;
            // with duplicate names, the first one wins.
            if (steps.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
