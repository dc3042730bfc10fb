/*
 * Builds and submits a set-token-mode message for an agent key. requirePrivateKey supplies the
 * signer address and private key. The body holds the wallet address, the agent key and a 0/1 flag,
 * and runWithContext sends it through the repository's chain client. Each result goes to
 * ValueUpdater(busy, 0).
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.upload2.ContractUtils
import app.wallet.ui3.ValueUpdater as ValueSetter

suspend fun setTokenModeJob(
    agent: WalletRepository,
    agentKey: String,
    enabled: Boolean,
    walletAddress: String,
    useBiometric: Boolean,
    busy: MutableState<Any?>
) {
    val (signerAddress, privateKey) = TokenLimitScreens.requirePrivateKey(walletAddress, useBiometric, agent) as Pair<String, String>
    val client = agent.chainClient()
    // Protobuf body: 1 = wallet address, 2 = agent key address, 3 = enabled flag
    val body = TxCodec.concat(
        TxCodec.encodeStringField(1, signerAddress),
        TxCodec.encodeStringField(2, agentKey),
        TxCodec.encodeVarintField(3, if (enabled) 1L else 0L)
    )
    ContractUtils.runWithContext(
        client = client,
        agentId = signerAddress,
        agentAddress = privateKey,
        viewer = TypedMessage("/pimu.agentkey.v1.MsgSetTokenMode", body),
        chainCtx = "pimu-agent-set-token-mode",
        body = { ValueSetter(busy, 0)(it) }
    )
}
