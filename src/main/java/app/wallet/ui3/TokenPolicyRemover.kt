/*
 * Sends a remove-token-policy message. It gets the sender address and private key from
 * requirePrivateKey, encodes the sender, the master and the normalized token address as protobuf
 * fields 1 to 3, and passes the typed message to ContractUtils.runWithContext together with a
 * status setter built on busyFlag.
 */
package app.wallet.ui3

import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.upload2.AgentTokenPolicy
import app.upload2.ContractUtils
import app.wallet.operation.MutableStateHolder
import app.wallet.ui.StateSetterLambda
import java.util.Locale

class TokenPolicyRemover(
    private val client: WalletViewModel,
    private val master: String,
    private val tokenHolder: AgentTokenPolicy,
    private val token: String,
    private val policyName: Boolean,
    private val busyFlag: MutableStateHolder<Boolean>,
) {

    suspend fun remove() {
        val context = TokenLimitScreens.requirePrivateKey(token, policyName, client.repository)
        // The key comes from the second component and the sender from the first.
        val privateKey = context.component2() as String
        val chainClient = client.chainClient()
        val address = tokenHolder.token
        val status = StateSetterLambda(busyFlag, 28)
        val sender = context.component1() as String
        // Lowercasing with Locale.ROOT keeps the encoded address the same whatever the device
        // locale.
        val normalizedSender = ContractUtils.normalizeAddress(address).lowercase(Locale.ROOT)
        val message = TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(sender))
        val encodedMaster = TxCodec.encodeStringField(2, TxCodec.toCosmosAddress(master))
        val encodedToken = TxCodec.encodeStringField(3, normalizedSender)
        val payload = TxCodec.concat(message, encodedMaster, encodedToken)
        ContractUtils.runWithContext(
            chainClient,
            sender,
            privateKey,
            TypedMessage("/pimu.agentkey.v1.MsgRemoveTokenPolicy", payload),
            "pimu-agent-remove-token-policy",
            status,
        )
    }
}
