/*
 * Starts an upload. It checks the source file against the segment policy and builds a signer from
 * the wallet key and an optional agent key. It then submits the file through
 * StorageClient.uploadFile, or through FileVault.submitIntent in private mode. Both paths hand the
 * SessionFinalizer to the submission call, and the finalizer shares gatewayResult with this
 * function, which reads it back as an IntentProgress when no session is stored for the intent. The
 * session is then moved to state 10 and, while active, gets a deadline and a drain scheduled. On
 * any failure, a stored session for the reported intent is moved to state 11 before the error is
 * rethrown.
 */
package io.melredex.wallet.data

import android.content.Context
import app.chain.ChainClient
import app.upload2.CreateUploadRequest
import app.upload2.EmptyFileException
import app.upload2.EventSink
import app.upload2.FileTooLargeException
import app.upload2.IntentSpec as IntentProgress
import app.upload2.SessionFinalizer
import app.upload2.StorageClient
import app.upload2.UploadPolicy
import app.upload2.UploadStateMapper
import app.upload2.AgentSigner
import app.upload2.CollectionClient
import app.upload2.OwnerSigner
import app.upload2.broadcastMessages
import app.upload2.toFileInfo
import app.crypto.Secp256k1Utils
import storage.ProgressListener
import storage.UploadObserver
import app.util2.CommonUtils
import io.melredex.wallet.worker.UploadDrainWorker
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore
import io.melredex.wallet.wallet.StoredWallet
import java.util.concurrent.TimeUnit

suspend fun startUpload(
    request: CreateUploadRequest,
    appContext: Context,
    walletStore: WalletStore,
    wallet: StoredWallet,
    chainClient: ChainClient,
    resolver: EventSink,
    agentKeyStore: AgentKeyStore
): UploadSession {
    val sourceFile = request.source
    // A zero-size file is rejected here, so the fileSize > 0 check below only lets a negative size
    // skip policy validation.
    if (sourceFile.size == 0L) throw EmptyFileException()
    val fileSize = sourceFile.size
    val segmentPolicy = request.segmentPolicy
    if (fileSize > 0L) {
        try {
            // Only IllegalArgumentException from the policy check becomes FileTooLargeException;
            // any other exception propagates unchanged.
            UploadPolicy.validate(
                segmentPolicy,
                fileSize,
                0,
                false
            )
        } catch (err: IllegalArgumentException) {
            throw FileTooLargeException()
        }
    }
    val context = appContext.applicationContext
    // 获取钱包的加密私钥
    val encryptedWalletKey = walletStore.getWalletPrivateKey(wallet.address)
    // A null or blank agent address counts as no agent, so agentRecord, agentMaster and agentAdmin
    // all stay null.
    val agentAddress = request.agentAddress.takeUnless { it.isNullOrBlank() }
    val agentRecord = agentAddress?.let { agentKeyStore.findKey(it) }
    val agentMaster = agentRecord?.let { agentKeyStore.getPrivateKey(it.address) }
    val agentAdmin = agentRecord?.master
    val walletSigner = app.ui.WalletUiHelpers.createWallet(
        wallet.address,
        encryptedWalletKey,
        agentAddress,
        agentAdmin,
        agentMaster
    )
    // Only an AgentSigner supplies a signer address and keeps the requested envelope mode; any
    // other signer gets an empty address and the "owner" mode.
    val signerAddress = if (walletSigner is AgentSigner) walletSigner.address else ""
    val finalEnvelopeMode = if (walletSigner is AgentSigner) request.envelopeMode else "owner"
    // These holders are passed into the finalizer, and gatewayResult is read back after the
    // submission returns or throws.
    val gatewayResult = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    val uploadDrainNeeded = kotlin.jvm.internal.Ref.BooleanRef()
    val finalizer = SessionFinalizer(
        gatewayResult,
        context,
        request,
        signerAddress,
        finalEnvelopeMode,
        uploadDrainNeeded,
        null
    )
    // The intent ids of all stored sessions are captured before anything is submitted; only the
    // private path passes them on, to submitIntent.
    val existingIntentIds = UploadSessionStore.getAllSessions(context)
        .map { it.intentId }
        .toSet()
    try {
        val submittedIntentId: String
        if (!request.privateMode) {
            submittedIntentId = StorageClient.uploadFile(
                chainClient,
                wallet.address,
                sourceFile,
                request.dataShards,
                request.parityShards,
                request.durationSeconds,
                resolver,
                walletSigner,
                request.collectionId,
                null,
                emptySet(),
                finalizer as suspend (IntentProgress) -> Unit,
                null,
                true,
                request.contentType,
                request.descriptionIntentId,
                request.sessionId,
                null,
                segmentPolicy
            ).intentId
        } else {
            // Private mode needs a stored mnemonic; without one it throws private_key_unavailable
            // before submitting, and the catch below finds no reported intent to clean up.
            val encryptedMnemonic = walletStore.getMnemonic(wallet.address)
                ?: throw IllegalStateException("private_key_unavailable")
            val agentSecondaryKey = agentRecord?.let { agentKeyStore.getSecondaryKey(it.address) }
            // In submitIntent's order, as UploadCoordinator passes them; the finalizer gets each
            // committed layout through the observer, as uploadFile's onCommitted gets it.
            val submitResult = FileVault.submitIntent(
                chainClient,
                wallet.address,
                encryptedMnemonic,
                signerAddress,
                { Secp256k1Utils.signRecoverable(it, Secp256k1Utils.hexToBytes(walletSigner.label)) },
                sourceFile.name,
                sourceFile.toFileInfo(context.cacheDir),
                request.dataShards,
                request.parityShards,
                request.durationSeconds,
                ProgressListener(resolver::report),
                request.contentType,
                agentRecord != null,
                request.collectionId ?: "",
                null,
                existingIntentIds,
                { broadcastMessages(chainClient, walletSigner, it) },
                object : UploadObserver {
                    override suspend fun onCommitted(spec: IntentProgress) = (finalizer as suspend (IntentProgress) -> Unit)(spec)
                },
                true,
                false,
                (walletSigner as? OwnerSigner)?.privateKey,
                (walletSigner as? AgentSigner)?.privateKey,
                request.descriptionIntentId,
                null,
                segmentPolicy
            )
            submittedIntentId = submitResult.intentId
        }
        // A session already stored for the intent is reused. Otherwise one is built from the
        // IntentProgress in gatewayResult with the current Unix time in seconds (12345678 ms gives
        // 12345) and saved. If gatewayResult holds nothing, the upload fails.
        val currentSession = UploadSessionStore.findByIntentId(context, submittedIntentId)
            ?: run {
                val intentProgress = gatewayResult.element as IntentProgress?
                    ?: throw IllegalStateException("intent_created_without_progress")
                val newSession = UploadSessionFactory.createSession(
                    request,
                    intentProgress,
                    System.currentTimeMillis() / 1000,
                    signerAddress,
                    finalEnvelopeMode
                )
                UploadSessionStore.saveSession(
                    context,
                    newSession
                )
                newSession
            }
        // The session is looked up by its master and intent id and moved to state 10. A null
        // result means the record is gone, and the upload fails with a localized message.
        val updatedSession = UploadSessionStore.updateSession(
            context,
            currentSession.master,
            submittedIntentId,
            UploadStateMapper(10)
        ) ?: throw IllegalStateException(CommonUtils.localizeText("\u4e0a\u4f20\u8bb0\u5f55\u5df2\u4e22\u5931\uff0c\u8bf7\u91cd\u8bd5"))
        // The deadline and drain are scheduled only while the updated status is in activeStatuses;
        // otherwise the session is returned without scheduling.
        if (updatedSession.status in UploadSession.activeStatuses) {
            CollectionClient.scheduleUploadDeadline(
                context,
                updatedSession.intentId,
                updatedSession.deadlineUnix
            )
            CollectionClient.scheduleUploadDrain(context)
        }
        return updatedSession
    } catch (err: Throwable) {
        // runCatching keeps any error raised during cleanup from replacing the original error,
        // which is always rethrown at the end.
        runCatching {
            // If no intent was reported before the failure, or no session is stored for it,
            // nothing is changed.
            val intentProgress = gatewayResult.element as IntentProgress?
            if (intentProgress != null) {
                val orphanedSession = UploadSessionStore.findByIntentId(
                    context,
                    intentProgress.intentId
                )
                if (orphanedSession != null) {
                    // The orphaned session is moved to state 11. A null result skips all
                    // rescheduling.
                    val failedSession = UploadSessionStore.updateSession(
                        context,
                        orphanedSession.master,
                        orphanedSession.intentId,
                        UploadStateMapper(11)
                    )
                    if (failedSession != null) {
                        // The deadline is rescheduled for any non-final status, even one that is
                        // not active.
                        if (failedSession.status !in UploadSession.finalStatuses) {
                            CollectionClient.scheduleUploadDeadline(
                                context,
                                failedSession.intentId,
                                failedSession.deadlineUnix
                            )
                        }
                        // Only for a still-active session is a deferred request for
                        // UploadDrainWorker built and handed over under the name
                        // "upload-drain-v2", after which UploadManager.startDrain runs.
                        if (failedSession.status in UploadSession.activeStatuses) {
                            val applicationContext = context.applicationContext
                            val workBuilder = S1.k_2(UploadDrainWorker::class.java)
                            (workBuilder.c as q2.o_2).j = i2.t_2.n0()
                            workBuilder.g(TimeUnit.SECONDS)
                            val deferredUploadWork = workBuilder.a()
                            i2.r_2.R(applicationContext)
                                .t("upload-drain-v2", 4, deferredUploadWork)
                            UploadManager.startDrain(applicationContext)
                        }
                    }
                }
            }
        }
        // The caller always sees the original failure, whatever the cleanup did.
        throw err
    }
}
