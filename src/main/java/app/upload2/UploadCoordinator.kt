/*
 * Runs one queued upload session. openSession picks the node client, loads the wallet and optional
 * agent keys, and builds the signer. A public upload is then a single StorageClient.uploadFile
 * call. A private upload first reads the mnemonic, then calls uploadSession to make sure the
 * data-key envelopes are on chain or built, and only then calls FileVault.submitIntent. Both paths
 * share one progress counter and one pending-id tracker, and openSession converts their failures
 * into a few typed exceptions.
 */
package app.upload2

import kotlinx.serialization.serializer
import android.content.Context
import app.chain.BlockNumberCache
import app.chain.ChainClient
import app.chain.ClientRegistry
import app.chain.NodeSettings
import app.chain.RpcJson
import app.shared.UntypedDecoder
import app.ui.WalletUiHelpers
import io.melredex.wallet.data.FileVault
import app.crypto.Secp256k1Utils
import storage.ProgressListener
import io.melredex.wallet.data.StagedEnvelopePlan
import io.melredex.wallet.data.UploadSession
import io.melredex.wallet.data.UploadSessionStore
import io.melredex.wallet.wallet.StoredAgentKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The only state is appContext, used for settings, key stores, the session store and the cache
 * directory; each call builds its own client and stores.
 */
class UploadCoordinator(val appContext: Context) {

    /** True when the data key can be unwrapped from the envelopes already on chain; any failure other than cancellation counts as false. */
    suspend fun uploadEnvelopes(
        client: ChainClient,
        session: UploadSession,
        retryEpochSeconds: String
    ): Boolean {
        // The unwrap request list is empty, so the check depends only on the client, intent id,
        // master and the key passed in.
        return runCatching {
            FileVault.unwrapDataKey(
                client,
                session.intentId,
                session.master,
                retryEpochSeconds,
                emptyList<EnvelopeUnwrapReq>(),
                NullKeyMapper.INSTANCE as (EnvelopeUnwrapReq) -> String?
            )
        }.onFailure { if (it is CancellationException) throw it }.isSuccess
    }

    /**
     * Makes sure key envelopes exist for a private upload and then marks the session in
     * UploadSessionStore. It throws WalletSyncException when there are no plans and the chain
     * check fails, and rethrows a build error unless the chain check passes afterwards.
     */
    suspend fun uploadSession(
        client: ChainClient,
        session: UploadSession,
        owner: Labelled,
        encryptionKey: String,
        recipient: String
    ) {
        // When envelopes are already marked ready nothing is built; the store is updated only if
        // the plan text is non-empty, so a whitespace-only string still triggers the update here.
        if (session.envelopesReady) {
            if (session.envelopePlans.isNotEmpty()) {
                UploadSessionStore.updateSession(
                    appContext,
                    session.master,
                    session.intentId,
                    app.crypto.ResultMapper(10)
                )
            }
            return
        }

        // Blank or undecodable plan JSON both give an empty list, so corrupt plans lead to the
        // no-plans branch instead of an exception; each staged plan is copied field by field, with
        // null in the seventh slot.
        val plans: List<EnvelopePlan> =
            if (session.envelopePlans.isBlank()) emptyList()
            else runCatching {
                SerialFormats.JSON.decodeFromString(
                    ListSerializer(serializer<StagedEnvelopePlan>()),
                    session.envelopePlans
                ).map {
                    EnvelopePlan(
                        it.recipient, it.recipientType, it.algorithm, it.encryptedDataKey, it.nonce,
                        it.dataKeyHash, null, it.ephemeralPublicKey, it.salt, it.listingId, it.keyEpoch
                    )
                }
            }.getOrDefault(emptyList())

        // On a retried attempt, envelopes that already work on chain are not built again.
        if (plans.isNotEmpty() && session.attempt > 1 && uploadEnvelopes(client, session, encryptionKey)) {
            // Writes the same store value as the end of a successful build.
            UploadSessionStore.updateSession(
                appContext,
                session.master,
                session.intentId,
                app.crypto.ResultMapper(11)
            )
            return
        }

        if (plans.isEmpty()) {
            // With no plans to build, success depends entirely on envelopes already usable on
            // chain.
            if (!uploadEnvelopes(client, session, encryptionKey)) {
                throw WalletSyncException("no_envelopes")
            }
        } else {
            try {
                val blockNumber = BlockNumberCache.fetchBlockNumber(client.baseUrl)
                // The returned pair supplies the key material as first; a non-null second also
                // decides whether permissions are fetched.
                val keyEnvelope = UntypedDecoder.buildKeyEnvelope(session.master, recipient, owner)
                val agentSigner = owner as? AgentSigner
                // Permissions are looked up only when second is present and the owner is an
                // AgentSigner, using the agent's address.
                val permissions =
                    if (keyEnvelope.second == null || agentSigner == null) null
                    else PermissionChecker.fetchPermissions(client, session.master, agentSigner.address)
                // Built envelopes are broadcast through broadcastMessages with the same client and
                // owner.
                FileVault.buildKeyEnvelopes(
                    plans,
                    session.intentId,
                    session.master,
                    keyEnvelope.first,
                    blockNumber,
                    keyEnvelope.second,
                    permissions,
                    { broadcastMessages(client, owner, it) }
                )
            } catch (ce: CancellationException) {
                // Cancellation is rethrown before the general catch so the chain-check fallback
                // never absorbs it.
                throw ce
            } catch (e: Exception) {
                // A build error is ignored if the envelopes unwrap on chain anyway; otherwise the
                // original exception propagates.
                if (!uploadEnvelopes(client, session, encryptionKey)) {
                    throw e
                }
            }
        }

        // Reached after either branch succeeds, so every completed run records the same result in
        // the store.
        UploadSessionStore.updateSession(
            appContext,
            session.master,
            session.intentId,
            app.crypto.ResultMapper(11)
        )
    }

    /**
     * Performs one upload attempt and returns the resulting intent id and deal id.
     */
    suspend fun openSession(
        session: UploadSession,
        source: InputSource,
        job: UploadSessionJob,
        stageUpdater: UploadStageUpdater
    ): UploadQueueUploadResult {
        val client = ClientRegistry.clientFor(NodeSettings.loadNodeUrl(appContext))
        val walletStore = WalletStore(appContext)
        val agentKeyStore = AgentKeyStore(appContext)

        // Status is read only for a non-blank session id; read or parse errors give null, so only
        // an explicit "closed" status blocks the upload.
        val sessionStatus: String? =
            if (!session.sessionId.isBlank()) {
                runCatching { RpcJson.readString("status", client.getUploadSession(session.sessionId)) }.getOrNull()
            } else null

        if (sessionStatus == "closed") {
            throw ResponseException("upload session is closed")
        }

        val master = session.master
        // Key reads run on the IO dispatcher.
        val masterSecret = withContext(Dispatchers.IO) {
            walletStore.getWalletPrivateKey(master)
        }

        // A blank agent address means no agent; if the store has no key for the address, agentKey
        // and agentSecret are both null.
        val agentAddr = if (session.agentAddress.isBlank()) null else session.agentAddress
        val agentKey: StoredAgentKey? = if (agentAddr == null) null else agentKeyStore.findKey(agentAddr)
        val agentSecret: String? = if (agentKey == null) null
            else withContext(Dispatchers.IO) { agentKeyStore.getPrivateKey(agentKey.address) }

        val owner: Labelled =
            WalletUiHelpers.createWallet(session.master, masterSecret, agentAddr, agentKey?.master, agentSecret)
        // The session's envelope mode applies only to an agent signer; every other signer uses
        // "owner".
        val envelopeMode = if (owner is AgentSigner) session.envelopeMode else "owner"
        // Resume data from the session; committed segment entries that are not Int are dropped,
        // and converting to a set removes duplicates.
        val readingJob: ReadPasswordJob =
            ReadPasswordJob(
                session.intentId,
                session.fileRoot,
                session.storedFileSize,
                session.segmentSize,
                session.totalSegments,
                session.committedSegments.filterIsInstance<Int>().toSet(),
                session.deadlineUnix
            )
        // Shared by the progress reporter and shardJob and seeded with the already committed
        // count, so a resumed session reports progress from where it stopped, for example 3 of 10
        // rather than 0.
        val committedSegments = AtomicInteger(session.countCommittedSegments())
        // Concurrent sets because the tracker may update them from several threads during the
        // upload.
        val pendingIds = ConcurrentHashMap.newKeySet<String>()
        val pendingEndpoints = ConcurrentHashMap.newKeySet<String>()

        val finalOwner = owner
        val finalMasterSecret = masterSecret
        val finalReadingJob = readingJob
        val finalEnvelopeMode = envelopeMode

        val progressReporter =
            UploadProgressReporter(stageUpdater, committedSegments, session)
        val shardJob = CountInRangeJob(committedSegments, job)
        val tracker = UploadTracker(session, pendingIds, pendingEndpoints, this@UploadCoordinator)
        // Blank ids become null before being handed to the upload calls.
        val collectionId: String? = if (session.collectionId.isBlank()) null else session.collectionId
        val serviceId: String? = if (session.sessionId.isBlank()) null else session.sessionId
        val policy = UploadPolicy.DEFAULT

        try {
            // A non-private upload makes no envelopes and returns straight from the single
            // uploadFile call.
            if (!session.privateUpload) {
                val intent = StorageClient.uploadFile(
                    client,
                    session.master,
                    source,
                    session.dataShards,
                    session.parityShards,
                    session.durationSeconds,
                    progressReporter,
                    finalOwner,
                    collectionId,
                    finalReadingJob,
                    emptySet(),
                    shardJob,
                    null,
                    false,
                    session.contentType,
                    session.descriptionIntentId,
                    serviceId,
                    tracker,
                    policy
                )
                return UploadQueueUploadResult(intent.intentId, intent.dealId)
            }

            // The mnemonic is required; if it is missing, error() throws an IllegalStateException,
            // which goes through the mapping in the catch below.
            val encryptionKeySource2: String? = withContext(Dispatchers.IO) {
                walletStore.getMnemonic(session.master)
            }
            val encKey = encryptionKeySource2 ?: error("encryption_key_unavailable")
            val recipientKeySource: String? = if (agentKey == null) null
                else withContext(Dispatchers.IO) { agentKeyStore.getSecondaryKey(agentKey.address) }
            val recipientKey = recipientKeySource

            // Must finish before submitIntent so the envelope state is settled; the wallet private
            // key is passed as its recipient argument.
            uploadSession(client, session, finalOwner, encKey, finalMasterSecret)
            val intent = FileVault.submitIntent(
                client,
                session.master,
                encKey,
                agentAddr ?: "",
                { Secp256k1Utils.signRecoverable(it, Secp256k1Utils.hexToBytes(finalOwner.label)) },
                source.name,
                source.toFileInfo(appContext.cacheDir),
                session.dataShards,
                session.parityShards,
                session.durationSeconds,
                ProgressListener(progressReporter::report),
                session.contentType,
                false,
                collectionId ?: "",
                finalReadingJob,
                emptySet(),
                { broadcastMessages(client, finalOwner, it) },
                null,
                false,
                false,
                (finalOwner as? OwnerSigner)?.privateKey,
                (finalOwner as? AgentSigner)?.privateKey,
                session.descriptionIntentId,
                null,
                policy
            )
            return UploadQueueUploadResult(intent.intentId, intent.dealId)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // Mapping order matters: allowance checks come first, then insufficient funds, then
            // any message containing "upload session" in any case (for example "Upload Session
            // expired" becomes ResponseException); a null message becomes an empty string, and
            // anything else is rethrown unchanged.
            if (WalletUiHelpers.isAllowanceExhausted(e)) {
                throw AllowanceExhaustedException(e.message ?: "")
            }
            if (WalletUiHelpers.isInsufficientFunds(e)) {
                throw ManifestException(e.message ?: "")
            }
            if ((e.message ?: "").contains("upload session", true)) {
                throw ResponseException(e.message ?: "")
            }
            throw e
        }
    }
}
