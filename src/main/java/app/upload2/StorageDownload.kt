package app.upload2

import app.chain.ChainClient
import app.chain.RpcJson
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.wallet.StoredAgentKey
import java.io.File
import kotlinx.serialization.json.JsonObject

/**
 * Downloads intent [intentId] into [dir] and returns (display name, file). An encrypted intent's
 * data key is first recovered from its envelopes (wallet key, then this wallet's agent keys), and
 * its segments are decrypted on the way; a plain one is read as is.
 */
suspend fun StorageClient.download(
    progress: ProgressReporter,
    client: ChainClient,
    intentId: String,
    ownerAddress: String,
    privateKey: String,
    dir: File,
    encryptionKey: String?,
    agentKeys: List<*>,
    agentKeyOf: (StoredAgentKey) -> Any?,
): Pair<String, File> {
    val intent = client.getIntent(intentId)
    if (intent["encryption"] is JsonObject) {
        progress.report("recovering_key", "")
        // The owner's envelopes are wrapped under the master encryption key (the upload's key), each agent's under its own.
        val dataKey = FileVault.unwrapDataKey(client, intentId, ownerAddress, encryptionKey ?: privateKey, agentKeys.filterIsInstance<StoredAgentKey>()) { agentKeyOf(it) as String? }
        return FileVault.downloadFile(client, intent, intentId, dataKey, dir) { stage, detail -> progress.report(stage, detail) }
    }
    val fileRoot = RpcJson.readString("file_root", intent).orEmpty()
    return downloadFile(client, intent, fileRoot, dir, progress)
}
