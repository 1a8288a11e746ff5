/*
 * Contract for one wizard step: the fragment class that shows it and the name StepList finds it
 * by.
 */
package wizard;

public interface WizardStep {
    Class getFragmentClass();

    String getName();
}
