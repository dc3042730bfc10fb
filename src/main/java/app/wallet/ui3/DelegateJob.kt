/*
 * Delegates a chosen amount from the current wallet to a validator as a Cosmos staking delegation.
 * The job is invoked as a suspend function with the amount and a callback that goes to the
 * broadcaster. It resolves the wallet, its private key and the validator address, and checks the
 * minimum stake. Only then does it sign and broadcast one MsgDelegate message, so a failed check
 * throws before anything is sent. On success it shows a toast and increments the counter held in
 * stakePendingVerification.
 */
package app.wallet.ui3

import app.wallet.components.show
import androidx.compose.runtime.MutableState
import app.chain.RpcJson
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.melredex.SealToastState
import app.upload2.EthUnits
import app.upload2.TxBroadcaster
import app.helpers.ComposableHelpers
import app.util2.CommonUtils
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/**
 * 发起委托交易（Delegate）
 * 依赖：DeleteWalletContinuation、GasEstimator、TxCodec
 */
class DelegateJob(
    private val model: WalletRepository,
    private val activeAgentPolicies: JsonObject,
    private val notifier: SealToastState,
    private val stakePendingVerification: MutableState<Any?>
) : suspend (BigInteger, (String) -> Any?) -> Unit {
    // The form the staking screen builds it in: (model, validator, toast, counter, continuation slot).
    constructor(model: WalletRepository, activeAgentPolicies: JsonObject, notifier: SealToastState, stakePendingVerification: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") unused: Any?) :
        this(model, activeAgentPolicies, notifier, stakePendingVerification)

    override suspend operator fun invoke(amount: BigInteger, callback: (String) -> Any?) {
        // A missing current wallet aborts at once, before any client or key lookup.
        val mark = model.state.currentWallet.value
            ?: throw IllegalStateException(CommonUtils.localizeText("请先选择账户"))
        val client = model.selectedWallet()
        val delegator = mark.address
        // The key lookup runs on the IO dispatcher, and a null key throws rather than reaching the
        // signer.
        val key =
            withContext(Dispatchers.IO) {
                (DeleteWalletContinuation2(model, mark, null) as suspend (Any?) -> String?)(this)
            }
                ?: throw IllegalStateException(CommonUtils.localizeText("私钥不可用"))
        // The validator address comes from the owner_address field of the policy JSON, and its
        // absence is an argument error.
        val authorization = RpcJson.readString("owner_address", activeAgentPolicies)
            ?: throw IllegalArgumentException(CommonUtils.localizeText("验证者节点地址缺失"))
        val n = EthUnits.THOUSAND_ETHER
        // The comparison is strict, so an amount exactly equal to the threshold is accepted.
        if (amount < n) {
            throw IllegalArgumentException(CommonUtils.localizeText("质押金额低于链侧最低质押额"))
        }
        // The message body holds field 1, the delegator converted to a Cosmos address, then field
        // 2, the trimmed validator address re-encoded as Bech32 with the cosmosvaloper prefix,
        // then the encoded coin for the amount.
        TxBroadcaster.signAndBroadcast(
            500_000L,
            callback,
            client,
            delegator,
            key,
            "examplewallet-delegate",
            WalletScreens2.toSingletonList(
                TypedMessage(
                    "/cosmos.staking.v1beta1.MsgDelegate",
                    TxCodec.concat(
                        TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(delegator)),
                        TxCodec.encodeStringField(
                            2,
                            TxCodec.toBech32(
                                authorization.trim(),
                                "cosmosvaloper"
                            )
                        ),
                        TxCodec.encodeCoin(amount)
                    )
                )
            )
        )
        // This is reached only if signAndBroadcast returned without throwing.
        notifier.show(CommonUtils.localizeText("质押成功"), isSuccess = true)
        // The counter is read as a Number, so it must already hold a numeric value.
        ComposableHelpers.increment(stakePendingVerification.value as Number, 1, stakePendingVerification)
    }
}
