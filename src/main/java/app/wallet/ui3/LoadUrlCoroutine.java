/*
 * Coroutine body that takes the WebView's current URL, reduces it to an origin with UrlNormalizer
 * and passes that origin to WebEthProvider.updatePermissions. g uses l to create a fresh instance
 * bound to the given continuation, then runs that instance's o with Unit.
 */
package app.wallet.ui3;

import android.webkit.WebView;

import app.bridge.UrlNormalizer;
import app.bridge.WebEthProvider;

public final class LoadUrlCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WebView webView;
    public final WebEthProvider urlSink;

    public LoadUrlCoroutine(WebView webView, WebEthProvider urlSink, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.webView = webView;
        this.urlSink = urlSink;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        LoadUrlCoroutine coroutine = (LoadUrlCoroutine) l((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object obj) {
        return new LoadUrlCoroutine(webView, urlSink, completion);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        String url = this.webView.getUrl();
        // A null URL becomes an empty string before normalizing, and updatePermissions is skipped
        // whenever S3.o_2.z0 returns true for the origin.
        String origin = UrlNormalizer.normalizeOrigin(url == null ? "" : url);
        if (!S3.o_2.z0(origin)) {
            this.urlSink.updatePermissions(origin);
        }
        return w3.z_2.a;
    }
}
