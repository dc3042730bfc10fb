/*
 * Draws one validator as a row with two parts. The left column shows a label or the compacted
 * address, an availability and block summary, and an optional consensus tag. Below it come a row
 * of stake figures and a row of actions. All figures come from the stats JSON through RpcJson
 * readers. The stake and redeem handlers are WalletSignWarning instances that the composer stores
 * and reuses. A note is added when the validator is not active.
 */
package app.wallet.ui3;

import app.chain.EnsResolver;
import app.chain.RpcJson;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import app.util2.CommonUtils;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.util.Arrays;
import java.util.Locale;

/**
 * 单个验证者卡片：有效性 / 可用性 / 出块数 / 质押-赎回动作。
 */
public final class ValidatorCard implements kotlin.jvm.functions.Function3 {
    /**
     * When false, the stake chip is disabled and the closing note about new staking is shown.
     */
    public final boolean active;
    public final JsonObject stats;
    /**
     * Map of display labels, looked up by the validator address after normalisation.
     */
    public final d0.u_2 labels;
    /**
     * Validator address: the lookup key, the compacted display text, and the key for the balance
     * sum.
     */
    public final String status;
    public final boolean selected;
    public final SealToastState stateHolder;
    /**
     * When true, the stake chip is disabled even for an active validator.
     */
    public final boolean isLocked;
    /**
     * When true, the redeem button is never shown, whatever the balance.
     */
    public final boolean hideRedeem;
    public final T.Y_2 errorState;
    public final T.Y_2 balances;
    public final T.Y_2 redeemState;

    public ValidatorCard(
        final boolean active,
        final JsonObject stats,
        final d0.u_2 labels,
        final String status,
        final boolean selected,
        final SealToastState sealToastState,
        final boolean isLocked,
        final boolean hideRedeem,
        final T.Y_2 errorState,
        final T.Y_2 balances,
        final T.Y_2 redeemState
    ) {
        this.active = active;
        this.stats = stats;
        this.labels = labels;
        this.status = status;
        this.selected = selected;
        this.stateHolder = sealToastState;
        this.isLocked = isLocked;
        this.hideRedeem = hideRedeem;
        this.errorState = errorState;
        this.balances = balances;
        this.redeemState = redeemState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 surfaceCard = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // The mask 0x11 takes bits 0 and 4; the test holds only when bit 4 is set and bit 0 is
        // clear.
        if ((dirty & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.i_2 centerVertically = f0.c_2.l;
            f0.o_2 modifier = f0.o_2.a;
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 rowModifier = f0.a_2.d(composer, modifier);
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, rowPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, rowLocals);
            E0.h_2 setCompositeHash = E0.j_2.g;
            // The composite hash is written when the composer's O flag is set or when its stored
            // value differs from rowHash. The same check is repeated for each nested layout below.
            if (composer.O || !K3.k_2.a(composer.L(), rowHash)) {
                s0.E_2.i(rowHash, composer, rowHash, setCompositeHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, rowModifier);

            // Left column: title, address and availability summary
            f0.r_2 infoModifier = B.u0_2.a(1.0F);
            float contentSpacing = AppDimens.contentSpacing;
            B.A_2 columnPolicy = B.z_2.a(B.k_2.g(contentSpacing), f0.c_2.n, composer, 0);
            int columnHash = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnModifier = f0.a_2.d(composer, infoModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, columnPolicy);
            T.b_2.A(setLocals, composer, columnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                s0.E_2.i(columnHash, composer, columnHash, setCompositeHash);
            }
            T.b_2.A(setModifier, composer, columnModifier);
            String status = this.status;
            // The key is the address after S3.o_2.T0, lower-cased with Locale.ROOT, so it does not
            // depend on the device locale.
            String statusKey = S3.o_2.T0(status).toString().toLowerCase(Locale.ROOT);
            String title = (String) labels.get(statusKey);
            if (title == null) {
                title = "";
            }
            int length = title.length();
            T0.A_2 monospace = T0.n_2.c;
            // With a label, the label is the title and the compacted address is a monospace
            // caption. Without one, the compacted address itself becomes the monospace title.
            if (length > 0) {
                composer.W(786720952);
                String titleText = EnsResolver.INSTANCE.withSuffix(title);
                P0.N_2 titleStyle = AppTextStyles.titleStyle;
                P.p1_2.b(titleText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, titleStyle, composer, 0, 3120, 55290);
                String shortStatus = AddressFormatter.compactAddress(status);
                P0.N_2 captionStyle = AppTextStyles.captionStyle;
                P.p1_2.b(shortStatus, null, AppColors.current().textSecondary, 0L, null, null, monospace, 0L, null,
                        null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65466);
                composer.p(false);
            } else {
                composer.W(787371704);
                String shortStatus = AddressFormatter.compactAddress(status);
                P0.N_2 titleStyle = AppTextStyles.titleStyle;
                P.p1_2.b(shortStatus, null, AppColors.current().textPrimary, 0L, null, null, monospace, 0L, null,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65466);
                composer.p(false);
            }
            Object[] summaryArgs = new Object[2];
            Object[] percentArgs = new Object[1];
            JsonObject stats = this.stats;
            // The score is in basis points: 9876 becomes 98.76 and is printed as "98.76%".
            // Locale.US keeps the dot as the decimal separator.
            long availabilityBps = RpcJson.readLong("availability_score_bps", stats);
            Locale locale = Locale.US;
            percentArgs[0] = availabilityBps / 100.0;
            summaryArgs[0] = String.format(locale, "%.2f%%", Arrays.copyOf(percentArgs, 1));
            summaryArgs[1] = RpcJson.readLong("produced_blocks", stats);
            // Slot {0} gets the formatted percent and slot {1} the raw produced-block count.
            String summary = CommonUtils.localizeFormat("可用性 {0} · 出块 {1}", summaryArgs);
            P0.N_2 captionStyle = AppTextStyles.captionStyle;
            P.p1_2.b(summary, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            composer.p(true);
            float itemSpacing = AppDimens.itemSpacing;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, itemSpacing));
            composer.W(1541173103);
            JsonElement consensus = (JsonElement) stats.get("consensus");
            // The element's text must equal "true" exactly, so a JSON string "true" (printed with
            // quotes) or a missing key shows no tag.
            if (K3.k_2.a(consensus != null ? consensus.toString() : null, "true")) {
                ComposeComponentsKt.CaptionText(CommonUtils.localizeText("共识"), 0L, 0L, composer, 0, 6);
            }
            composer.p(false);
            composer.p(true);

            // Stake figures row
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, itemSpacing));
            B.h_2 rowSpacing = B.k_2.g(itemSpacing);
            f0.i_2 alignTop = f0.c_2.k;
            B.t0_2 statsRowPolicy = B.r0_2.a(rowSpacing, alignTop, composer, 0);
            int statsRowHash = composer.P;
            T.j0_2 statsRowLocals = composer.m();
            f0.r_2 statsRowModifier = f0.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, statsRowPolicy);
            T.b_2.A(setLocals, composer, statsRowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), statsRowHash)) {
                s0.E_2.i(statsRowHash, composer, statsRowHash, setCompositeHash);
            }
            T.b_2.A(setModifier, composer, statsRowModifier);
            // Stake amounts default to zero when the keys are missing and are shown grouped by
            // formatWeiGrouped. All three entries get weight 1 and so share the row width equally.
            StakingUiKt.showLabeledValue(CommonUtils.localizeText("自质押"),
                    TokenAmountFormat.formatWeiGrouped(RpcJson.readBigIntegerOrZero("self_stake_wei", stats)),
                    B.u0_2.a(1.0F), composer, 0);
            StakingUiKt.showLabeledValue(CommonUtils.localizeText("质押"),
                    TokenAmountFormat.formatWeiGrouped(RpcJson.readBigIntegerOrZero("delegated_stake_wei", stats)),
                    B.u0_2.a(1.0F), composer, 0);
            // The commission is in basis points as well: 500 becomes "5.00%".
            StakingUiKt.showLabeledValue(CommonUtils.localizeText("佣金"),
                    String.format(locale, "%.2f%%",
                    Arrays.copyOf(new Object[]{Double.valueOf(RpcJson.readLong("commission_rate_bps", stats) / 100.0)}, 1)),
                    B.u0_2.a(1.0F), composer, 0);
            composer.p(true);

            // Actions row: stake and, when there is a balance, redeem
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, itemSpacing));
            B.t0_2 actionsRowPolicy = B.r0_2.a(B.k_2.g(itemSpacing), alignTop, composer, 0);
            int actionsRowHash = composer.P;
            T.j0_2 actionsRowLocals = composer.m();
            f0.r_2 actionsRowModifier = f0.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, actionsRowPolicy);
            T.b_2.A(setLocals, composer, actionsRowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), actionsRowHash)) {
                s0.E_2.i(actionsRowHash, composer, actionsRowHash, setCompositeHash);
            }
            T.b_2.A(setModifier, composer, actionsRowModifier);
            String stakeLabel = CommonUtils.localizeText("质押");
            composer.W(1541204289);
            boolean selected = this.selected;
            boolean selectedChanged = composer.h(selected);
            SealToastState toast = this.stateHolder;
            // A new handler is built when the composer has none stored yet (the T.k_2.a sentinel)
            // or when the checks on selected, toast or stats report true. Otherwise the stored
            // handler is reused.
            boolean stakeInvalid = selectedChanged | composer.i(toast) | composer.i(stats);
            Object stakeAction = composer.L();
            Object empty = T.k_2.a;
            if (stakeInvalid || stakeAction == empty) {
                // Mode 0 makes it the stake handler, and it reports through errorState.
                stakeAction = new WalletSignWarning(selected, toast, stats, errorState, 0);
                composer.g0(stakeAction);
            }
            kotlin.jvm.functions.Function0 onStake = (kotlin.jvm.functions.Function0) stakeAction;
            composer.p(false);
            f0.r_2 stakeModifier = B.u0_2.a(1.0F);
            boolean active = this.active;
            // Enabled only for an active validator that is not locked.
            ComposeComponentsKt.ChipButton(stakeLabel, onStake, stakeModifier, active && !isLocked, false, null, false,
                    0.0F, null, composer, 0, 496);
            composer.W(1541211866);
            // Redeem appears only when it is not hidden and the summed balance for this validator
            // is positive; a zero or negative sum hides it.
            if (!hideRedeem && StakingUiKt.sumByValidator(this.balances, status).signum() > 0) {
                String redeemLabel = CommonUtils.localizeText("赎回");
                composer.W(1541215627);
                boolean redeemInvalid = composer.h(selected) | composer.i(toast) | composer.i(stats);
                Object redeemAction = composer.L();
                if (redeemInvalid || redeemAction == empty) {
                    // Mode 1 makes it the redeem handler, and it reports through redeemState
                    // instead of errorState.
                    composer.g0(redeemAction = new WalletSignWarning(selected, toast, stats, redeemState, 1));
                }
                kotlin.jvm.functions.Function0 onRedeem = (kotlin.jvm.functions.Function0) redeemAction;
                composer.p(false);
                ComposeComponentsKt.TextActionButton(redeemLabel, onRedeem, B.u0_2.a(1.0F), false, 0L, false, null,
                        null, 0.0F, null, composer, 0, 1016);
            }
            composer.p(false);
            composer.p(true);
            // Uses the caption style taken for the summary line above.
            if (!active) {
                P.p1_2.b(outline.a_2.C(modifier, contentSpacing, composer,
                        "该验证者节点不是 active 状态，暂不能新质押"),
                        null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, captionStyle, composer, 0, 0, 65530);
            }
        }
        return w3.z_2.a;
    }
}
