package storage

import app.chain.ChainClient
import app.upload2.DealIntent
import app.upload2.EventSink
import app.upload2.FileInputSource
import app.upload2.StorageClient
import io.melredex.wallet.data.SegmentPolicyConfig

/**
 * FileVault.submitIntent's upload: the file goes through StorageClient.uploadFile (encode, open the
 * intent, upload shards to the miners, commit, finalize), resuming [reuse] when one fits.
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
            // "done" carries "intentId|dealId" (StorageClient.uploadSegments).
            if (stage == "done" && detail.contains('|')) {
                val intentId = detail.substringBefore('|')
                onIntentCreated?.invoke(intentId, reuse?.fileRoot ?: "")
                observer?.onIntentCreated(intentId, reuse?.fileRoot ?: "")
            }
        }
        if (dryRun) {
            progress.onProgress("dry_run", file.name)
            return DealIntent(reuse?.intentId ?: "", "", agentAddress, "")
        }
        val result = StorageClient.uploadFile(
            client,
            ownerAddress,
            FileInputSource(file.file, fileName.ifEmpty { file.name }),
            dataShards,
            parityShards,
            deadlineUnix,
            sink,
            txSigner,
            null,
            if (skipReuse) null else reuse,
            if (skipReuse) emptySet() else reuse?.committedSegments ?: emptySet(),
            { spec -> observer?.onSegmentsCommitted(spec.intentId, spec.shardHashes.toSet()) },
            null,
            skipReuse,
            fileName.ifEmpty { file.name },
            contentType,
            ownerAddress,
            null,
            segmentPolicy,
        )
        return result as? DealIntent ?: DealIntent(reuse?.intentId ?: "", result?.toString() ?: "", agentAddress, "")
    }
}
