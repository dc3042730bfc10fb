// Stand-in for androidx.webkit.WebViewFeature: no WebView APK stands behind the WebView here; the message listener and
// document-start script features are kept by the provider stand-in (g2.n_2), the others are not supported.
package androidx.webkit;

public final class WebViewFeature {
    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        return "WEB_MESSAGE_LISTENER".equals(feature) || "DOCUMENT_START_SCRIPT".equals(feature);
    }
}
