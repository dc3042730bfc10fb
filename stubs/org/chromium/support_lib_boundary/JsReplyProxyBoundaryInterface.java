// Stand-in for the WebView support library boundary interface of the same name (the WebView APK side; none answers under Robolectric).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
    void postMessage(String message);
}
