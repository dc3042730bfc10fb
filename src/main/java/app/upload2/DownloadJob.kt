package app.upload2

import app.chain.RpcException
import io.melredex.wallet.data.DownloadSession
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One resumable chunked download to a plain file.
 * Fetches byte ranges in parallel, resuming from persisted progress, and for
 * an encrypted download decrypts the payload or parks it awaiting
 * decryption.
 *
 * @property fileSize  total bytes to download.
 * @property chunkSize download chunk size in bytes.
 * @property dir       directory holding the partial and output files.
 * @property downloadKey key of this download's session.
 * @property store     session store persisting progress and completion.
 * @property encrypted whether the downloaded bytes are encrypted.
 * @property decryptor turns the assembled payload into the output file;
 *   `null` parks the download `awaitingDecrypt` for a later pass.
 * @property chainReader source of the remote metadata and byte ranges.
 * @property fileRoot  root the session is bound to.
 * @property progressCallback reports downloaded and total bytes.
 * @property verifier  invoked on the assembled plain file before completion;
 *   a failure discards all state.
 * @property reporter  receives status keys describing the current step.
 * @property chain     chain id stored in the session and the result.
 * @property threads   number of concurrent chunk fetches.
 */
internal class DownloadJob(
    private val fileSize: Long,
    private val chunkSize: Long,
    private val dir: File,
    private val downloadKey: String,
    private val store: DownloadRepository,
    private val encrypted: Boolean,
    private val decryptor: (suspend (File, File) -> Unit)?,
    private val chainReader: ChunkSource,
    private val fileRoot: String,
    private val progressCallback: (Long, Long) -> Unit,
    private val verifier: (suspend (File) -> Unit)?,
    private val reporter: (String) -> Unit,
    private val chain: String,
    private val threads: Int,
) {

    /**
     * Runs the download to completion or to an `awaitingDecrypt` park,
     * resuming from persisted progress when possible.
     *
     * @return the finished (or parked) [DownloadResult].
     */
    internal suspend operator fun invoke(scope: CoroutineScope): DownloadOutcome {
        // Both checks throw IllegalArgumentException before any file or session is touched.
        require(fileSize > 0) { "download needs a positive file size" }
        require(chunkSize > 0) { "chunk size must be positive" }
        dir.mkdirs()
        val partialFile = File(dir, "pimu-dl-$downloadKey.part")

        val existingDownload = store.findSession(downloadKey)

        // A download parked awaiting decryption with a complete `.part` reuses
        // its recorded remote identity instead of fetching it again.
        val remote = if (
            encrypted && decryptor != null && existingDownload != null &&
            existingDownload.awaitingDecrypt &&
            existingDownload.fileSize == fileSize &&
            existingDownload.chunkSize == chunkSize &&
            partialFile.exists() &&
            partialFile.length() == fileSize
        ) {
            // Trusts the stored size and etag rather than calling the chain again; a null stored
            // etag becomes blank, which the reuse check below accepts.
            RemoteMeta(fileSize, existingDownload.serverEtag.orEmpty())
        } else {
            chainReader.fetch() ?: RemoteMeta(-1L, "")
        }

        // The remote size, when known, must match the expected size.
        if (remote.fileSize >= 0 && remote.fileSize != fileSize) {
            throw RpcException("download size ${remote.fileSize} does not match chain $fileSize", 0)
        }
        val totalChunks = if (fileSize <= 0 || chunkSize <= 0) {
            0
        } else {
            ((fileSize + chunkSize - 1) / chunkSize).toInt()
        }
        if (totalChunks <= 0) throw RpcException("download has no chunks", 0)
        val outputFile = File(dir, "pimu-dl-$downloadKey.out")

        // Reuse the stored session only when it still describes this payload
        // and identity; otherwise start a fresh session (discarding progress
        // and output).
        var session = existingDownload
        if (session != null) {
            // A blank etag on either side counts as the same remote, so only two differing
            // non-blank etags force a fresh session.
            val sameRemote = session.serverEtag.isBlank() ||
                remote.etag.isBlank() ||
                session.serverEtag == remote.etag
            val reusable =
                session.fileSize == fileSize &&
                    session.fileRoot == fileRoot &&
                    session.chunkSize == chunkSize &&
                    session.totalChunks == totalChunks &&
                    sameRemote &&
                    session.encrypted == encrypted
            if (!reusable) {
                // Deletes the paths recorded in the old session, which need not match the current
                // file names.
                File(session.tempPath).delete()
                File(session.outputPath).delete()
                store.removeSession(downloadKey)
                session = null
            }
        }
        if (session == null) {
            // A full-length leftover is kept, but its chunks are still refetched because a new
            // session starts with an empty bitmask.
            if (partialFile.exists() && partialFile.length() != fileSize) partialFile.delete()
            session =
                DownloadSession(
                    downloadKey,
                    chain,
                    fileSize,
                    fileRoot,
                    remote.etag,
                    chunkSize,
                    totalChunks,
                    "",
                    partialFile.absolutePath,
                    outputFile.absolutePath,
                    encrypted,
                    false,
                    System.currentTimeMillis(),
                )
        }

        // Preallocate the temp file; per-chunk writes may then seek into it
        // out of order.
        val partialExists = partialFile.exists()
        // Measured before preallocation, because setLength makes every temp file full length
        // afterwards.
        val fullyDownloadedPart = partialExists && partialFile.length() == fileSize
        RandomAccessFile(partialFile, "rw").use { raf ->
            if (raf.length() != fileSize) raf.setLength(fileSize)
        }

        // A temp file that was short before preallocation cannot back the recorded chunks, so all
        // chunks are fetched again.
        if (!fullyDownloadedPart) {
            session = DownloadSession.`copy$default`(session, "", false, 0L, 6144)
        }
        // Progress starts from the chunks already recorded in the session.
        var currentSession: DownloadSession = session
        val completedChunks = session.completedChunks().toMutableSet()
        var downloadedBytes = session.downloadedBytes()
        progressCallback(downloadedBytes, fileSize)

        currentSession =
            DownloadSession.`copy$default`(currentSession,
                DownloadBitmask.toHexBitmask(totalChunks, completedChunks), false,
                System.currentTimeMillis(), 2048,
            )
        // Persisted before fetching, so an interrupted run finds this session and its bitmask on
        // the next call.
        store.saveSession(currentSession)
        AgentCredentials.publishSessions(store)

        val pending =
            (0 until totalChunks).filter { it !in completedChunks }
        if (pending.isNotEmpty()) {
            val failure = AtomicReference<Throwable?>(null)
            val lock = Mutex()

            suspend fun downloadChunk(idx: Int) {
                // Once a failure is recorded, chunks still in the queue are skipped; fetches
                // already running still finish.
                if (failure.get() != null) return
                val rangeStart = idx.toLong() * chunkSize
                // Only the last chunk is shorter, e.g. fileSize 10, chunkSize 4, idx 2 gives start
                // 8 and length 2.
                val chunkLen = if (rangeStart >= fileSize) 0L else minOf(chunkSize, fileSize - rangeStart)
                // The range end is inclusive, so 8..9 covers those 2 bytes.
                val rangeEnd = rangeStart + chunkLen - 1
                // A body of the wrong length fails the whole download.
                val body =
                    chainReader.fetchRange(rangeStart, rangeEnd)
                if (body.size.toLong() != chunkLen) {
                    // Only the first failure is kept; later ones are dropped.
                    failure.compareAndSet(
                        null,
                        RpcException("chunk $idx: got ${body.size} bytes, want $chunkLen", 0),
                    )
                    return
                }
                // Writes and session updates are serialised; fetches run
                // concurrently.
                lock.withLock {
                    // The lock keeps seek and write from interleaving and guards the shared set,
                    // byte count and session, which workers would otherwise race on.
                    RandomAccessFile(partialFile, "rw").use { raf ->
                        raf.seek(rangeStart)
                        raf.write(body)
                    }
                    completedChunks += idx
                    downloadedBytes += chunkLen
                    currentSession =
                        DownloadSession.`copy$default`(currentSession,
                                DownloadBitmask.toHexBitmask(totalChunks, completedChunks), false,
                            System.currentTimeMillis(), 2048,
                        )
                    store.saveSession(currentSession)
                    AgentCredentials.publishProgress(store)
                    progressCallback(downloadedBytes, fileSize)
                }
            }

            // Workers take pending chunk indices from a shared queue.
            coroutineScope {
                val queue = ConcurrentLinkedQueue(pending)
                // An exception thrown by fetchRange cancels the other workers and leaves
                // coroutineScope; only a wrong-length body goes through failure.
                repeat(threads) {
                    launch {
                        while (true) {
                            val idx = queue.poll() ?: break
                            downloadChunk(idx)
                        }
                    }
                }
            }
            // Chunks written before the failure stay recorded in the stored bitmask, so a later
            // run resumes from them.
            failure.get()?.let { throw it }
        }
        // The partial file must have the full length once all chunks are written.
        if (partialFile.length() != fileSize) {
            throw RpcException("downloaded file is incomplete", 0)
        }
        // A plain download is verified before completion; a failure discards
        // all state.
        if (!encrypted) {
            verifier?.let {
                reporter("verifying")
                try {
                    it(partialFile)
                } catch (error: Throwable) {
                    // Cancellation is rethrown without discarding state, so the download can
                    // resume.
                    if (error is CancellationException) throw error
                    partialFile.delete()
                    outputFile.delete()
                    store.removeSession(downloadKey)
                    AgentCredentials.publishSessions(store)
                    throw error
                }
            }
        }

        // Every chunk bit set, since all chunks are now on disk.
        val completedBitmask =
            DownloadBitmask.toHexBitmask(totalChunks, (0 until totalChunks).toList())
        if (encrypted && decryptor == null) {
            // Ciphertext is complete but no decryptor is available: keep the
            // temp file and park the session awaiting decryption.
            currentSession =
                DownloadSession.`copy$default`(currentSession,
                    completedBitmask,
                    true,
                    System.currentTimeMillis(), 0,
                )
            store.saveSession(currentSession)
            AgentCredentials.publishSessions(store)
            // A parked result points at the temp file, not the output file.
            return DownloadResult(
                chainId = chain,
                outputFile = partialFile,
                session = currentSession,
                awaitingDecrypt = true,
            )
        }

        val completedSession =
            DownloadSession.`copy$default`(currentSession,
                completedBitmask,
                false,
                System.currentTimeMillis(), 0,
            )

        // renameTo can fail when the target already exists on some platforms.
        outputFile.delete()

        if (!encrypted) {
            // A plain payload is the file as downloaded.
            if (!partialFile.renameTo(outputFile)) {
                throw RpcException("cannot place downloaded file", 0)
            }
        } else {
            reporter("decrypting")
            val decrypt =
                decryptor
                    ?: throw RpcException("encrypted download needs a decryptor", 0)
            decrypt(partialFile, outputFile)
            partialFile.delete()
        }

        // The session is already removed when the empty-output check throws, so a retry starts
        // fresh.
        store.removeSession(downloadKey)
        AgentCredentials.publishSessions(store)
        if (outputFile.length() <= 0L) throw RpcException("decrypted file is empty", 0)
        return DownloadResult(
            chainId = chain,
            outputFile = outputFile,
            session = completedSession,
            awaitingDecrypt = false,
        )
    }

}
