// Stand-in for AndroidX webkit's WebMessage boundary interface.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    InvocationHandler[] getPorts();

    InvocationHandler getMessagePayload();

    String getData();
}
