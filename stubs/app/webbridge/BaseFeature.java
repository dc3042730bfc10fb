// Stands in for androidx.webkit.internal.ApiFeature.NoFramework (a WebView feature only the WebView APK can offer) under the callers' name app.webbridge.BaseFeature.
package app.webbridge;

public class BaseFeature extends ContextLambda {
    /** The lowest API level the feature's framework side needs (unused: the framework never offers it). */
    public final int minApiLevel;

    public BaseFeature(String publicFeatureName, int minApiLevel, String internalFeatureName) {
        super(publicFeatureName, internalFeatureName);
        this.minApiLevel = minApiLevel;
    }

    @Override
    public final boolean isSupportedByFramework() {
        return false;
    }
}
