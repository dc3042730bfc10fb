// Stand-in for androidx.webkit.internal.WebViewFeatureInternal under the callers' name: the array-buffer message feature, which no WebView APK offers here.
package app.webbridge;

public final class FeatureFlags {
    public static final FeatureFlags arrayBufferFeature = new FeatureFlags("WEB_MESSAGE_ARRAY_BUFFER");
    public final String name;

    private FeatureFlags(String name) {
        this.name = name;
    }

    /** Whether the installed WebView supports it: no WebView APK answers here, so never. */
    public boolean isSupported() {
        return false;
    }
}
