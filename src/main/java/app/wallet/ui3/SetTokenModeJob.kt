package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.crypto.TxCodec
import app.crypto.TypedMessage

suspend fun setTokenModeJob(
    agent: WalletRepository,
    address: String,
    enabled: Boolean,
    pin: String,
    useBiometric: Boolean,
    busy: MutableState<Any?>
) {
    // The signer address comes from key resolution, not the caller. It fills field 1, so the
    // sender named in the body matches the signing key.
    val (walletAddress, privateKey) = requirePrivateKey(pin, useBiometric, agent)
    val client = agent.chainClient()
    // Protobuf body: 1 = wallet address, 2 = token address, 3 = enabled flag
    val body = TxCodec.concat(
        TxCodec.bytesField(1, TxCodec.utf8(walletAddress)),
        TxCodec.bytesField(2, TxCodec.utf8(address)),
        TxCodec.uintField(3, if (enabled) 1L else 0L)
    )
    runAgentTx(
        client = client,
        selectedAddress = walletAddress,
        privateKey = privateKey,
        message = TypedMessage("/pimu.agentkey.v1.MsgSetTokenMode", body),
        tag = "pimu-agent-set-token-mode",
        setBusy = ValueSetter(busy, 0)
    )
}
