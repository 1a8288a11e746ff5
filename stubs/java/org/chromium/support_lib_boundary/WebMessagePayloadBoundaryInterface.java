// Stand-in for AndroidX webkit's WebMessagePayload boundary interface.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    byte[] getAsArrayBuffer();

    String getAsString();
}
