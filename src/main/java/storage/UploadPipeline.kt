package storage

import app.chain.BlockNumberCache
import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EnvelopeCodec
import app.crypto.Secp256k1Utils
import app.upload2.ChunkEncryptor
import app.upload2.DealIntent
import app.upload2.EnvelopeCrypto
import app.upload2.EnvelopePlan
import app.upload2.EventSink
import app.upload2.FileInputSource
import app.upload2.SealedLayout
import app.upload2.UploadFileTask
import app.upload2.UploadPolicy
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.data.SegmentPolicyConfig
import java.util.Base64
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.crypto.EnvelopeCrypto as VaultCrypto

/**
 * FileVault.submitIntent's upload: the file goes through UploadFileTask (encode, open the intent,
 * upload shards to the miners, commit, finalize), resuming [reuse] when one fits. Every segment is
 * encrypted on the way (ChunkEncryptor, FileVault's segment-v2 nonces and AAD), the intent
 * carries the encryption block FileVault.downloadFile reads, and the data key goes on chain in an
 * owner envelope that FileVault.unwrapDataKey opens with [privateKey].
 */
object UploadPipeline {
    suspend fun run(
        dryRun: Boolean,
        skipReuse: Boolean,
        progress: ProgressListener,
        reuse: LinkedIntent?,
        client: ChainClient,
        ownerAddress: String,
        file: FileInfo,
        privateKey: String,
        exclude: Set<String>,
        segmentPolicy: SegmentPolicyConfig,
        agentAddress: String,
        signer: Signer,
        dataShards: Int,
        parityShards: Int,
        deadlineUnix: Long,
        collectionId: String,
        broadcast: suspend (List<Pair<String, String>>) -> TxResult,
        observer: UploadObserver?,
        agentPrivateKey: String?,
        listingId: String?,
        ownerPrivateKey: String?,
        onIntentCreated: ((String, String) -> Unit)?,
        contentType: String,
        fileName: String,
        encryptFileName: Boolean,
    ): DealIntent {
        // The agent key signs when there is one, else the owner's; the tx signer is that key.
        val key = agentPrivateKey?.takeIf { it.isNotBlank() } ?: ownerPrivateKey?.takeIf { it.isNotBlank() } ?: privateKey
        val txSigner: app.upload2.TxSigner = if (key == agentPrivateKey && agentAddress.isNotBlank()) {
            app.upload2.AgentSigner(ownerAddress, agentAddress, key)
        } else {
            app.upload2.OwnerSigner(ownerAddress, key)
        }
        val sink = EventSink { stage, detail ->
            progress.onProgress(stage, detail)
            // "intent" carries "intentId|fileRoot" (UploadFileTask), once the intent is open.
            if (stage == "intent" && detail.contains('|')) {
                val intentId = detail.substringBefore('|')
                onIntentCreated?.invoke(intentId, detail.substringAfter('|'))
                observer?.onIntentCreated(intentId, detail.substringAfter('|'))
            }
        }
        if (dryRun) {
            progress.onProgress("dry_run", file.name)
            return DealIntent(reuse?.intentId ?: "", "", agentAddress, "")
        }
        val size = file.size
        val resume = if (skipReuse) null else reuse
        // A resumed intent keeps its data key and nonce: the shards already stored were encrypted
        // with them. A new intent gets fresh ones.
        val dataKey = resume?.let { FileVault.unwrapDataKey(client, it.intentId, ownerAddress, privateKey, emptyList(), { null }) }
            ?: Secp256k1Utils.randomBytes(32)
        val nonceBase = resume?.let { with(FileVault) { client.getIntent(it.intentId).getEncryptionNonce() } }
            ?: Secp256k1Utils.randomBytes(32)
        val keyHash = Secp256k1Utils.sha256Hex(dataKey)
        // The plaintext segment size; the chain stores each segment with its 16-byte tag on top.
        val segmentSize = resume?.let { (it.segmentSize - 16L).toInt() }
            ?: UploadPolicy.validate(segmentPolicy, maxOf(1L, size), 0, true)
        val totalSegments = maxOf(1L, (size + segmentSize - 1) / segmentSize)
        val planHash = FileVault.computePlanHash(keyHash, nonceBase, size, segmentSize.toLong(), totalSegments)
        // Every size choice inside the task lands on the segment size the plan hash covers.
        val policy = SegmentPolicyConfig(
            0x1f, segmentPolicy.profile, segmentSize, segmentPolicy.device, segmentPolicy.network, segmentPolicy.memoryBudgetBytes,
        )
        val encryption = ChunkEncryptor(Ref.ObjectRef<ByteArray>(), dataKey, nonceBase, keyHash, planHash, 1)
        val storedName = fileName.ifEmpty { file.name }
        var envelopeTx = ""
        val sealed = SealedLayout(
            // CollectionClient.buildEncryptionParams' block, with the plan FileVault.planSegments reads first.
            linkedMapOf(
                "algorithm" to "AES-256-GCM/segment-v2",
                "key_hash" to keyHash,
                "nonce_base64" to Base64.getEncoder().encodeToString(nonceBase),
                "plaintext_size" to size,
                "plaintext_segment_size" to segmentSize.toLong(),
            ),
            { fileRoot -> if (encryptFileName) VaultCrypto.encryptIntentName(dataKey, storedName, fileRoot) else storedName },
            { intentId -> envelopeTx = writeOwnerEnvelope(client, intentId, ownerAddress, privateKey, dataKey, ownerPrivateKey, agentPrivateKey, broadcast) },
        )
        val result = withContext(
            Dispatchers.Default,
            UploadFileTask(
                false, encryption, resume == null, resume, null, policy,
                FileInputSource(file.file, storedName), sink, client, ownerAddress,
                resume?.committedSegments ?: emptySet(), null, dataShards, parityShards, deadlineUnix,
                collectionId.ifEmpty { null }, contentType, "", ownerAddress, txSigner, "", null,
                { spec ->
                    observer?.onSegmentsCommitted(spec.intentId, spec.shardHashes.toSet())
                    observer?.onCommitted(spec)
                },
                sealed,
            ),
        )
        return DealIntent(result.intentId, result.dealId, ownerAddress, envelopeTx)
    }

    /**
     * Wraps the data key for the owner with the storage vault key of [privateKey] (the key
     * FileVault.unwrapDataKey derives for the owner) and writes the envelope; its tx hash.
     */
    private suspend fun writeOwnerEnvelope(
        client: ChainClient,
        intentId: String,
        ownerAddress: String,
        privateKey: String,
        dataKey: ByteArray,
        ownerPrivateKey: String?,
        agentPrivateKey: String?,
        broadcast: suspend (List<Pair<String, String>>) -> TxResult,
    ): String {
        val status = client.request("/status")
        val chainId = RpcJson.readString("chainId", status) ?: RpcJson.readString("chain_id", status)
            ?: throw RpcException("chain did not report a chain_id", 0)
        val vaultKey = EnvelopeCodec.deriveStorageVaultKey(privateKey, ownerAddress, chainId)
        val wrapped = EnvelopeCrypto.wrapForAgent(ownerAddress.lowercase(), dataKey, vaultKey)
        val plan = EnvelopePlan(
            wrapped.recipient, "owner", wrapped.algorithm, wrapped.encryptedDataKey, wrapped.nonce, wrapped.dataKeyHash,
            null, "", "", "", 0L,
        )
        return FileVault.buildKeyEnvelopes(
            listOf(plan),
            intentId,
            ownerAddress,
            ownerPrivateKey,
            BlockNumberCache.fetchBlockNumber(client.baseUrl),
            agentPrivateKey,
            null,
            broadcast,
        )
    }
}
