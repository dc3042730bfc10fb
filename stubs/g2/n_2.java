// Stand-in for androidx.webkit.internal.WebViewGlueCommunicator's provider factory (a): no WebView APK stands behind it
// here, so each WebView's provider only keeps what the app registers on it (message listeners, document-start scripts).
package g2;

import android.webkit.WebView;
import java.lang.reflect.InvocationHandler;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class n_2 {
    public static final n_2 a = new n_2();
    private static final Map<WebView, Provider> PROVIDERS = new WeakHashMap<>();

    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        synchronized (PROVIDERS) {
            return PROVIDERS.computeIfAbsent(webView, v -> new Provider());
        }
    }

    /** The WebViews and their registered message listeners by JS object name (what a page would post to). */
    public static Map<WebView, Map<String, InvocationHandler>> listeners() {
        Map<WebView, Map<String, InvocationHandler>> all = new LinkedHashMap<>();
        synchronized (PROVIDERS) {
            PROVIDERS.forEach((view, provider) -> all.put(view, new LinkedHashMap<>(provider.listeners)));
        }
        return all;
    }

    private static final class Provider implements WebViewProviderBoundaryInterface {
        final Map<String, InvocationHandler> listeners = new LinkedHashMap<>();

        @Override
        public void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, InvocationHandler listener) {
            listeners.put(jsObjectName, listener);
        }

        @Override
        public void removeWebMessageListener(String jsObjectName) {
            listeners.remove(jsObjectName);
        }

        @Override
        public InvocationHandler addDocumentStartJavaScript(String script, String[] allowedOriginRules) {
            // Nothing runs scripts here; the handle's remove() does nothing.
            return (proxy, method, args) -> null;
        }
    }
}
