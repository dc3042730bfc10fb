package app.upload2

import app.chain.ChainClient
import storage.TxResult

/** Signs [messages] with [signer] and broadcasts them in one tx; the result carries its hash and code. */
suspend fun broadcastMessages(client: ChainClient, signer: Signer?, messages: List<Pair<String, String>>): TxResult {
    val receipt = CollectionClient.signAndBroadcast(client, requireNotNull(signer) { "signer_required" }, messages)
    return TxResult(receipt.txhash, receipt.code.toInt())
}
