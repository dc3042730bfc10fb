// Stand-in for the WebView support library boundary interface of the same name (the WebView APK side; none answers under Robolectric).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
