package storage

import app.chain.ChainClient
import app.keys.KeyMaterial
import app.upload2.AccountInfo
import app.upload2.AgentSigner
import app.upload2.ChainEnvelopeBuilder
import app.upload2.ChunkEncryptor
import app.upload2.DealIntent
import app.upload2.EventSink
import app.upload2.FileInputSource
import app.upload2.Labelled
import app.upload2.OwnerSigner
import app.upload2.SealedLayout
import app.upload2.UploadFileTask
import app.upload2.UploadPolicy
import app.upload2.WrapAndStoreJob
import app.upload2.sealEnvelope
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.data.SegmentPolicyConfig
import java.util.Base64
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.crypto.EnvelopeCrypto as VaultCrypto

/**
 * FileVault.submitIntent's upload. The body is app.upload2.sealEnvelope (key reuse or a fresh key,
 * the owner's envelope plans, then [uploadEnvelope]); this hands the same 25 arguments on to it.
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
        // sealEnvelope signs with a key holder: the agent key when there is one, else the owner's.
        val agentKey = agentPrivateKey?.takeIf { it.isNotBlank() }
        val txSigner: Labelled = if (agentKey != null && agentAddress.isNotBlank()) {
            AgentSigner(ownerAddress, agentAddress, agentKey)
        } else {
            OwnerSigner(ownerAddress, ownerPrivateKey?.takeIf { it.isNotBlank() } ?: privateKey)
        }
        // The keys stay out of the intent's fields: its label is the content type, its lock key the account's.
        return sealEnvelope(
            dryRun, skipReuse, { stage, detail -> progress.onProgress(stage, detail) }, reuse, client, ownerAddress, file,
            privateKey, exclude, segmentPolicy, agentAddress, txSigner, dataShards, parityShards, deadlineUnix,
            collectionId, broadcast, observer, contentType, listingId ?: "", "", onIntentCreated, contentType,
            fileName, encryptFileName,
        )
    }
}

/**
 * sealEnvelope's upload step: UploadFileTask with [keyMaterial]'s segment encryption (FileVault's
 * segment-v2 nonces and AAD), the encryption block FileVault.downloadFile reads, the file name sealed
 * under the data key (FileVault.findIntent matches it), and [submit] run once the intent exists.
 */
suspend fun uploadEnvelope(
    staged: Boolean,
    submit: (suspend (String) -> Unit)?,
    stopAfterCreate: Boolean,
    resume: LinkedIntent?,
    keyMaterial: KeyMaterial,
    segmentPolicy: SegmentPolicyConfig,
    file: FileInfo,
    progress: EventSink,
    client: ChainClient,
    account: String,
    exclude: Set<String>,
    observer: UploadObserver?,
    dataShards: Int,
    parityShards: Int,
    deadlineUnix: Long,
    collectionId: String,
    label: String,
    note: String,
    lockKey: String,
    signer: Labelled,
    stagedPlansJson: String,
    onIntentCreated: ((String, String) -> Unit)?,
    broadcast: suspend (List<Pair<String, String>>) -> TxResult,
): DealIntent {
    val size = file.size
    // The plaintext segment size; a resumed intent stores each segment with its 16-byte tag on top.
    val segmentSize = resume?.let { (it.segmentSize - 16L).toInt() }
        ?: UploadPolicy.validate(segmentPolicy, maxOf(1L, size), 0, true)
    val totalSegments = maxOf(1L, (size + segmentSize - 1) / segmentSize)
    val planHash = FileVault.computePlanHash(keyMaterial.keyHash, keyMaterial.nonceBase, size, segmentSize.toLong(), totalSegments)
    // Every size choice inside the task lands on the segment size the plan hash covers.
    val policy = SegmentPolicyConfig(
        0x1f, segmentPolicy.profile, segmentSize, segmentPolicy.device, segmentPolicy.network, segmentPolicy.memoryBudgetBytes,
    )
    val encryption = ChunkEncryptor(Ref.ObjectRef<ByteArray>(), keyMaterial.key, keyMaterial.nonceBase, keyMaterial.keyHash, planHash, 1)
    val sink = EventSink { stage, detail ->
        progress.report(stage, detail)
        // "intent" carries "intentId|fileRoot" (UploadFileTask), once the intent is open.
        if (stage == "intent" && detail.contains('|')) {
            onIntentCreated?.invoke(detail.substringBefore('|'), detail.substringAfter('|'))
            observer?.onIntentCreated(detail.substringBefore('|'), detail.substringAfter('|'))
        }
    }
    val sealed = SealedLayout(
        // CollectionClient.buildEncryptionParams' block, with the plan FileVault.planSegments reads first.
        linkedMapOf(
            "algorithm" to "AES-256-GCM/segment-v2",
            "key_hash" to keyMaterial.keyHash,
            "nonce_base64" to Base64.getEncoder().encodeToString(keyMaterial.nonceBase),
            "plaintext_size" to size,
            "plaintext_segment_size" to segmentSize.toLong(),
        ),
        { fileRoot -> VaultCrypto.encryptIntentName(keyMaterial.key, file.name, fileRoot) },
        { intentId -> submit?.invoke(intentId) },
    )
    return withContext(
        Dispatchers.Default,
        UploadFileTask(
            staged, encryption, stopAfterCreate, resume, null, policy, FileInputSource(file.file, file.name), sink,
            client, account, resume?.committedSegments ?: emptySet(), null, dataShards, parityShards, deadlineUnix,
            collectionId.ifEmpty { null }, label, note, lockKey.ifEmpty { null }, signer, stagedPlansJson, null,
            { spec ->
                observer?.onSegmentsCommitted(spec.intentId, spec.shardHashes.toSet())
                observer?.onCommitted(spec)
            },
            sealed,
        ),
    )
}

/**
 * sealEnvelope's envelope write: WrapAndStoreJob signs with the route's agent key when it has one
 * (UntypedDecoder.buildKeyEnvelope: owner key first, agent key second); the envelope tx hash.
 */
suspend fun submitEnvelopePlans(
    progress: EventSink,
    plans: ChainEnvelopeBuilder,
    client: ChainClient,
    route: Pair<String?, String?>,
    walletAddress: String,
    grants: List<String>?,
    signer: Labelled,
    intentId: String,
): String {
    val tx = Ref.ObjectRef<String>().apply { element = "" }
    val account = AccountInfo(walletAddress, if (route.second != null) "agent" else "owner")
    WrapAndStoreJob(progress, plans, client, tx, account, walletAddress, grants, signer)(intentId)
    return tx.element
}
