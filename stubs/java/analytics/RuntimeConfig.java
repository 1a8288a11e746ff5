// Stand-in for the Play-services measurement configuration (feature flags are off).
package analytics;

public class RuntimeConfig {
    public boolean isEnabled(String appId, Flags flag) {
        return false;
    }
}
