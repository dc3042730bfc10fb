/*
 * One-argument callback whose behaviour is fixed by kind; it shares three state holders whose
 * contents depend on the kind. Kinds 0 and 3 store a string in urlState, and any other kind above
 * 2 stores an UploadSession's intentId; each of these clears loadingState. Kind 0 resets
 * valueState to an empty string, while kind 3 and the default set it to null. Kind 1 tears down a
 * WebView along with the provider held in urlState. Kind 2 replaces the URL text unless a flag
 * read from loadingState says to keep it.
 */
package app.wallet.ui3;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.bridge.ParityMetadataCallback;
import app.bridge.RouteTable;
import app.bridge.WebEthProvider;
import app.support.ComposeHelpers;
import io.melredex.wallet.data.UploadSession;

public final class WebViewCallbacks implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final T.Y_2 urlState;
    public final T.Y_2 loadingState;
    public final T.Y_2 valueState;

    /**
     * Kind 1 expects urlState to hold a WebEthProvider and valueState a ValueCallback, while the
     * other kinds put strings or null in these holders. The holders passed in must match the kind
     * being used.
     */
    public WebViewCallbacks(T.Y_2 urlState, T.Y_2 loadingState, T.Y_2 valueState, int kind) {
        this.kind = kind;
        this.urlState = urlState;
        this.loadingState = loadingState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        T.Y_2 valueState = this.valueState;
        T.Y_2 loadingState = this.loadingState;
        T.Y_2 urlState = this.urlState;
        switch (kind) {
            case 0: {
                String it = (String) obj;
                K3.k_2.e(it, "it");
                kotlin.text.Regex urlPattern = app.bridge.UrlNormalizer.schemePattern;
                urlState.setValue(it);
                loadingState.setValue(null);
                valueState.setValue("");
                return unit;
            }
            case 1: {
                WebView view = (WebView) obj;
                K3.k_2.e(view, "view");
                // Teardown first marks the provider closed and clears its routes. It then answers
                // a pending activeRequest with false so its caller gets a result.
                WebEthProvider webEthProvider = (WebEthProvider) urlState.getValue();
                webEthProvider.closed = true;
                RouteTable.clearAll(webEthProvider.routes);
                ParityMetadataCallback metadataCallback = webEthProvider.activeRequest;
                if (metadataCallback != null) {
                    metadataCallback.invoke(Boolean.FALSE);
                }
                loadingState.setValue(null);
                // Release a pending file chooser callback so the WebView is not left waiting
                ValueCallback valuecallback = (ValueCallback) valueState.getValue();
                if (valuecallback != null) {
                    valuecallback.onReceiveValue(null);
                }
                valueState.setValue(null);
                // Listener removal runs only when the WEB_MESSAGE_LISTENER feature check passes.
                // Any Throwable, including the unsupported-version exception thrown just below, is
                // caught and passed to w3.a_2.b so the teardown goes on.
                if (ComposeHelpers.isFeatureEnabled("WEB_MESSAGE_LISTENER")) {
                    try {
                        int buildinfo = f2.a_2.a;
                        if (!g2.m_2.c.b()) {
                            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                        }
                        g2.n_2.a.createWebView(view).removeWebMessageListener("__PimuEth");
                    } catch (Throwable ex) {
                        w3.a_2.b(ex);
                    }
                }
                // Plain default clients replace the custom ones before about:blank loads, so later
                // page events do not reach the old handlers.
                view.setWebViewClient(new WebViewClient());
                view.setWebChromeClient(new WebChromeClient());
                view.stopLoading();
                view.loadUrl("about:blank");
                view.clearHistory();
                ViewParent viewparent = view.getParent();
                ViewGroup viewgroup = viewparent instanceof ViewGroup ? (ViewGroup) viewparent : null;
                // The view is detached from its ViewGroup parent, if it has one, before destroy.
                // destroy comes last because the WebView cannot be used after it.
                if (viewgroup != null) {
                    viewgroup.removeView(view);
                }
                view.removeAllViews();
                view.destroy();
                return unit;
            }
            case 2: {
                String text = (String) obj;
                K3.k_2.e(text, "it");
                String current = (String) urlState.getValue();
                // When the flag from getBooleanValue is true, the current text is kept; otherwise
                // the input replaces it. For example, flag true, current a and input b leave a.
                boolean booleanValue = DappBrowserKt.getBooleanValue(loadingState);
                K3.k_2.e(current, "current");
                urlState.setValue(booleanValue ? current : text);
                // valueState is reset to an empty string only when loadingState holds false, so
                // this branch expects a non-null Boolean there.
                if (!((Boolean) loadingState.getValue()).booleanValue()) {
                    valueState.setValue("");
                }
                return unit;
            }
            case 3: {
                String it = (String) obj;
                K3.k_2.e(it, "it");
                urlState.setValue(it);
                loadingState.setValue(null);
                valueState.setValue(null);
                return unit;
            }
            default: {
                // Any kind other than 0 to 3 lands here and expects an UploadSession. Its intentId
                // becomes the urlState value.
                UploadSession upload = (UploadSession) obj;
                K3.k_2.e(upload, "it");
                urlState.setValue(upload.intentId);
                loadingState.setValue(null);
                valueState.setValue(null);
                return unit;
            }
        }
    }
}
