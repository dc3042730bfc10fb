/*
 * Builds a set-token-policy message and sends it. requirePrivateKey supplies a key and a selected
 * value, and the token address, limit and threshold are normalized. A nonzero threshold below the
 * integer in enabled is rejected with an RpcException. Otherwise five string fields are encoded
 * and the message is run through ContractUtils with a state setter bound to signer.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.chain.RpcException
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.upload2.ContractUtils
import app.util2.CommonUtils
import app.wallet.ui.StateSetterLambda
import java.math.BigInteger

suspend fun SetTokenPolicy(
    session: WalletRepository,
    id: String,
    wallet: TokenInfo,
    limit: String,
    threshold: String,
    enabled: String,
    chainId: String,
    description: Boolean,
    signer: MutableState<*>
) {
    val tryParse = TokenLimitScreens.requirePrivateKey(chainId, description, session)
    val privateKey = tryParse.first as String
    val selected = tryParse.second as String

    val address = session.selectedWallet()
    val sender = StateSetterLambda(signer, 29)

    val status = ContractUtils.normalizeAddress(wallet.tokenAddress)
    val amount = ContractUtils.normalizeLimit(limit)
    val alertThreshold = ContractUtils.normalizeLimit(threshold)
    val maxEscrowTrim = enabled.trim()
    val regex = ContractUtils.intRegex

    if (regex.matches(maxEscrowTrim)) {
        // The check is skipped when enabled is not an integer or the threshold is -1. For example,
        // threshold 50 with enabled 80 throws, while 0 or 100 passes.
        if (alertThreshold != "-1") {
            val signum = BigInteger(alertThreshold)
            if (signum.signum() != 0 && signum.compareTo(BigInteger(maxEscrowTrim)) < 0) {
                val formatted = CommonUtils.formatText("每日上限不能低于今日已用（{0}）", maxEscrowTrim)
                throw RpcException(formatted, 0)
            }
        }
    }

    val token = status.lowercase()
    // Fields 1 to 5 hold the key and id as Cosmos addresses, then the lowercased token, the amount
    // and the threshold.
    val value = TxCodec.concat(
        TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(privateKey)),
        TxCodec.encodeStringField(2, TxCodec.toCosmosAddress(id)),
        TxCodec.encodeStringField(3, token),
        TxCodec.encodeStringField(4, amount),
        TxCodec.encodeStringField(5, alertThreshold)
    )

    ContractUtils.runWithContext(address, privateKey, selected, TypedMessage("/pimu.agentkey.v1.MsgSetTokenPolicy", value), "pimu-agent-set-token-policy", sender)
}
