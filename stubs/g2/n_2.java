// Stand-in for androidx.webkit.internal.WebViewGlueCommunicator's provider factory (a): no WebView APK stands behind it here.
package g2;

import android.webkit.WebView;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class n_2 {
    public static final n_2 a = new n_2();

    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
