// Stand-in for AndroidX webkit's WebMessagePort boundary interface.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
