package app.upload2

import app.chain.ChainClient
import app.crypto.TypedMessage

object TxBroadcaster {
    /**
     * Signs [messages] (each a TypedMessage) with the owner's key and broadcasts them, raising the
     * gas limit once on "out of gas"; returns the tx hash. [statusSetter] gets each stage name.
     */
    suspend fun signAndBroadcast(
        defaultGasLimit: Long,
        statusSetter: (String) -> Any?,
        client: ChainClient,
        fromAddress: String,
        privateKeyHex: String,
        memo: String,
        messages: List<*>,
    ): String =
        BroadcastWithRetry(
            defaultGasLimit, { statusSetter(it) }, client, fromAddress,
            messages.map { it as TypedMessage }, privateKeyHex, memo,
        )()
}
