// Stands in for androidx.webkit's feature checks under the callers' name app.webbridge.ErrorText: ApiSupport asks whether the WebView APK speaks the support library API.
package app.webbridge;

public final class ErrorText {
    private ErrorText() {
    }

    public static final class ApiSupport {
        private ApiSupport() {
        }

        /** No WebView APK answers here, so never. */
        public static boolean isSupportedByWebView() {
            return false;
        }
    }
}
