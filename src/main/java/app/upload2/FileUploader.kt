package app.upload2

import app.chain.ChainClient
import app.chain.RpcJson
import io.melredex.wallet.data.FileVault
import java.io.File

/** What a key recovery hands back: the intent, its display name, content type and the local file's uri. */
data class RecoveredKey(val fileId: String, val name: String, val mimeType: String, val url: String)

/**
 * The recover jobs' second step: with the data key already unwrapped, the intent's file is fetched
 * and decrypted (FileVault.downloadFile) into [dir], or the temp dir when none is given.
 */
object FileUploader {
    suspend fun upload(
        progress: (String) -> Any?,
        client: ChainClient,
        @Suppress("UNUSED_PARAMETER") ownerAddress: String,
        dir: File?,
        dataKey: ByteArray,
        intentId: String,
        @Suppress("UNUSED_PARAMETER") walletAddress: String,
        @Suppress("UNUSED_PARAMETER") offset: Long,
        @Suppress("UNUSED_PARAMETER") overwrite: Boolean,
    ): RecoveredKey {
        val intent = client.getIntent(intentId)
        val target = dir ?: File(System.getProperty("java.io.tmpdir"))
        val (name, file) = FileVault.downloadFile(client, intent, intentId, dataKey, target) { stage, _ -> progress(stage) }
        val mimeType = RpcJson.readString("content_type", intent) ?: "application/octet-stream"
        return RecoveredKey(intentId, name, mimeType, file.toURI().toString())
    }
}
