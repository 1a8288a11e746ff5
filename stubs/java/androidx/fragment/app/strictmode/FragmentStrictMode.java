// Stand-in for AndroidX FragmentStrictMode: the default policy detects nothing, so violations are neither logged nor thrown.
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

public final class FragmentStrictMode {
    public static final Policy defaultPolicy = new Policy();

    public static void handlePolicyViolation(SetRetainInstanceUsageViolation violation) {
    }

    public static Policy getNearestPolicy(Fragment fragment) {
        return defaultPolicy;
    }

    public static final class Policy {
    }
}
