// The staking page's unbond action (StakingContent builds it with the validator and the form's states).
package app.wallet.operation

import T.Y_2
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.melredex.SealToastState
import app.upload2.TxBroadcaster
import app.util2.CommonUtils.Companion.tr
import app.util2.CommonUtils.Companion.trFormat
import app.wallet.components.show
import app.wallet.ui3.WalletRepository
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun undelegate(
    viewModel: WalletRepository,
    validatorAddress: String,
    unbondingDays: Y_2<Int?>,
    refreshKey: Y_2<Int>,
    toastState: SealToastState
): suspend (BigInteger, (String) -> Unit) -> Unit = { amount, onProgress ->
    val wallet = viewModel.state.currentWallet.value
        ?: throw IllegalStateException(tr("请先选择账户"))
    val chainClient = viewModel.chainClient()
    val delegatorAddr = wallet.address
    val privateKey = withContext(Dispatchers.IO) { viewModel.getWalletPrivateKey(wallet.address) }
        ?: throw IllegalStateException(tr("私钥不可用"))
    if (amount.signum() <= 0) {
        // The selected wallet and the private key are already resolved before the amount is
        // checked.
        throw IllegalArgumentException(tr("赎回金额必须大于 0"))
    }
    val memo = "pimu-undelegate"
    val valoperAddr = validatorAddress.trim()
    val valoperData = TxCodec.toBech32(valoperAddr, "cosmosvaloper")
    val amountCoin = TxCodec.encodeCoin(amount)
    val msg = TypedMessage(
        "/cosmos.staking.v1beta1.MsgUndelegate",
        TxCodec.concat(
            TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(delegatorAddr)),
            TxCodec.encodeStringField(2, valoperData), amountCoin
        )
    )
    TxBroadcaster.signAndBroadcast(
        500_000L,
        onProgress,
        chainClient,
        delegatorAddr,
        privateKey,
        memo,
        listOf(msg)
    )
    val days = unbondingDays.value
    val message = if (days != null) {
        // The toast and the refreshKey bump happen only after the broadcast returns. If it throws,
        // neither happens.
        trFormat("已进入赎回队列，{0} 天后到账", days)
    } else {
        tr("已进入赎回队列，冷却期结束后到账")
    }
    toastState.show(message, isSuccess = true)
    refreshKey.value = refreshKey.value + 1
}
