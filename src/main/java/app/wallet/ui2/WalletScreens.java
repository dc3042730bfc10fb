package app.wallet.ui2;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui3.KnownToken;

/** Rows and fields of the wallet pages that several screens call. */
public class WalletScreens {
    protected WalletScreens() {
    }

    /** A secret text field (a password) under its label. */
    public static final void TopBarTitle(String label, String value, kotlin.jvm.functions.Function1 onValueChange, T.o_2 composer, int changed) {
        ComposeComponentsKt.TextInput(value, onValueChange, label, null, true, true, 1, true, 0, 0, null, null, null, null, null, null, null, false, 0.0F, null, composer, 0, 0, 0);
    }

    /** An added token with the button that removes it. */
    public static final void TokenDeleteRow(KnownToken token, kotlin.jvm.functions.Function0 onDelete, T.o_2 composer, int changed) {
        composer.W(-1290418357);
        ComposeComponentsKt.settingsItem(null, token.symbol, token.tokenName, null, null, composer, 0, 0);
        ComposeComponentsKt.TextButton(CommonUtils.localizeText("删除"), onDelete, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        composer.p(false);
    }

    /** One asset of the send picker: symbol, name and balance; a click picks it unless it is disabled. */
    public static final void AssetRow(String symbol, String name, String balance, Integer icon, boolean enabled, kotlin.jvm.functions.Function0 onClick, T.o_2 composer, int changed) {
        composer.W(-1290413021);
        ComposeComponentsKt.TokenIcon(icon, symbol, null, 32.0F, composer, 0);
        ComposeComponentsKt.settingsItem(null, symbol + " · " + name, balance, enabled ? onClick : null, null, composer, 0, 0);
        composer.p(false);
    }

    /**
     * One token of the wallet's list (its JSON: address, symbol, name, balance) as an asset row; a blank symbol shows
     * as TOKEN and a blank name as the compacted address. A click opens the token.
     */
    public static final void TokenItem(kotlinx.serialization.json.JsonObject token, int index, kotlin.jvm.functions.Function0 onClick, T.o_2 composer, int changed) {
        String address = app.chain.RpcJson.readString("address", token);
        String symbol = app.chain.RpcJson.readString("symbol", token);
        if (symbol == null || symbol.isBlank()) {
            symbol = "TOKEN";
        }
        String name = app.chain.RpcJson.readString("name", token);
        if (name == null || name.isBlank()) {
            name = app.wallet.ui3.AddressFormatter.compactAddress(address == null ? "" : address);
        }
        String balance = app.chain.RpcJson.readString("balance", token);
        String balanceText = app.wallet.ui3.TokenAmountFormat.formatDecimalString(balance == null ? "0" : balance, composer) + " " + symbol;
        AssetRow(symbol, name, balanceText, app.wallet.ui3.TokenRegistry.iconResForSymbol(symbol), true, onClick, composer, 0);
    }

    /** The download tasks of the downloads page (screens.DownloadScreens holds the rows). */
    public static final void DownloadsPanel(app.wallet.ui3.WalletRepository repository, kotlin.jvm.functions.Function1 onResume, kotlin.jvm.functions.Function1 onCancel, T.o_2 composer, int changed) {
        screens.DownloadScreens.DownloadsPanel(repository, onResume, onCancel, composer, changed);
    }

    /** The token list's header with the button that opens token management. */
    public static final void CurrencyManagementHeader(kotlin.jvm.functions.Function0 onManage, T.o_2 composer, int changed) {
        ComposeComponentsKt.SectionHeader(CommonUtils.localizeText("代币"), null, null, 0L,
                new screens.ButtonContent(CommonUtils.localizeText("管理"), onManage), composer, 0, 0);
    }

    /** The lock in front of a protected page: why it asks, then unlock or go back. */
    public static final void AuthGate(String reason, kotlin.jvm.functions.Function0 onUnlock, kotlin.jvm.functions.Function0 onCancel, T.o_2 composer, int changed) {
        composer.W(-1290402117);
        ComposeComponentsKt.settingsItem(null, reason, null, null, null, composer, 0, 0);
        ComposeComponentsKt.TextButton(CommonUtils.localizeText("解锁"), onUnlock, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        ComposeComponentsKt.TextButton(CommonUtils.localizeText("取消"), onCancel, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        composer.p(false);
    }

    /** A wallet page's bar: its label with the count when there is one, a click opens it; the payload rows follow. */
    public static final void WalletTopBar(int count, String label, kotlin.jvm.functions.Function0 onClick, java.util.List payload, f0.r_2 modifier, T.o_2 composer, int changed) {
        composer.W(-1290397541);
        ComposeComponentsKt.settingsItem(null, count > 0 ? label + " (" + count + ")" : label, null, onClick, null, composer, 0, 0);
        if (payload != null) {
            for (Object row : payload) {
                ComposeComponentsKt.settingsItem(null, String.valueOf(row), null, null, null, composer, 0, 0);
            }
        }
        composer.p(false);
    }

    /**
     * The settings tab's wallet header: the current wallet's name and address; a click opens the account switcher.
     * The header reads the current wallet on every composition, so once a new refresh tick is composed the refresh
     * is done and (tick, wallet) is reported to onRefreshed.
     */
    public static final void WalletHomeScreen(kotlin.jvm.functions.Function1 onNavigate, int tick, kotlin.jvm.functions.Function1 onRefreshed, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1290392011);
        app.wallet.ui3.WalletRepository repository = app.wallet.ui3.WalletPickers.rememberRepository(composer);
        io.melredex.wallet.wallet.StoredWallet wallet = (io.melredex.wallet.wallet.StoredWallet) repository.currentWallet.getValue();
        if (wallet != null) {
            String name = wallet.label == null || wallet.label.isBlank() ? CommonUtils.localizeText("钱包") : wallet.label;
            kotlin.jvm.functions.Function0 onSwitch = () -> onNavigate.invoke("wallet/switch");
            ComposeComponentsKt.settingsItem(null, name, app.wallet.ui3.AddressFormatter.compactAddress(wallet.address), onSwitch, null, composer, 0, 0);
            T.b_2.g(Integer.valueOf(tick), wallet, (scope, continuation) -> {
                onRefreshed.invoke(new app.wallet.ui3.AssetRefreshCompletion(tick, wallet));
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * The token-import dialog's read (its button and the keyboard's submit): reads the token behind
     * the typed contract address into token; a failure or a contract without token info lands in error.
     */
    /**
     * The token list ("币种管理"): the added tokens with their delete buttons and "添加合约", which
     * opens a dialog that reads a contract's token info and adds it to TokenStorage.
     */
    public static final void AddContractScreen(int changed, T.o_2 composer) {
        app.wallet.ui3.WalletRepository repository = app.wallet.ui3.WalletScreensKt.rememberWalletViewModel(composer, 0);
        android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        app.melredex.SealToastState toast = (app.melredex.SealToastState) composer.k(app.melredex.SealToastHost.LocalSealToast);
        T.Y_2 tokens = T.b_2.n(io.melredex.wallet.ui.TokenStorage.tokens, composer, 0);
        composer.W(-1290400173);
        Object scopeSlot = composer.L();
        if (scopeSlot == T.k_2.a) {
            scopeSlot = T.b_2.o(composer);
            composer.g0(scopeSlot);
        }
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
        Object statesSlot = composer.L();
        if (statesSlot == T.k_2.a) {
            // adding, address, token, error, loading
            statesSlot = new T.Y_2[]{T.b_2.v(Boolean.FALSE), T.b_2.v(""), T.b_2.v(null), T.b_2.v(""), T.b_2.v(Boolean.FALSE)};
            composer.g0(statesSlot);
        }
        T.Y_2[] states = (T.Y_2[]) statesSlot;
        composer.p(false);
        ComposeComponentsKt.PageColumn(null, true,
                b0.j_2.d(-1290398862, new app.wallet.ui.ScreenContent(tokens, context, toast, states[0]), composer), composer, 384, 1);
        if (Boolean.TRUE.equals(states[0].getValue())) {
            app.upload2.TokenMeta meta = (app.upload2.TokenMeta) states[2].getValue();
            kotlin.jvm.functions.Function0 onDismiss = () -> {
                states[0].setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0 onAdd = () -> {
                addToken(context, toast, (app.upload2.TokenMeta) states[2].getValue(), states[3]);
                if (((String) states[3].getValue()).length() == 0) {
                    states[0].setValue(Boolean.FALSE);
                    states[1].setValue("");
                    states[2].setValue(null);
                }
                return kotlin.Unit.INSTANCE;
            };
            ComposeComponentsKt.ConfirmDialog(onDismiss, CommonUtils.localizeText("添加合约"), CommonUtils.localizeText("添加"), onAdd,
                    meta != null, false, false, false, null, null, null, false, 0.0F, null, false,
                    b0.j_2.d(-1290391740, new app.wallet.ui.WalletSheetRenderer(states[1], states[3], states[2], states[4], scope, repository), composer),
                    composer, 0, 0, 32736);
        }
    }

    /** Adds the read token unless its contract or symbol is already listed; a clash goes to error. */
    private static void addToken(android.content.Context context, app.melredex.SealToastState toast, app.upload2.TokenMeta meta, T.Y_2 error) {
        if (meta == null) {
            return;
        }
        String contract = kotlin.text.StringsKt.trim(meta.contract).toString().toLowerCase(java.util.Locale.ROOT);
        String symbol = kotlin.text.StringsKt.trim(meta.symbol).toString();
        java.util.List<KnownToken> saved = (java.util.List<KnownToken>) io.melredex.wallet.ui.TokenStorage.tokens.getValue();
        for (KnownToken token : saved) {
            if (token.contractAddress.equalsIgnoreCase(contract) || token.symbol.equalsIgnoreCase(symbol)) {
                error.setValue(CommonUtils.formatText("这个合约已在名单里（{0}）", token.symbol));
                return;
            }
        }
        Integer icon = app.wallet.ui3.TokenRegistry.iconResForSymbol(symbol);
        java.util.ArrayList<KnownToken> updated = new java.util.ArrayList<>(saved);
        updated.add(new KnownToken(icon != null ? icon : 0, symbol, meta.name.trim().isEmpty() ? symbol : meta.name.trim(), contract));
        io.melredex.wallet.ui.TokenStorage.saveTokens(context, updated);
        error.setValue("");
        app.melredex.SealToastState.show(toast, CommonUtils.formatText("已添加 {0}", meta.symbol), false, true, null, null, 26);
    }

    public static final void validateContractAddress(T.Y_2 address, T.Y_2 token, T.Y_2 error, T.Y_2 loading, kotlinx.coroutines.CoroutineScope scope, app.wallet.ui3.WalletRepository repository) {
        String contract = kotlin.text.StringsKt.trim((String) address.getValue()).toString();
        // The button is off for a blank address or while a read runs; the keyboard's submit is not.
        if (contract.length() == 0 || Boolean.TRUE.equals(loading.getValue())) {
            return;
        }
        error.setValue(null);
        token.setValue(null);
        loading.setValue(true);
        app.wallet.ui3.TokenInfoLoader loader = new app.wallet.ui3.TokenInfoLoader(repository, contract, error, token, loading);
        V3.B_2.x(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> loader.load((kotlin.coroutines.Continuation) c), 3);
    }
}
