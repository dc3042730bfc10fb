/*
 * Zero-argument action bound to a WebView and a loading state holder. Mode decides whether it
 * always clears the state and reloads, or chooses between stopping and reloading based on the
 * current loading flag.
 */
package app.wallet.ui3;

import android.webkit.WebView;

import core.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableStateHolder;

public final class WebViewReloadAction implements Function0 {
    public WebViewReloadAction(WebView webView, MutableStateHolder loading, int mode) {
        this.mode = mode;
        this.webView = webView;
        this.loading = loading;
    }

    public final int mode;
    public final WebView webView;
    public final MutableStateHolder loading;

    @Override
    public final Object invoke() {
        // Mode 1 clears the state and reloads; the other modes toggle between stop and reload.
        switch (this.mode) {
            case 1:
                this.loading.setValue(null);
                this.webView.reload();
                return Unit.INSTANCE;
            default:
                // The held value is cast and unboxed as a Boolean, so this branch expects the
                // holder to contain true or false.
                if ((Boolean)this.loading.getValue()) {
                    this.webView.stopLoading();
                } else {
                    this.webView.reload();
                }
                return Unit.INSTANCE;
        }
    }
}
