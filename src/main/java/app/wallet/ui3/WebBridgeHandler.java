/*
 * Web bridge callback with two modes fixed by kind, and target and counter change meaning with it.
 * Kind 0 treats target as a WebView and counter as an int state: each call is counted, and an
 * origin's accounts are pushed into the page when the page is on that origin. Any other kind
 * treats target as an observable list and counter as a Boolean state. It turns a JSON response's
 * intents into a list, replaces the list's contents, caches the list by address and sets the flag.
 */
package app.wallet.ui3;

import android.webkit.WebView;
import app.bridge.UrlNormalizer;
import app.chain.RpcJson;
import app.wallet.ui2.CacheUiKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class WebBridgeHandler implements Function2 {
    public final int kind;
    public final Object target;
    public final T.Y_2 counter;

    public WebBridgeHandler(Object target, T.Y_2 counter, int kind) {
        this.kind = kind;
        this.target = target;
        this.counter = counter;
    }

    /** WebEthProvider's name for kind 0: push origin's accounts into the page. */
    public final void publishAccounts(String origin, List accounts) {
        invoke(origin, accounts);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        String key = (String) first;
        switch (kind) {
            case 0:
                {
                    List accounts = (List) second;
                    Intrinsics.checkNotNullParameter(key, "origin");
                    Intrinsics.checkNotNullParameter(accounts, "accounts");
                    T.d0_2 counter = (T.d0_2) (Object) this.counter;
                    // The counter rises on every call, even when the accounts are not pushed.
                    counter.i(counter.h() + 1);
                    WebView webView = (WebView) this.target;
                    String url = webView.getUrl();
                    // Only push the accounts to the page whose origin asked for them
                    if (Intrinsics.areEqual(UrlNormalizer.normalizeOrigin(url == null ? "" : url), key)) {
                        // The script checks that window.__pimuSetAccounts exists before calling
                        // it. Its argument is the accounts, each mapped by ResultMapper(2), joined
                        // with commas and placed inside brackets.
                        webView.evaluateJavascript("if(window.__pimuSetAccounts)window.__pimuSetAccounts("
                                + x3.l_2.k0(accounts, ",", "[", "]", new app.crypto.ResultMapper(2), 24) + ");", null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    JsonObject response = (JsonObject) second;
                    Intrinsics.checkNotNullParameter(key, "addr");
                    Intrinsics.checkNotNullParameter(response, "resp");
                    kotlinx.serialization.json.JsonElement intents = (kotlinx.serialization.json.JsonElement) response.get("intents");
                    // A missing intents field falls back to x3.t_2.a, and only Map elements are
                    // kept, so all other JSON values are dropped.
                    Iterable elements = intents != null ? RpcJson.toList(intents) : x3.t_2.a;
                    ArrayList maps = new ArrayList<>();
                    for (Object element : elements) {
                        if (element instanceof Map) {
                            maps.add(element);
                        }
                    }
                    List intentList = CacheUiKt.toIntentList(maps);
                    d0.r_2 target = (d0.r_2) this.target;
                    // Clearing before addAll replaces the old intents rather than appending, and
                    // the same list is then cached under the address.
                    target.clear();
                    target.addAll(intentList);
                    IntentCache.entries.put(key, intentList);
                    Boolean loaded = Boolean.TRUE;
                    this.counter.setValue(loaded);
                    return Unit.INSTANCE;
                }
        }
    }
}
