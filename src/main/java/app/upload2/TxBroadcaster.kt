package app.upload2

import app.chain.ChainClient
import app.crypto.TypedMessage

object TxBroadcaster {
    /**
     * Signs [messages] with the owner's key and broadcasts them, raising the gas limit once on
     * "out of gas"; returns the tx hash.
     */
    suspend fun signAndBroadcast(
        defaultGasLimit: Long,
        statusSetter: (String) -> Unit,
        client: ChainClient,
        fromAddress: String,
        privateKeyHex: String,
        memo: String,
        messages: List<TypedMessage>,
    ): String =
        BroadcastWithRetry(defaultGasLimit, statusSetter, client, fromAddress, messages, privateKeyHex, memo)()
}
