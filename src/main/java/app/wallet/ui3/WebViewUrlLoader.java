/*
 * Coroutine body that turns a raw url into a navigable one and, when that succeeds, records it in
 * two states and loads it in a WebView. invoke binds a fresh copy through l, runs o, and returns
 * Unit whatever o produced.
 */
package app.wallet.ui3;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import app.bridge.UrlNormalizer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WebViewUrlLoader extends C3.j_2 implements Function2<Object, Object, Object> {
    public final String url;
    public final WalletUploadState store;
    public final WebView webView;
    public final MutableState urlState;

    public WebViewUrlLoader(String url, WalletUploadState walletUploadState, WebView webView, MutableState urlState, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.store = walletUploadState;
        this.webView = webView;
        this.urlState = urlState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WebViewUrlLoader webViewUrlLoader = (WebViewUrlLoader) l((Continuation) continuation, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        webViewUrlLoader.o(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new WebViewUrlLoader(this.url, this.store, this.webView, this.urlState, continuation);
    }

    @Override
    public final Object o(Object result) {
        ResultKt.throwOnFailure(result);
        String sanitizeUrl = UrlNormalizer.toNavigableUrl(this.url);
        // A null from toNavigableUrl means the input was rejected: neither state changes and the
        // WebView is not asked to load anything.
        if (sanitizeUrl != null) {
            // The local urlState and the store's status get the same normalized string before
            // loadUrl, so UI reading either state shows the url being requested.
            this.urlState.setValue(sanitizeUrl);
            this.store.status.setValue(sanitizeUrl);
            this.webView.loadUrl(sanitizeUrl);
        }
        return Unit.INSTANCE;
    }
}
