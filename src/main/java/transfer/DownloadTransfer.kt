package transfer

import app.upload2.DownloadRepository
import app.upload2.NodeRetriever
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/** What a finished transfer hands back: the bytes on disk and the name to save them under. */
class TransferResult(val intentId: String, val fileRoot: String, val fileName: String, val file: File)

/** Bytes asked of the retriever per range request. */
private const val RANGE_BYTES = 1L shl 20

/**
 * Downloads one intent's stored bytes through [retriever] (a miner when one answers, else the
 * node) into a ".part" file in [cacheDir], resuming from what an earlier attempt already wrote.
 * With [needCiphertextOnly] the bytes are kept as they are stored (the caller decrypts later);
 * otherwise they are the plain file. Ranges are inclusive, as RangeFetcher asks for them.
 */
suspend fun runUploadRequest(
    ciphertextRepo: DownloadRepository,
    retriever: NodeRetriever,
    intentId: String,
    fileName: String,
    fileSize: Long,
    fileRoot: String,
    needCiphertextOnly: Boolean,
    cacheDir: File,
    onProgress: (Long, Long) -> Unit,
    loadIntent: (suspend () -> Any?)? = null,
): TransferResult {
    loadIntent?.invoke()
    // The remote size wins when it answers; the session's declared size is the fallback.
    val total = retriever.fetch()?.fileSize?.takeIf { it > 0 } ?: fileSize
    val suffix = if (needCiphertextOnly) ".enc.part" else ".part"
    val target = File(cacheDir, "pimu-dl-" + intentId.filter { it.isLetterOrDigit() } + suffix)
    withContext(Dispatchers.IO) {
        RandomAccessFile(target, "rw").use { out ->
            var done = minOf(out.length(), maxOf(total, 0L))
            out.seek(done)
            onProgress(done, total)
            while (done < total) {
                coroutineContext.ensureActive()
                val end = minOf(done + RANGE_BYTES, total) - 1
                val bytes = retriever.fetchRange(done, end)
                if (bytes.isEmpty()) throw java.io.IOException("empty range $done-$end for $intentId")
                out.write(bytes)
                done += bytes.size
                onProgress(done, total)
            }
            out.setLength(total)
        }
    }
    // A finished transfer is no longer resumable.
    if (!needCiphertextOnly) ciphertextRepo.removeSession(intentId)
    return TransferResult(intentId, fileRoot, fileName, target)
}
