// Stand-in for AndroidX webkit's isomorphic-object boundary interface (one peer per object).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creator);
}
