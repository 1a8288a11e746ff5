// Stand-in for the NetworkSecurityPolicy API-23 helper; hands on to the framework.
package netsecurity;

import android.security.NetworkSecurityPolicy;

public class SecurityPolicyCompat {
    public static boolean isCleartextTrafficPermitted(NetworkSecurityPolicy policy) {
        return policy.isCleartextTrafficPermitted();
    }
}
