package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.helpers.ComposableHelpers
import app.melredex.SealToastState
import app.upload2.TxBroadcaster
import app.util2.CommonUtils
import app.wallet.components.show
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The unbond form's submit (StakingContent): undelegates amount from validatorAddress, the twin of
 * DelegateJob. The toast names the cooldown when its day count is known; refreshKey is bumped so
 * the staking state is read again.
 */
class UndelegateJob(
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    private val unbondingDays: MutableState<Any?>,
    private val refreshKey: MutableState<Any?>,
    private val validatorAddress: String,
    private val model: WalletRepository,
    private val notifier: SealToastState,
) : suspend (BigInteger, (String) -> Any?) -> Unit {
    override suspend operator fun invoke(amount: BigInteger, callback: (String) -> Any?) {
        val mark = model.state.currentWallet.value
            ?: throw IllegalStateException(CommonUtils.localizeText("请先选择账户"))
        val delegator = mark.address
        val key = withContext(Dispatchers.IO) {
            (DeleteWalletContinuation2(model, mark, null) as suspend (Any?) -> String?)(this)
        } ?: throw IllegalStateException(CommonUtils.localizeText("私钥不可用"))
        if (amount.signum() <= 0) {
            throw IllegalArgumentException(CommonUtils.localizeText("赎回金额必须大于 0"))
        }
        // MsgUndelegate numbers its fields as MsgDelegate does: delegator, validator, then the coin.
        TxBroadcaster.signAndBroadcast(
            500_000L,
            callback,
            model.selectedWallet(),
            delegator,
            key,
            "pimu-undelegate",
            WalletScreens2.toSingletonList(
                TypedMessage(
                    "/cosmos.staking.v1beta1.MsgUndelegate",
                    TxCodec.concat(
                        TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(delegator)),
                        TxCodec.encodeStringField(2, TxCodec.toBech32(validatorAddress.trim(), "cosmosvaloper")),
                        TxCodec.encodeCoin(amount),
                    ),
                ),
            ),
        )
        val days = unbondingDays.value as Int?
        val message = if (days != null) {
            CommonUtils.formatText("已进入赎回队列，{0} 天后到账", days)
        } else {
            CommonUtils.localizeText("已进入赎回队列，冷却期结束后到账")
        }
        notifier.show(message, isSuccess = true)
        ComposableHelpers.increment(refreshKey.value as Number, 1, refreshKey)
    }
}
