/*
 * Reads the chain state of an upload intent and runs the recovery actions for it: finishing the
 * record append, reassigning shards and terminating the deal. Every public method builds a fresh
 * ChainClient through createClient, reads intent or session JSON, and turns RPC failures into null
 * or an outcome object instead of throwing. isSessionReady and terminateDeal first try a delegated
 * agent key that has the manage_data permission, and on any failure fall back to the wallet key
 * stored for the master. CancellationException is always rethrown, so coroutine cancellation still
 * propagates through the broad catches.
 */
package app.upload2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.content.Context
import app.chain.ChainClient
import app.chain.ClientRegistry
import app.chain.NodeSettings
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EthereumCodec
import app.crypto.OrderedEntries
import app.crypto.ResultMapper
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import io.melredex.wallet.data.UploadSession
import io.melredex.wallet.data.isRetryable
import java.math.BigInteger
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import app.shared.UntypedDecoder
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore

/**
 * Holds only the Context and caches no client, so node settings are reloaded on every call.
 */
class DealManager(@JvmField val context: Context) {
    /**
     * Returns null for any failure other than a 404. A 404 becomes a synthetic "missing" state
     * with deadline 0 and a committed segment count of -1, so callers can tell a deleted intent
     * apart from an unreachable node.
     */
    suspend fun getDealStatus(intentId: String): UploadChainState? {
        val intent = try {
            val client = createClient()
            client.getIntent(intentId)
        } catch (error: CancellationException) {
            // java.util.concurrent.CancellationException is the class that coroutine cancellation
            // throws, so it has to be rethrown here before the broad Exception catch swallows it.
            throw error
        } catch (error: RpcException) {
            if (error.code == 404) {
                return UploadChainState("missing", 0L, -1)
            }
            return null
        } catch (_: Exception) {
            return null
        }
        return UploadChainState(
            RpcJson.readString("status", intent),
            RpcJson.readLong("deadline_unix", intent),
            RpcJson.readLong("committed_segments", intent).toInt(),
        )
    }

    /**
     * The refund is refunded_fee plus refunded_gas, and a missing or malformed field counts as
     * zero. For example, fee "1500" with gas absent gives 1500. Any failure, including building
     * the client, gives null.
     */
    suspend fun getRefundInfo(intentId: String): UploadSessionRefund? {
        return try {
            val client = createClient()
            val session = client.getUploadSession(intentId)
            UploadSessionRefund(
                RpcJson.readString("status", session).orEmpty(),
                parseBigInteger("refunded_fee", session) + parseBigInteger("refunded_gas", session),
            )
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Returns true at once when the session has no collection, because there is no record to
     * append. Returns false only when no wallet key exists or the wallet-signed append throws.
     */
    suspend fun isSessionReady(session: UploadSession): Boolean {
        if (session.collectionId.isBlank()) {
            return true
        }
        if (session.agentAddress.isNotBlank()) {
            val agentStore = AgentKeyStore(context)
            val record = withContext(Dispatchers.IO) { agentStore.findKey(session.agentAddress) }
            // The agent is used only if its record belongs to the same master, compared without
            // regard to case, and one permission's part before ':' is manage_data. Both
            // "manage_data:x" and a bare "manage_data" qualify.
            if (record != null &&
                record.master.equals(session.master, ignoreCase = true) &&
                record.permissions.any { parsed -> parsed.substringBefore(':') == "manage_data" }
            ) {
                val key = withContext(Dispatchers.IO) { agentStore.getPrivateKey(session.agentAddress) }
                if (key != null) {
                    try {
                        val client = createClient()
                        val agentSigner = AgentSigner(session.master, session.agentAddress, key)
                        // The commitment built from the session fields becomes the body of a
                        // single MsgAppendRecord. The null fourth argument is passed to
                        // AgentTxExecutor as given.
                        val msg = CollectionClient.keyCommitment(
                            session.master,
                            session.collectionId,
                            session.intentId,
                            session.recordKind,
                            session.recordKey,
                        )
                        AgentTxExecutor(client, agentSigner, listOf(Pair("/pimu.storage.MsgAppendRecord", msg)), null).execute()
                        return true
                    } catch (error: CancellationException) {
                        throw error
                    } catch (_: Exception) {
                        // Fall through to the linked wallet key.
                    }
                }
            }
        }
        // Store reads run on Dispatchers.IO so they stay off the caller's dispatcher.
        val privateKey = withContext(Dispatchers.IO) { WalletStore(context).getWalletPrivateKey(session.master) }
        if (privateKey == null) {
            return false
        }
        return try {
            val client = createClient()
            CollectionClient.records.appendRecord(
                client,
                session.master,
                privateKey,
                session.collectionId,
                session.intentId,
                session.recordKind,
                session.recordKey,
                { },
            )
            true
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            false
        }
    }

    /**
     * The order of steps is diagnosis, then the stuck check, then the reassignable check, then the
     * wallet key, then the reassignShards transaction. The transaction is always signed with the
     * wallet key, never with the agent key. The last flag of each outcome is true for diagnosis,
     * key or transaction failures and false when the intent is not stuck or not reassignable.
     */
    suspend fun reassignAgentKey(session: UploadSession): UploadRescueOutcome {
        val client = createClient()
        val diagnosis = try {
            UntypedDecoder.parseIntentStatus(client.getStuckDiagnosis(session.intentId))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            return UploadRescueOutcome(
                4,
                error.message ?: "diagnosis_failed",
                null,
                false,
                true,
            )
        }
        // The chain's own reason is passed on when it is non-empty. Otherwise a fixed fallback
        // string names which check failed.
        val reason = diagnosis.reason
        if (!diagnosis.stuck) {
            return UploadRescueOutcome(
                12,
                reason.ifEmpty { "reassign_not_stuck" },
                null,
                false,
                false,
            )
        }
        if (!diagnosis.reassignable) {
            return UploadRescueOutcome(
                12,
                reason.ifEmpty { "reassign_not_reassignable" },
                null,
                false,
                false,
            )
        }
        // Unlike terminateDeal, a missing wallet key here sets the last flag to true.
        val privateKey = withContext(Dispatchers.IO) { WalletStore(context).getWalletPrivateKey(session.master) }
        if (privateKey == null) {
            return UploadRescueOutcome(
                4,
                "private_key_unavailable",
                null,
                false,
                true,
            )
        }
        return try {
            val receipt = CollectionClient.shards.reassignShards(
                client,
                session.master,
                privateKey,
                session.intentId,
            )
            // Only this path carries a transaction hash and sets the fourth flag to true.
            UploadRescueOutcome(
                8,
                "reassigned",
                receipt.txhash,
                true,
                false,
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            UploadRescueOutcome(
                4,
                error.message ?: "reassign_tx_rejected",
                null,
                false,
                true,
            )
        }
    }

    /**
     * The intent is fetched first. A 404 ends with the fourth flag true and no message or hash,
     * the same flag value as the success paths, because the deal no longer exists.
     */
    suspend fun terminateDeal(session: UploadSession): UploadTerminateOutcome {
        val client = createClient()
        val intent = try {
            client.getIntent(session.intentId)
        } catch (error: CancellationException) {
            throw error
        } catch (error: RpcException) {
            if (error.code == 404) {
                return UploadTerminateOutcome(
                    14,
                    null,
                    null,
                    true,
                    false,
                )
            }
            // For an RpcException, the retry flag comes from isRetryable(). Any other exception is
            // always marked retryable.
            return UploadTerminateOutcome(
                8,
                error.message ?: "terminate_failed",
                null,
                false,
                error.isRetryable(),
            )
        } catch (error: Exception) {
            return UploadTerminateOutcome(
                8,
                error.message ?: "terminate_failed",
                null,
                false,
                true,
            )
        }

        // This is the same agent gate as in isSessionReady. A failed agent transaction falls
        // through to the wallet path rather than ending the call.
        if (!session.agentAddress.isBlank()) {
            val agentStore = AgentKeyStore(context)
            val record = withContext(Dispatchers.IO) { agentStore.findKey(session.agentAddress) }
            if (record != null &&
                record.master.equals(session.master, ignoreCase = true) &&
                record.permissions.any { it.substringBefore(':') == "manage_data" }
            ) {
                val privateKey = withContext(Dispatchers.IO) { agentStore.getPrivateKey(session.agentAddress) }
                if (privateKey != null) {
                    try {
                        val agentSigner = AgentSigner(session.master, session.agentAddress, privateKey)
                        // The message holds two entries: the signer, which is the master converted
                        // to a Cosmos address, and the intent id, decoded from hex into a 32-byte
                        // id and then Base64-encoded. Copying the map into a LinkedHashMap keeps
                        // its iteration order in the JSON.
                        val msgMap = OrderedEntries().entries
                        msgMap.put("signer", TxCodec.toCosmosAddress(session.master))
                        msgMap.put("intent_id", Base64.getEncoder().encodeToString(Secp256k1Utils.hexToStorageId(32, session.intentId)))
                        val msgJson = EthereumCodec.toJson(LinkedHashMap(msgMap))
                        val receipt = AgentTxExecutor(client, agentSigner, listOf(Pair("/pimu.storage.MsgTerminateDeal", msgJson)), null).execute()
                        return UploadTerminateOutcome(
                            6,
                            null,
                            receipt.txhash,
                            true,
                            false,
                        )
                    } catch (error: CancellationException) {
                        throw error
                    } catch (_: Exception) {
                        // Fall through to the linked wallet key.
                    }
                }
            }
        }

        // A missing wallet key ends with a non-retryable outcome, before any transaction is
        // attempted.
        val privateKey = withContext(Dispatchers.IO) { WalletStore(context).getWalletPrivateKey(session.master) }
            ?: return UploadTerminateOutcome(
                8,
                "private_key_unavailable",
                null,
                false,
                false,
            )
        return try {
            // The timeout passed to the terminate message depends on the intent and on what
            // isSessionOpen reports for its upload session.
            val sessionState = isSessionOpen(client, session, intent)
            val timeoutPeriod = DealConfig.timeoutMillis(intent, sessionState)
            // The current continuation is passed as the last argument, which calls
            // buildTerminateMessage in its raw suspend-function form. It may return the hash
            // directly or suspend and resume with it later.
            val txHash = suspendCoroutineUninterceptedOrReturn<String> { DealConfig.buildTerminateMessage(
                client,
                session.master,
                privateKey,
                session.intentId,
                timeoutPeriod,
                { },
            it) }
            UploadTerminateOutcome(
                6,
                null,
                txHash,
                true,
                false,
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            UploadTerminateOutcome(
                8,
                error.message ?: "terminate_failed",
                null,
                false,
                error.isRetryable(),
            )
        }
    }

    /**
     * Node settings are read from the Context on every call, and the registry maps them to a
     * client.
     */
    fun createClient(): ChainClient {
        val settings = NodeSettings.loadNodeUrl(context)
        return ClientRegistry.clientFor(settings)
    }

    suspend fun isSessionOpen(
        client: ChainClient,
        session: UploadSession,
        intent: JsonObject?,
    ): Boolean {
        // The intent's session_id is preferred, and the stored session id is used only when the
        // intent lacks one. A blank id returns false without any RPC.
        val sessionId = RpcJson.readString("session_id", intent) ?: session.sessionId
        if (sessionId.isBlank()) {
            return false
        }
        val uploadSession = try {
            client.getUploadSession(sessionId)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            null
        }
        // A failed session fetch yields true. Otherwise the result is whatever
        // UntypedDecoder.isIntentClosed reports for the fetched session.
        return if (uploadSession != null) UntypedDecoder.isIntentClosed(uploadSession) else true
    }

    companion object {
        /**
         * A blank or missing value is read as "0". Unparsable text such as "12a" makes the
         * constructor throw, and the catch turns that into zero. Negative text such as "-5" parses
         * normally.
         */
        fun parseBigInteger(path: String, node: JsonObject?): BigInteger {
            return try {
                val raw = RpcJson.readString(path, node).orEmpty()
                BigInteger(raw.ifBlank { "0" })
            } catch (error: Throwable) {
                BigInteger.ZERO
            }
        }
    }
}
