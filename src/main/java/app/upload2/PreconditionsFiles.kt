package app.upload2

import app.chain.ChainClient
import app.chain.RpcJson
import app.util.FileRequest
import io.melredex.wallet.data.FileVault
import java.io.File

// The two steps of Preconditions.uploadFiles (a shared collection's download): list the
// collection's files, then fetch each one into the save directory.

/**
 * The files of the collection [link] names (its last path part, or the bare collection id), as
 * CollectionClient.listFiles resolves them; [callback] hears each as (index, count, intentId, name).
 */
internal suspend fun Preconditions.fetchIntentFiles(
  client: ChainClient,
  link: String,
  callback: ((Any?, Any?, Any?, Any?) -> Unit)?,
): List<CollectionFile> {
  val collectionId = link.trim().substringBefore('#').substringBefore('?').trimEnd('/')
    .substringAfterLast('/').removePrefix("collection:")
  val files = CollectionClient.tertiaryInstance.listFiles(client, collectionId, null)
  files.forEachIndexed { index, file -> callback?.invoke(index, files.size, file.intentId, file.fileName) }
  return files
}

/**
 * Downloads [intentId] into [dir] through the gateways (CollectionClient.uploadFile). A private
 * file is decrypted on the way with the data key [walletKey] unwraps (FileVault.unwrapDataKey).
 * [txHashes] are the collection's record txs, which the download itself does not need.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun Preconditions.uploadFile(
  client: ChainClient,
  store: Uploader,
  account: String,
  walletKey: String,
  collectionId: String,
  intentId: String,
  txHashes: List<String>,
  onStatus: (String) -> Unit,
  dir: File,
  onProgress: (Long, Long) -> Unit,
): UploadResult? {
  val intent = client.getIntent(intentId)
  val request = FileRequest(client, intentId, null)
  val progress: OnProgress = { done, total -> onProgress(done as Long, total as Long) }
  onStatus("downloading")
  val (_, path) = if (RpcJson.hasEncryptionBlock(intent)) {
    val key = FileVault.unwrapDataKey(client, intentId, account, walletKey, emptyList(), { null })
    CollectionClient.tertiaryInstance.prepareUpload(store, intent, intentId, request, dir, progress, FileWriteJob(intent, key, null, 0))
  } else {
    CollectionClient.tertiaryInstance.uploadFile(store, intent, intentId, request, dir, progress)
  }
  return File(path)
}
