// Stand-in for AndroidX SetRetainInstanceUsageViolation.
package O;

import androidx.fragment.app.Fragment;

public final class a_2 extends RuntimeException {
    public a_2(Fragment fragment, String message) {
        super(message);
    }
}
