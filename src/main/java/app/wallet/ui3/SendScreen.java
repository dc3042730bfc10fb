/*
 * Function3 whose variant, set by one of three constructors, selects a screen body. Variant 0 is a
 * button that builds a WalletActionHandler, variant 1 a share-to-address form, and any other value
 * the full send form. The constructors reuse the same fields for different objects: in variant 1
 * feeDisplay holds an address String, progressSource a Context and resultTarget a SealToastState,
 * while variant 2 stores a StoredWallet in walletHolder and an EthClient in service. invoke casts
 * these fields back to the types its branch expects, so a branch only works on an instance from
 * its matching constructor. Each branch reuses the click handler returned by composer.L() unless a
 * dependency check reports a change.
 */
package app.wallet.ui3;

import android.content.Context;

import app.chain.EthClient;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.share.CollectionUtils2;
import app.share.ShareScreens;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppStrokes;
import theme.AppTextStyles;
import app.upload2.ShareLink;
import app.util2.CommonUtils;
import app.wallet.ui.PimuScreens;
import app.wallet.ui.ScreenContent;
import io.melredex.wallet.wallet.StoredWallet;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import wallet.storage.AgentKeyStore;

import java.math.BigInteger;
import java.util.List;

// Unified lambda: the variant selects which screen body is composed.
public final class SendScreen implements Function3 {
    public final int variant;
    public final WalletRepository repository;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds an InputHolder in variants 0 and 1 and a StoredWallet in variant 2. invoke casts it to
     * the type of the running branch, so a non-null object of the other type fails the cast.
     */
    public final Object walletHolder;
    /**
     * Holds an AgentKeyStore in variants 0 and 1 and an EthClient in variant 2.
     */
    public final Object service;
    public final T.Y_2 primaryState;
    /**
     * A d0.r_2 in variants 0 and 1, where it is forwarded to WalletActionHandler. A Function0 in
     * variant 2, where it becomes the address card's leading callback.
     */
    public final Object leadingHandle;
    /**
     * Same split as leadingHandle; in variant 2 it becomes the address card's trailing callback.
     */
    public final Object trailingHandle;
    public final T.Y_2 busyState;
    public final T.Y_2 recipientState;
    public final T.Y_2 lookupState;
    public final T.Y_2 lookupResultState;
    public final T.Y_2 feeState;
    public final T.Y_2 balanceState;
    public final T.Y_2 amountState;
    /**
     * A T.Y_2 state in variants 0 and 2; in variant 2 it feeds PimuScreens next to feeState. In
     * variant 1 it is the recipient address String.
     */
    public final Object feeDisplay;
    /**
     * A T.Y_2 in variants 0 and 2, read in variant 2 as the Boolean resolving flag. In variant 1
     * it is the Android Context.
     */
    public final Object progressSource;
    /**
     * A T.Y_2 in variants 0 and 2, handed in variant 2 to LaunchWalletJob as its result state. In
     * variant 1 it is the SealToastState.
     */
    public final Object resultTarget;

    /**
     * Variant 0: every argument lands in the field of the same name, including three extra T.Y_2
     * states kept in feeDisplay, progressSource and resultTarget.
     */
    public SendScreen(T.Y_2 primaryState, T.Y_2 busyState, T.Y_2 recipientState, T.Y_2 lookupState,
            T.Y_2 lookupResultState, T.Y_2 feeState, T.Y_2 balanceState, T.Y_2 amountState, T.Y_2 feeDisplay,
            T.Y_2 progressSource, T.Y_2 resultTarget, kotlinx.coroutines.CoroutineScope scope, d0.r_2 leadingHandle, d0.r_2 trailingHandle,
            InputHolder walletHolder, WalletRepository repository, AgentKeyStore service) {
        variant = 0;
        this.repository = repository;
        this.scope = scope;
        this.walletHolder = walletHolder;
        this.service = service;
        this.primaryState = primaryState;
        this.leadingHandle = leadingHandle;
        this.trailingHandle = trailingHandle;
        this.busyState = busyState;
        this.recipientState = recipientState;
        this.lookupState = lookupState;
        this.lookupResultState = lookupResultState;
        this.feeState = feeState;
        this.balanceState = balanceState;
        this.amountState = amountState;
        this.feeDisplay = feeDisplay;
        this.progressSource = progressSource;
        this.resultTarget = resultTarget;
    }

    /**
     * Variant 1: address, context and toast are parked in feeDisplay, progressSource and
     * resultTarget. The share branch of invoke casts them back by exactly this mapping, so moving
     * one to another field breaks those casts.
     */
    public SendScreen(T.Y_2 primaryState, T.Y_2 busyState, T.Y_2 recipientState, T.Y_2 lookupState,
            T.Y_2 lookupResultState, T.Y_2 feeState, T.Y_2 balanceState, T.Y_2 amountState, kotlinx.coroutines.CoroutineScope scope,
            Context context, d0.r_2 leadingHandle, d0.r_2 trailingHandle, String address, InputHolder walletHolder,
            WalletRepository repository, SealToastState toast, AgentKeyStore service) {
        variant = 1;
        this.scope = scope;
        this.repository = repository;
        this.walletHolder = walletHolder;
        this.service = service;
        this.feeDisplay = address;
        this.progressSource = context;
        this.resultTarget = toast;
        this.primaryState = primaryState;
        this.busyState = busyState;
        this.recipientState = recipientState;
        this.lookupState = lookupState;
        this.lookupResultState = lookupResultState;
        this.feeState = feeState;
        this.balanceState = balanceState;
        this.leadingHandle = leadingHandle;
        this.trailingHandle = trailingHandle;
        this.amountState = amountState;
    }

    /**
     * Variant 2: the wallet may be null. In that case the send form shows only the select-account
     * card.
     */
    public SendScreen(StoredWallet wallet, kotlinx.coroutines.CoroutineScope scope, WalletRepository repository, EthClient client,
            T.Y_2 primaryState, T.Y_2 busyState, T.Y_2 recipientState, Function0 leadingHandle,
            Function0 trailingHandle, T.Y_2 lookupState, T.Y_2 lookupResultState, T.Y_2 feeState,
            T.Y_2 balanceState, T.Y_2 amountState, T.Y_2 feeDisplay, T.Y_2 progressSource, T.Y_2 resultTarget) {
        variant = 2;
        this.walletHolder = wallet;
        this.scope = scope;
        this.repository = repository;
        this.service = client;
        this.primaryState = primaryState;
        this.busyState = busyState;
        this.recipientState = recipientState;
        this.leadingHandle = leadingHandle;
        this.trailingHandle = trailingHandle;
        this.lookupState = lookupState;
        this.lookupResultState = lookupResultState;
        this.feeState = feeState;
        this.balanceState = balanceState;
        this.amountState = amountState;
        this.feeDisplay = feeDisplay;
        this.progressSource = progressSource;
        this.resultTarget = resultTarget;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        // Dispatches on variant; any value other than 0 or 1 runs the send form.
        switch (this.variant) {
            case 0: {
                // Generate-and-register button
                B.B_2 columnScope = (B.B_2) receiver;
                T.o_2 composer = (T.o_2) composerObject;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SurfaceCard");
                // Same skip check as the other branches: only bits 0x01 and 0x10 of changed
                // matter. The body is skipped, with just composer.R() called, when they give 16
                // and composer.B() is true; changed 16 skips, while 17 composes.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String label = CommonUtils.localizeText("\u751f\u6210\u5e76\u6ce8\u518c");
                    float padding = AppDimens.cardPadding;
                    // primaryState holds a Boolean in this variant, and the button is enabled
                    // while it is false. A null value fails the unboxing with a
                    // NullPointerException.
                    boolean enabled = !(Boolean) primaryState.getValue();
                    f0.r_2 modifier = androidx.compose.foundation.layout.c_2.c(f0.o_2.a, 1.0F);
                    // This composer.W key and the composer.p(false) after the handler is chosen
                    // enclose the handler lookup; keep the two paired.
                    composer.W(-353206783);
                    boolean repositoryChanged = composer.i(repository);
                    // Joined with | rather than || so that every composer.i call runs even after
                    // an earlier one returns true.
                    boolean invalid = composer.i(scope) | repositoryChanged | composer.i((InputHolder) walletHolder)
                            | composer.i((AgentKeyStore) service);
                    Object action = composer.L();
                    // The object from composer.L() is reused unless one of the four checked
                    // dependencies changed or the object equals T.k_2.a. The state holders are not
                    // checked, so they stay as captured when the handler was built.
                    if (invalid || action == T.k_2.a) {
                        // This call passes primaryState eighth, followed by the three extra
                        // states, while the share branch uses a different argument order. Each
                        // call must follow its own parameter list.
                        action = new WalletActionHandler(busyState, recipientState, lookupState, lookupResultState,
                                feeState, balanceState, amountState, primaryState, (T.Y_2) feeDisplay,
                                (T.Y_2) progressSource, (T.Y_2) resultTarget, scope, (d0.r_2) leadingHandle,
                                (d0.r_2) trailingHandle, (InputHolder) walletHolder, repository,
                                (AgentKeyStore) service);
                        composer.g0(action);
                    }
                    // Whatever composer.L() returned is cast here, so it must be the Function0
                    // handler built in this branch.
                    Function0 onClick = (Function0) action;
                    composer.p(false);
                    ComposeComponentsKt.ChipButton(label, onClick, modifier, enabled, false, null, false, 0.0F, null,
                            composer, 384, 496);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Share-to-address form
                T.T0_2 linkState = balanceState;
                B.B_2 columnScope = (B.B_2) receiver;
                T.o_2 composer = (T.o_2) composerObject;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SurfaceCard");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String hint = CommonUtils.localizeText("\u94fe\u63a5\u76f4\u8fbe\uff1a\u5bf9\u65b9\u7528\u8be5\u5730\u5740\u7684\u94b1\u5305\u6253\u5f00\u5373\u53ef\uff0c\u4e0d\u9700\u8981\u89e3\u5bc6\u5bc6\u7801\u3002");
                    P0.N_2 hintStyle = AppTextStyles.bodySmall;
                    P.p1_2.b(hint, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(f0.o_2.a, AppDimens.itemGap));
                    String recipient = (String) primaryState.getValue();
                    composer.W(-1102835765);
                    Object updater = composer.L();
                    // The updater is built only when composer.L() returns T.k_2.a, with no
                    // dependency check. A later primaryState object therefore does not replace the
                    // one ValueUpdater was built with.
                    if (updater == T.k_2.a) {
                        updater = new ValueUpdater(primaryState, 0);
                        composer.g0(updater);
                    }
                    Function1 onValueChange = (Function1) updater;
                    composer.p(false);
                    // The field reads the recipient from primaryState, which holds a String in
                    // this variant, and sends edits through the updater.
                    ComposeComponentsKt.LabeledTextField(recipient, onValueChange,
                            CommonUtils.localizeText("\u63a5\u6536\u65b9\u5730\u5740\uff080x\u2026 \u6216 name.pimu\uff09"), null,
                            false, true, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0F,
                            null, composer, 196656, 0, 1048536);
                    String shareLabel = outline.a_2.C(f0.o_2.a,
                            AppDimens.smallGap, composer, "\u5206\u4eab\u7ed9\u8be5\u5730\u5740");
                    composer.W(-1102824529);
                    // Six inputs are checked: scope, repository, holder, key store, Context and
                    // toast with composer.i, and the address with composer.g. Using | keeps every
                    // call running.
                    boolean depsChanged = composer.i(scope) | composer.i(repository)
                            | composer.i((InputHolder) walletHolder) | composer.i((AgentKeyStore) service);
                    String address = (String) feeDisplay;
                    boolean invalid = depsChanged | composer.g(address) | composer.i((Context) progressSource)
                            | composer.i((SealToastState) resultTarget);
                    Object action = composer.L();
                    if (invalid || action == T.k_2.a) {
                        // The share overload receives the address, Context and SealToastState
                        // taken out of the reused fields.
                        action = new WalletActionHandler(busyState, primaryState, recipientState, lookupState,
                                lookupResultState, feeState, balanceState, amountState, scope,
                                (Context) progressSource, (d0.r_2) leadingHandle, (d0.r_2) trailingHandle, address,
                                (InputHolder) walletHolder, repository, (SealToastState) resultTarget,
                                (AgentKeyStore) service);
                        composer.g0(action);
                    }
                    Function0 onShare = (Function0) action;
                    composer.p(false);
                    // Enabled only when ShareScreens.stateIsTrue(busyState) is false and S3.o_2.z0
                    // returns false for the primaryState text.
                    ComposeComponentsKt.ChipButton(shareLabel, onShare,
                            androidx.compose.foundation.layout.c_2.c(f0.o_2.a, 1.0F),
                            !ShareScreens.stateIsTrue(busyState) && !S3.o_2.z0((String) primaryState.getValue()),
                            false, null, false, 0.0F, null, composer, 384, 496);
                    ShareLink link = (ShareLink) linkState.getValue();
                    // A ShareLink whose url is "" is treated like a null link. Neither the spacer
                    // nor shareLinkSection is emitted for it.
                    if (link == null || link.url.length() <= 0) {
                        link = null;
                    }
                    if (link != null) {
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(f0.o_2.a, AppDimens.sectionGap));
                        ShareScreens.shareLinkSection(link, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Send form
                B.B_2 columnScope = (B.B_2) receiver;
                T.o_2 composer = (T.o_2) composerObject;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PageColumn");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    B.c_2 top = B.k_2.a;
                    // Children of the outer column are spaced by sectionGap and aligned with
                    // f0.c_2.n.
                    B.h_2 sectionSpacing = B.k_2.g(AppDimens.sectionGap);
                    f0.h_2 start = f0.c_2.n;
                    B.A_2 columnPolicy = B.z_2.a(sectionSpacing, start, composer, 0);
                    // composer.P is read before the node is emitted. It is compared afterwards
                    // with composer.L() to decide whether setHash must run.
                    int columnHash = composer.P;
                    T.j0_2 columnLocals = composer.m();
                    f0.r_2 columnModifier = f0.a_2.d(composer, f0.o_2.a);
                    E0.i_2 nodeFactory = E0.j_2.b;
                    // This emit sequence repeats for every column and row in the form: composer.Z;
                    // then composer.l(nodeFactory) when composer.O is true, or composer.j0
                    // otherwise; then setMeasurePolicy, setLocals, setHash when needed, and
                    // setModifier, in that order.
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    T.b_2.A(setMeasurePolicy, composer, columnPolicy);
                    E0.h_2 setLocals = E0.j_2.e;
                    T.b_2.A(setLocals, composer, columnLocals);
                    E0.h_2 setHash = E0.j_2.g;
                    // setHash runs when composer.O is true or the value from composer.L() differs
                    // from columnHash; otherwise it is left out.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                        s0.E_2.i(columnHash, composer, columnHash, setHash);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    T.b_2.A(setModifier, composer, columnModifier);
                    composer.W(1619097579);
                    composer.W(2130428817);
                    StoredWallet wallet = (StoredWallet) walletHolder;
                    // Without a wallet only the select-account card is shown. Both keys opened
                    // above are closed with composer.p(false), and no form is built.
                    if (wallet == null) {
                        float zero = 0;
                        ComposeComponentsKt.ContentCard(null, new B.n0_2(zero, zero, zero, zero), null, false, true,
                                ScreenKeys.selectAccountCardLambda, composer, 221232, 13);
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.p(false);
                        composer.W(2130444528);
                        // A wallet whose canSign() returns false gets the watch-wallet card
                        // instead of the form.
                        if (!wallet.canSign()) {
                            float zero = 0;
                            ComposeComponentsKt.ContentCard(null, new B.n0_2(zero, zero, zero, zero), null, false,
                                    true, ScreenKeys.watchWalletNoSignCardLambda, composer, 221232, 13);
                            composer.p(false);
                            composer.p(false);
                        } else {
                            composer.p(false);
                            composer.W(2130458540);
                            // primaryState holds a String in this variant. Any non-empty text is
                            // shown in its own card above the form through SectionContentLambda
                            // variant 15; an empty string shows nothing.
                            if (((String) primaryState.getValue()).length() > 0) {
                                float zero = 0;
                                ComposeComponentsKt.ContentCard(null, new B.n0_2(zero, zero, zero, zero), null, true,
                                        true, b0.j_2.d(-1226622190, new SectionContentLambda(primaryState, 15), composer),
                                        composer, 224304, 5);
                            }
                            composer.p(false);

                            // Recipient address
                            float labelGap = AppDimens.labelGap;
                            // The address block uses labelGap between its label row and its input
                            // card, which is smaller than the sectionGap between blocks.
                            B.A_2 addressPolicy = B.z_2.a(B.k_2.g(labelGap), start, composer, 0);
                            int addressHash = composer.P;
                            T.j0_2 addressLocals = composer.m();
                            f0.r_2 addressModifier = f0.a_2.d(composer, f0.o_2.a);
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            T.b_2.A(setMeasurePolicy, composer, addressPolicy);
                            T.b_2.A(setLocals, composer, addressLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), addressHash)) {
                                s0.E_2.i(addressHash, composer, addressHash, setHash);
                            }
                            T.b_2.A(setModifier, composer, addressModifier);
                            ComposeComponentsKt.DetailRow(CommonUtils.localizeText("\u6536\u6b3e\u5730\u5740"), null, null,
                                    0L, null, composer, 0, 30);
                            // Uses factor 0.55 while ShareScreens.stateIsTrue(busyState) holds,
                            // and 1.0 otherwise.
                            f0.r_2 addressCardModifier = a.a_2.O(f0.o_2.a,
                                    ShareScreens.stateIsTrue(busyState) ? 0.55F : 1.0F);
                            float cardPadding = AppDimens.cardPadding;
                            float itemGap = AppDimens.itemGap;
                            float zero = 0;
                            B.n0_2 addressInsets = new B.n0_2(cardPadding, itemGap, cardPadding, zero);
                            Function0 onLeading = (Function0) leadingHandle;
                            Function0 onTrailing = (Function0) trailingHandle;
                            // AddressInputCard variant 1 gets the recipient state, both callbacks,
                            // busyState and the two lookup states.
                            ComposeComponentsKt.ContentCard(addressCardModifier, addressInsets, null, false, false,
                                    b0.j_2.d(352621583, new AddressInputCard(recipientState, onLeading, busyState,
                                            onTrailing, lookupState, lookupResultState, 1), composer),
                                    composer, 196608, 28);
                            // Ends the address column opened above.
                            composer.p(true);

                            // Spendable amount is the balance minus the estimated fee
                            BigInteger fee = (BigInteger) feeState.getValue();
                            // A missing fee or balance counts as zero. With balance 1000 and fee
                            // 21, spendable is 979; with no fee it is 1000; with no balance and
                            // fee 21 it is -21, since nothing bounds the result below.
                            BigInteger feeOrZero = fee == null ? BigInteger.ZERO : fee;
                            BigInteger balance = (BigInteger) balanceState.getValue();
                            BigInteger spendable = (balance == null ? BigInteger.ZERO : balance).subtract(feeOrZero);
                            // Preset options pair a label with a percentage. The localized first
                            // label maps to 100, followed by 20, 50 and 80 with literal labels,
                            // and the list keeps this order.
                            Pair[] presets = new Pair[4];
                            String allLabel = CommonUtils.localizeText("\u5168\u90e8");
                            presets[0] = new Pair(allLabel, 100);
                            presets[1] = new Pair("20%", 20);
                            presets[2] = new Pair("50%", 50);
                            presets[3] = new Pair("80%", 80);
                            List percentOptions = CollectionUtils2.listOf(presets);

                            // Amount
                            B.A_2 amountPolicy = B.z_2.a(B.k_2.g(labelGap), start, composer, 0);
                            int amountHash = composer.P;
                            T.j0_2 amountLocals = composer.m();
                            f0.r_2 amountModifier = f0.a_2.d(composer, f0.o_2.a);
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            T.b_2.A(setMeasurePolicy, composer, amountPolicy);
                            T.b_2.A(setLocals, composer, amountLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), amountHash)) {
                                s0.E_2.i(amountHash, composer, amountHash, setHash);
                            }
                            T.b_2.A(setModifier, composer, amountModifier);
                            ComposeComponentsKt.DetailRow(CommonUtils.localizeText("\u91d1\u989d"), null, null, 0L, null,
                                    composer, 0, 30);
                            // Here busyState is unboxed directly, so it must hold a non-null
                            // Boolean. The address card instead reads it through
                            // ShareScreens.stateIsTrue.
                            f0.r_2 amountCardModifier = a.a_2.O(f0.o_2.a,
                                    ((Boolean) busyState.getValue()).booleanValue() ? 0.55F : 1.0F);
                            B.n0_2 amountInsets = new B.n0_2(cardPadding, itemGap, cardPadding, zero);
                            // ScreenContent receives the balance state, the spendable value
                            // computed above, the amount state and the presets.
                            ComposeComponentsKt.ContentCard(amountCardModifier, amountInsets, null, false, false,
                                    b0.j_2.d(-1699408776,
                                            new ScreenContent(balanceState, spendable, amountState, percentOptions),
                                            composer),
                                    composer, 196608, 28);
                            composer.p(true);

                            // Network fee
                            B.A_2 feePolicy = B.z_2.a(B.k_2.g(labelGap), start, composer, 0);
                            int feeHash = composer.P;
                            T.j0_2 feeLocals = composer.m();
                            f0.r_2 feeModifier = f0.a_2.d(composer, f0.o_2.a);
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            T.b_2.A(setMeasurePolicy, composer, feePolicy);
                            T.b_2.A(setLocals, composer, feeLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), feeHash)) {
                                s0.E_2.i(feeHash, composer, feeHash, setHash);
                            }
                            T.b_2.A(setModifier, composer, feeModifier);
                            ComposeComponentsKt.DetailRow(CommonUtils.localizeText("\u7f51\u7edc\u8d39"), null, null, 0L,
                                    null, composer, 0, 30);
                            T.Y_2 feeDisplayState = (T.Y_2) feeDisplay;
                            // PimuScreens variant 14 shows the fee from feeState together with
                            // feeDisplayState.
                            ComposeComponentsKt.ContentCard(null, null, null, false, false,
                                    b0.j_2.d(-528200105, new PimuScreens(feeState, feeDisplayState, 14), composer),
                                    composer, 196608, 31);
                            // sending is the Boolean that f.e_2.f returns for busyState. Together
                            // with resolvingState it decides whether the progress row appears.
                            boolean sending = (Boolean) f.e_2.f(composer, true, 2130653067, busyState);
                            T.Y_2 resolvingState = (T.Y_2) progressSource;
                            if (sending || (Boolean) resolvingState.getValue()) {
                                // Progress row while resolving or sending
                                f0.i_2 centerVertically = f0.c_2.l;
                                B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                                int rowHash = composer.P;
                                T.j0_2 rowLocals = composer.m();
                                f0.r_2 rowModifier = f0.a_2.d(composer, f0.o_2.a);
                                composer.Z();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                                T.b_2.A(setLocals, composer, rowLocals);
                                if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                                    s0.E_2.i(rowHash, composer, rowHash, setHash);
                                }
                                T.b_2.A(setModifier, composer, rowModifier);
                                f0.r_2 indicatorModifier = androidx.compose.foundation.layout.c_2.j(f0.o_2.a,
                                        AppIcons.smallSize);
                                float strokeWidth = AppStrokes.thin;
                                P.N0_2.a(indicatorModifier, AppColors.current().accent, strokeWidth, 0L, 0, composer, 0,
                                        24);
                                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(f0.o_2.a,
                                        AppDimens.smallGap));
                                // The resolving text wins when both flags are true; the second
                                // text appears only when sending alone is true.
                                String progressText = CommonUtils.localizeText(
                                        ((Boolean) resolvingState.getValue()).booleanValue()
                                                ? "\u6b63\u5728\u89e3\u6790\u540d\u5b57\u2026"
                                                : "\u6b63\u5728\u7b7e\u540d\u5e76\u5e7f\u64ad\u5230\u94fe\u4e0a\u2026");
                                P0.N_2 progressStyle = AppTextStyles.bodySmall;
                                P.p1_2.b(progressText, null, AppColors.current().textMuted, 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, progressStyle, composer, 0, 0, 65530);
                                composer.p(true);
                            }
                            composer.p(false);

                            // Send button
                            String sendLabel = CommonUtils.localizeText(((Boolean) busyState.getValue()).booleanValue()
                                    ? "\u53d1\u9001\u4e2d\u2026" : "\u7b7e\u540d\u5e76\u53d1\u9001");
                            composer.W(2130673927);
                            boolean scopeChanged = composer.i(scope);
                            // The send handler is rebuilt only for changes in scope, repository,
                            // wallet and ethClient. The wallet is checked with composer.g and the
                            // others with composer.i.
                            boolean depsChanged = scopeChanged | composer.i(repository) | composer.g(wallet);
                            EthClient ethClient = (EthClient) service;
                            boolean invalid = depsChanged | composer.i(ethClient);
                            Object sendAction = composer.L();
                            if (invalid || sendAction == T.k_2.a) {
                                T.Y_2 resultState = (T.Y_2) resultTarget;
                                // LaunchWalletJob is given the recipient, amount and fee states
                                // together with primaryState, the wallet, ethClient,
                                // resolvingState and resultState.
                                sendAction = new LaunchWalletJob(scope, repository, wallet, primaryState, amountState,
                                        feeState, recipientState, ethClient, resolvingState, resultState);
                                composer.g0(sendAction);
                            }
                            Function0 onSend = (Function0) sendAction;
                            composer.p(false);
                            // Enabled only when neither busyState nor resolvingState is true and
                            // S3.o_2.z0 returns false for both the recipient text and the amount
                            // text.
                            ComposeComponentsKt.ChipButton(sendLabel, onSend,
                                    androidx.compose.foundation.layout.c_2.c(f0.o_2.a, 1.0F),
                                    !(Boolean) busyState.getValue() && !(Boolean) resolvingState.getValue()
                                            && !S3.o_2.z0((String) recipientState.getValue())
                                            && !S3.o_2.z0((String) amountState.getValue()),
                                    false, null, false, 0.0F, null, composer, 384, 496);
                            composer.p(false);
                        }
                    }
                    // Closes the outer column opened at the top of this branch.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
