// Stand-in for the WebView support library boundary interface of the same name (the WebView APK side; none answers under Robolectric).
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderBoundaryInterface {
    void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, InvocationHandler listener);

    void removeWebMessageListener(String jsObjectName);

    InvocationHandler addDocumentStartJavaScript(String script, String[] allowedOriginRules);
}
