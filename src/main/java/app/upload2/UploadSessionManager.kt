package app.upload2

import android.content.Context
import android.net.Uri
import app.chain.ChainClient
import app.chain.ClientRegistry
import app.chain.NodeSettings
import app.chain.RpcJson
import app.database.ensureNotificationChannel
import app.database.formatFailureReason
import app.util2.CommonUtils
import io.melredex.wallet.data.NotificationStore
import io.melredex.wallet.data.UploadDraft
import io.melredex.wallet.data.UploadDraftStore
import io.melredex.wallet.data.closeSessionIfIdle
import io.melredex.wallet.data.createUploadSession
import io.melredex.wallet.data.findSessionByClientRef
import io.melredex.wallet.data.startUpload
import io.melredex.wallet.wallet.StoredWallet
import java.io.File
import java.math.BigInteger
import upload.DraftFailedException
import upload.DraftRejectedException
import upload.SourceRejectedException
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore

/**
 * Turns a queued draft into an upload session: finds the draft's wallet, opens its file again,
 * obtains the agent's on-chain upload session when the draft pays through an agent key, and hands
 * the rest to startUpload. UploadManager2 maps the exceptions thrown here onto the draft.
 */
class UploadSessionManager(val context: Context) {

    suspend fun openUploadSession(draft: UploadDraft) {
        val walletStore = WalletStore(context)
        val agentKeyStore = AgentKeyStore(context)
        @Suppress("UNCHECKED_CAST")
        val wallet = (walletStore.getWallets() as List<StoredWallet>)
            .firstOrNull { it.address.equals(draft.master, ignoreCase = true) }
            ?: throw DraftRejectedException("wallet_missing")
        val source = openSource(draft)
        val client = ClientRegistry.clientFor(NodeSettings.loadNodeUrl(context))
        // Only a draft that pays through an agent key needs an upload session on chain.
        val sessionId = if (draft.agentAddress.isBlank()) draft.sessionId
            else obtainSessionId(draft, wallet, walletStore, client)
        val request = CreateUploadRequest(
            draft.master, source, draft.uri, draft.localPath, draft.privateUpload, draft.dataShards,
            draft.parityShards, draft.durationSeconds, draft.collectionId.ifBlank { null },
            draft.agentAddress.ifBlank { null }, draft.envelopeMode.ifBlank { "owner" }, draft.recordKind,
            draft.recordKey, draft.contentType, draft.descriptionIntentId, null, draft.estimatedCostWei,
            sessionId.ifBlank { null }, draft.createdAtMillis, draft.segmentPolicy, 0x8000
        )
        // Stage reports move the draft's phase, so the queue card shows where the opening is.
        val progress = EventSink { stage, _ ->
            UploadDraftStore.updateDraft(context, draft.draftId) { d: UploadDraft -> d.copy(phase = stage) }
        }
        startUpload(request, context, walletStore, wallet, client, progress, agentKeyStore)
    }

    /** The draft's own copy when it is still whole, else its content uri; neither gives source_missing. */
    private fun openSource(draft: UploadDraft): InputSource {
        if (draft.localPath.isNotBlank()) {
            val file = File(draft.localPath)
            if (file.isFile && file.length() == draft.fileSize) return FileInputSource(file, draft.fileName)
        }
        if (draft.uri.isBlank()) throw SourceRejectedException("source_missing")
        return UriContentSource(context, Uri.parse(draft.uri), draft.fileName, draft.fileSize)
    }

    /**
     * The upload session the draft's intents are billed to: the one already recorded on the draft,
     * else one on chain carrying the draft id as client_ref (a create whose answer was lost), else
     * a new one sized by the draft's budgets. The id is written to the draft before it is used.
     */
    suspend fun obtainSessionId(draft: UploadDraft, wallet: StoredWallet, walletStore: WalletStore, client: ChainClient): String {
        if (draft.sessionId.isNotBlank()) return draft.sessionId
        val owner = wallet.address
        val clientRef = draft.draftId
        val found = findSessionByClientRef(client, owner, clientRef)?.let { RpcJson.readString("session_id", it) }
        val sessionId = if (!found.isNullOrBlank()) found else {
            val key = walletStore.getWalletPrivateKey(owner) ?: throw DraftFailedException("private_key_unavailable")
            val budget = SessionBudget(
                draft.feeBudgetWei.toBigIntegerOrNull() ?: BigInteger.ZERO,
                draft.gasBudgetWei.toBigIntegerOrNull() ?: BigInteger.ZERO,
                maxOf(1, draft.plannedIntents)
            )
            createUploadSession(client, owner, key, draft.agentAddress, budget, draft.durationSeconds, clientRef)
        }
        UploadDraftStore.updateDraft(context, draft.draftId) { d: UploadDraft -> d.copy(sessionId = sessionId) }
        return sessionId
    }

    /** Closes the draft's upload session once nothing uses it any more (a removed or failed draft). */
    suspend fun releaseSessionHold(draft: UploadDraft) {
        closeSessionIfIdle(context, draft.master, draft.sessionId)
    }

    /** Tells the user a queued file will not be uploaded, and lets go of its upload session. */
    suspend fun notifyDraftFailed(draft: UploadDraft) {
        ensureNotificationChannel(context)
        val title = CommonUtils.localizeText("上传失败")
        val body = CommonUtils.formatText("{0} 上传失败：{1}", draft.fileName, formatFailureReason(draft.blocker))
        NotificationStore.post(context, "draft:${draft.draftId}:failed", "data", "upload", title, body, "data/uploads")
        runCatching { releaseSessionHold(draft) }
    }
}
