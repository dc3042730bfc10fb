package app.upload2

import app.wallet.ui3.DownloadErrorHandler
import app.wallet.ui3.EncryptedFileSaver
import app.wallet.ui3.JsonFileSaver
import app.navigation.ActionBlock
import io.melredex.wallet.data.DownloadSession
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// The registry download (UploadSessionRegistry.startSession -> SyncJob -> syncJob): the pieces
// syncJob names, run through DownloadJob.

/** The progress counters a registry download keeps (last sample time, last bytes, speed). */
typealias Store = Ref.LongRef

/** A DownloadJob's result: the file name, the file written, its session, parked or not. */
fun DownloadResult(chainId: String, outputFile: File, session: DownloadSession, awaitingDecrypt: Boolean): DownloadOutcome =
    DownloadOutcome(chainId, outputFile, session, awaitingDecrypt)

/** A session's "completed" bitmap, as DownloadSession.completedChunks reads it: a hex digit per four chunks, lowest bit first. */
object DownloadBitmask {
    @JvmStatic
    fun toHexBitmask(totalChunks: Int, chunks: Collection<*>): String {
        val digits = IntArray((totalChunks + 3) / 4)
        for (chunk in chunks) {
            val index = (chunk as Number).toInt()
            if (index in 0 until totalChunks) digits[index / 4] = digits[index / 4] or (1 shl (index % 4))
        }
        return digits.joinToString("") { "0123456789abcdef"[it].toString() }
    }
}

/** The download's (bytes, total) callback: ChunkEncryptor's progress variant, which updates the registry entry. */
fun EncryptionContext(lastTime: Store, lastBytes: Store, speed: Store, intentId: String, fileName: String): ChunkEncryptor =
    ChunkEncryptor(lastTime, lastBytes, speed, intentId, fileName, 0)

/** The download sessions the UI lists, republished from the repository after each change. */
object AgentCredentials {
    @JvmField val sessions = MutableStateFlow<List<DownloadSession>>(emptyList())

    fun publishSessions(store: DownloadRepository) {
        sessions.value = store.getSessions()
    }

    fun publishProgress(store: DownloadRepository) = publishSessions(store)

    /** After a failed or cancelled run: the list shows what the repository kept, nothing in flight. */
    fun clear(store: DownloadRepository) = publishSessions(store)
}

/** The job UploadSessionRegistry.startSession launches for one intent; its body is syncJob. */
class SyncJob(
    private val store: DownloadRepository,
    private val source: ChunkSource,
    private val intentId: String,
    private val fileName: String,
    private val fileSize: Long,
    private val fileRoot: String,
    private val encrypted: Boolean,
    private val dir: File,
    private val verifier: JsonFileSaver?,
    private val decryptor: EncryptedFileSaver?,
    private val sink: ActionBlock,
    private val errorHandler: DownloadErrorHandler,
    private val lastTime: Store,
    private val lastBytes: Store,
    private val speed: Store,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncJob(
        store, source, intentId, fileName, fileSize, fileRoot, encrypted, dir, verifier, decryptor, sink, errorHandler,
        lastTime, lastBytes, speed,
    )
}

/** Chunk size of a registry download's ranged fetches. */
private const val SYNC_CHUNK_BYTES = 1L shl 20

/**
 * Downloads [intentId] through [source] with DownloadJob (resumable, 4 fetches at once): a plain
 * file is checked by [verifier], an encrypted one decrypted by [decryptor]. [mask] is the
 * defaults mask the call carries; chunk size and fetch count are this form's own.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun CollectionClient.Companion.runUploadRequest(
    store: DownloadRepository,
    source: ChunkSource,
    intentId: String,
    fileName: String,
    fileSize: Long,
    fileRoot: String,
    encrypted: Boolean,
    dir: File,
    progress: ChunkEncryptor,
    reporter: (String) -> Unit,
    verifier: JsonFileSaver?,
    decryptor: EncryptedFileSaver?,
    mask: Int,
): DownloadOutcome = coroutineScope {
    DownloadJob(
        fileSize, SYNC_CHUNK_BYTES, dir, intentId, store, encrypted,
        decryptor?.let { d -> { from: File, to: File -> d.save(from, to) } },
        source, fileRoot, { done, total -> progress.invoke(done, total) },
        verifier?.let { v -> { file: File -> v.save(file) } },
        reporter, fileName, 4,
    )(this)
}
