// Stand-in for androidx.webkit.WebViewFeature: no WebView APK stands behind the WebView here, so no feature is supported.
package androidx.webkit;

public final class WebViewFeature {
    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
