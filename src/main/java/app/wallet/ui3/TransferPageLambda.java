/*
 * Renders, as a Compose column body that receives a scope, a composer and change flags, one of two
 * pages selected by the kind set in the constructor: node settings or token transfer. Both
 * branches open a column node through the composer and then emit cards through Widgets.Card. Each
 * card's content is a separate lambda object built from the state holders stored here. The node
 * page merges preset gateways, custom nodes and the current RPC URL into one list for its gateway
 * card. The transfer page first checks that a wallet is present and can sign, then shows
 * recipient, amount and fee columns and a send button whose enabled state depends on several
 * holders and the quote.
 */
package app.wallet.ui3;

import android.content.Context;

import app.chain.EthClient;
import app.chain.NodeSettings;
import app.melredex.SealToastState;
import app.wallet.components.Widgets;
import app.util2.CommonUtils;
import app.upload2.Quote;
import app.wallet.ui.WalletSectionRenderer;
import app.wallet.ui.WalletSheetRenderer;
import theme.AppColors;
import theme.AppTextStyles;
import theme.Dimens;
import theme.Sizes;
import theme.Strokes;

import io.melredex.wallet.wallet.StoredWallet;

import java.util.Iterator;
import java.util.List;

/**
 * One class renders two pages, chosen by kind, and both constructors share its fields with
 * different contents. On the transfer page, customNodes holds a Quote and label holds a String.
 * Context and onCancel are kotlin.jvm.functions.Function0 callbacks, service is an EthClient and signer is a
 * WalletRepository. On the node settings page, context is a Context and label is a SealToastState.
 * Wallet, defaults, service, signer and onCancel are T.Y_2 holders there. The casts in f only hold
 * for the constructor that set kind.
 */
public final class TransferPageLambda implements kotlin.jvm.functions.Function3 {
    public final T.Y_2 amount;
    public final T.Y_2 customNodes;
    public final T.Y_2 rpcUrl;
    /**
     * Coroutine scope handed to the card contents of both pages and to LaunchWalletJob. On the
     * transfer page it is also one of the four inputs checked before the cached send action is
     * reused.
     */
    public final kotlinx.coroutines.CoroutineScope viewModel;
    public final Object wallet;
    public final Object defaults;
    public final Object service;
    public final Object signer;
    /**
     * Passed unchanged to card contents on both pages: WalletScreenContent and WalletSheetRenderer
     * on either page, and GatewayListContent's sibling cards on the node page.
     */
    public final String address;
    public final T.Y_2 sending;
    public final T.Y_2 memo;
    /**
     * On the transfer page this Function0 is passed as the fourth argument of AddressInputCard,
     * after memo, onCancel and sending.
     */
    public final Object context;
    public final Object onCancel;
    public final T.Y_2 fee;
    public final T.Y_2 selected;
    public final Object label;
    public final T.Y_2 recipient;
    public final T.Y_2 resolving;
    /**
     * Read on the node page by GatewayListContent and on the transfer page only by LaunchWalletJob
     * when the send action is built.
     */
    public final T.Y_2 resolvedName;
    /** 0: node settings page, 1: transfer page. */
    public final int kind;

    /**
     * Builds the transfer page instance with kind 1. The wallet argument may be null; invoke then
     * shows only the select-account card and returns.
     */
    public TransferPageLambda(StoredWallet wallet, TokenTransferSeed defaults, kotlinx.coroutines.CoroutineScope viewModel, EthClient service, WalletRepository signer, T.Y_2 rpcUrl, T.Y_2 customNodes, T.Y_2 amount, String address, T.Y_2 sending, T.Y_2 memo, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 context, T.Y_2 fee, T.Y_2 selected, String label, T.Y_2 recipient, T.Y_2 resolving, T.Y_2 resolvedName) {
        this.kind = 1;
        this.wallet = wallet;
        this.defaults = defaults;
        this.viewModel = viewModel;
        this.service = service;
        this.signer = signer;
        this.rpcUrl = rpcUrl;
        this.customNodes = customNodes;
        this.amount = amount;
        this.address = address;
        this.sending = sending;
        this.memo = memo;
        this.onCancel = onCancel;
        this.context = context;
        this.fee = fee;
        this.selected = selected;
        this.label = label;
        this.recipient = recipient;
        this.resolving = resolving;
        this.resolvedName = resolvedName;
    }

    /**
     * Builds the node settings instance with kind 0. The wallet, defaults, service, signer and
     * onCancel holders are not read on this page; they are cast back to T.Y_2 and forwarded to
     * GatewayListContent and WalletSheetRenderer.
     */
    public TransferPageLambda(T.Y_2 rpcUrl, T.Y_2 customNodes, T.Y_2 amount, T.Y_2 sending, T.Y_2 memo, T.Y_2 fee, kotlinx.coroutines.CoroutineScope viewModel, String address, Context context, SealToastState label, T.Y_2 selected, T.Y_2 recipient, T.Y_2 resolving, T.Y_2 resolvedName, T.Y_2 wallet, T.Y_2 defaults, T.Y_2 service, T.Y_2 signer, T.Y_2 onCancel) {
        this.kind = 0;
        this.rpcUrl = rpcUrl;
        this.customNodes = customNodes;
        this.amount = amount;
        this.sending = sending;
        this.memo = memo;
        this.fee = fee;
        this.viewModel = viewModel;
        this.address = address;
        this.context = context;
        this.label = label;
        this.selected = selected;
        this.recipient = recipient;
        this.resolving = resolving;
        this.resolvedName = resolvedName;
        this.wallet = wallet;
        this.defaults = defaults;
        this.service = service;
        this.signer = signer;
        this.onCancel = onCancel;
    }

    /**
     * Casts the three Function3 arguments to the column scope, the composer and an int flag set,
     * copies the shared Object fields into locals and runs the page branch for kind. Every path,
     * including the early exits, returns kotlin.Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        B.B_2 columnScope = (B.B_2) scope;
        T.o_2 composer = (T.o_2) composerObj;
        int intValue = ((Number) changed).intValue();
        Object labelArg = this.label;
        Object contextArg = this.context;
        Object onCancelArg = this.onCancel;
        Object serviceArg = this.service;
        Object signerArg = this.signer;
        Object defaultsArg = this.defaults;
        Object walletArg = this.wallet;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        f0.o_2 modifierCompanion = f0.o_2.a;
        int kind = this.kind;
        // Only kind 0 selects the node settings branch; any other value, in practice the 1 set by
        // the transfer constructor, falls to default.
        switch (kind) {
            case 0: {
                K3.k_2.e(columnScope, "$this$PageColumn");
                // With flags 16 the masked value is 16, so if composer.B() also reports true the
                // branch calls R() and returns without emitting anything. With flags 17 the masked
                // value is 17 and the page is drawn in full.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                    return unit;
                }
                B.c_2 arrangement = B.k_2.a;
                f0.h_2 horizontalAlignment = f0.c_2.n;
                // Column measure with Dimens.pageSpacing between children and horizontal alignment
                // f0.c_2.n; it is applied to the node opened just below.
                B.A_2 columnMeasure = B.z_2.a(B.k_2.g(Dimens.pageSpacing), horizontalAlignment, composer, 0);
                int compoundKey = composer.P;
                T.j0_2 localMap = composer.m();
                f0.r_2 modifier = f0.a_2.d(composer, modifierCompanion);
                E0.k_2.i.getClass();
                E0.i_2 nodeFactory = E0.j_2.b;
                composer.Z();
                // composer.O selects l(nodeFactory) or j0(). Both branches continue into the same
                // A(...) calls, so the measure policy, local map and modifier are applied either
                // way.
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(E0.j_2.f, composer, columnMeasure);
                T.b_2.A(E0.j_2.e, composer, localMap);
                E0.h_2 setCompoundKey = E0.j_2.g;
                // The compound key is written through s0.E_2.i only when composer.O is set or the
                // value read by L() differs from the current key P. This keeps an unchanged key
                // from being rewritten on each pass.
                if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compoundKey))) {
                    s0.E_2.i(compoundKey, composer, compoundKey, setCompoundKey);
                }
                T.b_2.A(E0.j_2.d, composer, modifier);
                // Compared through sameNode rather than String.equals, so any URL form that
                // sameNode treats as the fixed preset node makes the default flag true.
                boolean isDefaultNode = DappBrowserKt.sameNode((String) rpcUrl.getValue(), "https://rpc.node.example/rpc");
                NodeSettings.defaultNode.getClass();
                // Each entry is a Pair of label and URL for the current RPC URL; the same list is
                // searched again below.
                List gatewayEntries = NodeSettings.gatewayEntries((String) rpcUrl.getValue());
                kotlin.collections.builders.ListBuilder gateways = WalletScreens2.createBuffer();

                // Preset gateways come first in the list, each built with the third argument
                // false.
                for (kotlin.Pair pair : (List<kotlin.Pair>) gatewayEntries) {
                    String str = (String) pair.getFirst();
                    String str2 = (String) pair.getSecond();
                    gateways.add(new NetworkGateway(str, str2, false));
                }

                // Each custom node URL follows with the localized "manually added" label and the
                // third argument true.
                for (String value : (List<String>) customNodes.getValue()) {
                    String manualLabel = CommonUtils.localizeText("手动添加");
                    gateways.add(new NetworkGateway(manualLabel, value, true));
                }

                // the current URL gets its own entry when it is in neither list
                boolean listed = false;
                // Example: if rpcUrl is X and neither a preset entry nor a custom node matches X
                // under sameNode, both searches leave listed false and X is appended last with the
                // "custom node" label.
                if (!gatewayEntries.isEmpty()) {
                    Iterator it = gatewayEntries.iterator();
                    while (it.hasNext()) {
                        if (DappBrowserKt.sameNode((String) ((kotlin.Pair) it.next()).getSecond(), (String) rpcUrl.getValue())) {
                            listed = true;
                            break;
                        }
                    }
                }
                // The custom node list is searched only when no preset entry matched, and the
                // search stops at the first match.
                if (!listed) {
                    List customList = (List) customNodes.getValue();
                    if (!customList.isEmpty()) {
                        Iterator it2 = customList.iterator();
                        while (it2.hasNext()) {
                            if (DappBrowserKt.sameNode((String) it2.next(), (String) rpcUrl.getValue())) {
                                listed = true;
                                break;
                            }
                        }
                    }
                    if (!listed) {
                        String customLabel = CommonUtils.localizeText("自定义节点");
                        // This fallback entry uses false as its third argument, like the presets,
                        // even though its URL matched neither list.
                        gateways.add(new NetworkGateway(customLabel, (String) rpcUrl.getValue(), false));
                    }
                }
                // The finished list is handed only to GatewayListContent, which receives the
                // merged gateways in the order built above.
                kotlin.collections.builders.ListBuilder gatewayList = WalletScreens2.finishBuffer(gateways);

                B.n0_2 paddingValues = new B.n0_2(Dimens.cardPadding, Dimens.cardPadding, Dimens.cardPadding, Dimens.cardPadding);
                // First card, keyed -611863215, renders WalletScreenContent from the amount,
                // rpcUrl, sending, memo and fee holders together with the scope and address.
                Widgets.Card(null, paddingValues, null, false, false, b0.j_2.d(-611863215, new WalletScreenContent(amount, rpcUrl, sending, memo, fee, viewModel, address), composer), composer, 196608, 29);

                B.n0_2 paddingValues2 = new B.n0_2(Dimens.cardPadding, Dimens.cardPadding, Dimens.cardPadding, Dimens.cardPadding);
                // These casts hold only on this branch, because constructor 79 typed context as
                // Context and label as SealToastState.
                Context ctx = (Context) contextArg;
                SealToastState toastState = (SealToastState) labelArg;
                // The second card receives isDefaultNode, so the settings content can tell whether
                // the current URL is the preset node.
                Object settingsCardContent = new SettingsCardContent(isDefaultNode, viewModel, ctx, toastState, selected, rpcUrl, recipient, resolving, sending, amount);
                Widgets.Card(null, paddingValues2, null, false, false, b0.j_2.d(1645012602, settingsCardContent, composer), composer, 196608, 29);

                B.n0_2 paddingValues3 = new B.n0_2(Dimens.cardPadding, Dimens.cardPadding, Dimens.cardPadding, Dimens.cardPadding);
                // The third card lists the merged gateways and receives customNodes and
                // resolvedName, together with the wallet, defaults and service holders.
                Widgets.Card(null, paddingValues3, null, false, false, b0.j_2.d(265227289, new GatewayListContent(gatewayList, isDefaultNode, viewModel, ctx, toastState, rpcUrl, selected, recipient, resolving, sending, amount, customNodes, resolvedName, (T.Y_2) walletArg, (T.Y_2) defaultsArg, (T.Y_2) serviceArg), composer), composer, 196608, 29);

                B.n0_2 paddingValues4 = new B.n0_2(Dimens.cardPadding, Dimens.cardPadding, Dimens.cardPadding, Dimens.cardPadding);
                // The fourth card is built from the signer and onCancel holders, cast to T.Y_2 as
                // constructor 79 typed them.
                Widgets.Card(null, paddingValues4, null, false, false, b0.j_2.d(-1114558024, new WalletSheetRenderer(address, ctx, toastState, rpcUrl, (T.Y_2) signerArg, (T.Y_2) onCancelArg), composer), composer, 196608, 29);
                // p(true) matches the Z() call that opened this page's column; nothing is emitted
                // after it.
                composer.p(true);
                return unit;
            }

            default: {
                // The transfer branch starts with the same scope check, skip test and column setup
                // as the node branch. It also keeps the E0.j_2 setters in locals so that the
                // nested rows and columns below can reuse them.
                K3.k_2.e(columnScope, "$this$PageColumn");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                    return unit;
                }
                B.c_2 arrangement = B.k_2.a;
                B.h_2 pageSpacing = B.k_2.g(Dimens.pageSpacing);
                f0.h_2 horizontalAlignment = f0.c_2.n;
                B.A_2 columnMeasure = B.z_2.a(pageSpacing, horizontalAlignment, composer, 0);
                int compoundKey = composer.P;
                T.j0_2 localMap = composer.m();
                f0.r_2 modifier = f0.a_2.d(composer, modifierCompanion);
                E0.k_2.i.getClass();
                E0.i_2 nodeFactory = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                E0.h_2 setMeasurePolicy = E0.j_2.f;
                T.b_2.A(setMeasurePolicy, composer, columnMeasure);
                E0.h_2 setLocalMap = E0.j_2.e;
                T.b_2.A(setLocalMap, composer, localMap);
                E0.h_2 setCompoundKey = E0.j_2.g;
                if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compoundKey))) {
                    s0.E_2.i(compoundKey, composer, compoundKey, setCompoundKey);
                }
                E0.h_2 setModifier = E0.j_2.d;
                T.b_2.A(setModifier, composer, modifier);
                // Each W(key) opened here is matched by a later p(false) on every path. Each Z()
                // node is matched by p(true).
                composer.W(-1160944129);
                composer.W(-1422936849);
                StoredWallet storedWallet = (StoredWallet) walletArg;
                // A null wallet gets only the select-account card. The two p(false) calls match
                // both W calls above, and p(true) matches the column.
                if (storedWallet == null) {
                    Widgets.Card(null, new B.n0_2(0f, 0f, 0f, 0f), null, false, true, ScreenKeys.selectAccountCardLambda, composer, 221232, 13);
                    composer.p(false);
                    composer.p(false);
                    composer.p(true);
                    return unit;
                }
                composer.p(false);
                composer.W(-1422917942);
                // A wallet for which canSign() is false gets only the watch-wallet card and exits
                // with the same three matching calls.
                if (!storedWallet.canSign()) {
                    Widgets.Card(null, new B.n0_2(0f, 0f, 0f, 0f), null, false, true, ScreenKeys.watchWalletNoSignCardLambda, composer, 221232, 13);
                    composer.p(false);
                    composer.p(false);
                    composer.p(true);
                    return unit;
                }
                composer.p(false);
                composer.W(-1422901007);
                // A non-empty RPC URL adds a card built from SectionContentLambda(rpcUrl, 14); an
                // empty URL adds nothing here.
                if (((String) rpcUrl.getValue()).length() > 0) {
                    Object sectionContentLambda = new SectionContentLambda(rpcUrl, 14);
                    Widgets.Card(null, new B.n0_2(0f, 0f, 0f, 0f), null, true, true, b0.j_2.d(-628470571, sectionContentLambda, composer), composer, 224304, 5);
                }
                composer.p(false);
                // On this page the customNodes holder carries a nullable Quote. Symbol, name, the
                // fee card and the send button all read it.
                Quote quote = (Quote) customNodes.getValue();
                TokenTransferSeed tokenTransferSeed = (TokenTransferSeed) defaultsArg;
                // Example: a quote with a symbol for which z0 reports false keeps that symbol. A
                // null quote, or a symbol for which z0 reports true, falls back to the seed's
                // symbol. Name is resolved the same way below.
                String symbol = quote != null ? quote.symbol : null;
                if (symbol != null && S3.o_2.z0(symbol)) {
                    symbol = null;
                }
                if (symbol == null) {
                    symbol = tokenTransferSeed.symbol;
                }
                String name = quote != null ? quote.name : null;
                if (name != null && S3.o_2.z0(name)) {
                    name = null;
                }
                if (name == null) {
                    name = tokenTransferSeed.name;
                }
                // The branch depends on the length of the amount holder's String. Any non-empty
                // text shows the WalletScreenContent card, whether or not a quote exists.
                int amountLength = ((String) amount.getValue()).length();
                f0.i_2 centerVertically = f0.c_2.l;
                WalletRepository repository = (WalletRepository) signerArg;
                EthClient client = (EthClient) serviceArg;
                if (amountLength > 0) {
                    composer.W(-1159679051);
                    Widgets.Card(null, new B.n0_2(0f, 0f, 0f, 0f), null, false, true, b0.j_2.d(-1287536652, new WalletScreenContent(amount, customNodes, viewModel, client, storedWallet, address, repository), composer), composer, 221232, 13);
                    composer.p(false);
                } else if (quote == null) {
                    composer.W(-1159015279);
                    B.t0_2 rowMeasure = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                    int rowKey = composer.P;
                    T.j0_2 rowLocalMap = composer.m();
                    f0.r_2 rowModifier = f0.a_2.d(composer, modifierCompanion);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, composer, rowMeasure);
                    T.b_2.A(setLocalMap, composer, rowLocalMap);
                    if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(rowKey))) {
                        s0.E_2.i(rowKey, composer, rowKey, setCompoundKey);
                    }
                    T.b_2.A(setModifier, composer, rowModifier);
                    f0.r_2 spinnerModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, Sizes.spinner);
                    float strokeWidth = Strokes.thin;
                    P.N0_2.a(spinnerModifier, AppColors.current().accent, strokeWidth, 0L, 0, composer, 0, 24);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, Dimens.inlineGap));
                    String loadingText = CommonUtils.localizeText("正在读取余额与油费…");
                    P0.N_2 captionStyle = AppTextStyles.caption;
                    P.p1_2.b(loadingText, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.W(-1158448289);
                    composer.p(false);
                }
                // The recipient, amount and fee sections are three separate columns. Each uses
                // Dimens.fieldSpacing and is closed with p(true) after its card.
                float fieldSpacing = Dimens.fieldSpacing;
                B.A_2 recipientMeasure = B.z_2.a(B.k_2.g(fieldSpacing), horizontalAlignment, composer, 0);
                int recipientKey = composer.P;
                T.j0_2 recipientLocalMap = composer.m();
                f0.r_2 recipientColumnModifier = f0.a_2.d(composer, modifierCompanion);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, recipientMeasure);
                T.b_2.A(setLocalMap, composer, recipientLocalMap);
                if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(recipientKey))) {
                    s0.E_2.i(recipientKey, composer, recipientKey, setCompoundKey);
                }
                T.b_2.A(setModifier, composer, recipientColumnModifier);
                Widgets.FieldLabel(CommonUtils.localizeText("收款地址"), null, null, 0L, null, composer, 0, 30);
                // The recipient card's alpha is 0.55 when app.wallet.ui2.C_2.i(sending) reports
                // true and 1.0 otherwise.
                f0.r_2 recipientCardModifier = a.a_2.O(modifierCompanion, app.wallet.ui2.C_2.i(sending) ? 0.55f : 1.0f);
                // AddressInputCard receives memo, the onCancel callback, sending, the context
                // callback, fee and selected, in that order, plus the constant 0.
                Widgets.Card(recipientCardModifier, new B.n0_2(Dimens.cardPadding, Dimens.fieldTopPadding, Dimens.cardPadding, 0f), null, false, false, b0.j_2.d(254286226, new AddressInputCard(memo, (kotlin.jvm.functions.Function0) onCancelArg, sending, (kotlin.jvm.functions.Function0) contextArg, fee, selected, 0), composer), composer, 196608, 28);
                composer.p(true);
                B.A_2 amountMeasure = B.z_2.a(B.k_2.g(fieldSpacing), horizontalAlignment, composer, 0);
                int amountKey = composer.P;
                T.j0_2 amountLocalMap = composer.m();
                f0.r_2 amountColumnModifier = f0.a_2.d(composer, modifierCompanion);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, amountMeasure);
                T.b_2.A(setLocalMap, composer, amountLocalMap);
                if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(amountKey))) {
                    s0.E_2.i(amountKey, composer, amountKey, setCompoundKey);
                }
                T.b_2.A(setModifier, composer, amountColumnModifier);
                Widgets.FieldLabel(CommonUtils.localizeText("金额"), null, null, 0L, null, composer, 0, 30);
                boolean isSending = ((Boolean) sending.getValue()).booleanValue();
                // The amount card dims to 0.55 alpha while sending holds true; this value is read
                // directly from the holder.
                f0.r_2 amountCardModifier = a.a_2.O(modifierCompanion, isSending ? 0.55f : 1.0f);
                // The amount card receives the symbol and name fallbacks resolved above, the
                // nullable quote and label, cast to String as constructor 56 typed it.
                Widgets.Card(amountCardModifier, new B.n0_2(Dimens.cardPadding, Dimens.fieldTopPadding, Dimens.cardPadding, 0f), null, false, false, b0.j_2.d(940508859, new WalletSheetRenderer(symbol, name, address, quote, (String) labelArg, recipient), composer), composer, 196608, 28);
                composer.p(true);
                B.A_2 feeMeasure = B.z_2.a(B.k_2.g(fieldSpacing), horizontalAlignment, composer, 0);
                int feeKey = composer.P;
                T.j0_2 feeLocalMap = composer.m();
                f0.r_2 feeColumnModifier = f0.a_2.d(composer, modifierCompanion);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, feeMeasure);
                T.b_2.A(setLocalMap, composer, feeLocalMap);
                if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(feeKey))) {
                    s0.E_2.i(feeKey, composer, feeKey, setCompoundKey);
                }
                T.b_2.A(setModifier, composer, feeColumnModifier);
                Widgets.FieldLabel(CommonUtils.localizeText("油费"), null, null, 0L, null, composer, 0, 30);
                // The fee card receives the quote, which may still be null here, together with the
                // constant 9.
                Widgets.Card(null, null, null, false, false, b0.j_2.d(281442778, new WalletSectionRenderer(9, quote), composer), composer, 196608, 31);
                composer.p(true);
                composer.W(-1422588656);
                // While resolving holds true, a spinner row with a "resolving name" caption is
                // shown under the fee section.
                if (((Boolean) resolving.getValue()).booleanValue()) {
                    B.t0_2 resolvingMeasure = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                    int resolvingKey = composer.P;
                    T.j0_2 resolvingLocalMap = composer.m();
                    f0.r_2 resolvingModifier = f0.a_2.d(composer, modifierCompanion);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, composer, resolvingMeasure);
                    T.b_2.A(setLocalMap, composer, resolvingLocalMap);
                    if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(resolvingKey))) {
                        s0.E_2.i(resolvingKey, composer, resolvingKey, setCompoundKey);
                    }
                    T.b_2.A(setModifier, composer, resolvingModifier);
                    f0.r_2 spinnerModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, Sizes.spinner);
                    float strokeWidth = Strokes.thin;
                    P.N0_2.a(spinnerModifier, AppColors.current().accent, strokeWidth, 0L, 0, composer, 0, 24);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, Dimens.inlineGap));
                    String resolvingText = CommonUtils.localizeText("正在解析名字…");
                    P0.N_2 captionStyle = AppTextStyles.caption;
                    P.p1_2.b(resolvingText, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                    composer.p(true);
                }
                composer.p(false);
                // The button reads "sending" while sending holds true and "sign and send"
                // otherwise.
                String sendText = CommonUtils.localizeText(((Boolean) sending.getValue()).booleanValue() ? "发送中…" : "签名并发送");
                composer.W(-1422567924);
                // Bitwise OR evaluates all four checks on every pass instead of stopping at the
                // first true one.
                boolean inputsChanged = composer.i(viewModel) | composer.i(client) | composer.g(storedWallet) | composer.i(repository);
                Object onSend = composer.L();
                // A new LaunchWalletJob is built and stored with g0 only when a check reported
                // true or L() returned the T.k_2.a marker; otherwise the object read by L() is
                // reused as the send action.
                if (inputsChanged || onSend == T.k_2.a) {
                    onSend = new LaunchWalletJob(viewModel, storedWallet, repository, rpcUrl, customNodes, recipient, memo, client, resolving, resolvedName);
                    composer.g0(onSend);
                }
                kotlin.jvm.functions.Function0 onSendAction = (kotlin.jvm.functions.Function0) onSend;
                composer.p(false);
                f0.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                // sending needs both inputs, an idle page and a balance that covers the gas fee
                boolean canSend = !((Boolean) sending.getValue()).booleanValue()
                        && !((Boolean) resolving.getValue()).booleanValue()
                        && !S3.o_2.z0((String) memo.getValue())
                        && !S3.o_2.z0((String) recipient.getValue())
                        && quote != null
                        && quote.gasFeeWei.compareTo(quote.nativeBalanceWei) <= 0;
                // Example: with sending and resolving false, memo and recipient text for which z0
                // reports false, and a quote whose gasFeeWei is 5, the button is enabled when
                // nativeBalanceWei is 5 and disabled when it is 4.
                Widgets.PrimaryButton(sendText, onSendAction, buttonModifier, canSend, false, null, false, 0.0f, null, composer, 384, 496);
                // p(false) matches W(-1160944129), and p(true) matches the page column opened at
                // the top of this branch.
                composer.p(false);
                composer.p(true);
                return unit;
            }
        }
    }
}
