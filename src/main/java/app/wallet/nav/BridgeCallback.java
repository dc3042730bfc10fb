/*
 * One Function1 runs one of nine behaviours picked by kind, and the five constructor slots mean
 * different things for each kind. Kind 0 hands a back-stack entry, the stretch of the back queue
 * up to it and a bundle to a Q1.i_2. Kinds 1 to 4 turn a yes/no answer about a request from a page
 * in a WebView into a job handed, with the provider's scope, to V3.B_2.x, or into an error sent
 * back to that page. Kind 5 routes market UI actions, 6 queues a QuotaLoader for an agent address,
 * and 7 switches the selected wallet. Any other kind takes a message string, shows it, clears two
 * state holders and may drop cached wallet data.
 */
package app.wallet.nav;

import app.bridge.DappUpload;
import app.bridge.FileUploadAction;
import app.bridge.MessagePayload;
import app.bridge.ParsedDeliveryRequest;
import app.bridge.SignHashJob;
import app.bridge.SignMessageJob;
import app.bridge.TxReceiptDelivery;
import app.bridge.WebEthProvider;

import app.melredex.SealToastState;

import app.upload2.JsonPrefsCache;

import app.wallet.ui3.CollectionCache;
import app.wallet.ui3.QuotaLoader;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletViewModel;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import io.melredex.wallet.market.config.MarketUiAction;
import io.melredex.wallet.wallet.StoredWallet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Callback whose behaviour is selected by {@link #kind}. */
public final class BridgeCallback implements kotlin.jvm.functions.Function1 {

    /**
     * Kinds 0 to 7 each have their own case; every other value, negative ones included, runs the
     * default branch.
     */
    public final int kind;

    /**
     * The slots are untyped and each branch casts them, so the caller must fill them in the order
     * the chosen kind expects, or the casts throw ClassCastException.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public BridgeCallback(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke(Object obj) {
        List<app.navigation.NavBackStackEntry> restored;
        String route;
        kotlin.text.MatchResult matchResult = null;
        String url = null;
        switch (this.kind) {
            case 0:
                app.navigation.NavBackStackEntry entry = (app.navigation.NavBackStackEntry) obj;
                K3.k_2.e(entry, "entry");
                ((kotlin.jvm.internal.Ref.BooleanRef) this.first).element = true;
                List<app.navigation.NavBackStackEntry> backQueue = (ArrayList) this.second;
                int index = backQueue.indexOf(entry);
                if (index != -1) {
                    kotlin.jvm.internal.Ref.IntRef counter = (kotlin.jvm.internal.Ref.IntRef) this.third;
                    int i = counter.element;
                    // Takes the entries from the counter up to and including this one, then moves
                    // the counter past it, so the next call starts where this one stopped.
                    // Example: a counter of 1 with the entry at index 3 gives entries 1, 2 and 3
                    // and leaves the counter at 4. subList returns a view backed by the queue, not
                    // a copy.
                    restored = backQueue.subList(i, index + 1);
                    counter.element = index + 1;
                } else {
                    // An entry missing from the queue leaves the counter unchanged, and x3.t_2.a
                    // is passed in place of a range.
                    restored = x3.t_2.a;
                }
                ((Q1.i_2) this.fourth).a(entry.b, (Bundle) this.fifth, entry, restored);
                return w3.z_2.a;
            case 1:
                boolean signApproved = ((Boolean) obj).booleanValue();
                WebEthProvider webEthProvider = (WebEthProvider) this.first;
                String requestId = (String) this.second;
                WebView webView = (WebView) this.third;
                // Approval hands a SignMessageJob with the payload's bytes to V3.B_2.x; refusal
                // answers the same request id in the same WebView with code 4001 and the rejection
                // text.
                if (signApproved) {
                    V3.B_2.x(webEthProvider.scope, null, null, new SignMessageJob(webEthProvider, (String) this.second, (WebView) this.third, (StoredWallet) this.fourth, ((MessagePayload) this.fifth).bytes, null), 3);
                } else {
                    webEthProvider.sendError(requestId, webView, 4001, "The user rejected the signature");
                }
                return w3.z_2.a;
            case 2:
                boolean deliveryApproved = ((Boolean) obj).booleanValue();
                WebEthProvider webEthProvider2 = (WebEthProvider) this.first;
                String deliveryRequestId = (String) this.second;
                WebView webView2 = (WebView) this.third;
                // Same pattern as the signature case, with the parsed delivery request going into
                // a TxReceiptDelivery.
                if (deliveryApproved) {
                    V3.B_2.x(webEthProvider2.scope, null, null, new TxReceiptDelivery(webEthProvider2, deliveryRequestId, webView2, (StoredWallet) this.fourth, (ParsedDeliveryRequest) this.fifth, null), 3);
                } else {
                    webEthProvider2.sendError(deliveryRequestId, webView2, 4001, "The user rejected the delivery");
                }
                return w3.z_2.a;
            case 3:
                // There is no branch here: the answer itself goes into SignHashJob, so approval
                // and refusal are both dealt with inside that job.
                V3.B_2.x(((WebEthProvider) this.first).scope, null, null, new SignHashJob(((Boolean) obj).booleanValue(), (WebEthProvider) this.first, (String) this.second, (WebView) this.third, (StoredWallet) this.fourth, (byte[]) this.fifth, null), 3);
                return w3.z_2.a;
            case 4:
                boolean uploadApproved = ((Boolean) obj).booleanValue();
                WebEthProvider webEthProvider3 = (WebEthProvider) this.first;
                String uploadRequestId = (String) this.second;
                WebView webView3 = (WebView) this.third;
                // Same pattern again, with the upload going into a FileUploadAction.
                if (uploadApproved) {
                    V3.B_2.x(webEthProvider3.scope, null, null, new FileUploadAction(webEthProvider3, uploadRequestId, (WebView) this.third, (StoredWallet) this.fourth, (DappUpload) this.fifth, null), 3);
                } else {
                    webEthProvider3.sendError(uploadRequestId, webView3, 4001, "The user rejected the upload");
                }
                return w3.z_2.a;
            case 5:
                MarketUiAction action = (MarketUiAction) obj;
                K3.k_2.e(action, "action");
                String type = action.type;
                // Only the types navigate and openExternal are acted on; any other type reaches
                // the return with nothing done.
                boolean isNavigate = K3.k_2.a(type, "navigate");
                Map map = action.params;
                if (isNavigate) {
                    Object routeValue = map.get("route");
                    kotlinx.serialization.json.JsonPrimitive primitive = routeValue instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) routeValue : null;
                    // A missing route, a value that is not a primitive, or a null from j4.j_2.e
                    // all become the empty string, which matches no case and no pattern, so
                    // nothing happens.
                    if (primitive == null || (route = j4.j_2.e(primitive)) == null) {
                        route = "";
                    }
                    // Each case checks equals after matching the hash, so a different string with
                    // the same hash breaks out to the pattern test. The three fixed routes call
                    // the Function0 in third, second and first.
                    switch (route.hashCode()) {
                        case 1123082437:
                            if (route.equals("/market/profile")) {
                                ((kotlin.jvm.functions.Function0) this.third).invoke();
                                return w3.z_2.a;
                            }
                            break;
                        case 1669838921:
                            if (route.equals("/market/orders")) {
                                ((kotlin.jvm.functions.Function0) this.second).invoke();
                                return w3.z_2.a;
                            }
                            break;
                        case 2012840631:
                            if (route.equals("/market/mine")) {
                                ((kotlin.jvm.functions.Function0) this.first).invoke();
                                return w3.z_2.a;
                            }
                            break;
                    }
                    // Intent ids are 1 to 128 letters, digits, underscores or hyphens. Example:
                    // /market/intent/ab-1 passes ab-1 to the Function1 in fourth, while an empty
                    // id, an id containing a slash, or one of 129 characters is ignored. The
                    // pattern is compiled on every call.
                    Pattern pattern = Pattern.compile("^/market/intent/([A-Za-z0-9_-]{1,128})$");
                    K3.k_2.d(pattern, "compile(...)");
                    Matcher matcher = pattern.matcher(route);
                    K3.k_2.d(matcher, "matcher(...)");
                    if (!matcher.matches()) {
                        matcher = null;
                    }
                    if (matcher != null) {
                        matchResult = new kotlin.text.Regex(pattern).matchEntire(route);
                    }
                    kotlin.text.MatchResult intentMatch = matchResult;
                    if (intentMatch != null) {
                        ((kotlin.jvm.functions.Function1) this.fourth).invoke(intentMatch.getGroupValues().get(1));
                    }
                } else if (K3.k_2.a(type, "openExternal")) {
                    Object urlValue = map.get("url");
                    kotlinx.serialization.json.JsonPrimitive urlPrimitive = urlValue instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) urlValue : null;
                    if (urlPrimitive != null) {
                        url = j4.j_2.e(urlPrimitive);
                    }
                    // The url reaches the Function1 in fifth only when it is present and S3.o_2.z0
                    // returns false for it.
                    if (url != null && !S3.o_2.z0(url)) {
                        ((kotlin.jvm.functions.Function1) this.fifth).invoke(url);
                    }
                }
                return w3.z_2.a;
            case 6:
                String agentAddress = (String) obj;
                K3.k_2.e(agentAddress, "agentAddress");
                // An address already in the set held by second is skipped, so no second load is
                // queued for it while it stays there; otherwise a QuotaLoader gets both state
                // holders, the repository and the toast state, and is handed to V3.B_2.x with the
                // scope in first.
                if (!((Set) ((T.Y_2) this.second).getValue()).contains(agentAddress)) {
                    V3.B_2.x((kotlinx.coroutines.CoroutineScope) this.first, null, null, new QuotaLoader(null, (T.Y_2) this.second, (T.Y_2) this.fifth, agentAddress, (WalletRepository) this.third, (SealToastState) this.fourth), 3);
                }
                return w3.z_2.a;
            case 7:
                StoredWallet wallet = (StoredWallet) obj;
                K3.k_2.e(wallet, "wallet");
                ((T.Y_2) this.fifth).setValue(Boolean.FALSE);
                WalletViewModel state = ((WalletRepository) this.first).viewModel;
                StoredWallet storedWallet = (StoredWallet) state.selectedWallet.getValue();
                // Compares addresses, not objects, so picking the already selected wallet changes
                // nothing and shows no toast. With no wallet selected the left side is null, so
                // any wallet with a non-null address is applied.
                if (!K3.k_2.a(storedWallet != null ? storedWallet.address : null, wallet.address)) {
                    state.selectedWallet.setValue(wallet);
                    ((WebEthProvider) ((T.Y_2) this.second).getValue()).updatePermissions((String) this.third);
                    SealToastState.show((SealToastState) this.fourth, w0.c_2.Y("\u5df2\u5207\u6362\u5230 {0}", wallet.label), false, false, null, null, 30);
                }
                return w3.z_2.a;
            default:
                String msg = (String) obj;
                K3.k_2.e(msg, "msg");
                // The pending value is read before both holders are cleared, so the transfer check
                // below still sees it.
                String pending = (String) ((T.Y_2) this.fourth).getValue();
                ((T.Y_2) this.fourth).setValue("");
                ((T.Y_2) this.fifth).setValue(null);
                SealToastState.show((SealToastState) this.first, msg, false, true, null, null, 26);
                // After a transfer, the cached intents of the selected wallet are dropped
                if (K3.k_2.a(pending, "transfer")) {
                    StoredWallet selected = (StoredWallet) ((WalletRepository) this.second).viewModel.selectedWallet.getValue();
                    if (selected != null) {
                        String address = selected.address;
                        if (address != null) {
                            // Example: address A gives the key explorer:intents:A. The removal is
                            // saved with apply, which writes asynchronously, and a null anywhere
                            // along the prefs or editor chain just skips the write.
                            String key = "explorer:intents:".concat(address);
                            K3.k_2.e(key, "key");
                            SharedPreferences prefs = JsonPrefsCache.prefs;
                            if (prefs != null) {
                                SharedPreferences.Editor editor = prefs.edit();
                                if (editor != null) {
                                    SharedPreferences.Editor removed = editor.remove(key);
                                    if (removed != null) {
                                        removed.apply();
                                    }
                                }
                            }
                            CollectionCache.groupCache.remove(address);
                            CollectionCache.collectionCache.remove(address);
                            // Keys are tested by S3.v_2.m0 against the address followed by a bar,
                            // so A gives A|. Matching keys are removed through the iterator, which
                            // removes the mapping from the cache and avoids the
                            // ConcurrentModificationException that a direct map removal inside the
                            // loop would cause.
                            Set set = CollectionCache.segmentCache.keySet();
                            K3.k_2.d(set, "<get-keys>(...)");
                            Iterator it = ((Iterable) set).iterator();
                            while (it.hasNext()) {
                                String cacheKey = (String) it.next();
                                K3.k_2.e(cacheKey, "it");
                                if (S3.v_2.m0(cacheKey, address + "|", false)) {
                                    it.remove();
                                }
                            }
                        }
                    }
                }
                ((kotlin.jvm.functions.Function0) this.third).invoke();
                return w3.z_2.a;
        }
    }
}
