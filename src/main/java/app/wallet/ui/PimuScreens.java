/*
 * Draws one of nineteen composable bodies for the wallet screens: cards, dialogs, a menu, an
 * animated field and a list item. The variant number, switched on in invoke, picks the body. Each
 * instance holds two state holders, valueState and extraState, and their types depend on the
 * variant: a fee and a gas price string, a message and a retry target, a preview flag and a
 * Preview, or a filter key and a direction key. invoke casts its three arguments to a receiver
 * scope, a composer and an int flag word. Most branches first test that flag word and call
 * composer.R() instead of drawing. Click, retry and text-change handlers are built from the two
 * holders and cached through composer.L() and composer.g0, so the same objects are reused on later
 * passes. Variants 14 and 17 are handled by private helpers.
 */
package app.wallet.ui;

import P.p1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.util2.CommonUtils;
import app.input.TextChangeHandler;
import app.melredex.ComposeComponentsKt;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import app.upload2.Preview;
import app.upload2.StakingPartErrors;
import app.upload2.UploadTerminateQuote;
import app.util.AppUtils;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui3.ActionContent;
import app.wallet.ui3.AddressFormatter;
import app.wallet.ui3.DirectionFilterAction;
import app.wallet.ui3.UploadErrorMessages;
import app.wallet.ui3.FilterChips;
import kotlin.collections.CollectionsKt;
import app.wallet.ui3.OriginResetAction;
import app.wallet.ui3.ReloadAction;
import app.wallet.ui3.RetryAction;
import app.wallet.ui3.RetryLoadAction;
import app.wallet.ui3.StakingRetryAction;
import app.wallet.ui3.StakingUiKt;
import app.share.ShareScreens;
import app.wallet.ui3.TokenAmountFormat;

import java.math.BigInteger;
import java.util.List;
import java.util.Set;

/**
 * Composable card and dialog bodies of the wallet screens; {@link #variant} selects which one is drawn.
 */
public final class PimuScreens implements kotlin.jvm.functions.Function3 {
    /**
     * Values 0 to 17 have their own case in invoke. Any other value, including negatives, falls to
     * the default branch, which draws the filter chips.
     */
    public final int variant;
    /**
     * Read by every branch, but its content type changes with the variant: Boolean in 0, String in
     * most cards, Preview-free BigInteger in 13 and 14, StakingPartErrors in 11,
     * UploadTerminateQuote in 15 and a List in 16. The unchecked casts in invoke fail at run time
     * if the wrong type is stored.
     */
    public final T.Y_2 valueState;
    /**
     * The second holder. Depending on the variant it is a retry or reload target, an error string,
     * a colour flag, a Preview, a list whose size is shown, or the direction filter key.
     */
    public final T.Y_2 extraState;

    /**
     * Stores the arguments without any checks. The pairing of variant and holder types is up to
     * the caller, because invoke casts the holder values to whatever the chosen branch expects.
     */
    public PimuScreens(T.Y_2 valueState, T.Y_2 extraState, int variant) {
        this.variant = variant;
        this.valueState = valueState;
        this.extraState = extraState;
    }

    /**
     * Body for variant 14. It draws a row with a weighted label and the fee, then a gas price info
     * row, then a muted caption hint. valueState holds a nullable BigInteger fee and extraState
     * holds the gas price as a non-null String.
     */
    private final Object networkFeeContent(Object obj, Object obj2, Object obj3) {
        B.B_2 columnScope = (B.B_2) obj;
        T.o_2 composer = (T.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        K3.k_2.e(columnScope, "$this$SurfaceCard");
        // The test needs bit 0x10 set and bit 0x01 clear. A flag word of 16 gives 16 & 0x11 = 16,
        // so composer.R() runs if composer.B() is also true. Values 0 and 17 always draw.
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.i_2 verticalAlignment = f0.c_2.l;
            f0.o_2 modifier = f0.o_2.a;
            // The row uses a start arrangement and f0.c_2.l as vertical alignment. The steps from
            // here down to the modifier write must stay in order: measure policy, locals, key
            // hash, then modifier.
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, modifier);
            E0.k_2.i.getClass();
            E0.i_2 constructor = E0.j_2.b;
            composer.Z();
            // composer.O picks between composer.l(constructor) and composer.j0(). The same flag
            // also forces the key hash write below.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, rowPolicy);
            T.b_2.A(E0.j_2.e, composer, localMap);
            E0.h_2 setKeyHash = E0.j_2.g;
            // The key hash is written when composer.O is set, or when the value from composer.L()
            // no longer equals keyHash. When neither holds, the stored value is left as it is.
            if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
                s0.E_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, materialized);
            String label = CommonUtils.localizeText("\u672c\u7b14\u7f51\u7edc\u8d39");
            P0.N_2 body = AppTextStyles.body;
            long labelColor = AppColors.palette().textSecondary;
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // The LayoutWeightElement has weight 1.0 (passed through i2.t_2.B with Float.MAX_VALUE
            // as the bound) and its fill flag set. The label therefore takes the row's spare width
            // and the fee text is pushed to the row's end.
            p1_2.b(label, new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true), labelColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65528);
            BigInteger fee = (BigInteger) this.valueState.getValue();
            String feeText;
            // A null fee gives the em dash. So does a null result from f.e_2.m, which joins the
            // grouped wei string with " PIMU". The assignment inside the condition fills feeText
            // before it is null-checked.
            if (fee == null || (feeText = f.e_2.m(TokenAmountFormat.formatWeiGrouped(fee), " PIMU")) == null) {
                feeText = "\u2014";
            }
            p1_2.b(feeText, null, AppColors.palette().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, body, composer, 0, 0, 65530);
            // composer.p(true) is paired with the composer.Z() that opened the row, so the gas row
            // and the hint that follow are laid out below the row, not inside it.
            composer.p(true);
            float spacing = AppDimens.spaceLarge;
            String gasLabel = outline.a_2.C(modifier, spacing, composer,
                    "\u6700\u4f4e Gas \u4ef7\u683c");
            // extraState must hold a non-null String, because length() is called on it directly.
            // An empty string shows the dash; any other value gets " gwei" joined by f.e_2.m.
            T.T0_2 gasPrice = extraState;
            ComposeComponentsKt.InfoRow(gasLabel,
                    ((String) gasPrice.getValue()).length() == 0 ? "\u2014"
                            : f.e_2.m((String) gasPrice.getValue(), " gwei"),
                    null, body, 0L, false, true, composer, 1572864, 52);
            // The hint text comes from outline.a_2.C, which also receives the base modifier and
            // spaceLarge. It is drawn in the caption style with the muted colour.
            String hint = outline.a_2.C(modifier, spacing, composer,
                    "\u8d39\u7528\u4ece\u4f59\u989d\u53e6\u6263\uff0c\u5230\u8d26\u4e3a\u586b\u5199\u91d1\u989d\u3002");
            P0.N_2 caption = AppTextStyles.caption;
            p1_2.b(hint, null, AppColors.palette().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, caption, composer, 0, 0, 65530);
        }
        return w3.z_2.a;
    }

    /**
     * Body for variant 17: an error card whose message is valueState's String passed through
     * UploadErrorMessages.toUserMessage. Its retry handler is a RetryLoadAction over extraState.
     */
    private final Object loadFailedContent(Object obj, Object obj2, Object obj3) {
        B.B_2 columnScope = (B.B_2) obj;
        T.o_2 composer = (T.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        K3.k_2.e(columnScope, "$this$SurfaceCard");
        // This uses the same skip test as the other card bodies: bit 0x10 set and bit 0x01 clear
        // in the flag word, together with composer.B().
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            String title = CommonUtils.localizeText("\u52a0\u8f7d\u5931\u8d25");
            Set kinds = FilterChips.kinds;
            String message = UploadErrorMessages.toUserMessage((String) valueState.getValue());
            String retryLabel = CommonUtils.localizeText("\u91cd\u8bd5");
            // The group keyed by 614163571 is closed by composer.p(false) below. The handler is
            // built only when composer.L() returns the T.k_2.a sentinel, and is then handed to
            // composer.g0. No change check is made, so a later swap of extraState keeps the first
            // handler.
            composer.W(614163571);
            Object rememberedValue = composer.L();
            if (rememberedValue == T.k_2.a) {
                rememberedValue = new RetryLoadAction(extraState, 15);
                composer.g0(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.p(false);
            ComposeComponentsKt.ErrorCard(2131230877, title, message, retryLabel, onRetry, AppColors.palette().error,
                    AppColors.palette().errorContainer, 0.0F, null, false, false, composer, 24576, 0, 1920);
        }
        return w3.z_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        f0.o_2 modifier = f0.o_2.a;
        // This is the sentinel that every remembered-handler check compares against to decide
        // whether a new handler object must be created.
        Object empty = T.k_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        T.Y_2 extra = extraState;
        T.Y_2 state = this.valueState;
        switch (this.variant) {
            // Variant 0 is a dialog body. valueState is a Boolean loading flag and extraState
            // holds a nullable Preview.
            case 0:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$PimuDialog");
                    // When bits 0x6 of the flag word are clear, the word gets 4 if
                    // composer.g(columnScope) is true and 2 if not, and the result is then masked
                    // with 0x13. Example: 0 with g true gives 4, and 4 & 0x13 = 0, so it draws. 18
                    // keeps its own bits because 18 & 6 = 2, and 18 & 0x13 = 18, so composer.R()
                    // runs if composer.B() is also true.
                    if ((((intValue & 6) == 0 ? intValue | (composer.g(columnScope) ? 4 : 2) : intValue) & 0x13) == 18
                            && composer.B()) {
                        composer.R();
                    } else if (!(Boolean) state.getValue() && (Preview) extra.getValue() != null) {
                        composer.W(309537670);
                        Preview preview = (Preview) extra.getValue();
                        K3.k_2.b(preview);
                        BigInteger amount = preview.amountWei;
                        AppUtils.RenderLabeledValue(CommonUtils.localizeText("\u4e70\u5bb6"),
                                AddressFormatter.formatAddress(preview.buyer), composer, 0);
                        Object amountText;
                        // Any Throwable from formatWei is caught here, so an amount it cannot
                        // format still lets the dialog draw. amount itself must not be null,
                        // because toString() is called on it unguarded right after.
                        try {
                            amountText = TokenAmountFormat.formatWei(amount) + " PIMU";
                        } catch (Throwable e) {
                            amountText = w3.a_2.b(e);
                        }
                        String rawAmount = amount.toString();
                        // Falls back to the raw amount when formatting failed.
                        AppUtils.RenderLabeledValue("PIMU",
                                (String) (amountText instanceof kotlin.Result.Failure ? rawAmount : amountText), composer, 6);
                        // The refund-after value of the preview goes to BaseEncoder.formatExpiry.
                        // The confirmation line below is drawn last, in the body style.
                        AppUtils.RenderLabeledValue(CommonUtils.localizeText("\u9000\u6b3e\u622a\u6b62"),
                                app.market.ui.BaseEncoder.formatExpiry(preview.refundAfter), composer, 0);
                        String confirmText = CommonUtils.localizeText("\u786e\u8ba4\u4ea4\u4ed8");
                        P0.N_2 body = AppTextStyles.body;
                        p1_2.b(confirmText, null, AppColors.palette().textBody, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                        composer.p(false);
                    } else {
                        // This is the fallback branch, taken when the loading flag is true or no
                        // Preview is present. It draws only one localized line, in the bodyLarge
                        // style.
                        composer.W(309417483);
                        String loadingText = CommonUtils.localizeText(
                                "\u6b63\u5728\u8bfb\u53d6\u94fe\u4e0a\u6761\u6b3e\u2026");
                        P0.N_2 bodyLarge = AppTextStyles.bodyLarge;
                        p1_2.b(loadingText, null, AppColors.palette().textBody, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 65530);
                        composer.p(false);
                    }
                    return unit;
                }
            case 1:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$PimuDialog");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String text = (String) state.getValue();
                        composer.W(-969700928);
                        Object rememberedValue = composer.L();
                        // The StateUpdater(state, 12) is created once and then reused. It is not
                        // rebuilt when valueState changes, because no change check is made.
                        if (rememberedValue == empty) {
                            rememberedValue = new StateUpdater(state, 12);
                            composer.g0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) rememberedValue;
                        composer.p(false);
                        ComposeComponentsKt.TextInput(text, onValueChange,
                                CommonUtils.localizeText("\u5730\u5740\u540d\u79f0\uff08\u53ef\u9009\uff09"), null,
                                false, false, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0F,
                                null, composer, 48, 0, 1048568);
                        // extraState must be a non-null String. A length of zero hides the error
                        // caption altogether, so no empty line is drawn under the field.
                        if (((String) extra.getValue()).length() > 0) {
                            String errorText = (String) extra.getValue();
                            P0.N_2 caption = AppTextStyles.caption;
                            p1_2.b(errorText, null, AppColors.palette().error, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, caption, composer, 0, 1572864, 65530);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$SurfaceCard");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String title = CommonUtils.localizeText("\u52a0\u8f7d\u5931\u8d25");
                        String message = UploadErrorMessages.toUserMessage((String) state.getValue());
                        String retryLabel = CommonUtils.localizeText("\u91cd\u8bd5");
                        composer.W(305654176);
                        Object rememberedValue = composer.L();
                        if (rememberedValue == empty) {
                            rememberedValue = new ReloadAction(extra, 26);
                            composer.g0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.p(false);
                        ComposeComponentsKt.ErrorCard(2131230877, title, message, retryLabel, onRetry,
                                AppColors.palette().error, AppColors.palette().errorContainer, 0.0F, null, false, false,
                                composer, 24576, 0, 1920);
                    }
                    return unit;
                }
            case 3:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$SurfaceCard");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String title = CommonUtils.localizeText("\u52a0\u8f7d\u5931\u8d25");
                        String message = (String) state.getValue();
                        String retryLabel = CommonUtils.localizeText("\u91cd\u8bd5");
                        composer.W(927296814);
                        Object rememberedValue = composer.L();
                        if (rememberedValue == empty) {
                            rememberedValue = new RetryAction(extra, 12);
                            composer.g0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.p(false);
                        ComposeComponentsKt.ErrorCard(2131230877, title, message, retryLabel, onRetry,
                                AppColors.palette().error, AppColors.palette().errorContainer, 0.0F, null, false, false,
                                composer, 24576, 0, 1920);
                    }
                    return unit;
                }
            case 4:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$PimuMenu");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        kotlin.Pair[] options = new kotlin.Pair[3];
                        String recentLabel = CommonUtils.localizeText("\u6700\u65b0\u4e0a\u4f20");
                        options[0] = new kotlin.Pair("recent", recentLabel);
                        String nameLabel = CommonUtils.localizeText("\u540d\u79f0");
                        options[1] = new kotlin.Pair("name", nameLabel);
                        String sizeLabel = CommonUtils.localizeText("\u5927\u5c0f");
                        options[2] = new kotlin.Pair("size", sizeLabel);
                        for (kotlin.Pair option : (List<kotlin.Pair>) x3.m_2.P(options)) {
                            String key = (String) option.getFirst();
                            String label = (String) option.getSecond();
                            b0.d_2 content = b0.j_2.d(626680583, new ActionContent(key, label, state), composer);
                            composer.W(1550832366);
                            // The click handler is rebuilt whenever composer.g reports a change
                            // for valueState or for this option's key. Otherwise the cached
                            // OriginResetAction(key, state, extra, 1) is reused.
                            boolean changed = composer.g(state) | composer.g(key);
                            Object rememberedValue = composer.L();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new OriginResetAction(key, state, extra, 1);
                                composer.g0(rememberedValue);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                            composer.p(false);
                            P.e_2.b(content, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$SurfaceCard");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String title = CommonUtils.localizeText("\u96c6\u5408\u6587\u4ef6\u6ca1\u8bfb\u5230");
                        String message = (String) state.getValue();
                        String retryLabel = CommonUtils.localizeText("\u91cd\u8bd5");
                        composer.W(499073653);
                        Object rememberedValue = composer.L();
                        if (rememberedValue == empty) {
                            rememberedValue = new RetryAction(extra, 21);
                            composer.g0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.p(false);
                        ComposeComponentsKt.ErrorCard(2131230877, title, message, retryLabel, onRetry, 0L, 0L, 0.0F,
                                null, false, false, composer, 24576, 0, 2016);
                    }
                    return unit;
                }
            case 6:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$SurfaceCard");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String text = (String) state.getValue();
                        P0.N_2 body = AppTextStyles.body;
                        p1_2.b(text, null,
                                ((Boolean) extra.getValue()).booleanValue() ? AppColors.palette().positive
                                        : AppColors.palette().textSecondary,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0,
                                1572864, 65530);
                    }
                    return unit;
                }
            case 7:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$SurfaceCard");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String title = CommonUtils.localizeText("\u96c6\u5408\u6587\u4ef6\u6ca1\u8bfb\u5230");
                        String message = (String) extra.getValue();
                        String retryLabel = CommonUtils.localizeText("\u91cd\u8bd5");
                        composer.W(-1040617691);
                        // Unlike the other error cards, this one checks composer.g(state). If the
                        // valueState holder changes, a new RetryAction(state, 26) replaces the
                        // cached one.
                        boolean changed = composer.g(state);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new RetryAction(state, 26);
                            composer.g0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.p(false);
                        // This card passes a different drawable constant and true for one boolean
                        // argument. Its flag and mask values differ from the other ErrorCard calls
                        // to match.
                        ComposeComponentsKt.ErrorCard(2131230931, title, message, retryLabel, onRetry, 0L, 0L, 0.0F,
                                null, true, false, composer, 805306368, 0, 1504);
                    }
                    return unit;
                }
            case 8:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$SurfaceCard");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String text = (String) state.getValue();
                        P0.N_2 body = AppTextStyles.body;
                        p1_2.b(text, null,
                                ((Boolean) extra.getValue()).booleanValue() ? AppColors.palette().positive
                                        : AppColors.palette().textSecondary,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0,
                                1572864, 65530);
                    }
                    return unit;
                }
            case 9:
                {
                    t.v_2 visibilityScope = (t.v_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    ((Number) obj3).intValue();
                    K3.k_2.e(visibilityScope, "$this$AnimatedVisibility");
                    // This opens a column node with the same policy, locals, key hash and modifier
                    // sequence as the row in the fee card. The final composer.p(true) closes it.
                    B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
                    int keyHash = composer.P;
                    T.j0_2 localMap = composer.m();
                    f0.r_2 materialized = f0.a_2.d(composer, modifier);
                    E0.k_2.i.getClass();
                    E0.i_2 constructor = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(E0.j_2.f, composer, columnPolicy);
                    T.b_2.A(E0.j_2.e, composer, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
                        s0.E_2.i(keyHash, composer, keyHash, setKeyHash);
                    }
                    T.b_2.A(E0.j_2.d, composer, materialized);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.spaceXLarge));
                    String text = (String) state.getValue();
                    // The field is enabled only when ShareScreens.stateIsTrue(extraState) is
                    // false. TextChangeHandler(state, extra, 8) receives both holders and is built
                    // once.
                    boolean enabled = !ShareScreens.stateIsTrue(extra);
                    String label = CommonUtils.localizeText("\u5907\u6ce8\u540d\uff08\u53ef\u7559\u7a7a\uff09");
                    composer.W(436338994);
                    Object rememberedValue = composer.L();
                    if (rememberedValue == empty) {
                        rememberedValue = new TextChangeHandler(state, extra, 8);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) rememberedValue;
                    composer.p(false);
                    ComposeComponentsKt.TextInput(text, onValueChange, label, null, false, false, 0, enabled, 0, 0,
                            null, null, null, null, null, null, null, false, 0.0F, null, composer, 48, 0, 1048440);
                    composer.p(true);
                    return unit;
                }
            case 10:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$PimuDialog");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String pin = (String) state.getValue();
                        composer.W(1969701659);
                        Object rememberedValue = composer.L();
                        if (rememberedValue == empty) {
                            rememberedValue = new TextChangeHandler(state, extra, 9);
                            composer.g0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) rememberedValue;
                        composer.p(false);
                        // The two leading true flags, the numbers 8 and 7, and the U0.s_2 instance
                        // configure this field. The flag and mask values passed with them differ
                        // from the plain text input calls above.
                        ComposeComponentsKt.TextInput(pin, onValueChange, CommonUtils.localizeText("PIN \u7801"), null,
                                true, true, 0, false, 8, 7, null, null, null, new U0.s_2(), null, null, null, false,
                                0.0F, null, composer, 906190896, 0, 1039560);
                        // The error text, when present, is drawn in the body style and the error
                        // colour. It uses 2 for two integer arguments where the other text calls
                        // pass 0, with its own flag and mask values.
                        if (((String) extra.getValue()).length() > 0) {
                            String errorText = (String) extra.getValue();
                            P0.N_2 body = AppTextStyles.body;
                            p1_2.b(errorText, null, AppColors.palette().error, 0L, null, null, null, 0L, null, null, 0L,
                                    2, false, 2, 0, null, body, composer, 0, 1575984, 55290);
                        }
                    }
                    return unit;
                }
            case 11:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$SurfaceCard");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String title = CommonUtils.localizeText("\u90e8\u5206\u6570\u636e\u6ca1\u8bfb\u5230");
                        P0.N_2 titleSmall = AppTextStyles.titleSmall;
                        p1_2.b(title, null, AppColors.palette().textPrimary, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, titleSmall, composer, 0, 0, 65530);
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.spaceLarge));
                        List stakingMethods = StakingUiKt.stakingMethods;
                        StakingPartErrors partErrors = (StakingPartErrors) state.getValue();
                        // One localized name is added for each non-empty error field, in the fixed
                        // order balance, rewards, delegations, unbonding, records. For example, if
                        // only balance and records are non-empty, the list holds two names, which
                        // x3.l_2.k0 joins with " · ". If every field is empty, an empty list is
                        // passed to the join.
                        kotlin.collections.builders.ListBuilder failedParts = (kotlin.collections.builders.ListBuilder) CollectionsKt.createListBuilder();
                        if (partErrors.balance.length() > 0) {
                            failedParts.add(CommonUtils.localizeText("\u4f59\u989d"));
                        }
                        if (partErrors.rewards.length() > 0) {
                            failedParts.add(CommonUtils.localizeText("\u5f85\u9886\u6536\u76ca"));
                        }
                        if (partErrors.delegations.length() > 0) {
                            failedParts.add(CommonUtils.localizeText("\u8d28\u62bc"));
                        }
                        if (partErrors.unbonding.length() > 0) {
                            failedParts.add(CommonUtils.localizeText("\u8d4e\u56de"));
                        }
                        if (partErrors.records.length() > 0) {
                            failedParts.add(CommonUtils.localizeText("\u8bb0\u5f55"));
                        }
                        String failedText = x3.l_2.k0(CollectionsKt.build(failedParts), " \u00b7 ", null, null,
                                null, 62);
                        P0.N_2 body = AppTextStyles.body;
                        p1_2.b(failedText, null, AppColors.palette().textSecondary, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                        // The retry label comes from outline.a_2.C with spaceSmall. It labels an
                        // ActionButton rather than an ErrorCard, and its handler is cached on the
                        // first pass.
                        String retryLabel = outline.a_2.C(modifier,
                                AppDimens.spaceSmall, composer, "\u91cd\u8bd5");
                        composer.W(797809120);
                        Object rememberedValue = composer.L();
                        if (rememberedValue == empty) {
                            rememberedValue = new StakingRetryAction(extra, 7);
                            composer.g0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.p(false);
                        ComposeComponentsKt.ActionButton(retryLabel, onRetry, null, false, 0L, false, null, null, 0.0F,
                                null, composer, 48, 1020);
                    }
                    return unit;
                }
            case 12:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$SurfaceCard");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String title = CommonUtils.localizeText(
                                "\u9a8c\u8bc1\u8005\u8282\u70b9\u8bfb\u53d6\u5931\u8d25");
                        List stakingMethods = StakingUiKt.stakingMethods;
                        String message = UploadErrorMessages.toUserMessage((String) state.getValue());
                        String retryLabel = CommonUtils.localizeText("\u91cd\u8bd5");
                        composer.W(798094496);
                        Object rememberedValue = composer.L();
                        if (rememberedValue == empty) {
                            rememberedValue = new StakingRetryAction(extra, 8);
                            composer.g0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.p(false);
                        ComposeComponentsKt.ErrorCard(2131230877, title, message, retryLabel, onRetry,
                                AppColors.palette().error, AppColors.palette().errorContainer, 0.0F, null, false, false,
                                composer, 24576, 0, 1920);
                    }
                    return unit;
                }
            case 13:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$PimuDialog");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String totalLabel = CommonUtils.localizeText("\u5f85\u9886\u5408\u8ba1");
                        List stakingMethods = StakingUiKt.stakingMethods;
                        BigInteger total = (BigInteger) state.getValue();
                        // K3.k_2.d is given the total and a message string before the total is
                        // formatted. The grouped amount then goes to AmountRow with the unit
                        // "PIMU".
                        K3.k_2.d(total, "access$StakingScreen$lambda$15(...)");
                        ComposeComponentsKt.AmountRow(totalLabel, TokenAmountFormat.formatWeiGrouped(total), "PIMU",
                                false, composer, 384);
                        // The list size replaces {0} in the localized template. For example, a
                        // list of three entries puts 3 into the text. extraState must hold a
                        // non-null List.
                        String countText = CommonUtils.formatText(
                                "\u9010\u6761\u9886\u53d6 {0} \u4e2a\u8282\u70b9\u3002",
                                ((List) extra.getValue()).size());
                        P0.N_2 body = AppTextStyles.body;
                        p1_2.b(countText, null, AppColors.palette().textSecondary, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                        String hint = outline.a_2.C(modifier, AppDimens.spaceLarge,
                                composer, "\u7b7e\u540d\u540e\u7acb\u5373\u5230\u8d26\uff0c\u6263\u9664 gas\u3002");
                        P0.N_2 caption = AppTextStyles.caption;
                        p1_2.b(hint, null, AppColors.palette().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, caption, composer, 0, 0, 65530);
                    }
                    return unit;
                }
            case 14:
                return networkFeeContent(obj, obj2, obj3);
            case 15:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$PimuDialog");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        CacheUiKt.renderSettlementDetails((UploadTerminateQuote) state.getValue(),
                                (Boolean) extra.getValue(), composer, 8);
                    }
                    return unit;
                }
            case 16:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$PimuDialog");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        CacheUiKt.renderSettlementList((List) state.getValue(), (Boolean) extra.getValue(), composer,
                                0);
                    }
                    return unit;
                }
            case 17:
                return loadFailedContent(obj, obj2, obj3);
            default:
                {
                    D.c_2 itemScope = (D.c_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // The outer column modifier is built from c_2.c with 1.0F and then a_2.m,
                        // with spaceXSmall as its last side value. Its children are spaced by
                        // spaceMedium.
                        f0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 0.0F, 0.0F,
                                AppDimens.spaceXSmall, 7);
                        B.c_2 startArrangement = B.k_2.a;
                        float gap = AppDimens.spaceMedium;
                        B.A_2 columnPolicy = B.z_2.a(B.k_2.g(gap), f0.c_2.n, composer, 0);
                        int keyHash = composer.P;
                        T.j0_2 localMap = composer.m();
                        f0.r_2 materialized = f0.a_2.d(composer, columnModifier);
                        E0.k_2.i.getClass();
                        E0.i_2 constructor = E0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        // The setter handles and the constructor are kept in locals so that the
                        // row opened next can reuse them.
                        E0.h_2 setMeasurePolicy = E0.j_2.f;
                        T.b_2.A(setMeasurePolicy, composer, columnPolicy);
                        E0.h_2 setLocals = E0.j_2.e;
                        T.b_2.A(setLocals, composer, localMap);
                        E0.h_2 setKeyHash = E0.j_2.g;
                        if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
                            s0.E_2.i(keyHash, composer, keyHash, setKeyHash);
                        }
                        E0.h_2 setModifier = E0.j_2.d;
                        T.b_2.A(setModifier, composer, materialized);
                        B.h_2 rowArrangement = B.k_2.g(gap);
                        f0.i_2 verticalAlignment = f0.c_2.k;
                        // The category row is spaced by the same gap as the column and aligned
                        // with f0.c_2.k. Its keyHash is read again, because composer.P is read
                        // after the column node has begun.
                        B.t0_2 rowPolicy = B.r0_2.a(rowArrangement, verticalAlignment, composer, 0);
                        int rowKeyHash = composer.P;
                        T.j0_2 rowLocalMap = composer.m();
                        f0.r_2 rowMaterialized = f0.a_2.d(composer, modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                        T.b_2.A(setLocals, composer, rowLocalMap);
                        if (composer.O || !K3.k_2.a(composer.L(), rowKeyHash)) {
                            s0.E_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        T.b_2.A(setModifier, composer, rowMaterialized);
                        composer.W(-1115180842);
                        Set kinds = FilterChips.kinds;
                        kotlin.Pair[] categories = new kotlin.Pair[3];
                        String allLabel = CommonUtils.localizeText("\u5168\u90e8");
                        categories[0] = new kotlin.Pair("", allLabel);
                        String transferLabel = CommonUtils.localizeText("\u8f6c\u8d26\u4e0e EVM");
                        categories[1] = new kotlin.Pair("transfer", transferLabel);
                        String dataLabel = CommonUtils.localizeText("\u6570\u636e");
                        categories[2] = new kotlin.Pair("data", dataLabel);
                        // A chip is selected when valueState equals its key exactly, so an empty
                        // key selects the all chip. Any other stored value leaves all three chips
                        // unselected.
                        for (kotlin.Pair category : (List<kotlin.Pair>) x3.m_2.P(categories)) {
                            String key = (String) category.getFirst();
                            String label = (String) category.getSecond();
                            boolean selected = K3.k_2.a((String) state.getValue(), key);
                            composer.W(160206105);
                            // The click handler is rebuilt when composer.g reports a change for
                            // valueState, the key or extraState. OriginResetAction(key, state,
                            // extra, 2) receives both holders.
                            boolean changed = composer.g(state) | composer.g(key) | composer.g(extra);
                            Object rememberedValue = composer.L();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new OriginResetAction(key, state, extra, 2);
                                composer.g0(rememberedValue);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                            composer.p(false);
                            FilterChips.FilterChip(0, onClick, composer, label, selected);
                        }
                        // composer.p(false) closes the group opened before the chip list, and
                        // composer.p(true) ends the category row. The direction group that follows
                        // is therefore a sibling of the row inside the column.
                        composer.p(false);
                        composer.p(true);
                        // This group is opened whether or not the direction row is drawn, and the
                        // composer.p(false) near the end closes it on both paths, so the open and
                        // close calls stay balanced.
                        composer.W(-1892616483);
                        // Transfer entries get a second row to filter by direction.
                        if (K3.k_2.a((String) state.getValue(), "transfer")) {
                            B.c_2 directionStart = B.k_2.a;
                            // The direction row repeats the node setup sequence with its own
                            // policy, locals, key hash and modifier. It shares the category row's
                            // vertical alignment.
                            B.t0_2 directionPolicy = B.r0_2.a(B.k_2.g(AppDimens.spaceMedium), verticalAlignment,
                                    composer, 0);
                            int directionKeyHash = composer.P;
                            T.j0_2 directionLocalMap = composer.m();
                            f0.r_2 directionMaterialized = f0.a_2.d(composer, modifier);
                            E0.k_2.i.getClass();
                            E0.i_2 directionConstructor = E0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(directionConstructor);
                            } else {
                                composer.j0();
                            }
                            T.b_2.A(E0.j_2.f, composer, directionPolicy);
                            T.b_2.A(E0.j_2.e, composer, directionLocalMap);
                            E0.h_2 setDirectionKeyHash = E0.j_2.g;
                            if (composer.O || !K3.k_2.a(composer.L(), directionKeyHash)) {
                                s0.E_2.i(directionKeyHash, composer, directionKeyHash, setDirectionKeyHash);
                            }
                            T.b_2.A(E0.j_2.d, composer, directionMaterialized);
                            composer.W(-1115153697);
                            kotlin.Pair[] directions = new kotlin.Pair[3];
                            String allDirectionsLabel = CommonUtils.localizeText("\u5168\u90e8");
                            directions[0] = new kotlin.Pair("", allDirectionsLabel);
                            String inLabel = CommonUtils.localizeText("\u8f6c\u5165");
                            directions[1] = new kotlin.Pair("in", inLabel);
                            String outLabel = CommonUtils.localizeText("\u8f6c\u51fa");
                            directions[2] = new kotlin.Pair("out", outLabel);
                            for (kotlin.Pair direction : (List<kotlin.Pair>) x3.m_2.P(directions)) {
                                String key = (String) direction.getFirst();
                                String label = (String) direction.getSecond();
                                // Direction chips read and write only extraState. Their handler,
                                // DirectionFilterAction(key, extra, 6), is rebuilt when composer.g
                                // reports a change for the holder or for the key.
                                boolean selected = K3.k_2.a((String) extra.getValue(), key);
                                composer.W(160233738);
                                boolean changed = composer.g(extra) | composer.g(key);
                                Object rememberedValue = composer.L();
                                if (changed || rememberedValue == empty) {
                                    rememberedValue = new DirectionFilterAction(key, extra, 6);
                                    composer.g0(rememberedValue);
                                }
                                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                                composer.p(false);
                                FilterChips.FilterChip(0, onClick, composer, label, selected);
                            }
                            composer.p(false);
                            composer.p(true);
                        }
                        // These last two calls close the conditional group and then the outer
                        // column that was opened at the start of this branch.
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
