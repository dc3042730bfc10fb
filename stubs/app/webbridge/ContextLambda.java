// Stands in for androidx.webkit.internal.ApiFeature (a WebView feature the framework or the WebView APK may offer) under the callers' name app.webbridge.ContextLambda.
package app.webbridge;

public abstract class ContextLambda {
    public final String publicFeatureName;
    public final String internalFeatureName;

    protected ContextLambda(String publicFeatureName, String internalFeatureName) {
        this.publicFeatureName = publicFeatureName;
        this.internalFeatureName = internalFeatureName;
    }

    public abstract boolean isSupportedByFramework();

    /** Whether the WebView APK lists the feature: no WebView APK answers here, so never. */
    public boolean isSupportedByWebView() {
        return false;
    }

    public boolean isSupported() {
        return isSupportedByFramework() || isSupportedByWebView();
    }
}
