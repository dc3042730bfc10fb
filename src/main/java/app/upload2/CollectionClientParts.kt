package app.upload2

import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EthereumCodec
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import app.crypto.TypedMessage
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.data.FileVault.getEncryptionNonce
import java.io.File
import java.io.RandomAccessFile
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

// Pieces CollectionClient calls that the tree had under no other name.

/** Downloaded (or placed) bytes reported as (done, total). */
typealias OnProgress = (Any?, Any?) -> Any?

/** The step that turns the downloaded ciphertext into the plain file. */
typealias OnStep = FileWriteJob

/** What a finished download hands back: the display name and the path of the file written. */
class RunResult(@JvmField val intentId: String, @JvmField val fileRoot: String)

/**
 * Fetches the intent's bytes from [request] into [file] (a directory) range by range, then runs
 * [onStep] on an encrypted payload. [plan] keeps the download's session while it runs.
 */
internal suspend fun runUploadRequest(
    plan: DownloadRepository,
    request: ChunkSource,
    intentId: String,
    fileName: String,
    fileSize: Long,
    fileRoot: String,
    preparePlacement: Boolean,
    file: File,
    onProgress: OnProgress?,
    onStep: OnStep? = null,
    refreshIntent: (suspend () -> JsonObject)? = null,
): RunResult = withContext(Dispatchers.IO) {
    file.mkdirs()
    val part = File(file, "pimu-dl-$intentId.part")
    // A private file's sealed name opens with its data key: the file is saved under the plain name.
    val out = File(file, (onStep?.openName(fileName, fileRoot, intentId) ?: fileName).substringAfterLast('/').ifBlank { intentId })
    val chunk = 8L * 1024 * 1024
    RandomAccessFile(part, "rw").use { raf ->
        raf.setLength(0)
        var offset = 0L
        while (offset < fileSize) {
            val end = minOf(offset + chunk, fileSize) - 1
            val body = request.fetchRange(offset, end)
            if (body.size.toLong() != end - offset + 1) throw RpcException("range $offset-$end: got ${body.size} bytes", 0)
            raf.write(body)
            offset = end + 1
            onProgress?.invoke(offset, fileSize)
        }
    }
    // A download that is already placed drops its stale session.
    plan.removeSession(intentId)
    out.delete()
    if (preparePlacement && onStep != null) {
        onStep.decrypt(part, out)
        part.delete()
    } else if (!part.renameTo(out)) {
        throw RpcException("cannot place downloaded file", 0)
    }
    refreshIntent?.invoke()
    RunResult(out.name, out.absolutePath)
}

/**
 * Decrypts a downloaded private payload with [key]: the segments' ciphertexts stand one after
 * another, each authenticated with the digest of the one before (the layout FileVault writes).
 */
class FileWriteJob(private val intent: JsonObject, private val key: ByteArray, private val keyHash: String?, private val mode: Int) {
    /** [name] as the owner gave it: a sealed name opened with the data key, or [intentId] when it does not open (as FileVault.downloadFile). */
    fun openName(name: String, fileRoot: String, intentId: String): String =
        if (!app.crypto.EnvelopeCrypto.isSealedName(name)) name
        else runCatching { app.crypto.EnvelopeCrypto.decryptIntentName(key, name, fileRoot) }.getOrDefault(intentId)

    suspend fun decrypt(input: File, output: File) = withContext(Dispatchers.Default) {
        val encryption = intent["encryption"] as? JsonObject ?: throw RpcException("intent has no encryption plan", 0)
        val nonce = intent.getEncryptionNonce()
        val hash = keyHash ?: Secp256k1Utils.sha256Hex(key)
        val plan = FileVault.planSegments(encryption, intent).firstOrNull() ?: throw RpcException("intent has no segment plan", 0)
        val planHash = FileVault.computePlanHash(hash, nonce, plan.plaintextSize, plan.plaintextSegmentSize, plan.totalSegments)
        var chainHash = ByteArray(32)
        RandomAccessFile(input, "r").use { raf ->
            output.outputStream().buffered().use { sink ->
                for (index in 0 until plan.totalSegments) {
                    val plainLength = minOf(plan.plaintextSegmentSize, plan.plaintextSize - index * plan.plaintextSegmentSize)
                    val cipher = ByteArray((plainLength + 16).toInt())
                    raf.readFully(cipher)
                    sink.write(FileVault.decryptSegment(cipher, key, nonce, hash, index, planHash, chainHash))
                    chainHash = FileVault.segmentDigest(index, cipher)
                }
            }
        }
    }
}

class MineRow(
    @JvmField val intentId: String,
    @JvmField val fileName: String,
    @JvmField val priceWei: java.math.BigInteger,
    @JvmField val expiresAt: Long,
    @JvmField val escrowActive: Boolean,
    @JvmField val escrowParty: String,
)

class MineRowsResult(@JvmField val rows: List<MineRow>, @JvmField val unreadable: Int)

class SettlementReceipt(
    @JvmField val txHash: String,
    @JvmField val blockNumber: Long?,
    @JvmField val buyer: String,
    @JvmField val amountWei: java.math.BigInteger,
    @JvmField val pending: Boolean,
)

/** A sign-and-broadcast run as a block for [Dispatcher.run]; [memo] and [fee] are not sent. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SignTxRequest(signer: TxSigner, memo: String?, gasLimit: Long, chain: ChainClient, messages: List<*>, fee: Any?): Function1<Any?, Any?> {
    val block: suspend () -> Receipt = { CollectionClient.signAndBroadcast(chain, signer, messages, gasLimit) }
    return block as Function1<Any?, Any?>
}

/**
 * Signs protobuf [messages] with the owner's key and broadcasts them; the chain id, account number
 * and sequence come from the node. A non-zero code throws.
 */
internal suspend fun submitTx(
    gasLimit: Long,
    onStatus: (String) -> Unit,
    chain: ChainClient,
    signer: String,
    signerKey: String,
    memo: String,
    messages: List<TypedMessage>,
): Receipt {
    onStatus("signing")
    val status = chain.request("/status")
    val chainId = RpcJson.readString("chain_id", status) ?: RpcJson.readString("chainId", status)
        ?: throw RpcException("chain did not report a chain_id", 0)
    val account = chain.getAccount(signer)
    val accountNumber = RpcJson.readString("account_number", account)?.trim()?.toLongOrNull() ?: 0L
    val signed = TxCodec.buildSignedTx(
        messages, signerKey, chainId, accountNumber, RpcJson.readLong("sequence", account),
        java.math.BigInteger.ZERO, gasLimit, memo,
    )
    onStatus("broadcasting")
    val result = chain.broadcastTx(signed.txBytesBase64, signed.signatureBase64, signed.publicKeyBase64)
    val code = RpcJson.readLong("code", result)
    if (code != 0L) throw RpcException(RpcJson.readString("raw_log", result) ?: "tx failed with code $code", code.toInt())
    return Receipt(RpcJson.readString("txhash", result).orEmpty(), RpcJson.readLong("height", result), code, "", emptyList<String>())
}

/** Where a chunked upload goes: the storage endpoint's base URL. */
class UploadTarget(@JvmField val baseUrl: String)

/** Sends one chunk of an upload; the offset lets the receiver place it. */
interface UploadTransport {
    suspend fun putChunk(target: UploadTarget, intentId: String, fileName: String, contentType: String, encrypted: Boolean, offset: Long, total: Long, chunk: ByteArray)
}

/** Sends [file] in [chunkSize] pieces, retrying a failed piece up to three times. */
internal suspend fun uploadInChunks(
    fileSize: Long, chunkSize: Long, file: File, intentId: String, transport: UploadTransport, encrypted: Boolean,
    onRetry: ((Long, Long, Long) -> Unit)?, target: UploadTarget, contentType: String, onProgress: (Long, Long) -> Unit,
    onShardUploaded: (Long, Long) -> Unit, onEvent: (String) -> Unit, fileName: String,
): Long {
    var offset = 0L
    RandomAccessFile(file, "r").use { raf ->
        while (offset < fileSize) {
            val piece = ByteArray(minOf(chunkSize, fileSize - offset).toInt())
            raf.seek(offset)
            raf.readFully(piece)
            var attempt = 0L
            while (true) {
                try {
                    transport.putChunk(target, intentId, fileName, contentType, encrypted, offset, fileSize, piece)
                    break
                } catch (e: RpcException) {
                    if (++attempt >= 3) throw e
                    onRetry?.invoke(offset, attempt, 3L)
                }
            }
            offset += piece.size
            onShardUploaded(offset / chunkSize, (fileSize + chunkSize - 1) / chunkSize)
            onProgress(offset, fileSize)
        }
    }
    onEvent("uploaded")
    return offset
}

/** SHA-256 over canonical JSON (keys sorted), the form the chain hashes commitments in. */
object Hashing {
    fun sha256Hex(text: String): String = Secp256k1Utils.sha256Hex(text.toByteArray(Charsets.UTF_8))

    fun canonicalize(value: Any?): String {
        val sb = StringBuilder()
        EthereumCodec.appendJson(sb, sorted(if (value is Canonical) value.fields() else value))
        return sb.toString()
    }

    private fun sorted(value: Any?): Any? = when (value) {
        is Canonical -> sorted(value.fields())
        is Map<*, *> -> java.util.TreeMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k.toString()] = sorted(v) } }.let { LinkedHashMap(it) }
        is List<*> -> value.map { sorted(it) }
        else -> value
    }
}

interface Canonical { fun fields(): Map<String, Any?> }

class KeyCommitment(
    val master: String, val collectionId: String, val intentId: String, val kind: String, val key: String,
    val salt: String, val note: String, val version: Int,
) : Canonical {
    override fun fields(): Map<String, Any?> = mapOf(
        "master" to master, "collection_id" to collectionId, "intent_id" to intentId, "kind" to kind,
        "key" to key, "salt" to salt, "note" to note, "version" to version.toLong(),
    )
}

class FileManifest(
    val master: String, val fileName: String, val fileRoot: String, val fileSize: Long, val keyHash: String?,
    val segmentRoots: List<*>, val shardHashes: List<List<*>>, val segmentSize: Long, val shardSize: Long,
    val encryptedName: Boolean, val mimeType: String?, val nonceBase64: String?, val attributes: Map<*, *>?, val createdAt: Long,
) : Canonical {
    override fun fields(): Map<String, Any?> = mapOf(
        "master" to master, "file_name" to fileName, "file_root" to fileRoot, "file_size" to fileSize,
        "key_hash" to keyHash, "segment_roots" to segmentRoots, "shard_hashes" to shardHashes,
        "segment_size" to segmentSize, "shard_size" to shardSize, "encrypted_name" to encryptedName,
        "mime_type" to mimeType, "nonce_base64" to nonceBase64, "attributes" to attributes, "created_at" to createdAt,
    )
}

/** The key shares a seller recovers the data key from: the hashes of the shards it holds. */
typealias Share = String

internal fun base64OrNull(text: String): ByteArray? = runCatching { Base64.getDecoder().decode(text) }.getOrNull()
