// Stands in for androidx.webkit.internal.WebViewProviderFactory under the callers' name app.webbridge.GasEstimate: the WebView APK's provider factory.
package app.webbridge;

public interface GasEstimate {
    /** The WebView APK's static settings. */
    Statics getStatics();

    /** Stands in for the StaticsBoundaryInterface members the callers read. */
    interface Statics {
        boolean isMultiProcessEnabled();
    }
}
