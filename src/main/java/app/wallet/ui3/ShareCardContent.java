/*
 * Supplies three composable bodies behind one Function3, picked by the kind each constructor
 * fixes. Kind 0 renders a localized description, a full-width button whose click object is a
 * GeneratePasswordAction, and the stored SharePassword when its password is non-empty. Kind 1
 * builds a weighted column with a ContentCard of ShardPanel, a row of three buttons wired to the
 * navigate callback, and an AppDialog shown while the dailyText holder is true. Kind 2 fills a box
 * with a list whose content is an AccountListScreen. Every kind returns early through composer.R()
 * under the same changed-bits test, and click objects are kept between passes until an input they
 * depend on changes.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.util2.CommonUtils;
import model.SharePassword;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import wallet.storage.AgentKeyStore;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Composable content lambdas for the share card, the wallet overview and the share list;
 * {@link #kind} selects which one is rendered.
 */
public final class ShareCardContent implements kotlin.jvm.functions.Function3 {
    /**
     * kind is 0, 1 or 2, one value per constructor. invoke treats anything other than 0 and 1 as
     * the list screen.
     */
    public final int kind;
    public final String text;
    public final WalletRepository state;
    public final T.Y_2 totalLimit;
    public final T.Y_2 dailyLimit;
    /**
     * The Object-typed slots hold different types per kind. The casts in invoke must match the
     * constructor that built the instance, or they throw ClassCastException.
     */
    public final Object wallet;
    public final Object sender;
    public final Object link;
    public final Object amount;
    public final T.Y_2 totalText;
    /**
     * In kind 1 this holder is read as a Boolean that shows the dialog, not as a text, so its
     * content is set by the caller regardless of the name.
     */
    public final T.Y_2 dailyText;
    public final Object context;
    public final Object toastState;
    public final Object request;
    public final T.Y_2 isLoading;
    public final T.Y_2 balance;
    public final T.Y_2 onRefresh;

    /**
     * Kind 2: wallet is the back callback and sender the select callback, context and toastState
     * are T.T0_2 values, amount is a d0.r_2 and request a d0.u_2. All of them are handed to
     * AccountListScreen.
     */
    public ShareCardContent(kotlin.jvm.functions.Function0 wallet, kotlin.jvm.functions.Function1 sender, T.Y_2 totalLimit, T.Y_2 dailyLimit, T.Y_2 totalText,
            T.Y_2 dailyText, T.Y_2 isLoading, T.Y_2 balance, T.Y_2 onRefresh, T.T0_2 context, T.T0_2 toastState,
            d0.r_2 amount, d0.u_2 request, String text, String link, WalletRepository state) {
        kind = 2;
        this.text = text;
        this.state = state;
        this.totalLimit = totalLimit;
        this.dailyLimit = dailyLimit;
        this.wallet = wallet;
        this.sender = sender;
        this.link = link;
        this.amount = amount;
        this.totalText = totalText;
        this.dailyText = dailyText;
        this.context = context;
        this.toastState = toastState;
        this.request = request;
        this.isLoading = isLoading;
        this.balance = balance;
        this.onRefresh = onRefresh;
    }

    /**
     * Kind 0. Link holds a AgentKeyStore, sender an InputHolder, and wallet the kotlinx.coroutines.CoroutineScope handed to
     * GeneratePasswordAction. Amount and request are both d0.r_2 lists.
     */
    public ShareCardContent(T.Y_2 totalLimit, T.Y_2 dailyLimit, T.Y_2 totalText, T.Y_2 dailyText, T.Y_2 isLoading,
            T.Y_2 balance, T.Y_2 onRefresh, kotlinx.coroutines.CoroutineScope wallet, Context context, d0.r_2 amount, d0.r_2 request,
            String text, InputHolder sender, WalletRepository state, SealToastState toastState, AgentKeyStore link) {
        kind = 0;
        this.wallet = wallet;
        this.state = state;
        this.sender = sender;
        this.link = link;
        this.text = text;
        this.context = context;
        this.toastState = toastState;
        this.totalLimit = totalLimit;
        this.dailyLimit = dailyLimit;
        this.totalText = totalText;
        this.dailyText = dailyText;
        this.isLoading = isLoading;
        this.balance = balance;
        this.amount = amount;
        this.request = request;
        this.onRefresh = onRefresh;
    }

    /**
     * Kind 1. Wallet and sender hold Lists, link a String, amount the kotlin.jvm.functions.Function1 navigate callback,
     * and request a T.Y_2 holder.
     */
    public ShareCardContent(String text, T.Y_2 totalLimit, T.Y_2 dailyLimit, T.Y_2 totalText, T.Y_2 dailyText,
            T.Y_2 isLoading, T.Y_2 balance, List wallet, List sender, String link, kotlin.jvm.functions.Function1 amount,
            T.Y_2 onRefresh, T.Y_2 request, WalletRepository state, Context context, SealToastState toastState) {
        kind = 1;
        this.text = text;
        this.totalLimit = totalLimit;
        this.dailyLimit = dailyLimit;
        this.totalText = totalText;
        this.dailyText = dailyText;
        this.isLoading = isLoading;
        this.balance = balance;
        this.wallet = wallet;
        this.sender = sender;
        this.link = link;
        this.amount = amount;
        this.onRefresh = onRefresh;
        this.request = request;
        this.state = state;
        this.context = context;
        this.toastState = toastState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        WalletRepository state = this.state;
        f0.o_2 modifier = f0.o_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object amount = this.amount;
        // empty is compared with what composer.L() returns to tell whether an object has been
        // stored yet.
        Object empty = T.k_2.a;
        Object toastState = this.toastState;
        Object context = this.context;
        Object request = this.request;
        Object link = this.link;
        Object sender = this.sender;
        Object wallet = this.wallet;
        switch (this.kind) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // With changed = 16, 16 & 0x11 gives 16, so if composer.B() is true only
                    // composer.R() runs. With changed = 17 the mask gives 17 and the body always
                    // renders.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // The description goes through CommonUtils.localizeText and is passed to
                        // P.p1_2.b with the caption style and the theme's secondary text colour.
                        String description = CommonUtils.localizeText("\u751f\u6210\u4e00\u4e2a\u89e3\u5bc6\u5bc6\u7801\uff0c\u968f\u94fe\u63a5\u4e00\u8d77\u53d1\u51fa\u53bb\uff1b\u5bf9\u65b9\u8f93\u5165\u5bc6\u7801\u5373\u53ef\u53d6\u4ef6\u3002\u64a4\u9500\u5206\u4eab\u6216\u5230\u671f\u540e\uff0c\u5bc6\u7801\u5bf9\u65b0\u6536\u4ef6\u4eba\u4e0d\u518d\u53ef\u7528\uff0c\u5df2\u4e0b\u8f7d\u7684\u5185\u5bb9\u65e0\u6cd5\u6536\u56de\u3002");
                        P0.N_2 captionStyle = AppTextStyles.caption;
                        P.p1_2.b(description, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        // outline.a_2.C receives the modifier, the section spacing, the composer
                        // and the unlocalized label. Its String result becomes the button text.
                        String buttonText = outline.a_2.C(modifier,
                                AppDimens.sectionSpacing, composer, "\u751f\u6210\u89e3\u5bc6\u5bc6\u7801");
                        // Between composer.W and composer.p(false), the stored click object is
                        // reused unless composer.i or composer.g reports a change in the scope,
                        // repository, input holder, key store, text, context or toast state, or
                        // nothing is stored yet.
                        composer.W(-1102872787);
                        boolean walletChanged = composer.i((kotlinx.coroutines.CoroutineScope) wallet);
                        boolean invalid = composer.i(state) | walletChanged | composer.i((InputHolder) sender)
                                | composer.i((AgentKeyStore) link);
                        String text = this.text;
                        boolean invalidAll = invalid | composer.g(text) | composer.i((Context) context)
                                | composer.i((SealToastState) toastState);
                        Object onGenerate = composer.L();
                        if (invalidAll || onGenerate == empty) {
                            T.Y_2 balanceState = balance;
                            d0.r_2 amountList = (d0.r_2) amount;
                            // These casts follow the kind 0 constructor: wallet is the scope,
                            // sender the InputHolder, link the AgentKeyStore, and both amount and
                            // request are d0.r_2 lists.
                            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) wallet;
                            T.Y_2 totalLimitState = this.totalLimit;
                            T.Y_2 dailyLimitState = this.dailyLimit;
                            T.Y_2 totalTextState = totalText;
                            T.Y_2 dailyTextState = this.dailyText;
                            T.Y_2 loadingState = this.isLoading;
                            WalletRepository repository = this.state;
                            InputHolder inputHolder = (InputHolder) sender;
                            Context appContext = (Context) context;
                            SealToastState toast = (SealToastState) toastState;
                            AgentKeyStore service = (AgentKeyStore) link;
                            d0.r_2 requestList = (d0.r_2) request;
                            T.Y_2 refreshState = onRefresh;
                            // GeneratePasswordAction takes all sixteen values in constructor
                            // order. Storing it with composer.g0 lets later passes return it from
                            // composer.L().
                            onGenerate = new GeneratePasswordAction(totalLimitState, dailyLimitState, totalTextState,
                                    dailyTextState, loadingState, balanceState, refreshState, scope, appContext,
                                    amountList, requestList, text, inputHolder, repository, toast, service);
                            composer.g0(onGenerate);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) onGenerate;
                        composer.p(false);
                        // The button fills the width and is enabled only while app.share.B_2.r
                        // applied to the totalLimit holder returns false.
                        ComposeComponentsKt.PrimaryButton(buttonText, onClick,
                                androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), !app.share.B_2.r(this.totalLimit),
                                false, null, false, 0.0F, null, composer, 384, 496);
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.itemSpacing));
                        // balance must hold a SharePassword or null, or this cast throws.
                        SharePassword value = (SharePassword) balance.getValue();
                        // Only show a generated password that is not empty
                        if (value == null || value.password.length() <= 0) {
                            value = null;
                        }
                        if (value != null) {
                            B.d_2.d(composer,
                                    androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.smallSpacing));
                            app.share.ShareScreens.passwordView(value, composer, 0);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                        B.e_2 verticalArrangement = B.k_2.c;
                        f0.h_2 horizontalAlignment = f0.c_2.n;
                        // The outer column is set up in a fixed order. First composer.l or
                        // composer.j0 runs depending on composer.O. Then T.b_2.A sets the measure
                        // policy, the locals and the modifier, and the same order repeats for the
                        // inner column and the row.
                        B.A_2 columnPolicy = B.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int keyHash = composer.P;
                        T.j0_2 locals = composer.m();
                        f0.r_2 materialized = f0.a_2.d(composer, fillModifier);
                        E0.i_2 constructor = E0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        E0.h_2 setMeasurePolicy = E0.j_2.f;
                        T.b_2.A(setMeasurePolicy, composer, columnPolicy);
                        E0.h_2 setLocals = E0.j_2.e;
                        T.b_2.A(setLocals, composer, locals);
                        E0.h_2 setKeyHash = E0.j_2.g;
                        // The key hash is written only when composer.O is true or K3.k_2.a says
                        // the stored value differs from keyHash.
                        if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
                            s0.E_2.i(keyHash, composer, keyHash, setKeyHash);
                        }
                        E0.h_2 setModifier = E0.j_2.d;
                        T.b_2.A(setModifier, composer, materialized);
                        if (!(1.0F > 0.0)) {
                            C.a_2.a("invalid weight; must be greater than zero");
                        }
                        // i2.t_2.B receives 1.0 and Float.MAX_VALUE, and its result is the weight
                        // given to the LayoutWeightElement.
                        float weight = i2.t_2.B(1.0F, Float.MAX_VALUE);
                        // The weighted element is combined with app.share.B_2.R(composer) by
                        // app.share.B_2.X and then passed through withSystemBarInsets with flag 1.
                        f0.r_2 contentModifier = ComposeComponentsKt.withSystemBarInsets(
                                app.share.B_2.X(new LayoutWeightElement(weight, true), app.share.B_2.R(composer)), composer, 1);
                        B.A_2 innerPolicy = B.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int innerKeyHash = composer.P;
                        T.j0_2 innerLocals = composer.m();
                        f0.r_2 innerMaterialized = f0.a_2.d(composer, contentModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(setMeasurePolicy, composer, innerPolicy);
                        T.b_2.A(setLocals, composer, innerLocals);
                        if (composer.O || !K3.k_2.a(composer.L(), innerKeyHash)) {
                            s0.E_2.i(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        T.b_2.A(setModifier, composer, innerMaterialized);
                        String text = this.text;
                        T.Y_2 dailyLimitState = this.dailyLimit;
                        T.Y_2 balanceState = balance;
                        T.Y_2 totalLimitState = this.totalLimit;
                        T.Y_2 totalTextState = totalText;
                        T.Y_2 dailyTextState = this.dailyText;
                        T.Y_2 loadingState = this.isLoading;
                        List items = (List) wallet;
                        List otherItems = (List) sender;
                        String linkText = (String) link;
                        kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1) amount;
                        // The card content is a ShardPanel built from the six holders, both lists,
                        // the link text and navigate, and wrapped by b0.j_2.d under key
                        // -842743862.
                        ComposeComponentsKt.ContentCard(null, false,
                                b0.j_2.d(-842743862, new ShardPanel(text, totalLimitState, dailyLimitState,
                                        totalTextState, dailyTextState, loadingState, balanceState, items, otherItems,
                                        linkText, navigate), composer),
                                composer, 384, 3);
                        // Each of the three composer.Z() calls pairs with one composer.p(true).
                        // This one follows the inner column, and the two after the buttons follow
                        // the row and the outer column.
                        composer.p(true);
                        WeakHashMap insetsByView = B.E0_2.v;
                        float bottomInset = B.d_2.f(B.c_2.e(composer).e, composer).a();
                        // The row takes the full width and AppDimens.screenPadding through a_2.k.
                        // The top padding is the section spacing.
                        f0.r_2 rowBase = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), AppDimens.screenPadding,
                                0.0F, 2);
                        float topPadding = AppDimens.sectionSpacing;
                        // Bottom padding is the larger of the system inset and the regular spacing
                        f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.m(rowBase, 0.0F, topPadding, 0.0F,
                                ((b1.f_2) i2.t_2.A(new b1.f_2(bottomInset), new b1.f_2(topPadding))).a, 5);
                        // Children are arranged with AppDimens.itemSpacing. Receive and swap pass
                        // 1.0 to B.u0_2.a while transfer passes 1.2.
                        B.t0_2 rowPolicy = B.r0_2.a(B.k_2.g(AppDimens.itemSpacing), f0.c_2.l, composer, 48);
                        int rowKeyHash = composer.P;
                        T.j0_2 rowLocals = composer.m();
                        f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                        T.b_2.A(setLocals, composer, rowLocals);
                        if (composer.O || !K3.k_2.a(composer.L(), rowKeyHash)) {
                            s0.E_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        T.b_2.A(setModifier, composer, rowMaterialized);
                        String receiveText = CommonUtils.localizeText("\u6536\u6b3e");
                        composer.W(1996702281);
                        boolean receiveInvalid = composer.g(navigate);
                        Object onReceive = composer.L();
                        if (receiveInvalid || onReceive == empty) {
                            // The receive click object is a LaunchCallback with code 28 and
                            // navigate, and it is rebuilt only when navigate changes. Swap uses
                            // code 29 under the same rule.
                            onReceive = new LaunchCallback(28, navigate);
                            composer.g0(onReceive);
                        }
                        kotlin.jvm.functions.Function0 receiveClick = (kotlin.jvm.functions.Function0) onReceive;
                        composer.p(false);
                        ComposeComponentsKt.SecondaryButton(receiveText, receiveClick, B.u0_2.a(1.0F), false, 0L,
                                false, null, null, 0.0F, null, composer, 0, 1016);
                        String transferText = CommonUtils.localizeText("\u8f6c\u8d26");
                        composer.W(1996707029);
                        boolean transferInvalid = composer.g(navigate) | composer.g(text);
                        T.Y_2 refreshState = onRefresh;
                        boolean transferInvalid2 = transferInvalid | composer.g(refreshState)
                                | composer.g(totalLimitState) | composer.g(totalTextState);
                        T.Y_2 requestState = (T.Y_2) request;
                        boolean transferInvalid3 = transferInvalid2 | composer.g(requestState);
                        Object onTransfer = composer.L();
                        // SendTask is rebuilt when navigate, text, the refresh holder, the
                        // totalLimit holder, the totalText holder or the request holder changes.
                        if (transferInvalid3 || onTransfer == empty) {
                            onTransfer = new SendTask(navigate, text, refreshState, totalLimitState,
                                    totalTextState, requestState);
                            composer.g0(onTransfer);
                        }
                        kotlin.jvm.functions.Function0 transferClick = (kotlin.jvm.functions.Function0) onTransfer;
                        composer.p(false);
                        // Transfer is enabled only while state.activeWallet holds a non-null
                        // value.
                        ComposeComponentsKt.PrimaryButton(transferText, transferClick, B.u0_2.a(1.2F),
                                state.activeWallet.getValue() != null, false, null, false, 0.0F, null, composer, 0,
                                496);
                        String swapText = CommonUtils.localizeText("\u95ea\u5151");
                        composer.W(1996728510);
                        boolean swapInvalid = composer.g(navigate);
                        Object onSwap = composer.L();
                        if (swapInvalid || onSwap == empty) {
                            onSwap = new LaunchCallback(29, navigate);
                            composer.g0(onSwap);
                        }
                        kotlin.jvm.functions.Function0 swapClick = (kotlin.jvm.functions.Function0) onSwap;
                        composer.p(false);
                        ComposeComponentsKt.SecondaryButton(swapText, swapClick, B.u0_2.a(1.0F), false, 0L, false,
                                null, null, 0.0F, null, composer, 0, 1016);
                        composer.p(true);
                        composer.p(true);
                        // The dailyText holder must hold a Boolean here. The dismiss object is a
                        // StateToggle with code 10 on that holder, and it is created once, because
                        // only the empty marker is checked before building it.
                        T.Y_2 dialogState = this.dailyText;
                        if ((Boolean) dialogState.getValue()) {
                            composer.W(1283245279);
                            Object onDismiss = composer.L();
                            if (onDismiss == empty) {
                                onDismiss = new app.actions.StateToggle(dialogState, 10);
                                composer.g0(onDismiss);
                            }
                            kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) onDismiss;
                            composer.p(false);
                            SealToastState toast = (SealToastState) toastState;
                            T.Y_2 requestValue = (T.Y_2) request;
                            T.Y_2 dialogFlag = this.dailyText;
                            T.Y_2 limitState = this.totalLimit;
                            T.Y_2 refresh = onRefresh;
                            Context appContext = (Context) context;
                            // WalletScreenContent receives the same dailyText holder, the text,
                            // the totalLimit and refresh holders, the context, the toast state and
                            // the request holder. It is wrapped by b0.j_2.d under key 1514899520.
                            ComposeComponentsKt.AppDialog(dismiss, null, false, null,
                                    b0.j_2.d(1514899520, new WalletScreenContent(dialogFlag, text, limitState, refresh,
                                            appContext, toast, requestValue), composer),
                                    composer, 24582, 14);
                        }
                    }
                    return unit;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // The box starts from the fill modifier passed through withSystemBarInsets
                        // with flag 3, and B.r_2.d builds its policy from f0.c_2.b and false.
                        f0.r_2 boxModifier = ComposeComponentsKt.withSystemBarInsets(
                                androidx.compose.foundation.layout.c_2.c, composer, 3);
                        C0.H_2 boxPolicy = B.r_2.d(f0.c_2.b, false);
                        int keyHash = composer.P;
                        T.j0_2 locals = composer.m();
                        f0.r_2 materialized = f0.a_2.d(composer, boxModifier);
                        E0.i_2 constructor = E0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer, boxPolicy);
                        T.b_2.A(E0.j_2.e, composer, locals);
                        E0.h_2 setKeyHash = E0.j_2.g;
                        if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
                            s0.E_2.i(keyHash, composer, keyHash, setKeyHash);
                        }
                        T.b_2.A(E0.j_2.d, composer, materialized);
                        // The list modifier passes AppDimens.listMinHeight to c_2.o and then
                        // applies c_2.c with 1.0 to the result.
                        f0.r_2 listModifier = androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.b,
                                        0.0F, AppDimens.listMinHeight, 1),
                                1.0F);
                        // The AccountListScreen is rebuilt only when text, repository, either
                        // limit holder, onBack, onSelect or the link text changes. The text
                        // holders, loading, balance, refresh, context, toast, amount list and
                        // request map are captured at build time and are not checked.
                        composer.W(-1869990607);
                        String text = this.text;
                        boolean invalid = composer.g(text);
                        WalletRepository repository = this.state;
                        boolean invalid1 = invalid | composer.i(repository);
                        T.Y_2 totalLimitState = this.totalLimit;
                        boolean invalid2 = invalid1 | composer.g(totalLimitState);
                        T.Y_2 dailyLimitState = this.dailyLimit;
                        boolean invalid3 = invalid2 | composer.g(dailyLimitState);
                        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) wallet;
                        boolean invalid4 = invalid3 | composer.g(onBack);
                        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) sender;
                        boolean invalid5 = invalid4 | composer.g(onSelect);
                        String linkText = (String) link;
                        boolean invalid6 = invalid5 | composer.g(linkText);
                        Object content = composer.L();
                        if (invalid6 || content == empty) {
                            T.Y_2 totalTextState = totalText;
                            d0.u_2 requestMap = (d0.u_2) request;
                            T.Y_2 loadingState = this.isLoading;
                            d0.r_2 amountList = (d0.r_2) amount;
                            T.Y_2 dailyTextState = this.dailyText;
                            T.T0_2 contextValue = (T.T0_2) context;
                            T.T0_2 toastValue = (T.T0_2) toastState;
                            T.Y_2 balanceState = balance;
                            T.Y_2 refreshState = onRefresh;
                            content = new AccountListScreen(onBack, onSelect, totalLimitState, dailyLimitState,
                                    totalTextState, dailyTextState, loadingState, balanceState, refreshState,
                                    contextValue, toastValue, amountList, requestMap, text, linkText, repository);
                            composer.g0(content);
                        }
                        kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) content;
                        composer.p(false);
                        // M3.a_2.F receives the list modifier and listContent. The
                        // composer.p(true) after it pairs with the box's composer.Z().
                        M3.a_2.F(listModifier, null, null, false, null, null, null, false, null, listContent,
                                composer, 0, 510);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
