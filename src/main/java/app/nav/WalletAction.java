/*
 * Zero-argument action whose kind picks one of many UI handlers for wallet, token, download, DApp
 * and navigation screens. The fields arg, target and context hold per-kind inputs whose types
 * change with kind and are recovered by casts in invoke. The constructors fill these fields in
 * different argument orders, so the same call position can land in a different field. Most
 * branches act through state holders, toasts, the clipboard or launched coroutines and return
 * Unit; kind 17 instead returns a filtered list.
 */
package app.nav;

import app.callbacks.CallbackAdapter;
import app.bridge.ConnectedSites;
import app.share.CollectionsKt;
import kotlin.collections.EmptyList;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import kotlin.Pair;
import core.Unit;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import helpers.UiHelpers;
import helpers.WalletHelpers;
import app.util2.CommonUtils;
import io.melredex.wallet.data.CompletedDownload;
import io.melredex.wallet.ui.TokenStorage;
import io.melredex.wallet.wallet.StoredWallet;
import app.chain.RpcJson;
import kotlinx.serialization.json.JsonObject;
import app.navigation.NavigationViewModel;
import runtime.MutableState;
import app.wallet.ui3.AgentBudgetPrompt;
import app.wallet.ui3.ActionDispatcher;
import app.wallet.ui3.EventTypes;
import app.wallet.ui3.KnownToken;
import screens.LoadTransactionsTask;
import app.wallet.ui3.SpendLimitType;
import app.wallet.ui3.ClearNotificationsAction;
import app.wallet.ui3.ToastCallback;
import app.wallet.ui3.UploadScreenKt;
import app.wallet.ui3.UploadState;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreensKt;
import snapshots.StateList;
import text.Strings;
import text.StringsJvm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public final class WalletAction implements Function0 {
    public final int kind;
    public final Object arg;
    public final Object target;
    public final Object context;

    /**
     * Arguments arrive in field order arg, target, context; the boolean is not stored.
     */
    public WalletAction(int kind, Object arg, Object target, Object context, boolean marker) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
        this.context = context;
    }

    /**
     * context comes first and the function last here, so arg holds a Function0.
     */
    public WalletAction(Object context, Object target, Function0 arg, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Order is arg, context, target, unlike the first constructor, which puts target before
     * context.
     */
    public WalletAction(Object arg, Object context, Object target, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.context = context;
        this.target = target;
    }

    /**
     * Fixes kind 1: invoke compares the route, and the navigator pops the back stack.
     */
    public WalletAction(String route, Function0 callback, NavigationViewModel navigator) {
        this.kind = 1;
        this.target = route;
        this.arg = callback;
        this.context = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Runs the arg callback first, then hands the target string to the context callback.
            case 0:
                ((Function0) this.arg).invoke();
                ((Function1) this.context).invoke((String) this.target);
                return Unit.INSTANCE;
            case 1:
                // Only the "wallet/create" route with a non-null callback skips popping. Any other
                // route, or a null callback, falls through to popBackStack.
                if (((String) this.target).equals("wallet/create")) {
                    Function0 callback = (Function0) this.arg;
                    if (callback != null) {
                        callback.invoke();
                        return Unit.INSTANCE;
                    }
                }
                ((NavigationViewModel) this.context).popBackStack();
                return Unit.INSTANCE;
            case 2: {
                Function1 onCopied = (Function1) this.context;
                // The context callback reaches copyToClipboard only through a CallbackAdapter
                // wrapper.
                CallbackAdapter callback = new CallbackAdapter(3, onCopied);
                WalletScreensKt.copyToClipboard((Context) this.arg, (String) this.target, true, callback);
                return Unit.INSTANCE;
            }
            case 3: {
                // Disconnect every DApp, then reload the list from the store
                StateList connected = (StateList) this.arg;
                ConnectedSites sites = (ConnectedSites) this.target;
                // Origins are read from the list's readable snapshot before clear, so every
                // previously shown site is marked disconnected. The list is then rebuilt from
                // getConnectedOrigins rather than left empty, which keeps it in step with the
                // store.
                Iterator iterator = connected.readable().items.iterator();
                while (iterator.hasNext()) {
                    sites.setConnected((String) iterator.next(), false);
                }
                connected.clear();
                connected.addAll(sites.getConnectedOrigins());
                String message = CommonUtils.translate("\u5df2\u65ad\u5f00\u5168\u90e8 DApp\u3002");
                // Shows a translated confirmation on the context toast state.
                SealToastState.show((SealToastState) this.context, message, false, false, null, null, 30);
                return Unit.INSTANCE;
            }
            case 4: {
                // Joins the Pair's second element with single spaces, so [alpha, beta, gamma]
                // becomes "alpha beta gamma", then copies that text.
                String words = CollectionsKt.joinToString((Iterable) ((Pair) this.context).getSecond(), " ", null, null, null, 62);
                SealToastState toast = (SealToastState) this.target;
                ToastCallback callback = new ToastCallback(toast, 4);
                WalletScreensKt.copyToClipboard((Context) this.arg, words, true, callback);
                return Unit.INSTANCE;
            }
            // arg runs before openLink is called with the context and the target string.
            case 5:
                ((Function0) this.arg).invoke();
                ComposeComponentsKt.openLink((Context) this.context, (String) this.target);
                return Unit.INSTANCE;
            case 6: {
                // Acts only when a current wallet exists and the C_2.n check with it and the toast
                // state passes; it then navigates to "data/upload". A null wallet does nothing.
                StoredWallet wallet = (StoredWallet) ((WalletRepository) this.arg).currentWallet.getValue();
                if (wallet != null && app.wallet.ui2.C_2.n(wallet, (SealToastState) this.target)) {
                    ((Function1) this.context).invoke("data/upload");
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Same wallet check as kind 6, but here the repository sits in context and the
                // follow-up is the arg callback.
                StoredWallet wallet = (StoredWallet) ((WalletRepository) this.context).currentWallet.getValue();
                if (wallet != null && app.wallet.ui2.C_2.n(wallet, (SealToastState) this.target)) {
                    ((Function0) this.arg).invoke();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                StateList transactions = (StateList) this.target;
                WalletRepository repository = (WalletRepository) this.context;
                LoadTransactionsTask task = new LoadTransactionsTask(repository, transactions, null);
                // Launches the task in the arg scope and returns at once, without waiting for it.
                CoroutineBuilders.launch((CoroutineScope) this.arg, null, null, task, 3);
                return Unit.INSTANCE;
            }
            // Passes target then context, both as Strings, to the two-argument arg callback.
            case 9:
                ((Function2) this.arg).invoke((String) this.target, (String) this.context);
                return Unit.INSTANCE;
            case 10: {
                CompletedDownload download = (CompletedDownload) this.context;
                // A local file is tried first; download.path is used only when localFile returns
                // null.
                File file = WalletHelpers.localFile(download);
                Context ctx = (Context) this.arg;
                String fileName = download.fileName;
                boolean opened = false;
                if (file != null) {
                    opened = UiHelpers.openFile(ctx, file, fileName);
                } else {
                    String location = download.path;
                    // Content URIs are handed to a viewer app with read permission
                    if (StringsJvm.startsWith(location, "content:", false)) {
                        try {
                            Uri uri = Uri.parse(location);
                            // The extension is the text after the last dot, lowercased:
                            // "Report.PDF" gives "pdf", and a name with no dot gives "".
                            String extension = Strings.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
                            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            // An extension with no known MIME type falls back to
                            // application/octet-stream.
                            String type = mimeType == null ? "application/octet-stream" : mimeType;
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.setDataAndType(uri, type);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            ctx.startActivity(intent);
                            opened = true;
                        } catch (Throwable e) {
                            opened = false;
                        }
                    }
                }
                // opened is false when openFile returns false, when the content launch throws, or
                // when a missing local file has a path that is not a content: URI; each case shows
                // a translated error toast.
                if (!opened) {
                    String message = CommonUtils.translate("\u6587\u4ef6\u5df2\u88ab\u7cfb\u7edf\u6e05\u7406\uff0c\u65e0\u6cd5\u6253\u5f00");
                    SealToastState.show((SealToastState) this.target, message, true, false, null, null, 28);
                }
                return Unit.INSTANCE;
            }
            // Sets the context state to false before launching ClearNotificationsAction in the arg
            // scope, and does not wait for the task.
            case 11: {
                ((MutableState) this.context).setValue(Boolean.FALSE);
                Context ctx = (Context) this.target;
                ClearNotificationsAction task = new ClearNotificationsAction(ctx, null);
                CoroutineBuilders.launch((CoroutineScope) this.arg, null, null, task, 3);
                return Unit.INSTANCE;
            }
            case 12:
                // Runs arg only when both states hold false; if either is true, nothing happens.
                if (!(Boolean) ((MutableState) this.context).getValue() && !(Boolean) ((MutableState) this.target).getValue()) {
                    ((Function0) this.arg).invoke();
                }
                return Unit.INSTANCE;
            // The previous list is read from tokensFlow before saveTokens runs, then handed with
            // the context to the undo ActionDispatcher.
            case 13: {
                // Keep the previous list so the removal can be undone
                List previous = (List) ((StateFlow) TokenStorage.tokensFlow).getValue();
                KnownToken token = (KnownToken) this.context;
                String symbol = token.symbol;
                Context ctx = (Context) this.arg;
                Iterable tokens = (Iterable) TokenStorage.tokens.getValue();
                ArrayList remaining = new ArrayList<>();
                for (Object item : tokens) {
                    // Only the removed token's symbol is trimmed, and matching ignores case.
                    // Removing " eth " drops stored "ETH" and "eth", but keeps a stored symbol
                    // that itself has surrounding spaces.
                    if (!StringsJvm.equals(((KnownToken) item).symbol, Strings.trim(symbol).toString(), true)) {
                        remaining.add(item);
                    }
                }
                TokenStorage.saveTokens(ctx, remaining);
                String message = CommonUtils.format("\u5df2\u79fb\u9664 {0}", token.symbol);
                String undoLabel = CommonUtils.translate("\u64a4\u9500\u5220\u9664");
                ActionDispatcher undo = new ActionDispatcher(5, ctx, previous);
                // The toast offers the undo dispatcher under a translated label, alongside the
                // formatted removal message.
                SealToastState.show((SealToastState) this.target, message, false, true, undoLabel, undo, 2);
                return Unit.INSTANCE;
            }
            case 14: {
                // The upload result is cleared in every case; arg runs only when the prompt reason
                // is not BALANCE.
                SpendLimitType type = ((AgentBudgetPrompt) this.context).reason;
                ((UploadState) this.target).setResult(null);
                if (type != SpendLimitType.BALANCE) {
                    ((Function0) this.arg).invoke();
                }
                return Unit.INSTANCE;
            }
            // Resets context to null and target to the empty list, then passes that same empty
            // list, with the context, to B_2.T.
            case 15: {
                float padding = UploadScreenKt.contentPadding;
                ((MutableState) this.context).setValue(null);
                EmptyList empty = EmptyList.INSTANCE;
                ((MutableState) this.target).setValue(empty);
                x3.B_2.T((Context) this.arg, empty);
                return Unit.INSTANCE;
            }
            case 16:
                // Delegates entirely to launchPicker with both states and arg.
                UploadScreenKt.launchPicker((MutableState) this.context, (MutableState) this.target, (d.k_2) this.arg);
                return Unit.INSTANCE;
            case 17: {
                // Filter events by the selected category and transfer direction
                ArrayList filtered = new ArrayList<>();
                // Events lacking event_type are skipped, and the category and direction are
                // re-read from their states for each event.
                ListIterator iterator = ((StateList) this.arg).listIterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    JsonObject event = (JsonObject) item;
                    String eventType = RpcJson.readString("event_type", event);
                    if (eventType == null) {
                        continue;
                    }
                    String category = (String) ((MutableState) this.context).getValue();
                    boolean typeMatches;
                    if ("transfer".equals(category)) {
                        // Category "transfer" accepts transfer or EVM transaction types, and
                        // "data" accepts intent types. Any other value, null included, accepts
                        // every type.
                        typeMatches = CollectionsKt.contains((Iterable) EventTypes.TRANSFER_TYPES, eventType)
                                || CollectionsKt.contains((Iterable) EventTypes.EVM_TX_TYPES, eventType);
                    } else if ("data".equals(category)) {
                        typeMatches = CollectionsKt.contains((Iterable) EventTypes.INTENT_TYPES, eventType);
                    } else {
                        typeMatches = true;
                    }
                    String direction = (String) ((MutableState) this.target).getValue();
                    boolean directionMatches;
                    if ("in".equals(direction)) {
                        // Direction "in" or "out" also requires a transfer type whose direction
                        // field matches, so a type found only in EVM_TX_TYPES fails. Any other
                        // value accepts every event.
                        directionMatches = CollectionsKt.contains((Iterable) EventTypes.TRANSFER_TYPES, eventType)
                                && "in".equals(RpcJson.readString("direction", event));
                    } else if ("out".equals(direction)) {
                        directionMatches = CollectionsKt.contains((Iterable) EventTypes.TRANSFER_TYPES, eventType)
                                && "out".equals(RpcJson.readString("direction", event));
                    } else {
                        directionMatches = true;
                    }
                    if (typeMatches && directionMatches) {
                        filtered.add(item);
                    }
                }
                // Returns the new filtered list rather than Unit; the source list is left as it
                // was.
                return filtered;
            }
            case 18: {
                // Switches the current wallet first, then shows a toast formatted with that
                // wallet's label.
                StoredWallet wallet = (StoredWallet) this.context;
                ((WalletRepository) this.arg).currentWallet.setValue(wallet);
                String message = CommonUtils.format("\u5df2\u5207\u6362\u5230 {0}", wallet.label);
                SealToastState.show((SealToastState) this.target, message, false, false, null, null, 30);
                return Unit.INSTANCE;
            }
            case 19:
                // A watch-only wallet gets an error toast; any other wallet sets the flag on
                // target to true.
                if (((StoredWallet) this.arg).isWatchOnly) {
                    String message = CommonUtils.translate("\u89c2\u5bdf\u94b1\u5305\u4e0d\u80fd\u8f6c\u8d26\uff1a\u5b83\u6ca1\u6709\u7b7e\u540d\u79c1\u94a5");
                    SealToastState.show((SealToastState) this.context, message, true, false, null, null, 28);
                } else {
                    app.wallet.ui2.WalletUiHelpers.setFlag((T.Y_2) this.target, true);
                }
                return Unit.INSTANCE;
            // Any kind not listed above runs arg, then passes the target wallet to the context
            // callback.
            default:
                ((Function0) this.arg).invoke();
                ((Function1) this.context).invoke((StoredWallet) this.target);
                return Unit.INSTANCE;
        }
    }
}
