package app.upload2

import app.chain.ChainClient
import java.io.File

class ImportFileJob(
  private val api: ChainClient,
  private val profileStore: DownloadRepository,
  private val name: String,
  private val description: String,
  private val network: String,
  private val tags: List<String>,
  private val reporter: (String) -> Unit,
  private val file: File?,
) {
  suspend operator fun invoke(profile: CollectionFile): Pair<CollectionFile, File?> {
    // Plain files are transferred; encrypted ones are decrypted with the given metadata.
    val (outputPath, outputFile) = if (!profile.encrypted) {
      TransferDispatcher.transferFile(api, profileStore, profile.intentId, file, ElementOperation.TransferFile)
    } else {
      TransferDispatcher.decryptFile(
        api = api,
        profileStore = profileStore,
        sourceIntentId = profile.intentId,
        name = name,
        description = description,
        network = network,
        tags = tags,
        reporter = reporter,
        file = file,
        operation = ElementOperation.TransferFile,
      )
    }
    // A null or blank output path keeps the existing file name, and any previous error is cleared.
    val errorOptions = CollectionFile.copy(profile,
      outputPath.takeIf { !it.isNullOrBlank() } ?: profile.fileName,
      "", 0,
    )
    return errorOptions to outputFile
  }
}
