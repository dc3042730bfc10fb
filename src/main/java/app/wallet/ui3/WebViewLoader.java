/*
 * An action that turns the text in the URL state into a navigable address with
 * UrlNormalizer.toNavigableUrl and loads it into the WebView. A null result stores a localized
 * error message and leaves the typed text in place. A successful result clears the loading flag
 * and the URL text and then calls loadUrl.
 */
package app.wallet.ui3;

import kotlin.jvm.functions.Function0;
import T.MutableState;
import android.webkit.WebView;
import app.bridge.UrlNormalizer;
import app.util2.CommonUtils;
import kotlin.Unit;

public final class WebViewLoader implements Function0 {
    public final int caseIndex;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState urlState;
    public final WebView webView;

    public WebViewLoader(WebView webView, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.caseIndex = i;
        this.webView = webView;
        this.urlState = mutableState;
        this.errorState = mutableState2;
        this.loadingState = mutableState3;
    }

    @Override
    public final Object invoke() {
        String src;

        int index = this.caseIndex;
        // The URL state is both the input and, after a successful load, the field that gets
        // cleared to "".
        MutableState mutableStateHolder = this.urlState;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                src = UrlNormalizer.toNavigableUrl((String) mutableStateHolder.getValue());
                MutableState mutableStateHolder2 = this.errorState;
                // On a rejected address, nothing else changes, so the user's text stays for
                // editing.
                if (src == null) {
                    mutableStateHolder2.setValue(CommonUtils.localizeText("网址要以 http:// 或 https:// 开头。"));
                } else {
                    // The states are updated before loadUrl, so the UI shows the cleared field and
                    // loading flag even if the load starts at once.
                    this.loadingState.setValue(false);
                    // Only case 0 clears a previous error on success.
                    mutableStateHolder2.setValue(null);
                    mutableStateHolder.setValue("");
                    this.webView.loadUrl(src);
                }
                return unit;
            // Any index other than 0 acts like case 0 but never clears the error state, so an
            // earlier error message stays shown after a successful load.
            default:
                src = UrlNormalizer.toNavigableUrl((String) mutableStateHolder.getValue());
                if (src == null) {
                    String localized = CommonUtils.localizeText("网址要以 http:// 或 https:// 开头。");

                    this.errorState.setValue(localized);
                } else {
                    this.loadingState.setValue(false);
                    mutableStateHolder.setValue("");
                    this.webView.loadUrl(src);
                }
                return unit;
        }
    }
}
