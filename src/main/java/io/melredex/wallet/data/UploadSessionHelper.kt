package io.melredex.wallet.data

import android.content.Context
import app.chain.ChainClient
import app.chain.ClientRegistry
import app.chain.NodeSettings
import app.chain.RpcJson
import app.crypto.EthereumCodec
import app.crypto.OrderedEntries
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject
import math.roundUp
import wallet.storage.WalletStore
import app.upload2.CollectionClient
import app.upload2.IntentPayloadSerializer
import app.upload2.OrphanSessionSweep
import app.upload2.OwnerSigner
import app.upload2.SessionBudget

// ====================================================================================
// Session-closer helpers
// ====================================================================================

/**
 * Closes [intentId]'s session on-chain, but only when no unfinished local draft or non-final
 * local session row still references it and the chain reports it as not closed with no open
 * intents. Every failure is swallowed.
 */
suspend fun closeSessionIfIdle(context: Context, masterAddress: String, intentId: String) {
    if (intentId.isBlank()) return
    // Never close a session still referenced by an unfinished draft (status=waiting or creating).
    val draftsCtx = context.applicationContext
    val myDrafts = UploadDraftStore.getDraftsForMaster(draftsCtx, masterAddress)
    if (myDrafts.any { it.sessionId == intentId && (it.status == "waiting" || it.status == "creating") }) return
    // Never close a session whose local row has not reached a final status either.
    val locallyOpen = UploadSessionStore.getSessionsForMaster(draftsCtx, masterAddress)
        .any { it.sessionId == intentId && it.status !in UploadSession.finalStatuses }
    if (locallyOpen) return
    // With no stored key there is nothing to sign with, so the function stops before any node
    // call.
    val privateKey = WalletStore(draftsCtx).getWalletPrivateKey(masterAddress) ?: return
    runCatching {
        val node = NodeSettings.loadNodeUrl(context.applicationContext)
        val client = ClientRegistry.clientFor(node)
        val intent = client.getUploadSession(intentId)
        val status = RpcJson.readString("status", intent)
        val openIntents = RpcJson.readLong("open_intents", intent)
        // Only a session that is not closed yet and has no open intents gets the close tx.
        val canClose = status != "closed" && openIntents <= 0L
        // Skipping here only leaves the runCatching block; nothing is sent.
        if (!canClose) return@runCatching
        sendCloseSession(client, masterAddress, privateKey, intentId)
    }
}

/**
 * Sweep for orphaned sessions: on-chain sessions of [masterAddress] that are active, have no
 * intents and no open intents, and are at least 10 minutes old. Sessions referenced by an
 * unfinished draft or by a local session row without a final status are skipped. At most 3 are
 * closed per run; the remaining candidates and every failed close count as deferred.
 */
suspend fun closeStaleSessions(context: Context, masterAddress: String, nowSeconds: Long): OrphanSessionSweep {
    val appCtx = context.applicationContext
    // Exclude sessions referenced by unfinished drafts or by a session row that hasn't reached
    // a final status locally.
    val exclude = HashSet<String>()
    UploadDraftStore.getDraftsForMaster(appCtx, masterAddress).forEach { d ->
        if (!d.sessionId.isBlank() && (d.status == "waiting" || d.status == "creating")) {
            exclude.add(d.sessionId)
        }
    }
    UploadSessionStore.getSessionsForMaster(appCtx, masterAddress).forEach { s ->
        if (!s.sessionId.isBlank() && s.status !in UploadSession.finalStatuses) {
            exclude.add(s.sessionId)
        }
    }
    val wallet = WalletStore(appCtx)
    // Without a stored key, the sweep returns before any node call.
    val privateKey = wallet.getWalletPrivateKey(masterAddress)
        ?: return OrphanSessionSweep(0, 0)
    val node = NodeSettings.loadNodeUrl(appCtx)
    val client = ClientRegistry.clientFor(node)

    val rows: List<JsonObject> = try {
        RpcJson.readObjectList("sessions", client.getUploadSessions(masterAddress))
            .mapNotNull { it as? JsonObject }
    } catch (ce: CancellationException) {
        throw ce   // kooperatív cancel nem nyelődhet el a summázáson keresztül
    } catch (_: Exception) {
        // If listing fails, the sweep returns zero for both counts, and no candidate is reported
        // as deferred.
        return OrphanSessionSweep(0, 0)
    }

    val candidates = rows.mapNotNull { row ->
        val sid = RpcJson.readString("session_id", row) ?: ""
        sid.takeIf {
            sid.isNotEmpty()
                && sid !in exclude
                && RpcJson.readString("status", row) == "active"
                && RpcJson.readLong("intent_count", row) == 0L
                && RpcJson.readLong("open_intents", row) == 0L
                && RpcJson.readLong("created_at_unix", row).let { it > 0L && nowSeconds - it >= 600L }
        }
    }

    var closed = 0
    var deferred = 0
    for (sid in candidates) {
        // The cap counts only successful closes, so a failed close does not use up a slot.
        // Example: five candidates where the first fails gives closed=3 and deferred=2.
        if (closed >= 3) {
            deferred++
            continue
        }
        try {
            sendCloseSession(client, masterAddress, privateKey, sid)
            closed++
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Exception) {
            // A failed close is counted as deferred, and the loop goes on to the next candidate.
            deferred++
        }
    }
    return OrphanSessionSweep(closed, deferred)
}

suspend fun sendCloseSession(
    client: ChainClient,
    masterAddress: String,
    privateKey: String,
    sessionId: String,
) {
    // A blank id sends nothing.
    if (sessionId.isBlank()) return
    val signer = OwnerSigner(masterAddress, privateKey)
    val entries = OrderedEntries()
    val m = entries.entries
    m["signer"] = TxCodec.toCosmosAddress(masterAddress)
    // session_id is sent as Base64 of the 32 raw id bytes.
    m["session_id"] = Base64.getEncoder().encodeToString(Secp256k1Utils.hexToStorageId(32, sessionId))
    // Copying into a LinkedHashMap keeps the source map's iteration order in the JSON.
    val json = EthereumCodec.toJson(LinkedHashMap(m))
    CollectionClient.signAndBroadcast(client, signer, listOf("/pimu.storage.MsgCloseUploadSession" to json), gasLimit = 500_000L)
}

// ====================================================================================
// Creating an upload session for a given agent.
// ====================================================================================

suspend fun createUploadSession(client: ChainClient, owner: String, xKey: String,
                                agent: String, budget: SessionBudget,
                                durationSeconds: Long, clientRef: String): String {
    // A blank agent is rejected before any chain call or tx.
    if (agent.isBlank()) throw IllegalArgumentException("agent_required_for_session")
    val agentBech = TxCodec.toCosmosAddress(agent)
    // Whole seconds since the epoch, so expiresAt is on the same unix-seconds scale as
    // durationSeconds.
    val now = System.currentTimeMillis() / 1000
    val expiresAt = roundUp(durationSeconds, 60L) + now

    // Snapshot of our session ids BEFORE the create, so the verification poll below can tell
    // OUR new session apart from any pre-existing active session with the same planned-intents
    // shape.
    val before = fetchSessions(client, owner).mapNotNull { RpcJson.readString("session_id", it) }.toSet()
    val signer = OwnerSigner(owner, xKey)
    val payload = IntentPayloadSerializer(
        budget.plannedIntents,
        expiresAt,
        owner,
        agentBech,
        budget.feeBudgetWei.toString(),
        budget.gasBudgetWei.toString(),
        clientRef,
    )
    val payloadJson = EthereumCodec.toJson(EthereumCodec.readMap(payload))
    val receipt = CollectionClient.signAndBroadcast(
        client, signer,
        listOf("/pimu.storage.MsgCreateUploadSession" to payloadJson),
        gasLimit = 600_000L,
    )

    // Poll until the new session is visible: matched by the tx result's session_id when it has
    // one, otherwise by a fresh active session with the same agent and planned-intents count.
    val fromTx = receipt.sessionId.trim()
    // This makes up to 30 rounds, 1 second apart, before giving up with
    // upload_session_not_visible. A failed fetch yields an empty list and just uses up one round.
    repeat(30) {
        val sessions = fetchSessions(client, owner)
        // The agent is compared case-insensitively, and planned_intents must also match the
        // requested budget.
        val refed = sessions.firstOrNull { s ->
            val sid = RpcJson.readString("session_id", s) ?: ""
            (fromTx.isNotEmpty()) && sid == fromTx
                && RpcJson.readString("agent", s)?.equals(agentBech, true) == true
                && RpcJson.readLong("planned_intents", s) == budget.plannedIntents.toLong()
        }
        if (refed != null) return RpcJson.readString("session_id", refed) ?: ""
        // Fallback when the tx result carried no session_id: a new active session of the same shape.
        val byRef = sessions.firstOrNull { s ->
            val sid = RpcJson.readString("session_id", s) ?: ""
            // This fallback applies only when the receipt had no session_id. Ids in the pre-create
            // snapshot are skipped, so an older active session with the same agent and
            // planned_intents is not adopted. A failed snapshot fetch leaves that set empty.
            val shape = RpcJson.readLong("planned_intents", s) == budget.plannedIntents.toLong()
            shape && RpcJson.readString("agent", s)?.equals(agentBech, true) == true
                && ((fromTx.isEmpty() && RpcJson.readString("status", s) == "active" && sid.isNotEmpty()
                    && sid !in before))
        }
        if (byRef != null) return RpcJson.readString("session_id", byRef) ?: ""
        delay(1_000)
    }
    throw IllegalStateException("upload_session_not_visible")
}

suspend fun fetchSessions(client: ChainClient, owner: String): List<JsonObject> =
    runCatching { RpcJson.readObjectList("sessions", client.getUploadSessions(owner)).mapNotNull { it as? JsonObject } }
        .getOrElse { emptyList() }

/**
 * Looks up an already existing session of [owner] by client_ref, so a retry after a timed-out
 * create tx can adopt a session that appeared on-chain anyway instead of creating another one.
 * Returns null for a blank client_ref, when nothing matches, or when the lookup fails.
 */
suspend fun findSessionByClientRef(client: ChainClient, owner: String, clientRef: String): JsonObject? {
    // A blank client_ref is never looked up, so it cannot adopt an unrelated session.
    if (clientRef.isBlank()) return null
    return runCatching {
        RpcJson.readObjectList("sessions", client.getUploadSessions(owner)).mapNotNull { it as? JsonObject }
            .firstOrNull { RpcJson.readString("client_ref", it) == clientRef }
    }.getOrNull()
}
