/*
 * Composable lambda that draws the staking screen: a scrolling column around a content card built
 * from StakingRecordsPage, then up to three conditional dialogs and a progress overlay. The stake
 * form shows while stakingInfo holds a JSON object, the claim confirmation while showClaimDialog
 * is true, and the unbond form while validatorInfoJson holds a JSON object. Each callback is read
 * back with composer.L and stored with composer.g0. It is rebuilt only when the slot still holds
 * T.k_2.a or when a composer.i or composer.g check on its keys returns true.
 */
package app.wallet.ui3;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.upload2.EthUnits;
import app.chain.RpcJson;
import app.util2.CommonUtils;
import app.wallet.ui.PimuScreens;
import app.wallet.ui.WalletOperationTask;

public final class StakingContent implements kotlin.jvm.functions.Function3 {
    public final WalletRepository config;
    public final SealToastState client;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * The text of claimable becomes the overlay message, and non-empty text forces the overlay to
     * step 0.
     */
    public final InputHolder claimable;
    public final String address;
    /**
     * isVisible, isEnabled, isRefreshing, canStake and canUnstake are only forwarded to
     * StakingRecordsPage; this class never branches on them.
     */
    public final boolean isVisible;
    public final boolean isEnabled;
    public final boolean isRefreshing;
    public final T.Y_2 stakedAmount;
    public final T.Y_2 lockedAmount;
    public final T.Y_2 lastStake;
    public final T.Y_2 minStake;
    public final T.Y_2 rewardAmount;
    public final boolean canStake;
    public final boolean canUnstake;
    public final T.Y_2 rewardSummary;
    public final T.Y_2 stakeInput;
    public final T.Y_2 validators;
    public final T.Y_2 claimAmount;
    public final T.Y_2 showClaimDialog;
    public final T.Y_2 stakeBalance;
    public final T.Y_2 cooldownRemaining;
    public final T.Y_2 unstakeInput;
    public final T.Y_2 unbondAmount;
    public final T.Y_2 validatorInfo;
    public final T.Y_2 lastUnbond;
    public final T.Y_2 cooldownDays;
    /**
     * shareFormat is only forwarded to StakingRecordsPage.
     */
    public final d0.u_2 shareFormat;
    public final T.Y_2 stakingInfo;
    public final T.Y_2 validatorInfoJson;
    public final T.Y_2 unbondStatus;

    public StakingContent(WalletRepository config, SealToastState client, kotlinx.coroutines.CoroutineScope scope, InputHolder claimable, String address,
            boolean isVisible, boolean isEnabled, boolean isRefreshing, T.Y_2 stakedAmount, T.Y_2 lockedAmount,
            T.Y_2 lastStake, T.Y_2 minStake, T.Y_2 rewardAmount, boolean canStake, boolean canUnstake,
            T.Y_2 rewardSummary, T.Y_2 stakeInput, T.Y_2 validators, T.Y_2 claimAmount, T.Y_2 showClaimDialog,
            T.Y_2 stakeBalance, T.Y_2 cooldownRemaining, T.Y_2 unstakeInput, T.Y_2 unbondAmount, T.Y_2 validatorInfo,
            T.Y_2 lastUnbond, T.Y_2 cooldownDays, d0.u_2 shareFormat, T.Y_2 stakingInfo, T.Y_2 validatorInfoJson,
            T.Y_2 unbondStatus) {
        this.config = config;
        this.client = client;
        this.scope = scope;
        this.claimable = claimable;
        this.address = address;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.isRefreshing = isRefreshing;
        this.stakedAmount = stakedAmount;
        this.lockedAmount = lockedAmount;
        this.lastStake = lastStake;
        this.minStake = minStake;
        this.rewardAmount = rewardAmount;
        this.canStake = canStake;
        this.canUnstake = canUnstake;
        this.rewardSummary = rewardSummary;
        this.stakeInput = stakeInput;
        this.validators = validators;
        this.claimAmount = claimAmount;
        this.showClaimDialog = showClaimDialog;
        this.stakeBalance = stakeBalance;
        this.cooldownRemaining = cooldownRemaining;
        this.unstakeInput = unstakeInput;
        this.unbondAmount = unbondAmount;
        this.validatorInfo = validatorInfo;
        this.lastUnbond = lastUnbond;
        this.cooldownDays = cooldownDays;
        this.shareFormat = shareFormat;
        this.stakingInfo = stakingInfo;
        this.validatorInfoJson = validatorInfoJson;
        this.unbondStatus = unbondStatus;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
        final T.o_2 composer = (T.o_2) composerArg;
        final int changed = ((Number) changedArg).intValue();
        // When the masked changed bits equal 0x10 and composer.B() returns true, the body is
        // skipped through composer.R(); otherwise the whole layout is emitted.
        if ((changed & 0x11) == 0x10 && composer.B()) {
            composer.R();
        }
        else {
            final f0.r_2 modifier = ComposeComponentsKt.scrollModifier(app.share.B_2.X(androidx.compose.foundation.layout.c_2.c, app.share.B_2.R(composer)), composer, 3);
            final B.A_2 columnMeasure = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            final int compositeKey = composer.P;
            final T.j0_2 localMap = composer.m();
            final f0.r_2 materialized = f0.a_2.d(composer, modifier);
            final E0.i_2 factory = E0.j_2.b;
            composer.Z();
            // The branch on composer.O chooses between composer.l(factory) and composer.j0() for
            // the column node.
            if (composer.O) {
                composer.l(factory);
            }
            else {
                composer.j0();
            }
            // The T.b_2.A calls write columnMeasure, localMap and materialized through the E0.j_2
            // setters. The key-hash setter runs only when composer.O is true or the stored value
            // differs from compositeKey.
            T.b_2.A(E0.j_2.f, composer, columnMeasure);
            T.b_2.A(E0.j_2.e, composer, localMap);
            final E0.h_2 setKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), compositeKey)) {
                s0.E_2.i(compositeKey, composer, compositeKey, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, materialized);
            // The card body is StakingRecordsPage, wrapped through b0.j_2.d; it receives most of
            // the captured holders and flags.
            ComposeComponentsKt.contentCard(null, false, b0.j_2.d(885424431, new StakingRecordsPage(address, config, isVisible, isEnabled, isRefreshing, stakedAmount, lockedAmount, lastStake, minStake, rewardAmount, canStake, client, canUnstake, rewardSummary, stakeInput, validators, claimAmount, showClaimDialog, stakeBalance, cooldownRemaining, unstakeInput, unbondAmount, validatorInfo, lastUnbond, cooldownDays, shareFormat, stakingInfo, validatorInfoJson), composer), composer, 384, 3);
            composer.p(true);
            final kotlinx.serialization.json.JsonObject jsonCache = (kotlinx.serialization.json.JsonObject) stakingInfo.getValue();
            composer.W(-1589465351);
            final Object empty = T.k_2.a;
            // A null stakingInfo hides the stake form entirely.
            if (jsonCache != null) {
                String text;
                // When owner_address is missing, an empty string is used and passed to
                // AddressFormatter.shorten for the title.
                if ((text = RpcJson.readString("owner_address", jsonCache)) == null) {
                    text = "";
                }
                final String title = CommonUtils.trFormat("\u8d28\u62bc\u7ed9 {0}", AddressFormatter.shorten(text));
                final Object[] array = new Object[1];
                final BigInteger minUnits = EthUnits.THOUSAND_ETHER;
                array[0] = TokenAmountFormat.formatWei(minUnits);
                // The subtitle and the dialog's minimum both come from EthUnits.THOUSAND_ETHER, so the
                // text cannot disagree with the limit passed to amountDialog.
                final String subtitle = CommonUtils.trFormat("\u6700\u5c11 {0} PIMU\uff0c\u4ece\u53ef\u7528\u4f59\u989d\u6263\u9664", array);
                final BigInteger bigInteger = (BigInteger) stakeBalance.getValue();
                final String confirmLabel = CommonUtils.tr("\u7b7e\u540d\u5e76\u8d28\u62bc");
                final String errorLabel = CommonUtils.tr("\u8d28\u62bc\u5931\u8d25");
                // The presets are 1000, 5000 and 10000 whole tokens, each multiplied by
                // WEI_PER_UNIT_18. For example, the first preset is 1000 × WEI_PER_UNIT_18 base
                // units.
                final BigInteger[] array2 = new BigInteger[3];
                final BigInteger unit = TokenAmountFormat.WEI_PER_UNIT_18;
                array2[0] = unit.multiply(BigInteger.valueOf(1000L));
                array2[1] = unit.multiply(BigInteger.valueOf(5000L));
                array2[2] = unit.multiply(BigInteger.valueOf(10000L));
                final List presets = x3.m_2.P(array2);
                composer.W(741455661);
                Object dismissAction = composer.L();
                // The dismiss action has no keys, so it is built once, when the slot still holds
                // T.k_2.a, and reused after that.
                if (dismissAction == empty) {
                    dismissAction = new StateSetter(stakingInfo, 2);
                    composer.g0(dismissAction);
                }
                composer.p(false);
                composer.W(741457758);
                // DelegateJob is rebuilt when any composer.i check on config, jsonCache or client
                // returns true. It also captures lastStake, which is not checked.
                boolean keysChanged = composer.i(this.config) | composer.i(jsonCache);
                keysChanged = keysChanged | composer.i(client);
                Object submitAction = composer.L();
                if (keysChanged || submitAction == empty) {
                    submitAction = new DelegateJob(this.config, jsonCache, client, lastStake, null);
                    composer.g0(submitAction);
                }
                composer.p(false);
                StakingUiKt.showStakingForm(title, subtitle, bigInteger, minUnits, confirmLabel, errorLabel, presets, (kotlin.jvm.functions.Function0) dismissAction, (kotlin.jvm.functions.Function3) submitAction, composer, 12582912);
            }
            composer.p(false);
            composer.W(-1589422407);
            // The holder's value is unboxed directly, so showClaimDialog must never hold null when
            // this runs.
            if ((Boolean) showClaimDialog.getValue()) {
                final String dialogTitle = CommonUtils.tr("\u786e\u8ba4\u9886\u53d6\u6536\u76ca");
                final String claimLabel = CommonUtils.tr("\u9886\u53d6");
                final String cancelLabel = CommonUtils.tr("\u53d6\u6d88");
                composer.W(-1589421008);
                Object stateSetter;
                if ((stateSetter = composer.L()) == empty) {
                    stateSetter = new StateSetter(showClaimDialog, 3);
                    composer.g0(stateSetter);
                }
                composer.p(false);
                composer.W(-1589416249);
                // WalletOperationTask is rebuilt when composer.i returns true for config, client,
                // scope or claimable. The other holders it captures, such as claimAmount,
                // unbondStatus and stakeInput, are not checked.
                final boolean claimKeysChanged = composer.i(this.config) | composer.i(this.client) | composer.i(this.scope) | composer.i(claimable);
                Object o;
                if ((o = composer.L()) == empty || claimKeysChanged) {
                    o = new WalletOperationTask(showClaimDialog, this.config, this.client, this.scope, this.claimAmount, this.claimable, unbondStatus, stakeInput, this.lastStake);
                    composer.g0(o);
                }
                // The cancel action is a separate StateSetter on showClaimDialog with mode 4,
                // different from the mode 3 setter passed as the first argument of confirmDialog.
                Object stateSetter2 = B4.a_2.f(-1589411824, composer, false);
                if (stateSetter2 == empty) {
                    stateSetter2 = new StateSetter(showClaimDialog, 4);
                    composer.g0(stateSetter2);
                }
                composer.p(false);
                // The dialog body is PimuScreens built over rewardSummary and stakeInput with mode
                // 13.
                ComposeComponentsKt.confirmDialog((kotlin.jvm.functions.Function0) stateSetter, dialogTitle, claimLabel, (kotlin.jvm.functions.Function0) o, false, false, false, false, null, cancelLabel, (kotlin.jvm.functions.Function0) stateSetter2, false, 0.0f, null, true, b0.j_2.d(-1866777838, new PimuScreens(this.rewardSummary, this.stakeInput, 13), composer), composer, 6, 221190, 14832);
            }
            composer.p(false);
            final kotlinx.serialization.json.JsonObject jsonCache2 = (kotlinx.serialization.json.JsonObject) validatorInfoJson.getValue();
            composer.W(-1589392390);
            // A null validatorInfoJson hides the unbond form.
            if (jsonCache2 != null) {
                String validatorAddress;
                // The address is taken from validator first, then from owner_address, and is an
                // empty string when neither key is present.
                if ((validatorAddress = RpcJson.readString("validator", jsonCache2)) == null && (validatorAddress = RpcJson.readString("owner_address", jsonCache2)) == null) {
                    validatorAddress = "";
                }
                // stakeAmount is used three times: as the form's amount argument, in the subtitle
                // and as the last preset. The presets are therefore 1000 and 5000 whole tokens
                // plus the full current stake for this address.
                final BigInteger stakeAmount = StakingUiKt.sumByValidator(validators, validatorAddress);
                final String unbondTitle = CommonUtils.trFormat("\u4ece {0} \u8d4e\u56de", AddressFormatter.shorten(validatorAddress));
                final Integer days = (Integer) cooldownRemaining.getValue();
                String s2;
                // When cooldownRemaining holds a day count, the two-placeholder text is used; when
                // it is null, the text without days is used.
                if (days != null) {
                    s2 = CommonUtils.trFormat("{0} \u5929\u51b7\u5374\u540e\u5230\u8d26\uff08\u5f53\u524d\u8d28\u62bc {1} PIMU\uff09", Integer.valueOf(days.intValue()), TokenAmountFormat.formatWei(stakeAmount));
                }
                else {
                    s2 = CommonUtils.trFormat("\u51b7\u5374\u540e\u5230\u8d26\uff08\u5f53\u524d\u8d28\u62bc {0} PIMU\uff09", TokenAmountFormat.formatWei(stakeAmount));
                }
                final String unbondSubtitle = s2;
                // Unbonding has a minimum of one base unit, whereas staking uses
                // EthUnits.THOUSAND_ETHER.
                final BigInteger one = BigInteger.ONE;
                final String unbondLabel = CommonUtils.tr("\u8d4e\u56de");
                final String unbondErrorLabel = CommonUtils.tr("\u8d4e\u56de\u5931\u8d25");
                final BigInteger[] array3 = new BigInteger[3];
                final BigInteger unit2 = TokenAmountFormat.WEI_PER_UNIT_18;
                array3[0] = unit2.multiply(BigInteger.valueOf(1000L));
                array3[1] = unit2.multiply(BigInteger.valueOf(5000L));
                array3[2] = stakeAmount;
                final List unbondPresets = x3.m_2.P(array3);
                composer.W(741533007);
                Object stateSetter3;
                if ((stateSetter3 = composer.L()) == empty) {
                    stateSetter3 = new StateSetter(validatorInfoJson, 5);
                    composer.g0(stateSetter3);
                }
                composer.p(false);
                composer.W(741535245);
                // validatorAddress is checked with composer.g, while config and client go through
                // composer.i. The unbond action is rebuilt when any of these checks returns true
                // or the slot still holds T.k_2.a.
                final boolean addressChanged = composer.i(this.config) | composer.g(validatorAddress);
                final boolean unbondKeysChanged = addressChanged | composer.i(this.client);
                Object unbondAction = composer.L();
                if (unbondKeysChanged || unbondAction == empty) {
                    // Unlike the stake path, the unbond callback comes from
                    // UndelegateKt.undelegate, which also receives cooldownRemaining and
                    // lastStake.
                    unbondAction = app.wallet.operation.UndelegateKt.undelegate(this.config, validatorAddress, cooldownRemaining, lastStake, this.client);
                    composer.g0(unbondAction);
                }
                composer.p(false);
                StakingUiKt.showStakingForm(unbondTitle, unbondSubtitle, stakeAmount, one, unbondLabel, unbondErrorLabel, unbondPresets, (kotlin.jvm.functions.Function0) stateSetter3, (kotlin.jvm.functions.Function3) unbondAction, composer, 12582912);
            }
            composer.p(false);
            // When claimable has text, that text is the overlay message and the step is 0.
            // Otherwise a translated default message is shown, with the step looked up from
            // unbondStatus.
            boolean hasMessage = this.claimable.getText().length() > 0;
            final Iterable steps = UploadStages.broadcastStepLabels();
            // unbondStatus must hold a String or null for this cast; the resulting index is used
            // only when claimable is empty.
            final int stepIndex = UploadStages.stageIndexByHash((String) this.unbondStatus.getValue());
            // The overlay's visibility is read from claimAmount through StakingUiKt.readBoolean.
            final boolean visible = StakingUiKt.readBoolean(this.claimAmount);
            String message;
            if (hasMessage) {
                message = this.claimable.getText();
            }
            else {
                message = CommonUtils.tr("\u6b63\u5728\u9886\u53d6\u6536\u76ca");
            }
            // The overlay gets the step labels in the same order as UploadStages.broadcastStepLabels(), which
            // matches the index from UploadStages.indexOf.
            final ArrayList list = new ArrayList<>(x3.n_2.U(steps, 10));
            // Only the title of each FlowStep is passed on, in iteration order.
            for (final FlowStep flowStep : (Iterable<FlowStep>) steps) {
                list.add(flowStep.title);
            }
            int currentStep;
            if (hasMessage) {
                currentStep = 0;
            }
            else {
                currentStep = stepIndex;
            }
            ComposeComponentsKt.progressOverlay(visible, message, null, null, null, currentStep, 0, list, composer, 0, 92);
        }
        return w3.z_2.a;
    }
}
