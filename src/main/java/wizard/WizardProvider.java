package wizard;

import com.google.android.gms.internal.measurement.i1_2;

public interface WizardProvider {
    i1_2 create(String name);
}
