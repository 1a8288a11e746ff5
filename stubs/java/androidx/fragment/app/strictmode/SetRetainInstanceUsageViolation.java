// Stand-in for AndroidX SetRetainInstanceUsageViolation.
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

public final class SetRetainInstanceUsageViolation extends RuntimeException {
    public SetRetainInstanceUsageViolation(Fragment fragment, String message) {
        super(message);
    }
}
