// Stand-in for AndroidX webkit's WebMessagePortImpl.
package app.bridge;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class PortHolder {
    public WebMessagePortBoundaryInterface boundary;

    public PortHolder(int kind) {
    }
}
