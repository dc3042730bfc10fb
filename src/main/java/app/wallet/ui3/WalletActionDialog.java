/*
 * Composable body of the deal action dialog. It renders one of three sections, chosen by the
 * action string: a renewal section with duration choices and a deposit estimate, a transfer
 * section with a recipient field and key-holder counts, and a termination section that explains
 * and computes refunds and fees from the deal JSON. After the action section, a note for wallets
 * that cannot sign, an error line and a status line are appended for every action. All live values
 * come from state holders owned by the caller; this class only reads them during composition,
 * apart from handing two of them to callbacks. An unknown action shows only the shared trailing
 * lines.
 */
package app.wallet.ui3;

import app.chain.RpcJson;
import components.FormRows;
import composeruntime.Composer;
import app.wallet.operation.ComposerDefaults;
import composeruntime.MutableStateHolder;
import composeruntime.ReadableState;
import core.Unit;
import fees.FeeMath;
import format.EntryFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.util2.CommonUtils;
import io.melredex.wallet.wallet.StoredWallet;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.DialogScope;
import layout.FlowLayout;
import layout.LayoutArrangement;
import layout.SpacedArrangement;
import material.Texts;
import model.FeeBreakdown;
import textstyle.TextAppearance;
import theme.AppColors;
import theme.AppTypography;
import theme.Dimens;
import app.upload2.DealConfig;
import app.upload2.EarlyTerminationSplit;

import java.math.BigInteger;

/**
 * Body of the deal action dialog for the "renew", "transfer" and "terminate" actions.
 */
public final class WalletActionDialog implements Function3 {

    /**
     * Action key; only "renew", "transfer" and "terminate" produce a section.
     */
    public final String action;
    /**
     * Deal JSON read by the terminate branch for status, committed segments, fees and deferred
     * release.
     */
    public final JsonObject deal;
    /**
     * When true, the transfer section shows decryptable-address counts and a warning that the
     * sender keeps a key copy.
     */
    public final boolean encrypted;
    public final WalletRepository walletRepository;
    /**
     * Caller-owned state. The body reads each holder with getValue; recipientAddress is also
     * wrapped in a ValueSetter for the text field, and renewSelection is passed to
     * SectionContentLambda.
     */
    public final MutableStateHolder renewSelection;
    public final MutableStateHolder renewDepositWei;
    public final MutableStateHolder quoteError;
    public final MutableStateHolder earlyFeeBps;
    public final MutableStateHolder cancelFeeBps;
    public final MutableStateHolder minCancelFeeWei;
    public final MutableStateHolder feeRateLoaded;
    public final MutableStateHolder gasQuote;
    public final MutableStateHolder gasLimitOption;
    public final MutableStateHolder recipientAddress;
    public final MutableStateHolder holderCountFailed;
    public final MutableStateHolder holderCount;
    public final MutableStateHolder errorMessage;
    public final MutableStateHolder statusMessage;

    public WalletActionDialog(String action, JsonObject deal, boolean encrypted, WalletRepository walletRepository, MutableStateHolder renewSelection, MutableStateHolder renewDepositWei, MutableStateHolder quoteError, MutableStateHolder earlyFeeBps, MutableStateHolder cancelFeeBps, MutableStateHolder minCancelFeeWei, MutableStateHolder feeRateLoaded, MutableStateHolder gasQuote, MutableStateHolder gasLimitOption, MutableStateHolder recipientAddress, MutableStateHolder holderCountFailed, MutableStateHolder holderCount, MutableStateHolder errorMessage, MutableStateHolder statusMessage) {
        this.action = action;
        this.deal = deal;
        this.encrypted = encrypted;
        this.walletRepository = walletRepository;
        this.renewSelection = renewSelection;
        this.renewDepositWei = renewDepositWei;
        this.quoteError = quoteError;
        this.earlyFeeBps = earlyFeeBps;
        this.cancelFeeBps = cancelFeeBps;
        this.minCancelFeeWei = minCancelFeeWei;
        this.feeRateLoaded = feeRateLoaded;
        this.gasQuote = gasQuote;
        this.gasLimitOption = gasLimitOption;
        this.recipientAddress = recipientAddress;
        this.holderCountFailed = holderCountFailed;
        this.holderCount = holderCount;
        this.errorMessage = errorMessage;
        this.statusMessage = statusMessage;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        DialogScope rowScope = (DialogScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$PimuDialog");
        // When the changed flags report no change and the composer is skipping, the whole body is
        // skipped and the previous output is kept.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = this.action;
            // A switch on the string's hash is followed by an equals check in each branch, so a
            // hash collision with another string still falls through to the empty group.
            int hashCode = str.hashCode();
            if (hashCode != 108399245) {
                if (hashCode != 1280882667) {
                    if (hashCode == 2035990113 && str.equals("terminate")) {
                        composer.startReplaceableGroup(-1351021108);
                        JsonObject dealJson = this.deal;
                        // A missing status becomes the empty string, which matches neither
                        // finalized nor any in-progress state and leads to the generic message at
                        // the end of the chain.
                        String status = RpcJson.readString("status", dealJson);
                        if (status == null) {
                            status = "";
                        }
                        boolean finalized = status.equals("finalized");
                        // Only these three statuses count as in progress; any other non-finalized
                        // status gets the generic message.
                        boolean inProgress = status.equals("pending") || status.equals("committing") || status.equals("uploaded");
                        long committedSegments = RpcJson.readLong("committed_segments", dealJson);
                        BigInteger lockedFee = RpcJson.readBigInteger("locked_fee_wei", dealJson);
                        Object deferredRelease = dealJson.get("deferred_release");
                        // A deferred_release that is absent or not an object yields a remaining
                        // amount of zero, which keeps the finalized case from showing a fee split.
                        JsonObject deferred = deferredRelease instanceof JsonObject ? (JsonObject) deferredRelease : null;
                        BigInteger remaining = deferred != null ? RpcJson.readBigInteger("remaining_wei", deferred) : BigInteger.ZERO;
                        BigInteger paidFee = RpcJson.readBigInteger("paid_fee_wei", dealJson);
                        Intrinsics.checkNotNull(remaining);
                        ReadableState earlyFeeBpsState = this.earlyFeeBps;
                        // The paid fee and the deferred remainder are split into a penalty and a
                        // refund at the early-termination rate in basis points; both values are
                        // used again below for the amount rows.
                        EarlyTerminationSplit split = FeeMath.splitEarlyTermination(paidFee, remaining, ((Number) earlyFeeBpsState.getValue()).intValue());
                        BigInteger refund = split.refundWei;
                        BigInteger penalty = split.penaltyWei;
                        String message;
                        // Cases are tried in order: finalized with funds still deferred, finalized
                        // with nothing left, in progress with no committed segments (full refund),
                        // in progress with segments (cancel fee), and otherwise a generic note.
                        if (finalized && remaining.signum() > 0) {
                            // Basis points are shown as a whole percent by integer division, so
                            // 250 bps appears as 2 and the fractional part is dropped.
                            message = CommonUtils.formatText("终止后不可下载；扣 {0}% 手续费 {1} PIMU，退 {2} PIMU。", String.valueOf(((Number) earlyFeeBpsState.getValue()).intValue() / 100), TokenAmountFormat.formatWeiGrouped(penalty), TokenAmountFormat.formatWeiGrouped(refund));
                        } else if (finalized) {
                            message = CommonUtils.text("终止后不可下载；押金不退，无可退费用。");
                        } else if (inProgress && committedSegments <= 0L) {
                            message = CommonUtils.text("尚无分片落盘，押金全额退回。");
                        } else if (inProgress) {
                            ReadableState cancelFeeBpsState = this.cancelFeeBps;
                            // Cancel fee rate in basis points; a negative value is treated as 0
                            // when the proportional fee is computed below.
                            int feeBps = ((Number) cancelFeeBpsState.getValue()).intValue();
                            BigInteger fee = (BigInteger) this.minCancelFeeWei.getValue();
                            Intrinsics.checkNotNullExpressionValue(fee, "access$DealActionDialog$lambda$338(...)");
                            // With nothing locked, the fee is forced to zero no matter what the
                            // minimum is.
                            if (lockedFee.signum() <= 0) {
                                fee = BigInteger.ZERO;
                                Intrinsics.checkNotNullExpressionValue(fee, "ZERO");
                            } else {
                                // Proportional fee, at least the minimum and at most the locked amount.
                                BigInteger proportionalFee = lockedFee.multiply(BigInteger.valueOf(feeBps < 0 ? 0 : feeBps)).divide(BigInteger.valueOf(10000L));
                                // Raises the minimum to the proportional fee only when the latter
                                // is larger. Example: locked 1,000,000 wei at 300 bps gives
                                // 30,000; with a minimum of 50,000 the fee stays 50,000.
                                if (proportionalFee.compareTo(fee) >= 0) {
                                    fee = proportionalFee;
                                }
                                // Cap: with 40,000 locked and the same minimum, the fee of 50,000
                                // is cut to 40,000.
                                if (fee.compareTo(lockedFee) > 0) {
                                    fee = lockedFee;
                                }
                            }
                            BigInteger refundAmount;
                            // The refund is the locked amount minus the fee, or zero when the fee
                            // takes everything. In the first example it is 950,000; in the capped
                            // one it is 0.
                            if (lockedFee.compareTo(fee) > 0) {
                                refundAmount = lockedFee.subtract(fee);
                                Intrinsics.checkNotNullExpressionValue(refundAmount, "subtract(...)");
                            } else {
                                refundAmount = BigInteger.ZERO;
                            }
                            // Both branches format the same three numbers; only the wording
                            // differs, marking the figures as an estimate at the default rate when
                            // the rate has not been loaded.
                            if ((Boolean) this.feeRateLoaded.getValue()) {
                                Object[] args = new Object[3];
                                args[0] = ((Number) cancelFeeBpsState.getValue()).intValue() / 100;
                                args[1] = TokenAmountFormat.formatWeiGrouped(fee);
                                Intrinsics.checkNotNull(refundAmount);
                                args[2] = TokenAmountFormat.formatWeiGrouped(refundAmount);
                                message = CommonUtils.formatText("扣 {0}%（{1} PIMU），退回 {2} PIMU。", args);
                            } else {
                                Object[] args = new Object[3];
                                args[0] = ((Number) cancelFeeBpsState.getValue()).intValue() / 100;
                                args[1] = TokenAmountFormat.formatWeiGrouped(fee);
                                Intrinsics.checkNotNull(refundAmount);
                                args[2] = TokenAmountFormat.formatWeiGrouped(refundAmount);
                                message = CommonUtils.formatText("费率未读到，按默认 {0}% 估扣 {1} PIMU、退 {2} PIMU。", args);
                            }
                        } else {
                            message = CommonUtils.text("终止后不可下载，费用按链上规则处理。");
                        }
                        TextAppearance bodyStyle = AppTypography.bodyMedium;
                        // The case message is drawn in the error color at body size.
                        Texts.text(message, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        composer.startReplaceableGroup(95037841);
                        // Penalty and refund rows appear only in the finalized case where deferred
                        // funds remain, matching the first message case.
                        if (finalized && remaining.signum() > 0) {
                            FormRows.AmountRow(CommonUtils.text("提前终止手续费"), TokenAmountFormat.formatWeiGrouped(penalty), "PIMU", false, composer, 384);
                            FormRows.AmountRow(CommonUtils.text("预计退回"), TokenAmountFormat.formatWeiGrouped(refund), "PIMU", false, composer, 384);
                        }
                        composer.endReplaceableGroup(false);
                        // A gas quote may not have arrived yet; in that case no fee breakdown is
                        // built and the network fee rows are omitted.
                        JsonObject quote = (JsonObject) this.gasQuote.getValue();
                        FeeBreakdown feeBreakdown;
                        if (quote != null) {
                            // The network fee is the quoted gas price times the limit from
                            // DealConfig.timeoutMillis for this deal and gas-limit option; for
                            // example, 2 wei times 150,000 gives 300,000 wei.
                            long limit = DealConfig.timeoutMillis(dealJson, (Boolean) this.gasLimitOption.getValue());
                            BigInteger networkFee = RpcJson.gasPriceWei(quote).multiply(BigInteger.valueOf(limit));
                            Intrinsics.checkNotNullExpressionValue(networkFee, "multiply(...)");
                            BigInteger serviceFee = DealConfig.parseTerminateFee(quote);
                            feeBreakdown = new FeeBreakdown(networkFee, serviceFee);
                        } else {
                            feeBreakdown = null;
                        }
                        if (feeBreakdown != null) {
                            BigInteger networkFee = (BigInteger) feeBreakdown.networkFee;
                            // The network fee row and the service-fee note appear only for a
                            // positive network fee, so a zero gas price hides both.
                            if (networkFee.signum() > 0) {
                                FormRows.AmountRow(CommonUtils.text("预计网络费"), EntryFormatter.join("≈ ", TokenAmountFormat.formatWeiGrouped(networkFee)),
                                        "PIMU", false, composer, 384);
                                String feeNote = CommonUtils.formatText("按 gas 上限整笔扣除；含服务费 {0} PIMU。",
                                        TokenAmountFormat.formatWeiGrouped((BigInteger) feeBreakdown.serviceFee));
                                TextAppearance smallStyle = AppTypography.bodySmall;
                                Texts.text(feeNote, null, AppColors.current().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                        0, null, smallStyle, composer, 0, 0, 65530);
                            }
                        }
                        composer.endReplaceableGroup(false);
                    } else {
                        // Empty group for a hash match whose string differs; it keeps the group
                        // count identical to the other branches.
                        composer.startReplaceableGroup(-1346084017);
                        composer.endReplaceableGroup(false);
                    }
                } else if (str.equals("transfer")) {
                    composer.startReplaceableGroup(-1347647037);
                    // Transfer section: an intro line, an editable recipient address, and warnings
                    // that depend on whether the deal is encrypted.
                    String intro = CommonUtils.text("转让后，新地址成为唯一所有者。");
                    TextAppearance bodyStyle = AppTypography.bodyMedium;
                    Texts.text(intro, null, AppColors.current().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65530);
                    MutableStateHolder recipientState = this.recipientAddress;
                    String address = (String) recipientState.getValue();
                    composer.startReplaceableGroup(95077956);
                    // The address-change callback is created once and stored in the composition,
                    // so later recompositions reuse the same ValueSetter instead of allocating a
                    // new one.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerDefaults.Empty) {
                        rememberedValue = new ValueSetter(recipientState, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onAddressChange = (Function1) rememberedValue;
                    composer.endReplaceableGroup(false);
                    FormRows.LabeledTextField(address, onAddressChange, CommonUtils.text("接收方地址（0x…）"), null, false,
                            false, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0F, null, composer, 48,
                            0, 1048568);
                    // Encrypted deals show how many addresses can decrypt now and after the
                    // transfer, because the sender keeps a key copy.
                    if (encrypted) {
                        composer.startReplaceableGroup(-1347285143);
                        String label = CommonUtils.text("当前可解密地址");
                        boolean countFailed = (Boolean) holderCountFailed.getValue();
                        ReadableState holderCountState = this.holderCount;
                        String countText;
                        // Priority: a failed read wins over everything, a null count means still
                        // loading, and otherwise the count is shown. The 0 fallback covers a count
                        // that reads null on the second read.
                        if (countFailed) {
                            countText = CommonUtils.text("没读到，无法评估风险");
                        } else if ((Integer) holderCountState.getValue() == null) {
                            countText = CommonUtils.text("读取中…");
                        } else {
                            Integer count = (Integer) holderCountState.getValue();
                            countText = CommonUtils.formatText("{0} 个", count != null ? count.intValue() : 0);
                        }
                        FormRows.KeyValueRow(label, countText, false, composer, 0, 4);
                        // The "after transfer" row adds one for the sender's retained key, so 2
                        // current holders display as 3. It is drawn whenever a count is present,
                        // without checking the failure flag.
                        Number currentCount = (Integer) holderCountState.getValue();
                        composer.startReplaceableGroup(95105255);
                        if (currentCount != null) {
                            Object[] args = new Object[1];
                            int countValue = currentCount.intValue();
                            String afterLabel = CommonUtils.text("转让后");
                            args[0] = countValue + 1;
                            FormRows.KeyValueRow(afterLabel, CommonUtils.formatText("{0} 个（含你）", args), false, composer, 0, 4);
                        }
                        composer.endReplaceableGroup(false);
                        String warning = CommonUtils.text("不可撤销；你仍持有密钥副本，可解密。");
                        TextAppearance smallStyle = AppTypography.bodySmall;
                        Texts.text(warning, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                smallStyle, composer, 0, 0, 65530);
                        composer.endReplaceableGroup(false);
                    } else {
                        // Unencrypted deals only warn that management passes solely to the new
                        // address.
                        composer.startReplaceableGroup(-1346343518);
                        String warning = CommonUtils.text("不可撤销；转让后仅新地址可管理。");
                        TextAppearance smallStyle = AppTypography.bodySmall;
                        Texts.text(warning, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                smallStyle, composer, 0, 0, 65530);
                        composer.endReplaceableGroup(false);
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1346084017);
                    composer.endReplaceableGroup(false);
                }
            } else if (str.equals("renew")) {
                // Renew section: an intro line, a flow of duration choices bound to
                // renewSelection, the estimated deposit, and any quote error.
                composer.startReplaceableGroup(-1352348807);
                String intro = CommonUtils.text("按新时长重锁费用，到期顺延；永久保存一次付清。");
                TextAppearance bodyStyle = AppTypography.bodyMedium;
                Texts.text(intro, null, AppColors.current().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        0, 0, 65530);
                LayoutArrangement defaultArrangement = Arrangements.defaultArrangement;
                float spacing = Dimens.itemSpacing;
                SpacedArrangement horizontalSpacing = Arrangements.spacedBy(spacing);
                SpacedArrangement verticalSpacing = Arrangements.spacedBy(spacing);
                MutableStateHolder selectionState = this.renewSelection;
                // Both spacings use the same item spacing, so choices wrap with equal horizontal
                // and vertical gaps.
                FlowLayout.render(null, horizontalSpacing, verticalSpacing, null, 0, 0, ComposableLambdas.composableLambda(894563334, new SectionContentLambda((T.Y_2) selectionState, 4), composer), composer, 1572864, 57);
                String depositLabel = CommonUtils.text("预计存储押金");
                BigInteger deposit = (BigInteger) renewDepositWei.getValue();
                String depositText;
                // A deposit not yet known, or one that formats to null, is shown as an ellipsis.
                if (deposit == null || (depositText = TokenAmountFormat.formatWeiGrouped(deposit)) == null) {
                    depositText = "…";
                }
                FormRows.AmountRow(depositLabel, depositText, "PIMU", false, composer, 384);
                ReadableState quoteErrorState = this.quoteError;
                // The quote error is cast and measured directly, so this holder must hold a
                // string; an empty string means no error and hides the line.
                if (((String) quoteErrorState.getValue()).length() > 0) {
                    String quoteNote = CommonUtils.formatText("报价没读到：{0}", (String) quoteErrorState.getValue());
                    TextAppearance smallStyle = AppTypography.bodySmall;
                    Texts.text(quoteNote, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle,
                            composer, 0, 0, 65530);
                }
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1346084017);
                composer.endReplaceableGroup(false);
            }
            composer.startReplaceableGroup(95125842);
            // Trailing lines are shared by all actions. With no selected wallet no note appears;
            // only a wallet whose canSign is false gets the warning.
            StoredWallet storedWallet = (StoredWallet) walletRepository.state.selectedWallet.getValue();
            if (storedWallet != null && !storedWallet.canSign()) {
                String watchOnlyNote = CommonUtils.text("观察钱包不能签名。");
                TextAppearance smallStyle = AppTypography.bodySmall;
                Texts.text(watchOnlyNote, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer,
                        0, 0, 65530);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(95131331);
            ReadableState errorState = this.errorMessage;
            // The raw error text is mapped to a user-facing message before display; an empty
            // string hides the line.
            if (((String) errorState.getValue()).length() > 0) {
                String userMessage = UploadErrorMessages.toUserMessage((String) errorState.getValue());
                TextAppearance smallStyle = AppTypography.bodySmall;
                Texts.text(userMessage, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, smallStyle, composer,
                        0, 3072, 57338);
            }
            composer.endReplaceableGroup(false);
            ReadableState statusState = this.statusMessage;
            // A non-empty status is shown in the accent color, which sets progress messages apart
            // from errors in the error color.
            if (((String) statusState.getValue()).length() > 0) {
                String status = (String) statusState.getValue();
                TextAppearance smallStyle = AppTypography.bodySmall;
                Texts.text(status, null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, smallStyle,
                        composer, 0, 3072, 57338);
            }
        }
        // Always returns Unit, as a Function3 used for composable content.
        return Unit.INSTANCE;
    }
}
