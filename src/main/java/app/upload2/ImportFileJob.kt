/*
 * Fetches one collection file through the shared secondary CollectionClient. Unencrypted entries
 * take a plain transfer and encrypted ones take the decrypting path. The result is an updated copy
 * of the entry paired with the local file.
 */
package app.upload2

import app.chain.ChainClient
import io.melredex.wallet.wallet.StoredAgentKey
import java.io.File
import app.upload2.CollectionClient.Companion.secondaryInstance as TransferDispatcher

class ImportFileJob(
  private val api: ChainClient,
  private val profileStore: DownloadRepository,
  private val name: String,
  private val description: String,
  private val network: String,
  private val tags: List<StoredAgentKey>,
  private val reporter: (StoredAgentKey) -> String?,
  private val file: File?,
) {
  suspend operator fun invoke(profile: CollectionFile): Pair<CollectionFile, File?> {
    val (outputPath, outputFile) = (if (!profile.encrypted) {
      // Both branches need a non-null file.
      TransferDispatcher.transferFile(api, profileStore, profile.intentId, file!!, { _, _ -> null })
    } else {
      TransferDispatcher.decryptFile(
        api,
        profileStore,
        profile.intentId,
        name,
        description,
        network,
        tags,
        reporter,
        file!!,
        { _, _ -> null },
      )
    }) as Pair<*, *>
    // The returned path becomes the entry's file name when it is non-blank; otherwise the existing
    // name is kept.
    val errorOptions = CollectionFile.copy(profile,
      (outputPath as String?).takeIf { !it.isNullOrBlank() } ?: profile.fileName,
      "", 0,
    )
    return errorOptions to outputFile as File?
  }
}
