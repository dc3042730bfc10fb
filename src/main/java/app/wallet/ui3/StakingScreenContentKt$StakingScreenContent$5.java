/*
 * Draws a staking summary from the captured flags and state holders. It starts with a heading and
 * the staked amount beside a title. Next comes one of three bodies: a rewards read-error line, one
 * row per delegation, or a short hint. Then it draws a claim chip, the available, unstaking and
 * total amounts, and either an unbonding read-error line or one row per maturing entry with its
 * time left. Holders are read through getValue each time invoke runs. Every composer.W(key) branch
 * opener is matched by composer.p(false), and every composer.Z() node opener by composer.p(true),
 * on each path.
 */
package app.wallet.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.util2.CommonUtils;
import app.upload2.StakingPartErrors;
import app.chain.RpcJson;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import ui.ChipComposable;
import app.melredex.SealToastState;
import util.EntryFormatter;

import java.math.BigInteger;
import java.util.List;

/**
 * Holds five booleans, one claim handler and eleven state holders captured at construction; invoke
 * is the only method that reads them.
 */
public final class StakingScreenContentKt$StakingScreenContent$5 implements kotlin.jvm.functions.Function3 {
    /**
     * When true, stakedAmount is never read: the amount shows the placeholder, the body shows the
     * rewards read error, and the claim chip is disabled.
     */
    public final boolean $hasError;
    public final boolean $canClaim;
    public final SealToastState $claimHandler;
    /**
     * Replaces only the available and unstaking amounts with the placeholder, so their holders are
     * not read.
     */
    public final boolean $hideAmounts;
    /**
     * Replaces the total with the placeholder and also suppresses the empty-state hint.
     */
    public final boolean $hideStakeTotal;
    /**
     * Swaps the maturing-entry list for the unbonding read error, and suppresses the empty-state
     * hint.
     */
    public final boolean $rewardsLoadFailed;
    /**
     * Must hold a BigInteger; its sign picks both the amount colour and which body is drawn.
     */
    public final T.Y_2 $stakedAmount;
    public final T.Y_2 $readError;
    /**
     * Must hold a List of JsonObject, each read for "validator" and "amount".
     */
    public final T.Y_2 $delegations;
    public final T.Y_2 $pendingRewards;
    public final T.Y_2 $claiming;
    public final T.Y_2 $claimResult;
    public final T.Y_2 $availableBalance;
    /**
     * Holds an Integer that may be null; null selects the label without a day count.
     */
    public final T.Y_2 $cooldownDays;
    public final T.Y_2 $unstakingAmount;
    /**
     * List of JsonObject read for "validator", "matures_at_unix" (seconds) and "amount".
     */
    public final T.Y_2 $maturingRewards;
    public final T.Y_2 $timeOffsetMinutes;

    /**
     * Stores each argument unchanged in the field at the same position; nothing is validated or
     * null-checked here.
     */
    public StakingScreenContentKt$StakingScreenContent$5(boolean hasError, boolean canClaim, SealToastState claimHandler, boolean hideAmounts, boolean hideStakeTotal, boolean rewardsLoadFailed, T.Y_2 stakedAmount, T.Y_2 readError, T.Y_2 delegations, T.Y_2 pendingRewards, T.Y_2 claiming, T.Y_2 claimResult, T.Y_2 availableBalance, T.Y_2 cooldownDays, T.Y_2 unstakingAmount, T.Y_2 maturingRewards, T.Y_2 timeOffsetMinutes) {
        this.$hasError = hasError;
        this.$canClaim = canClaim;
        this.$claimHandler = claimHandler;
        this.$hideAmounts = hideAmounts;
        this.$hideStakeTotal = hideStakeTotal;
        this.$rewardsLoadFailed = rewardsLoadFailed;
        this.$stakedAmount = stakedAmount;
        this.$readError = readError;
        this.$delegations = delegations;
        this.$pendingRewards = pendingRewards;
        this.$claiming = claiming;
        this.$claimResult = claimResult;
        this.$availableBalance = availableBalance;
        this.$cooldownDays = cooldownDays;
        this.$unstakingAmount = unstakingAmount;
        this.$maturingRewards = maturingRewards;
        this.$timeOffsetMinutes = timeOffsetMinutes;
    }

    /**
     * composerArg must be a T.o_2 and changedArg a Number, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Drawing is skipped, with only composer.R() called, when the 0x11 bits of changed equal
        // exactly 16 (0x10 set, 0x01 clear) and composer.B() returns true; any other combination
        // draws everything below.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            String str = CommonUtils.translate("\u5f85\u9886\u6536\u76ca");
            P0.N_2 labelStyle = AppTextStyles.labelStyle;
            P.p1_2.b(str, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                    0, 65530);
            f0.o_2 modifier = f0.o_2.a;
            float cardPadding = AppDimens.cardPadding;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, cardPadding));
            f0.i_2 centerVertically = f0.c_2.m;
            B.t0_2 rowMeasurePolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
            int compositeKeyHash = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, modifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, rowMeasurePolicy);
            T.b_2.A(E0.j_2.e, composer, localMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            // The key-hash setter runs only when composer.O is true or the K3.k_2.a comparison
            // with the stored slot is false.
            if (composer.O || !K3.k_2.a(composer.L(), compositeKeyHash)) {
                s0.E_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, materialized);
            T.Y_2 stakedAmount = $stakedAmount;
            boolean hasError = $hasError;
            String amountText;
            // With an error the text is the placeholder; otherwise the holder value is cast to
            // BigInteger, so any other type throws.
            if (hasError) {
                amountText = "\u2014";
            } else {
                BigInteger value = (BigInteger) stakedAmount.getValue();
                amountText = TokenAmountFormat.formatAmount(value);
            }
            P0.N_2 amountStyle = AppTextStyles.amountStyle;
            long amountColor;
            // Colour choice: staked 5 gives accent, staked 0 gives textSecondary, and any error
            // gives textSecondary without reading the holder.
            if (!hasError) {
                if (((BigInteger) stakedAmount.getValue()).signum() > 0) {
                    amountColor = AppColors.current().accent;
                } else {
                    amountColor = AppColors.current().textSecondary;
                }
            } else {
                amountColor = AppColors.current().textSecondary;
            }
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            float fWeight = i2.t_2.B(1.0F, Float.MAX_VALUE);
            // LayoutWeightElement with fill false gives the amount a weighted share of the width
            // left after the unweighted title, but lets it measure narrower than that share.
            P.p1_2.b(amountText, new LayoutWeightElement(fWeight, false), amountColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, amountStyle, composer, 0, 3120, 55288);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, cardPadding));
            String str4 = CommonUtils.translate("PIMU");
            P0.N_2 titleStyle = AppTextStyles.titleStyle;
            P.p1_2.b(str4, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                    0, 65530);
            composer.p(true);
            f0.i_2 alignment = f0.c_2.l;
            T.Y_2 readError = $readError;
            T.Y_2 pendingRewards = $pendingRewards;
            // Picks one body. hasError shows the rewards error. A positive stake shows delegation
            // rows, and an empty delegation list then draws none. Otherwise it shows a hint.
            if (hasError) {
                composer.W(-1035128214);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, cardPadding));
                String strC = CommonUtils.translateFormat("\u6ca1\u8bfb\u5230\uff1a{0}", ((StakingPartErrors) readError.getValue()).rewards);
                P0.N_2 bodyStyle = AppTextStyles.bodyStyle;
                P.p1_2.b(strC, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, bodyStyle, composer,
                        0, 3072, 57338);
                composer.p(false);
            } else {
                if (((BigInteger) stakedAmount.getValue()).signum() > 0) {
                    composer.W(-1034721525);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.smallSpacing));
                    // Each element must be a JsonObject; every one yields a container node with
                    // the address and its amount.
                    for (kotlinx.serialization.json.JsonObject delegation : (List<kotlinx.serialization.json.JsonObject>) $delegations.getValue()) {
                        String strJ = RpcJson.readString("validator", delegation);
                        // A missing validator becomes an empty string before formatAddress;
                        // maturing rows use the placeholder instead.
                        if (strJ == null) {
                            strJ = "";
                        }
                        f0.r_2 modifierK = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, AppDimens.cardPadding, 1);
                        B.t0_2 rowMeasurePolicy2 = B.r0_2.a(B.k_2.a, alignment, composer, 48);
                        int current2 = composer.P;
                        T.j0_2 localMap2 = composer.m();
                        f0.r_2 materialized2 = f0.a_2.d(composer, modifierK);
                        E0.k_2.i.getClass();
                        E0.i_2 nodeFactory2 = E0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory2);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer, rowMeasurePolicy2);
                        T.b_2.A(E0.j_2.e, composer, localMap2);
                        E0.h_2 setCompositeKeyHash2 = E0.j_2.g;
                        if (composer.O || !K3.k_2.a(composer.L(), current2)) {
                            s0.E_2.i(current2, composer, current2, setCompositeKeyHash2);
                        }
                        T.b_2.A(E0.j_2.d, composer, materialized2);
                        String address = AddressFormatter.formatAddress(strJ);
                        P0.N_2 bodyStyle = AppTextStyles.bodyStyle;
                        long textColor = AppColors.current().textPrimary;
                        T0.A_2 fontFamily = T0.n_2.c;
                        if (!(weight > 0.0)) {
                            C.a_2.a("invalid weight; must be greater than zero");
                        }
                        float rowWeight = i2.t_2.B(1.0F, Float.MAX_VALUE);
                        // fill true makes the address take its whole weighted width, which pushes
                        // the amount to the trailing side.
                        P.p1_2.b(address, new LayoutWeightElement(rowWeight, true), textColor, 0L, null, null, fontFamily, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bodyStyle, composer, 0, 0, 65464);
                        // The amount comes from the entry's "amount" field through
                        // RpcJson.readBigIntegerOrZero and is formatted before showAmountWithUnit.
                        StakingUiKt.showAmountWithUnit(TokenAmountFormat.formatAmount(RpcJson.readBigIntegerOrZero("amount", delegation)), composer, 0);
                        composer.p(true);
                    }
                    composer.p(false);
                } else {
                    composer.W(-1033811024);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, cardPadding));
                    // The hint depends on whether pendingRewards is empty, not on the delegation
                    // list; an empty list selects the first string.
                    String strF_2 = CommonUtils.translate(((List) pendingRewards.getValue()).isEmpty()
                            ? "\u8d28\u62bc\u4e4b\u540e\u5f00\u59cb\u4ea7\u751f\u6536\u76ca\u3002"
                            : "\u6682\u65f6\u6ca1\u6709\u5f85\u9886\u6536\u76ca\u3002");
                    P0.N_2 bodyStyle = AppTextStyles.bodyStyle;
                    P.p1_2.b(strF_2, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65530);
                    composer.p(false);
                }
            }
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.itemSpacing));
            T.Y_2 claiming = $claiming;
            // The chip label switches on the claiming flag; a null value would throw when unboxed.
            String strF_3 = CommonUtils.translate((Boolean) claiming.getValue() ? "\u9886\u53d6\u4e2d\u2026" : "\u9886\u53d6\u6536\u76ca");
            composer.W(797955209);
            // A new ClaimRewardsAction is built only when the change check on canClaim and
            // claimHandler is true or the slot holds T.k_2.a. Otherwise the stored one is reused.
            // The other four holders go in as holders, not as their current values.
            boolean zChanged = composer.h($canClaim) | composer.i($claimHandler);
            Object objRememberedValue = composer.L();
            if (zChanged || objRememberedValue == T.k_2.a) {
                objRememberedValue = new ClaimRewardsAction($canClaim, $claimHandler, $claiming, $stakedAmount, $delegations, $claimResult);
                composer.g0(objRememberedValue);
            }
            kotlin.jvm.functions.Function0 claimAction = (kotlin.jvm.functions.Function0) objRememberedValue;
            composer.p(false);
            // The chip is enabled only when not claiming and hasError is false; canClaim reaches
            // only the action, not this flag.
            ChipComposable.Chip(strF_3, claimAction, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), !(Boolean) claiming.getValue() && !hasError, false,
                    null, false, 0.0F, null, composer, 384, 496);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.sectionSpacing));
            P.S0_2.b(null, 0.0F, AppColors.current().divider, composer, 0, 3);
            // Label comes from outline.a_2.C, given the modifier, cardPadding and the raw string.
            String availableLabel = outline.a_2.C(modifier, AppDimens.cardPadding, composer, "\u53ef\u7528\u4f59\u989d");
            boolean hideAmounts = $hideAmounts;
            String availableText;
            if (hideAmounts) {
                availableText = "\u2014";
            } else {
                BigInteger value = (BigInteger) $availableBalance.getValue();
                availableText = TokenAmountFormat.formatAmount(value);
            }
            StakingUiKt.showAmountLabel(availableLabel, availableText, composer, 0);
            // A non-null day count fills {0}, so 21 is inserted as 21; null uses the fixed label.
            Number cooldownDays = (Integer) $cooldownDays.getValue();
            String unstakingLabel = cooldownDays != null
                    ? CommonUtils.translateFormat("\u8d4e\u56de\u4e2d\uff08{0} \u5929\u51b7\u5374\uff09",
                    Integer.valueOf(cooldownDays.intValue()))
                    : CommonUtils.translate("\u8d4e\u56de\u4e2d\uff08\u51b7\u5374\u671f\u5185\uff09");
            String unstakingText;
            if (hideAmounts) {
                unstakingText = "\u2014";
            } else {
                BigInteger value = (BigInteger) $unstakingAmount.getValue();
                unstakingText = TokenAmountFormat.formatAmount(value);
            }
            StakingUiKt.showAmountLabel(unstakingLabel, unstakingText, composer, 0);
            String totalLabel = CommonUtils.translate("\u8d28\u62bc\u603b\u989d");
            boolean hideStakeTotal = $hideStakeTotal;
            String totalText;
            if (hideStakeTotal) {
                totalText = "\u2014";
            } else {
                // Sums every pendingRewards entry's amount as read by readBigIntegerOrZero:
                // amounts 3 and 4 give 7, and an empty list gives 0.
                BigInteger bigIntegerReduce = BigInteger.ZERO;
                for (kotlinx.serialization.json.JsonObject entry : (List<kotlinx.serialization.json.JsonObject>) pendingRewards.getValue()) {
                    bigIntegerReduce = bigIntegerReduce.add(RpcJson.readBigIntegerOrZero("amount", entry));
                }
                totalText = TokenAmountFormat.formatAmount(bigIntegerReduce);
            }
            StakingUiKt.showAmountLabel(totalLabel, totalText, composer, 0);
            composer.W(798007337);
            T.Y_2 maturingRewards = $maturingRewards;
            boolean rewardsLoadFailed = $rewardsLoadFailed;
            // The hint needs all four conditions: total shown, no unbonding load failure, and both
            // the pending and maturing lists empty.
            if (!hideStakeTotal && !rewardsLoadFailed && ((List) pendingRewards.getValue()).isEmpty() && ((List) maturingRewards.getValue()).isEmpty()) {
                String str10 = outline.a_2.C(modifier, AppDimens.smallSpacing, composer,
                        "\u5c1a\u65e0\u8d28\u62bc\u3002");
                P0.N_2 bodyStyle = AppTextStyles.bodyStyle;
                P.p1_2.b(str10, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 0, 65530);
            }
            composer.p(false);
            // On failure the unbonding error replaces the maturing list entirely; otherwise each
            // maturing entry gets a row.
            if (rewardsLoadFailed) {
                composer.W(-1031199584);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.smallSpacing));
                String strC_3 = CommonUtils.translateFormat("\u6ca1\u8bfb\u5230\uff1a{0}", ((StakingPartErrors) readError.getValue()).unbonding);
                P0.N_2 bodyStyle = AppTextStyles.bodyStyle;
                P.p1_2.b(strC_3, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, bodyStyle,
                        composer, 0, 3072, 57338);
                composer.p(false);
            } else {
                composer.W(-1030871170);
                // Each entry builds an outer node, then a weighted inner node holding the label
                // line and time line, then a spacer and the amount in the outer node.
                for (kotlinx.serialization.json.JsonObject next : (List<kotlinx.serialization.json.JsonObject>) maturingRewards.getValue()) {
                    float smallSpacing = AppDimens.smallSpacing;
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, smallSpacing));
                    B.t0_2 rowMeasurePolicy3 = B.r0_2.a(B.k_2.a, alignment, composer, 48);
                    int current3 = composer.P;
                    T.j0_2 localMap3 = composer.m();
                    f0.r_2 materialized3 = f0.a_2.d(composer, modifier);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory3 = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory3);
                    } else {
                        composer.j0();
                    }
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    T.b_2.A(setMeasurePolicy, composer, rowMeasurePolicy3);
                    E0.h_2 setResolvedCompositionLocals = E0.j_2.e;
                    T.b_2.A(setResolvedCompositionLocals, composer, localMap3);
                    E0.h_2 setCompositeKeyHash3 = E0.j_2.g;
                    if (composer.O || !K3.k_2.a(composer.L(), current3)) {
                        s0.E_2.i(current3, composer, current3, setCompositeKeyHash3);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    T.b_2.A(setModifier, composer, materialized3);
                    if (!(weight > 0.0)) {
                        C.a_2.a("invalid weight; must be greater than zero");
                    }
                    float fWeight2 = i2.t_2.B(1.0F, Float.MAX_VALUE);
                    LayoutWeightElement weightElement = new LayoutWeightElement(fWeight2, true);
                    // The inner node's policy comes from B.k_2.g(cardPadding) and f0.c_2.n, and it
                    // reuses nodeFactory3 and the setters fetched for the outer node.
                    B.A_2 columnMeasurePolicy = B.z_2.a(B.k_2.g(AppDimens.cardPadding), f0.c_2.n, composer, 0);
                    int current4 = composer.P;
                    T.j0_2 localMap4 = composer.m();
                    f0.r_2 materialized4 = f0.a_2.d(composer, weightElement);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory3);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, composer, columnMeasurePolicy);
                    T.b_2.A(setResolvedCompositionLocals, composer, localMap4);
                    if (composer.O || !K3.k_2.a(composer.L(), current4)) {
                        s0.E_2.i(current4, composer, current4, setCompositeKeyHash3);
                    }
                    T.b_2.A(setModifier, composer, materialized4);
                    String strF_4 = CommonUtils.translate("\u8d4e\u56de\u4e2d \u00b7 ");
                    String strJ_2 = RpcJson.readString("validator", next);
                    if (strJ_2 == null) {
                        // A missing validator shows the placeholder rather than an empty string.
                        strJ_2 = "\u2014";
                    }
                    // EntryFormatter.format joins the translated prefix with the formatted
                    // address.
                    String strF_5 = EntryFormatter.format(strF_4, AddressFormatter.formatAddress(strJ_2));
                    P0.N_2 labelStyle2 = AppTextStyles.labelStyle;
                    P.p1_2.b(strF_5, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            labelStyle2, composer, 0, 0, 65530);
                    // The maturity is read in seconds and compared with the current clock in
                    // milliseconds.
                    long jReadLong = RpcJson.readLong("matures_at_unix", next);
                    // Sampled each time the body runs, so the remaining time is relative to that
                    // moment.
                    long jLongValue = System.currentTimeMillis();
                    // Remaining time until the entry matures, shown as days/hours/minutes
                    String remaining = null;
                    // A maturity of zero or below, or one already past, leaves remaining null and
                    // falls through to the date text.
                    if (jReadLong > 0L) {
                        long leftMillis = jReadLong * 1000L - jLongValue;
                        if (leftMillis > 0L) {
                            // Example: 90,061,000 ms left gives 1501 total minutes, then days 1,
                            // minutesOfDay 61 and hours 1, so the day-and-hour format is used.
                            long totalMinutes = leftMillis / 60000L;
                            long minutesPerDay = 1440;
                            long days = totalMinutes / minutesPerDay;
                            long minutesOfDay = totalMinutes % minutesPerDay;
                            long minutesPerHour = 60;
                            long hours = minutesOfDay / minutesPerHour;
                            // Taking totalMinutes % 60 gives the same result as minutesOfDay % 60
                            // because 1440 is a multiple of 60; 1501 gives 1.
                            long minutes = totalMinutes % minutesPerHour;
                            if (days > 0L) {
                                remaining = CommonUtils.translateFormat("\u8fd8\u5269 {0} \u5929 {1} \u5c0f\u65f6", days, hours);
                            } else if (hours > 0L) {
                                remaining = CommonUtils.translateFormat("\u8fd8\u5269 {0} \u5c0f\u65f6 {1} \u5206", hours, minutes);
                            } else {
                                // Under one minute left, totalMinutes is 0 and this branch shows 0
                                // minutes.
                                remaining = CommonUtils.translateFormat("\u8fd8\u5269 {0} \u5206\u949f", minutes);
                            }
                        }
                    }
                    // The fallback reads matures_at_unix again and shows it through
                    // formatDateMinute inside the format string.
                    String strF_6 = remaining == null ? CommonUtils.translateFormat("{0} \u5230\u8d26", TokenAmountFormat.formatDateMinute(RpcJson.readLong("matures_at_unix", next)))
                            : remaining;
                    P0.N_2 bodyStyle = AppTextStyles.bodyStyle;
                    P.p1_2.b(strF_6, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, composer, 0, 0, 65530);
                    composer.p(true);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, smallSpacing));
                    StakingUiKt.showAmountWithUnit(TokenAmountFormat.formatAmount(RpcJson.readBigIntegerOrZero("amount", next)), composer, 0);
                    composer.p(true);
                }
                composer.p(false);
            }
        }
        // The same value is returned whether the body was skipped or drawn.
        return w3.z_2.a;
    }
}
