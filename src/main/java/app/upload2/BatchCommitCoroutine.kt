package app.upload2

import app.chain.ChainClient
import app.common.CopyService

/**
 * Broadcasts the given payload as a MsgBatchCommit message; returns the tx hash.
 */
suspend fun batchCommit(
    client: ChainClient,
    commitSigner: Signer?,
    commitPayload: String,
): String {
    // The payload is forwarded unchanged, so the caller must supply the already-encoded message
    // fields.
    val payload = commitPayload
    val messages = CopyService.messagesOf("/pimu.storage.MsgBatchCommit" to payload)

    val result = broadcastMessages(client, commitSigner, messages)
    return result.txHash
}
