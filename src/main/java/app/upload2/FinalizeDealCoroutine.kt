/*
 * Builds a JSON MsgFinalizeDeal payload holding the signer's Cosmos address and the intent id,
 * broadcasts it through broadcastMessages with the commit signer, and returns the transaction
 * hash.
 */
package app.upload2

import app.chain.ChainClient
import app.common.CopyService
import app.crypto.EthereumCodec
import app.crypto.OrderedEntries
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import java.util.Base64
import java.util.LinkedHashMap

/**
 * Builds a MsgFinalizeDeal message for the intent and broadcasts it; returns the tx hash.
 */
suspend fun finalizeDeal(
    client: ChainClient,
    commitSigner: Signer?,
    master: String,
    intentId: String,
    sessionId: String,
): String {
    val entries = OrderedEntries()
    entries.entries["signer"] = TxCodec.toCosmosAddress(master)
    // The hex intent id goes through hexToStorageId with 32 as its first argument, then standard
    // Base64.
    entries.entries["intent_id"] = Base64.getEncoder().encodeToString(Secp256k1Utils.hexToStorageId(32, intentId))
    val payload = EthereumCodec.toJson(LinkedHashMap(entries.entries))

    val messages = CopyService.messagesOf("/pimu.storage.MsgFinalizeDeal" to payload)
    val result = broadcastMessages(client, commitSigner, messages)
    return result.txHash
}
