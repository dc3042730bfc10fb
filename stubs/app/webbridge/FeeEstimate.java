// Stands in for androidx.webkit.internal.IncompatibleApkWebViewProviderFactory under the callers' name app.webbridge.FeeEstimate: the factory used when the WebView APK has none.
package app.webbridge;

public final class FeeEstimate implements GasEstimate {
    @Override
    public Statics getStatics() {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
