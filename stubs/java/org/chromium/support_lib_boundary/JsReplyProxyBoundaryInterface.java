// Stand-in for AndroidX webkit's JS reply-proxy boundary interface.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
