/*
 * Provides suspend helpers for two back ends: a storage chain reached through ChainClient (intent
 * and collection reads, signed Cosmos-style messages) and an EVM market contract reached through
 * EthClient (eth_call reads, gas estimates, signed raw transactions). Uploads and downloads go
 * through prepareUpload or uploadFile into runUploadRequest. A sale is settled in a fixed order:
 * matchOrder and verifyFileStatus check the listing, escrow and intent state, fetchShardData
 * recovers the data key, and settleIntent wraps that key for the buyer, signs, sends and polls for
 * a receipt. The class has no instance fields, so every shared instance in the companion behaves
 * the same. The companion holds the common state: the fee-parameter cache (client plus
 * lastSyncTime) and the mutex that lets only one transaction broadcast run at a time.
 */
package app.upload2

import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.bridge.AgentKeyMapper
import app.chain.ChainClient
import app.chain.EthClient
import app.chain.RpcException
import app.chain.RpcJson
import app.chain.RpcJson.toList as decodeList
import app.chain.RpcJson.readString
import app.crypto.AbiEncoder
import app.crypto.AbiPart
import app.crypto.AbiValue
import app.crypto.EnvelopeCrypto
import app.crypto.EthereumCodec
import app.crypto.EvmTransactionSigner
import io.melredex.wallet.wallet.StoredAgentKey
import app.crypto.OrderedEntries
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.upload2.EnvelopeCrypto as EnvelopeDelivery
import app.share.ByteArrays
import app.util.FileRequest
import app.util2.CommonUtils
import app.work.uploadConstraints
import haze.HazeActionHandler
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.data.UploadManager
import io.melredex.wallet.worker.UploadDeadlineWorker
import io.melredex.wallet.worker.UploadDrainWorker
import kotlinx.serialization.json.contentOrNull as stringOrNull
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.io.Serializable
import java.math.BigInteger
import java.net.InetAddress
import java.net.URI
import java.util.Base64
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Every method reads or writes only its arguments or companion fields, so which of the companion
 * instances a caller uses makes no difference to the result.
 */
class CollectionClient {
    /**
     * Reads the cached copy first and hands it to [onCached], then fetches a fresh copy and caches it.
     * When the fetch fails, the cached copy is returned instead, if there is one.
     */
    suspend fun fetchUploadInfo(
        cacheKey: String,
        fetch: suspend () -> JsonObject,
        onCached: suspend (JsonObject) -> Unit,
    ): JsonHolder {
        // The cache is read on the IO dispatcher, and a hit is passed to onCached before the
        // network fetch starts, so the caller can show data at once; a null result means nothing
        // is cached under this key.
        val cached = withContext(Dispatchers.IO) { JsonPrefsCache.read(cacheKey) }
        if (cached != null) {
            onCached(cached.value)
        }
        // Result: fresh data gives JsonHolder(fresh, false); a failed fetch with a cached copy
        // gives JsonHolder(cached, true); a failed fetch with no cached copy rethrows the error.
        return try {
            val fresh = fetch()
            // The cache is written only after fetch() succeeds, so a failed fetch never overwrites
            // the last good copy.
            withContext(Dispatchers.IO) { JsonPrefsCache.write(cacheKey, fresh) }
            JsonHolder(fresh, false)
        } catch (e: Exception) {
            // Cancellation is rethrown first so that a cancelled coroutine is not turned into a
            // cached result.
            if (e is CancellationException) throw e
            if (cached == null) throw e
            JsonHolder(cached.value, true)
        }
    }

    suspend fun decryptFile(
        chainClient: ChainClient,
        auditWriter: DownloadRepository,
        intentId: String,
        vaultPath: String,
        password: String,
        filename: String?,
        tabIndex: List<StoredAgentKey>,
        indentSize: (StoredAgentKey) -> String?,
        client: File,
        module: (Any?, Any?) -> Any?,
    ): Serializable {
        // The intent's data key is unwrapped with the local key material before the download starts.
        val intent = chainClient.getIntent(intentId)
        // The key material comes in through the parameter named filename; when it is null the call
        // fails here, before the intent's key is unwrapped or any file work starts.
        val localKey = filename ?: throw RpcException(CommonUtils.localizeText("本机没有能解开这个文件的密钥"), 0)
        // unwrapDataKey gets the intent id, the vault path and the local key, plus the agent key
        // list and its mapper, and returns the raw data key for the job.
        val key = FileVault.unwrapDataKey(
            chainClient,
            intentId,
            vaultPath,
            localKey,
            tabIndex,
            indentSize
        )
        // Apart from the key source, this job differs from the one in decryptWithSharedKey only by
        // its last argument, 0 here and 1 there.
        val job = FileWriteJob(intent, key, null, 0)
        return prepareUpload(auditWriter, intent, intentId, FileRequest(chainClient, intentId, null), client, module, job)
    }

    suspend fun decryptWithSharedKey(
        chainClient: ChainClient,
        auditWriter: DownloadRepository,
        intentId: String,
        dataKeyBase64: String,
        client: File,
        module: HazeActionHandler,
    ): Serializable {
        val intent = chainClient.getIntent(intentId)
        // trim() removes the spaces and line breaks that pasted text often carries; any decoding
        // error becomes an RpcException with code 0, and the original exception is dropped.
        val key = runCatching { Base64.getDecoder().decode(dataKeyBase64.trim()) }.getOrElse {
            throw RpcException("shared data key is not valid base64", 0)
        }
        // Input that decodes to zero bytes, such as a string of whitespace only, is rejected here
        // instead of being used as a key.
        if (key.isEmpty()) throw RpcException("shared data key is empty", 0)
        val job = FileWriteJob(intent, key, null, 1)
        return prepareUpload(auditWriter, intent, intentId, FileRequest(chainClient, intentId, null), client, module, job)
    }

    suspend fun transferFile(
        chainClient: ChainClient,
        auditWriter: DownloadRepository,
        intentId: String,
        client: File,
        module: (Any?, Any?) -> Any?,
    ): Serializable {
        val intent = chainClient.getIntent(intentId)
        // No key is unwrapped on this path; uploadFile runs the request without the placement step
        // that prepareUpload asks for.
        return uploadFile(auditWriter, intent, intentId, FileRequest(chainClient, intentId, null), client, module)
    }

    suspend fun matchOrder(
        client: EthClient,
        expectedChainId: String,
        intentId: String,
        walletAddress: String,
    ): EscrowState {
        // Checks that the wallet is the seller of an active listing and that a buyer has escrowed payment.
        val contract = QUATERNARY
        // Both reads are eth_call requests to the same address: the argument named expectedChainId
        // is passed as the contract address. A null result means the call returned fewer than four
        // 32-byte words.
        val inspectionWrapper = contract.fetchListing(client, expectedChainId, intentId) ?: throw DataException(CommonUtils.localizeText("市场合约没有这个存储单的挂单记录"))
        val inspectionState = contract.fetchEscrow(client, expectedChainId, intentId) ?: throw DataException(CommonUtils.localizeText("市场合约没有这个存储单的托管记录"))
        // The checks run in order (listing active, caller is seller, escrow funded), so the first
        // rule that fails decides which localized message the caller sees.
        if (!inspectionWrapper.active) throw DataException(CommonUtils.localizeText("挂单已失效"))
        // The seller from fetchListing is lowercase hex, and the comparison ignores case, so a
        // mixed-case checksummed wallet address still matches.
        if (!inspectionWrapper.seller.equals(walletAddress, ignoreCase = true)) throw DataException(CommonUtils.localizeText("当前账户不是这笔卖单的卖家"))
        // An escrow counts as funded only if it is active and its buyer is not the zero address;
        // either condition failing gives the same message.
        if (!inspectionState.active || inspectionState.buyer.equals("0x0000000000000000000000000000000000000000", ignoreCase = true)) {
            throw DataException(CommonUtils.localizeText("买家还没有托管付款"))
        }
        // The result mixes the escrow fields (buyer, amount, refund time) with the listing price;
        // settleIntent later uses that price as minPrice in the signed transfer.
        return EscrowState(
            inspectionState.buyer,
            inspectionState.amountWei,
            inspectionState.refundAfter,
            inspectionWrapper.priceWei,
        )
    }

    suspend fun verifyFileStatus(chainClient: ChainClient, intentId: String, owner: String): JsonObject {
        // Only the current owner may deliver a finalized intent that is still stored and not delisted.
        val intent = chainClient.getIntent(intentId)
        // Missing fields read as empty strings. A missing user never equals a non-empty owner, a
        // missing status fails the "finalized" check, and a missing storage_status passes the
        // deleted/terminating check.
        if ((RpcJson.readString("user", intent) ?: "").equals(owner, ignoreCase = true)) {
            val status = RpcJson.readString("status", intent) ?: ""
            val shards = RpcJson.readString("storage_status", intent) ?: ""
            // The status must be exactly "finalized" (case matters). Storage states "deleted" and
            // "terminating" are both refused, even on a finalized intent.
            if (!status.equals("finalized") || shards.equals("deleted") || shards.equals("terminating")) {
                throw DataException(CommonUtils.localizeText("已过期或已删除的文件不能交付"))
            }
            // Any non-empty access_reason is treated as a delisting and blocks delivery; only an
            // absent or empty value lets the intent through.
            val orderId = RpcJson.readString("access_reason", intent) ?: ""
            if (orderId.isNotEmpty()) {
                throw DataException(CommonUtils.localizeText("该订单已被下架，不能交付"))
            }
            return intent
        }
        throw DataException(CommonUtils.localizeText("当前账户已不是这个存储单的所有者"))
    }

    suspend fun reassignShards(
        chainClient: ChainClient,
        regionTag: String,
        httpDispatcher: String,
        intentId: String,
    ): TxResult {
        // Submits MsgReassignShards for the intent; failures other than cancellation become reassign_tx_rejected.
        val txHash =
            try {
                // Dispatcher.run gets the current continuation, so it can return at once or
                // suspend; in both cases the result is cast to Receipt, and a different type
                // throws and is wrapped below.
                val tx =
                    (suspendCoroutineUninterceptedOrReturn<Any?> { Dispatcher.run(
                        SignTxRequest(
                            OwnerSigner(regionTag, httpDispatcher),
                            null,
                            12000000L,
                            chainClient,
                            listOf(
                                "/pimu.storage.MsgReassignShards" to
                                    OrderedEntries().entries.apply {
                                        // Fields go in insertion order: the signer as a Cosmos
                                        // address, then the intent id converted to a 32-byte id
                                        // and base64 encoded. The LinkedHashMap copy keeps that
                                        // order when the map is turned into JSON.
                                        put("signer", TxCodec.toCosmosAddress(regionTag))
                                        put("intent_id", Base64.getEncoder().encodeToString(Secp256k1Utils.hexToStorageId(32, intentId)))
                                    }.let { EthereumCodec.toJson(LinkedHashMap(it)) },
                            ),
                            null,
                        ),
                    it) } as Receipt)
                tx
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // Every failure other than cancellation gets the fixed message
                // reassign_tx_rejected; the underlying error is still reachable through initCause.
                throw RpcException("reassign_tx_rejected", 0).initCause(exception)
            }
        // The returned hash is the txhash from the receipt.
        return TxResult(txHash.txhash, intentId)
    }

    suspend fun fetchRecords(chainClient: ChainClient, intentId: String): List<Map<String, Any?>> {
        // The response's records field goes through pickObjects: if it is missing the result is an
        // empty list, and if it is a non-empty array with no JSON objects the call throws
        // "unexpected records payload".
        val response = chainClient.request("/collections/$intentId/records")
        val records = response["records"] as JsonArray?
        return pickObjects("records", records) as List<Map<String, Any?>>
    }

    /**
     * Fetches and decrypts one shard through [FileVault]. Any failure is reported as a
     * [DataException] with a localized message.
     */
    @Throws(DataException::class)
    suspend fun fetchShardData(
        chain: ChainClient,
        viewPrivKeyHex: String,
        filePrivKeyHex: String,
        fileRoot: String,
        allHashes: List<StoredAgentKey>,
        onProgress: (StoredAgentKey) -> String?,
    ): ByteArray {
        return try {
            // The arguments are passed on in the order received; the names here differ from the
            // ones callers use (settleIntent passes intentId, seller and collectionId into these
            // positions).
            FileVault.unwrapDataKey(chain, viewPrivKeyHex, filePrivKeyHex, fileRoot, allHashes, onProgress)
        } catch (_: Exception) {
            // Whatever went wrong inside the vault, the caller gets only this one localized
            // DataException; the original exception is not attached as a cause.
            throw DataException(
                CommonUtils.localizeText(
                    "\u5f53\u524d\u8bbe\u5907\u89e3\u4e0d\u51fa\u8fd9\u4efd\u6570\u636e\u7684\u5bc6\u94a5\uff0c\u65e0\u6cd5\u4ea4\u4ed8"
                )
            )
        }
    }

    // ── Miner discovery ────────────────────────────────────────────────────

    suspend fun getActiveMiners(chain: ChainClient): List<Map<String, String>> {
        // A failed request or a response that is not a JSON object gives an empty list, so miner
        // discovery never throws because of network errors.
        val result = runCatching { chain.request("/miners") }.getOrNull() as? JsonObject
            ?: return emptyList()
        return RpcJson.readObjectList("miners", result).mapNotNull { miner ->
            val ep = RpcJson.readString("endpoint", miner)?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val status = RpcJson.readString("status", miner) ?: "active"
            // isPublicEndpoint drops localhost, loopback, link-local, site-local and IPv6
            // unique-local endpoints before they can be planned into shard assignments.
            if (status != "active" || !isPublicEndpoint(ep)) return@mapNotNull null
            // The address is taken from miner_address, then address, then an empty string, so
            // every entry has both keys.
            val addr = RpcJson.readString("miner_address", miner) ?: RpcJson.readString("address", miner) ?: ""
            mapOf("miner_address" to addr, "endpoint" to ep)
        }
    }

    /**
     * Re-fetches the intent to resolve the actually assigned miner endpoints, retrying with a
     * growing delay until every assignment is resolved or the attempts run out.
     *
     * Returns a new assignment list with real endpoints, falling back to originals on failure.
     */
    suspend fun resolveAssignments(
        chain: ChainClient,
        intentId: String,
        assignments: List<Map<String, Any?>>,
        retries: Int,
    ): List<Map<String, Any?>> {
        // With nothing to resolve, no intent fetch is made.
        if (assignments.isEmpty()) return assignments

        var resolved: Map<Long, Map<String, Any?>> = emptyMap()

        // There is always at least one attempt, even when retries is zero or negative.
        val maxAttempts = maxOf(1, retries)
        for (attempt in 0 until maxAttempts) {
            // A failed fetch or a non-object result only skips this attempt's parsing; the
            // back-off delay below still applies.
            val intent = runCatching { chain.getIntent(intentId) }.getOrNull() as? JsonObject
            if (intent != null) {
                val freshMap = HashMap<Long, Map<String, Any?>>()
                val freshAssignments = RpcJson.readObjectList("assignments", intent)

                for (fa in freshAssignments) {
                    val endpoint = RpcJson.readString("endpoint", fa) ?: continue
                    // Endpoints are trimmed and lose one trailing slash, so "host:9000/" and
                    // "host:9000" give the same value; an endpoint that ends up blank is skipped.
                    val ep = endpoint.trim().removeSuffix("/")
                    if (ep.isBlank()) continue

                    val segId = RpcJson.readLong("segment_id", fa)
                    val si = RpcJson.readLong("shard_index", fa)
                    // The segment id goes in the high 32 bits and the shard index in the low 32.
                    // Example: segment 2, shard 5 gives 2·2³² + 5 = 8589934597. The merge below
                    // builds the same key, so entries line up.
                    val key = (segId shl 32) or (si and 0xFFFFFFFFL)

                    freshMap[key] = mapOf(
                        "segment_id" to segId,
                        "shard_index" to si,
                        "miner_address" to (RpcJson.readString("miner_address", fa) ?: ""),
                        "endpoint" to ep,
                        "shard_hash" to (RpcJson.readString("shard_hash", fa) ?: ""),
                        "shard_cid" to (RpcJson.readString("shard_cid", fa) ?: ""),
                        "shard_size" to RpcJson.readLong("shard_size", fa),
                        "miner_id" to RpcJson.readLong("miner_id", fa),
                    )
                }

                // Resolution counts as complete once there are at least as many distinct keys as
                // assignments requested. Duplicate segment/shard pairs from the chain collapse
                // into one key and do not count twice.
                if (freshMap.size >= assignments.size) {
                    resolved = freshMap
                    break
                }

                // Keep whatever we got for reference, continue retrying for completeness
                resolved = freshMap
            }

            // Linear back-off: with retries = 3 the waits are 250 ms after attempt 0 and 500 ms
            // after attempt 1, and there is no wait after the last attempt.
            if (attempt < retries - 1) delay(250L * (attempt + 1))
        }

        // If no attempt produced any endpoint, the input list is returned unchanged.
        if (resolved.isEmpty()) return assignments

        // Merge resolved entries into original assignments
        return assignments.map { original ->
            val segId = original["segment_id"] as? Long ?: return@map original
            val si = original["shard_index"] as? Long ?: return@map original
            val key = (segId shl 32) or (si and 0xFFFFFFFFL)
            // Each original is replaced by the fresh entry with the same key, or kept if the chain
            // had no endpoint for it; the output has the same length and order as the input.
            resolved[key] ?: original
        }
    }

    /** Result of a full upload: (intentId, fileRoot). */
    @Throws(RpcException::class)
    suspend fun prepareUpload(
        plan: DownloadRepository,
        intent: JsonObject,
        intentId: String,
        request: FileRequest,
        file: File,
        onProgress: OnProgress?,
        onStep: OnStep?,
    ): Pair<String, String> {
        // The file name falls back to the intent id when file_name is missing or blank, and a file
        // size that is not positive stops the upload before any request is made.
        val fileName = resolveFileName(intentId, intent)
        val fileSize = RpcJson.readLong("file_size", intent)
        if (fileSize <= 0) throw RpcException("intent has no file size", 0)
        val fileRoot = RpcJson.readString("file_root", intent) ?: ""
        // preparePlacement = true and onStep are what set this path apart from uploadFile, which
        // skips placement and passes a refreshIntent that returns the intent already held.
        val result = runUploadRequest(
            plan = plan, request = request,
            intentId = intentId,
            fileName = fileName,
            fileSize = fileSize, fileRoot = fileRoot,
            preparePlacement = true,
            file = file, onProgress = onProgress,
            onStep = onStep,
        )
        return Pair(result.intentId, result.fileRoot)
    }

    suspend fun uploadFile(
        plan: DownloadRepository,
        intent: JsonObject,
        intentId: String,
        request: FileRequest,
        file: File,
        onProgress: OnProgress?,
    ): Pair<String, String> {
        val fileName = resolveFileName(intentId, intent)
        val fileSize = RpcJson.readLong("file_size", intent)
        if (fileSize <= 0) throw RpcException("intent has no file size", 0)
        val fileRoot = RpcJson.readString("file_root", intent) ?: ""
        val result = runUploadRequest(
            plan = plan, request = request,
            intentId = intentId,
            fileName = fileName,
            fileSize = fileSize, fileRoot = fileRoot,
            preparePlacement = false,
            file = file, onProgress = onProgress,
            refreshIntent = { intent },
        )
        return Pair(result.intentId, result.fileRoot)
    }

    suspend fun fetchMarketIntents(
        chainClient: ChainClient,
        ethClient: EthClient,
        contractAddress: String,
        owner: String,
        recoverFile: (suspend (String, String, String) -> String?)?,
    ): MineRowsResult {
        // The owner is lowercased once so that it can be compared with listing sellers, which
        // fetchListing already returns in lowercase.
        val me = owner.lowercase()
        val intents = RpcJson.readObjectList("intents", chainClient.getUserIntents(owner))
        val seen = HashSet<String>()
        var failed = 0
        val rows = ArrayList<MineRow>()
        for (intent in intents) {
            // Both the snake_case and the camelCase id keys are accepted; intents with neither are
            // skipped without counting as a failure.
            val id = RpcJson.readString("intent_id", intent)
                ?: RpcJson.readString("intentId", intent)
                ?: continue
            // seen makes each intent id produce at most one row, even if the chain lists it more
            // than once.
            if (!seen.add(id)) continue
            val listing = try {
                // A listing read that returns null is turned into an exception by error(), so
                // short data and RPC errors are both counted in failed and the intent is skipped.
                fetchListing(ethClient, contractAddress, id)
                    ?: error("market: listing read returned no data")
            } catch (e: Exception) {
                failed++
                continue
            }
            // Active listings owned by someone else are not ours to show.
            if (listing.active && listing.seller.lowercase() != me) continue
            val escrow = try {
                fetchEscrow(ethClient, contractAddress, id)
                    ?: error("market: escrow read returned no data")
            } catch (e: Exception) {
                failed++
                continue
            }
            var name = RpcJson.readString("file_name", intent)
                ?: RpcJson.readString("fileName", intent) ?: ""
            // Sealed names can only be shown once the caller recovers them.
            if (EnvelopeCrypto.isSealedName(name)) {
                // A sealed name is shown only if recoverFile exists and returns a value; otherwise
                // the row's name is empty and it sorts first.
                name = recoverFile?.invoke(
                    id,
                    name,
                    RpcJson.readString("file_root", intent) ?: "",
                ) ?: ""
            }
            rows.add(
                MineRow(
                    intentId = id,
                    fileName = name,
                    priceWei = if (listing.active) listing.priceWei else BigInteger.ZERO,
                    expiresAt = if (listing.active) listing.expiresAt else 0L,
                    escrowActive = escrow.active,
                    escrowParty = if (escrow.active) escrow.buyer else "",
                ),
            )
        }
        // The call throws only when every readable intent failed. Partial failures still return
        // the rows that were read, with the failure count in unreadable.
        if (rows.isEmpty() && failed > 0) {
            throw RpcException(CommonUtils.localizeText("读不到市场合约状态，请检查 EVM RPC 地址"), 0)
        }
        return MineRowsResult(
            rows = rows.sortedWith(compareBy({ it.fileName }, { it.intentId })),
            unreadable = failed,
        )
    }

    suspend fun fetchFeeMarket(chainClient: ChainClient): String {
        // A failed fee-market request passes null to gasPriceWeiOrDefault, which then chooses the
        // value; this method returns it as a string.
        val stats = runCatching { chainClient.request("/fee-market") }.getOrNull()
        return RpcJson.gasPriceWeiOrDefault(stats).toString()
    }

    suspend fun recoverIntentFile(
        chainClient: ChainClient,
        ethClient: EthClient,
        contractAddress: String,
        intentId: String,
        owner: String,
        vaultId: String,
        shardHashes: List<StoredAgentKey>,
        keyMapper: (StoredAgentKey) -> String?,
    ): Preview {
        // The market listing/escrow and the chain intent are checked before any key is recovered,
        // so no key is recovered for an order that cannot be delivered.
        val onChain = matchOrder(ethClient, contractAddress, intentId, owner)
        val meta = verifyFileStatus(chainClient, intentId, owner)
        val keyHash = getKeyHash(meta)
        val mapped = fetchShardData(chainClient, intentId, owner, vaultId, shardHashes, keyMapper)
        // The finally block zeroes the recovered key whether the hash check throws, name
        // decryption fails or the preview is built.
        try {
            if (!EnvelopeCrypto.verifyDataKeyHash(keyHash, mapped)) {
                throw DataException(CommonUtils.localizeText("本机解出的数据钥匙与链上记录不符"))
            }
            val raw = RpcJson.readString("file_name", meta) ?: ""
            // A sealed name that cannot be decrypted becomes an empty string, and ifBlank below
            // then shows the intent id in its place.
            val fileName = if (EnvelopeCrypto.isSealedName(raw)) {
                runCatching {
                    EnvelopeCrypto.decryptIntentName(
                        mapped,
                        raw,
                        RpcJson.readString("file_root", meta) ?: "",
                    )
                }.getOrDefault("")
            } else {
                raw
            }
            return Preview(
                intentId,
                fileName.trim().ifBlank { intentId },
                onChain.buyer,
                onChain.amountWei,
                onChain.refundAfter,
            )
        } finally {
            // Wipe the recovered key material.
            mapped.fill(0)
        }
    }

    /**
     * Append a single (intent_id ↔ collection_id) record.
     *
     * Returns the new record_id, looked up by re-fetching the collection's records, or an
     * empty string if it doesn't show up.
     */
    internal suspend fun appendRecord(
        chainClient: ChainClient,
        signer: String,
        signerKey: String,
        collectionId: String,
        intentId: String,
        kind: String,
        key: String,
        onStatus: (String) -> Unit,
    ): String {
        // The gas limit is fixed at 500,000 and the memo is pimu-append-record; the record id is
        // not known until the records are fetched again below.
        submitTx(
            500_000L,
            onStatus,
            chainClient,
            signer,
            signerKey,
            "pimu-append-record",
            listOf(
                TypedMessage(
                    "/pimu.storage.MsgAppendRecord",
                    TxCodec.concat(
                        TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(signer)),
                        TxCodec.encodeBytesField(2, Secp256k1Utils.hexToStorageId(32, collectionId)),
                        TxCodec.encodeBytesField(3, Secp256k1Utils.hexToStorageId(32, intentId)),
                        // Fields 4 and 7 are left empty.
                        ByteArray(0),
                        TxCodec.encodeStringField(5, kind),
                        TxCodec.encodeStringField(6, key),
                        ByteArray(0),
                    ),
                ),
            ),
        )

        // Re-fetch the collection's records to find the newest record_id for this intent.
        repeat(6) { attempt ->
            val recordId = runCatching { fetchRecords(chainClient, collectionId) }.getOrNull()
                ?.filter { (it["intent_id"] as? String) == intentId }
                ?.maxByOrNull { (it["created_at_unix"] as? Number)?.toLong() ?: 0L }
                ?.get("record_id") as? String
            // A failed fetch in one attempt counts as "not yet visible" and is retried, not
            // thrown.
            if (!recordId.isNullOrEmpty()) return recordId
            if (attempt < 5) kotlinx.coroutines.delay(1000)
        }
        // An empty result means only that the record did not show up while polling; the
        // transaction above has already been submitted.
        return ""
    }

    /**
     * Resolve every intent in [collectionId] to a displayable [CollectionFile].
     *
     * Walks the collection's records, fetches each referenced intent, and decrypts sealed
     * `file_name` values through [decryptFileName] when it is given. Failures degrade to a
     * synthesized `<intent_id>.bin` entry that carries the error message.
     */
    internal suspend fun listFiles(
        chainClient: ChainClient,
        collectionId: String,
        decryptFileName: (suspend (intentId: String, fileName: String, fileRoot: String) -> String?)?,
    ): List<CollectionFile> {
        // Records without an intent_id are dropped. Each remaining record needs one sequential
        // getIntent call, so the time this takes grows with the size of the collection.
        val records = fetchRecords(chainClient, collectionId)
        return records.mapNotNull { record ->
            val intentId = record["intent_id"] as? String ?: return@mapNotNull null
            val recordId = record["record_id"] as? String ?: ""

            try {
                val intent = chainClient.getIntent(intentId)

                val rawName = RpcJson.readString("file_name", intent).orEmpty()
                val rawRoot = RpcJson.readString("file_root", intent).orEmpty()

                // Sealed names are decrypted only when decryptFileName is given and returns
                // non-blank text; otherwise, as with a blank plain name, the entry is shown as
                // "<intent_id>.bin".
                val displayName = if (EnvelopeCrypto.isSealedName(rawName)) {
                    decryptFileName?.invoke(intentId, rawName, rawRoot)?.takeIf { it.isNotBlank() }
                        ?: "$intentId.bin"
                } else if (rawName.isNotBlank()) {
                    rawName
                } else {
                    "$intentId.bin"
                }

                val sizeBytes = RpcJson.readLong("file_size", intent)
                // A JSON object is a Map, so an intent counts as encrypted exactly when its
                // encryption field is a non-empty object.
                val isEnc = (intent["encryption"] as? Map<*, *>)?.isNotEmpty() == true

                CollectionFile(
                    recordId,
                    intentId,
                    displayName,
                    sizeBytes,
                    isEnc,
                    "",
                )
            } catch (err: Exception) {
                // One failed intent does not break the listing: it gets a size-0 placeholder that
                // keeps the record id and carries the error text in the last field.
                CollectionFile(
                    recordId,
                    intentId,
                    "$intentId.bin",
                    0L,
                    false,
                    err.message ?: "intent fetch failed",
                )
            }
        }
    }

    /**
     * List the entries fetched for [owner] whose collection has a record for [intentId].
     */
    internal suspend fun findCollectionsForIntent(
        chainClient: ChainClient,
        owner: String,
        intentId: String,
    ): List<Map<String, Any?>> {
        // fetchIntent returns the owner's collections. Each collection with an id then costs one
        // fetchRecords call, and a failure in any of them makes the whole lookup throw.
        val intents = fetchIntent(chainClient, owner)
        return intents.filter { intent ->
            val collectionId = intent["collection_id"] as? String
            if (collectionId.isNullOrEmpty()) return@filter false
            // The match is an exact equality on intent_id, so the id format passed in must be the
            // same as the one stored in records.
            fetchRecords(chainClient, collectionId)
                .any { it["intent_id"] == intentId }
        }
    }

    /**
     * 结算意图。Reading→密钥恢复→信封 wrap→签名→发送→等回执。返回结算回执。
     */
    suspend fun settleIntent(
        client: ChainClient,
        ethClient: EthClient,
        market: String,
        intentId: String,
        seller: String,
        keyHex: String,
        collectionId: String,
        shares: List<StoredAgentKey>,
        onShard: (StoredAgentKey) -> String?,
        onProgress: (String) -> Unit,
    ): SettlementReceipt {
        // The onProgress stages always appear in this order: reading, recovering_key, envelope,
        // signing, sending, waiting. A failure stops the sequence after the last stage reported.
        onProgress("reading")
        val intent = matchOrder(ethClient, market, intentId, seller)
        val record = verifyFileStatus(client, intentId, seller)
        // An intent with no encryption block, or an empty key_hash, throws here, before any key is
        // recovered.
        val contentHash = getKeyHash(record)

        onProgress("recovering_key")
        val dataKey = fetchShardData(client, intentId, seller, collectionId, shares, onShard)
        // The envelope is built inside try/finally so that the raw data key is wiped whether or
        // not the hash check, the buyer key lookup or the wrap succeeds.
        val envelope = try {
            if (!EnvelopeCrypto.verifyDataKeyHash(contentHash, dataKey)) {
                throw DataException(CommonUtils.localizeText(
                    "本机解出的数据钥匙与链上记录不符"))
            }
            onProgress("envelope")
            // The buyer must have registered an encryption public key; without one, delivery stops
            // here with a localized message and nothing is signed.
            val buyerEncKey = EnvelopeDelivery.fetchAgentEncryptionKey(client, intent.buyer)
                ?: throw DataException(CommonUtils.localizeText(
                    "买家还没有在钱包登记加密公钥，暂时无法交付"))
            EnvelopeDelivery.wrapForAddress(intent.buyer, buyerEncKey, intentId, dataKey)
        } finally {
            ByteArrays.wipe(dataKey)
        }

        onProgress("signing")
        val chainIdLong = ethClient.getChainId().toLong()
        // The envelope signature covers the chain id, intent, buyer and every envelope field in
        // decoded byte form; the two trailing zeros match tail6 and tail7, which are also encoded
        // as zero in the settle call.
        val envelopeSig = Secp256k1Utils.signRecoverable(
            EnvelopeCrypto.hashEnvelopeCreate(
                chainIdLong, intentId, intent.buyer,
                envelope.recipientType, envelope.algorithm,
                Base64.getDecoder().decode(envelope.encryptedDataKey),
                envelope.dataKeyHash, Base64.getDecoder().decode(envelope.nonce),
                Secp256k1Utils.hexToBytes(envelope.ephemeralPublicKey),
                Secp256k1Utils.hexToBytes(envelope.salt),
                intentId, 0L, 0L,
            ),
            Secp256k1Utils.hexToBytes(keyHex),
        )
        // The signed transfer expires 600 s (ten minutes) after the current Unix time.
        val expiry = System.currentTimeMillis() / 1000 + 600
        // The nonce is read from the contract and not tracked locally; fetchTransferNonce throws
        // instead of returning a guess, because a wrong nonce would make the signature fail on
        // chain.
        val transferNonce = fetchTransferNonce(ethClient, intentId).toLong()
        val intentIdWord = EnvelopeCrypto.parseHex32(intentId, "intentId")
        val fromWord = EnvelopeCrypto.encodeAddress(seller)
        val toWord = EnvelopeCrypto.encodeAddress(intent.buyer)
        val delivererWord = EnvelopeCrypto.encodeAddress(market)
        val minPrice = intent.listingPriceWei
        // minPrice must fit an unsigned 256-bit word, so negative values and values of more than
        // 256 bits are refused before encoding.
        if (minPrice.signum() < 0) {
            throw IllegalArgumentException("uint256 cannot be negative")
        }
        if (minPrice.bitLength() > 256) {
            throw IllegalArgumentException("uint256 overflow")
        }
        // Left-pad the unsigned big-endian value into a 32-byte word.
        val minPriceWord = ByteArray(32)
        // BigInteger.toByteArray is two's complement and can add a leading 0x00 sign byte.
        // Example: 255 gives [0x00, 0xFF], which is trimmed to [0xFF] and copied to byte 31; 2²⁵⁵
        // gives 33 bytes, which are trimmed to exactly 32.
        var minPriceBytes = minPrice.toByteArray()
        if (minPriceBytes.isNotEmpty() && minPriceBytes[0] == 0.toByte()) {
            minPriceBytes = minPriceBytes.copyOfRange(1, minPriceBytes.size)
        }
        minPriceBytes.copyInto(minPriceWord, 32 - minPriceBytes.size)
        // Typed-data struct hash: the field order must match the type string, and the string
        // currency field is given as keccak256 of "wei", the way typed-data encoding hashes
        // dynamic strings.
        val structHash = EnvelopeCrypto.hashTypedData(
            chainIdLong,
            "TransferIntent(bytes32 intentId,address from,address to,address deliverer,uint256 minPrice,string currency,uint64 expiry,uint64 nonce)",
            intentIdWord,
            fromWord,
            toWord,
            delivererWord,
            minPriceWord,
            EnvelopeCrypto.keccak256Utf8("wei"),
            EnvelopeCrypto.encodeUint256(expiry),
            EnvelopeCrypto.encodeUint256(transferNonce),
        )
        val transferSig = Secp256k1Utils.signRecoverable(structHash, Secp256k1Utils.hexToBytes(keyHex))

        // The six head values are passed in the order of the settle signature: intent id, nonce,
        // expiry, transfer signature, envelope tuple, envelope signature.
        val word0 = AbiEncoder.encodeString(intentId)
        val word1 = AbiEncoder.encodeUint256(BigInteger.valueOf(transferNonce))
        val word3 = AbiEncoder.encodeUint256(BigInteger.valueOf(expiry))
        val word4 = AbiEncoder.encodeDynamicBytes(transferSig)
        val tail0 = AbiEncoder.encodeString(envelope.algorithm)
        val tail1 = AbiEncoder.encodeDynamicBytes(Base64.getDecoder().decode(envelope.encryptedDataKey))
        val tail2 = AbiEncoder.encodeString(envelope.dataKeyHash)
        val tail3 = AbiEncoder.encodeString(envelope.nonce)
        val tail4 = AbiEncoder.encodeDynamicBytes(Secp256k1Utils.hexToBytes(envelope.ephemeralPublicKey))
        val tail5 = AbiEncoder.encodeDynamicBytes(Secp256k1Utils.hexToBytes(envelope.salt))
        val tail6 = AbiEncoder.encodeUint256(BigInteger.ZERO)
        val tail7 = AbiEncoder.encodeUint256(BigInteger.ZERO)
        // The eight envelope tuple members are encoded together as one dynamic block, matching the
        // tuple in the settle signature; tail6 and tail7 are zero.
        val envelopeWord = EthereumCodec.encodeDynamicParts(
            listOf(tail0, tail1, tail2, tail3, tail4, tail5, tail6, tail7)
        )
        val word5 = AbiPart(envelopeWord, 0)
        val word6 = AbiEncoder.encodeDynamicBytes(envelopeSig)
        val txData = EthereumCodec.encodeHashedList(
            "settle(string,uint64,uint64,bytes,(string,bytes,string,string,bytes,bytes,uint32,uint64),bytes)",
            listOf(word0, word1, word3, word4, word5, word6),
        )

        onProgress("sending")
        // Gas comes from estimateGas (estimate plus 25%, clamped), the nonce from the seller's
        // transaction count, and the value sent is zero.
        val gasLimit = estimateGas(ethClient, seller, market, txData).toLong()
        val nonce = ethClient.getTransactionCount(seller).toLong()
        val gasPrice = ethClient.getGasPrice() as BigInteger
        val signedTx = EvmTransactionSigner.signTransaction(
            nonce, gasPrice, gasLimit, market,
            BigInteger.ZERO, txData, chainIdLong, keyHex,
        )
        val txHash = ethClient.sendRawTransaction(signedTx)

        onProgress("waiting")
        val receiptTimeout = 120_000L
        val start = System.currentTimeMillis()
        var receipt: JsonObject? = null
        // The receipt is polled every 2 s for up to 120 s, which is about 60 polls.
        while (receipt == null && System.currentTimeMillis() - start < receiptTimeout) {
            receipt = ethClient.getTransactionReceipt(txHash)
            if (receipt == null) delay(2_000)
        }
        if (receipt == null) {
            // A timeout is not a failure: the result is pending with no block number, because the
            // transaction may still be mined.
            return SettlementReceipt(txHash, null, intent.buyer, intent.amountWei, true)
        }
        val status = RpcJson.readString("status", receipt) ?: ""
        // Only status 0x1 (written as "0x1" or "0x01") counts as success; any other status,
        // including a missing one, throws the localized settlement failure below.
        if (status == "0x1" || status == "0x01") {
            val blockNumberHex = RpcJson.readString("blockNumber", receipt)
            return SettlementReceipt(
                txHash = txHash,
                blockNumber = if (blockNumberHex != null) parseLongOrNull(blockNumberHex) else null,
                buyer = intent.buyer, amountWei = intent.amountWei, pending = false,
            )
        }
        throw DataException(CommonUtils.localizeText("结算交易失败"))
    }

    suspend fun itemStorePrice(eth: EthClient, itemAddress: String, id: String): BigInteger? {
        val calldata = EthereumCodec.encodeHashedList(
            "listings(string)",
            listOf(AbiEncoder.encodeString(id)),
        )
        val result = eth.ethCallRaw(itemAddress, calldata)
        // The listing struct needs four words; shorter data or an empty reply gives null. The
        // price is word 1, read as an unsigned value.
        val words = splitHashes(result) ?: return null
        if (words.size < 4) return null
        // struct Listing { address seller; uint256 price; uint64 expiresAt; bool active; }
        return BigInteger(1, words[1])
    }

    suspend fun sellerOf(eth: EthClient, itemAddress: String, id: String): String? {
        val calldata = EthereumCodec.encodeHashedList(
            "listings(string)",
            listOf(AbiEncoder.encodeString(id)),
        )
        val result = eth.ethCallRaw(itemAddress, calldata)
        val words = splitHashes(result) ?: return null
        if (words.size < 1) return null
        val word = words[0]
        // An ABI address is the last 20 bytes of its 32-byte word (bytes 12..31). Unlike
        // fetchListing, the hex is returned without being lowercased.
        val addressBytes = word.copyOfRange(12, 32)
        return "0x" + Secp256k1Utils.toHex(addressBytes)
    }

    suspend fun treasuryAddress(eth: EthClient, itemAddress: String): String? {
        val calldata = EthereumCodec.encodeHashedList("platformFeeReceiver()", emptyList<Any>())
        val result = eth.ethCallRaw(itemAddress, calldata)
        val words = splitHashes(result) ?: return null
        if (words.size < 1) return null
        val word = words[0]
        val addressBytes = word.copyOfRange(12, 32)
        // Same address extraction as sellerOf, applied to the first word of the
        // platformFeeReceiver() reply.
        return "0x" + Secp256k1Utils.toHex(addressBytes)
    }

    suspend fun intentUnlameWindowSec(eth: EthClient): Long? {
        val calldata = EthereumCodec.encodeHashedList("contentSaleWindow()", emptyList<Any>())
        val result = eth.ethCallRaw("0x0000000000000000000000000000000000000A03", calldata)
        val words = splitHashes(result) ?: return null
        if (words.size < 1) return null
        val uint256 = BigInteger(1, words[0])
        // Values above Long.MAX_VALUE give null, as does an empty or short reply, so callers
        // cannot tell "unreadable" from "too large".
        return if (uint256 <= BigInteger.valueOf(Long.MAX_VALUE)) uint256.toLong() else null
    }

    suspend fun inventoryLameWindowSec(eth: EthClient): Long? {
        val calldata = EthereumCodec.encodeHashedList("contentResalePrice()", emptyList<Any>())
        val result = eth.ethCallRaw("0x0000000000000000000000000000000000000A03", calldata)
        val words = splitHashes(result) ?: return null
        if (words.size < 1) return null
        val uint256 = BigInteger(1, words[0])
        // Same decoding and the same null rules as intentUnlameWindowSec.
        return if (uint256 <= BigInteger.valueOf(Long.MAX_VALUE)) uint256.toLong() else null
    }

    /**
     * `platformFeeBps()` -> the fee rate in basis points (0 if the read fails).
     */
    suspend fun ipRoyaltyBps(eth: EthClient): Long {
        val calldata = EthereumCodec.encodeHashedList("platformFeeBps()", emptyList<Any>())
        val result = eth.ethCallRaw("0x0000000000000000000000000000000000000A03", calldata)
        // Unlike the two window reads, every failure here, including a value that does not fit,
        // becomes 0 and never null.
        val words = splitHashes(result) ?: return 0L
        if (words.size < 1) return 0L
        val uint256 = BigInteger(1, words[0])
        return if (uint256 <= BigInteger.valueOf(Long.MAX_VALUE)) uint256.toLong() else 0L
    }

    suspend fun fetchEscrow(eth: EthClient, itemAddress: String, id: String): Escrow? {
        val calldata = EthereumCodec.encodeHashedList(
            "escrows(string)",
            listOf(AbiEncoder.encodeString(id)),
        )
        val result = eth.ethCallRaw(itemAddress, calldata)
        val words = splitHashes(result) ?: return null
        if (words.size < 4) return null

        // Word 0 gives the buyer address in lowercase, word 1 the amount, and word 2 the refund
        // time (set to 0 if larger than Long.MAX_VALUE); the escrow is active if any byte of word
        // 3 is non-zero.
        return Escrow(
            "0x" + Secp256k1Utils.toHex(words[0].copyOfRange(12, 32)).lowercase(Locale.ROOT),
            BigInteger(1, words[1]),
            BigInteger(1, words[2]).let { refundAfter ->
                if (refundAfter <= BigInteger.valueOf(Long.MAX_VALUE)) refundAfter.toLong() else 0L
            },
            words[3].any { it != 0.toByte() },
        )
    }

    suspend fun fetchListing(eth: EthClient, itemAddress: String, id: String): Listing? {
        val calldata = EthereumCodec.encodeHashedList(
            "listings(string)",
            listOf(AbiEncoder.encodeString(id)),
        )
        val result = eth.ethCallRaw(itemAddress, calldata)
        val words = splitHashes(result) ?: return null
        if (words.size < 4) return null

        // Decoded the same way as fetchEscrow: seller, price, expiry (0 if it does not fit a Long)
        // and the active flag from word 3.
        return Listing(
            "0x" + Secp256k1Utils.toHex(words[0].copyOfRange(12, 32)).lowercase(Locale.ROOT),
            BigInteger(1, words[1]),
            BigInteger(1, words[2]).let { expiry ->
                if (expiry <= BigInteger.valueOf(Long.MAX_VALUE)) expiry.toLong() else 0L
            },
            words[3].any { it != 0.toByte() },
        )
    }

    /**
     * Estimates gas with a buffer of `estimate * 5 / 4`, clamped to 21,000..1,000,000.
     */
    suspend fun estimateGas(eth: EthClient, from: String, to: String, data: ByteArray): Long {
        val request = kotlinx.serialization.json.buildJsonObject {
            put("from", from)
            put("to", to)
            put("value", "0x0")
            put("data", "0x" + Secp256k1Utils.toHex(data))
        }
        val params = kotlinx.serialization.json.buildJsonArray { add(request) }
        val result = withContext(Dispatchers.IO) {
            // The request is made on the IO dispatcher; the node must return a JSON string, and
            // any other kind of result throws the localized gas error.
            eth.rawEthHttpPost("eth_estimateGas", params, true)
        }
        val hex = (result as? JsonPrimitive)?.stringOrNull
            ?: throw DataException(CommonUtils.localizeText("无法估算交付交易的 gas"))
        val estimate = parseLongOrNull(hex)
            ?: throw DataException(CommonUtils.localizeText("无法估算交付交易的 gas"))
        // Examples: 100,000 becomes 125,000; 10,000 becomes 12,500 and is raised to 21,000;
        // 900,000 becomes 1,125,000 and is capped at 1,000,000.
        return min(max(estimate * 5 / 4, 21_000L), 1_000_000L)
    }

    suspend fun estimateListFlopper(eth: EthClient, flopper: String, storeItemNo: String, publicationBytes: ByteArray): Long {
        val data = EthereumCodec.encodeHashedList(
            "list(string,bytes)",
            listOf(AbiEncoder.encodeString(storeItemNo), AbiEncoder.encodeDynamicBytes(publicationBytes)),
        )
        // The same address is used as both sender and contract, so the estimate is made as if the
        // contract called itself.
        return estimateGas(eth, flopper, flopper, data)
    }

    /**
     * Runs [send] with [gasLimit]; if no limit was given and the call fails with
     * out-of-gas, retries once with [fallback].
     */
    suspend fun executeWithGasFallback(gasLimit: Long?, fallback: Long, send: suspend (Long?) -> Receipt): Receipt {
        return try {
            send(gasLimit)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (error: Exception) {
            // A limit set by the caller is used as given: only a call with no limit gets the retry
            // with fallback.
            if (gasLimit != null) throw error
            val message = error.message
            // "(code 11)" matches text built by transactionObject, such as "failed (code 11)". Any
            // other message, including a null one, is rethrown.
            val retryable = message?.contains("out of gas", ignoreCase = true) == true ||
                message?.contains("(code 11)") == true
            if (!retryable) throw error
            // There is only one retry; if the fallback attempt fails, that error goes to the
            // caller.
            send(fallback)
        }
    }

    /**
     * Current transfer nonce for an intent ID. The grant signature must sign
     * this value, so a missing or out-of-range nonce throws.
     */
    suspend fun fetchTransferNonce(eth: EthClient, intentId: String): Long {
        // The intent id is turned into a 32-byte word so that it matches the bytes32 parameter of
        // intentTransferNonce.
        val intentBytes = Secp256k1Utils.hexToStorageId(32, intentId)
        val calldata = EthereumCodec.encodeHashedList(
            "intentTransferNonce(bytes32)",
            listOf(AbiEncoder.encodeWord(intentBytes)),
        )
        val result = eth.ethCallRaw("0x0000000000000000000000000000000000000A03", calldata)
        // An empty reply, zero words and a value too large for a Long all give the same localized
        // error, so no transfer is signed with a nonce that was guessed.
        val words = splitHashes(result) ?: run {
            throw RpcException(CommonUtils.localizeText("网关没有返回 transfer nonce，签名会与链上不一致，已停止托管。"), 0)
        }
        if (words.isEmpty()) {
            throw RpcException(CommonUtils.localizeText("网关没有返回 transfer nonce，签名会与链上不一致，已停止托管。"), 0)
        }
        val nonce = BigInteger(1, words[0])
        if (nonce > BigInteger.valueOf(Long.MAX_VALUE)) {
            throw RpcException(CommonUtils.localizeText("网关没有返回 transfer nonce，签名会与链上不一致，已停止托管。"), 0)
        }
        return nonce.toLong()
    }

    /**
     * Fetches [intent] from the chain API and parses the returned object into a list.
     */
    suspend fun fetchIntent(chain: ChainClient, intent: String): List<Map<String, Any?>> =
        pickCollections(chain.getUserCollections(intent)) as List<Map<String, Any?>>

    suspend fun getParams(chain: ChainClient, force: Boolean): StorageFeeParams {
        val now = System.currentTimeMillis()
        // The cache lives in companion fields, so every CollectionClient instance shares one copy
        // and one 60 s TTL.
        val cached = client
        // A cached value is reused only when force is false and it is less than CACHE_TTL_MS old.
        // Example: synced at t, read at t+30 s uses the cache; read at t+61 s fetches.
        if (!force && cached != null && (now - lastSyncTime) < CACHE_TTL_MS) {
            return cached
        }
        val remote = runCatching {
            FeeParamsParser.parseFeeParams(chain.request("/params"))
        }.getOrNull()

        // On a failed fetch the old value (or DEFAULT) is returned and lastSyncTime is left as it
        // was, so the next call fetches again instead of waiting for the TTL.
        if (remote == null) return cached ?: StorageFeeParams.DEFAULT
        client = remote
        lastSyncTime = now
        return remote
    }

    /**
     * These instances are separate objects with no state of their own; all shared state is in the
     * companion fields below.
     */
    companion object {
        @JvmField val primaryChunkWorker: CollectionClient = CollectionClient()
        @JvmField val sessionHandler: CollectionClient = CollectionClient()
        @JvmField val worker: CollectionClient = CollectionClient()
        @JvmField val bufferedFlow: CollectionClient = CollectionClient()
        @JvmField val processor: CollectionClient = CollectionClient()
        @JvmField val observer: CollectionClient = CollectionClient()
        @JvmField val watcher: CollectionClient = CollectionClient()
        @JvmField val registry: CollectionClient = CollectionClient()
        @JvmField val ticker: CollectionClient = CollectionClient()
        @JvmField val feed: CollectionClient = CollectionClient()

        @JvmField @Volatile var ownerAddress: StorageFeeParams? = null

        /**
         * Formats "message (code N)", with ": raw_log" added when the log is not blank. Example:
         * "failed", 11 and a blank log give "failed (code 11)", which executeWithGasFallback
         * treats as retryable.
         */
        fun transactionObject(message: String, code: Long, raw_log: JsonObject): String {
            val logText = readString("raw_log", raw_log)
            if (logText.isNullOrBlank()) return "$message (code $code)"
            return "$message (code $code): $logText"
        }

        @JvmStatic
        fun pickCollections(raw: JsonObject): List<*> {
            return pickObjects("collections", raw["collections"] as JsonArray?)
        }

        fun pickObjects(field: String, value: JsonArray?): List<*> {
            // A missing array gives an empty list. A mixed array silently keeps only its objects,
            // and an array with items but no objects throws, naming the field.
            if (value == null) return emptyList<Any>()
            val items = decodeList(value)
            val decoded = items.filterIsInstance<Map<*, *>>()
            if (items.isNotEmpty() && decoded.isEmpty()) throw RpcException("unexpected $field payload", 0)
            return decoded
        }

        private const val DEFAULT_ENCRYPTION_ALGORITHM = "AES-256-GCM/segment-v2"

        @JvmField @Volatile var lastSyncTime: Long = 0L

        fun buildEncryptionParams(
            keyHash: String,
            nonceBase64: String?,
        ): LinkedHashMap<String, String?> {
            // The LinkedHashMap keeps the order algorithm, key_hash, nonce_base64 wherever the map
            // is iterated. A null nonce is stored as a null entry, not left out.
            val map: MutableMap<String, String?> = LinkedHashMap()
            map.put("algorithm", DEFAULT_ENCRYPTION_ALGORITHM)
            map.put("key_hash", keyHash)
            map.put("nonce_base64", nonceBase64)
            return LinkedHashMap(map)
        }

        @JvmStatic
        fun encodeBase64(hex: String): String {
            val encoder = Base64.getEncoder()
            // The hex is converted to a 32-byte id first, so the output is always the 44-character
            // base64 form of 32 bytes.
            val bytes = Secp256k1Utils.hexToStorageId(32, hex)
            return encoder.encodeToString(bytes)
        }

        @JvmStatic
        fun checkNonNegative(value: Long, label: String) {
            require(value >= 0L) { "$label must be a non-negative integer, got $value" }
        }

        fun checkMinerId(value: Long, label: String) {
            // The accepted range is 1 to 4,294,967,295: a uint32 with zero excluded.
            require(value in 1L until 4294967296L) { "$label miner_id must be a positive uint32, got $value" }
        }

        fun resolveFileName(intentId: String, intent: JsonObject): String {
            val value = readString("file_name", intent)
            // Both a missing and a blank file_name fall back to the intent id, the same rule used
            // by prepareUpload and uploadFile.
            return if (value.isNullOrBlank()) intentId else value
        }

        /** Parses a decimal or 0x-prefixed hex number; null when it cannot be parsed. */
        fun parseLongOrNull(value: String): Long? {
            return runCatching {
                val trimmed = value.trim().toString()
                // Examples: "0x1a" gives 26, "0x" gives 0 through ifEmpty, and " 42 " gives 42
                // after trimming. Text that is not a number in the chosen base gives null through
                // runCatching.
                val integer = if (!trimmed.startsWith("0x") && !trimmed.startsWith("0X")) {
                    BigInteger(trimmed, 10)
                } else {
                    BigInteger(trimmed.substring(2).ifEmpty { "0" }, 16)
                }
                integer.toLong()
            }.getOrNull()
        }

        suspend fun resolveDefaultAssignments(
            chain: ChainClient,
            key: String,
            items: List<*>,
        ): Any? = watcher.resolveAssignments(chain, key, items as List<Map<String, Any?>>, 3)

        suspend fun uploadFile(
            transport: UploadTransport,
            target: UploadTarget,
            intentId: String,
            fileName: String,
            fileSize: Long,
            contentType: String,
            encrypted: Boolean,
            file: File,
            onProgress: (Long, Long) -> Unit,
            onEvent: (String) -> Unit = {},
            onShardUploaded: (Long, Long) -> Unit,
            onRetry: ((Long, Long, Long) -> Unit)? = null,
        ): Any? {
            // Uploads in 8 MiB chunks
            return withContext(Dispatchers.IO) {
                // The whole chunked upload runs on the IO dispatcher in chunks of 8,388,608 bytes
                // (8 MiB).
                uploadInChunks(
                    fileSize, 8388608L, file, intentId, transport, encrypted, onRetry,
                    target, contentType, onProgress, onShardUploaded, onEvent, fileName,
                )
            }
        }

        /** Schedules the deadline worker to run two hours before [deadline] (epoch seconds). */
        @JvmStatic
        fun scheduleUploadDeadline(context: Context, intentId: String, deadline: Long) {
            val now = System.currentTimeMillis() / 1000
            // A deadline of zero or less schedules nothing. Example: a deadline 10,000 s from now
            // gives a delay of 2,800 s, and a deadline less than two hours away runs at once.
            val delay = if (deadline <= 0L) null else (deadline - 7200L - now).coerceAtLeast(0L)
            if (delay != null) {
                val request = OneTimeWorkRequestBuilder<UploadDeadlineWorker>()
                    .setConstraints(uploadConstraints())
                    .setInitialDelay(delay, TimeUnit.SECONDS)
                    .setInputData(workDataOf("intent_id" to intentId))
                    .build()
                // The unique work name is tied to the intent and uses REPLACE, so a new deadline
                // for the same intent replaces the earlier one.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork("upload-deadline-$intentId", ExistingWorkPolicy.REPLACE, request)
            }
        }

        /** True only for hosts that are not local, loopback or private addresses. */
        fun isPublicEndpoint(endpoint: String): Boolean {
            // An endpoint that cannot be parsed, or that has no host, ends in the final return
            // false.
            val host = runCatching { URI(endpoint.trim().toString()).host }.getOrNull()
            if (host != null) {
                var normalized: String? = host.lowercase(Locale.ROOT)
                // IPv6 literals come back from URI in brackets, so the brackets are removed before
                // the colon test and the address lookup.
                if (normalized!!.length >= 2 && normalized.startsWith("[") && normalized.endsWith("]")) {
                    normalized = normalized.substring(1, normalized.length - 1)
                }
                if (normalized.isBlank()) {
                    normalized = null
                }
                if (normalized != null && normalized != "localhost" && !normalized.endsWith(".localhost")) {
                    val pattern = Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$")
                    val matches = pattern.matcher(normalized).matches()
                    val hasColon = normalized.contains(':')
                    // A host name that is neither a dotted quad nor contains a colon is accepted
                    // here with no DNS lookup, so only IP literals go on to the address checks.
                    if (!matches && !hasColon) {
                        return true
                    }
                    // For literal IPs, getByName parses the text without a network lookup; if
                    // parsing fails, the endpoint is rejected.
                    val address = runCatching { InetAddress.getByName(normalized) }.getOrNull()
                        ?: return false
                    if (!address.isLoopbackAddress && !address.isAnyLocalAddress && !address.isLinkLocalAddress &&
                        !address.isSiteLocalAddress
                    ) {
                        // Rejects IPv6 unique local addresses (fc00::/7)
                        return address.address.size != 16 || (address.address[0].toInt() and 0xfe) != 252
                    }
                }
            }
            return false
        }

        /** Splits a hex string into 32-byte hashes; null when it is empty or not a whole number of hashes. */
        fun splitHashes(hex: String): List<ByteArray>? {
            val stripped = hex.removePrefix("0x").removePrefix("0X")
            if (stripped.length == 0) {
                return null
            }
            val bytes = Secp256k1Utils.hexToBytes(stripped)
            // Examples: 64 hex characters give one word and 192 give three; a reply of 40 bytes,
            // or an empty one, gives null, which callers treat as unreadable.
            if (bytes.size % 32 == 0 && bytes.size >= 32) {
                return (0 until bytes.size / 32).map { index ->
                    val start = index * 32
                    bytes.copyOfRange(start, start + 32)
                }
            }
            return null
        }

        fun keyCommitment(
            master: String,
            collectionId: String,
            intentId: String,
            kind: String,
            key: String,
        ): String {
            // The value is a SHA-256 hex digest of the canonical serialization, so the same five
            // inputs always give the same commitment.
            return Hashing.sha256Hex(
                Hashing.canonicalize(KeyCommitment(master, collectionId, intentId, kind, key, "", "", 1))
            )
        }

        /** Assigns miners round-robin to every shard of every segment. */
        fun planShards(miners: List<Map<*, *>>, segmentCount: Int, shardCount: Int): List<Map<String, Any>> {
            if (!miners.isEmpty() && segmentCount > 0 && shardCount > 0) {
                val list = ArrayList<Map<String, Any>>(segmentCount * shardCount)
                var cursor = 0
                for (segment in 0 until segmentCount) {
                    for (shard in 0 until shardCount) {
                        // The cursor keeps going across segments. With miners A and B, 2 segments
                        // and 3 shards, the order is A,B,A then B,A,B, so shard 0 of segment 1
                        // goes to B.
                        val miner = miners[cursor % miners.size]
                        cursor++
                        list.add(
                            mapOf(
                                "segment_id" to segment.toLong(),
                                "shard_index" to shard.toLong(),
                                "miner_address" to (miner["miner_address"] ?: ""),
                                "endpoint" to (miner["endpoint"] ?: ""),
                                "shard_hash" to "",
                                "shard_cid" to "",
                                "shard_size" to 0L,
                            )
                        )
                    }
                }
                return list
            }
            // With no miners, or a segment or shard count of zero, the plan is an empty list and
            // not an error.
            return emptyList()
        }

        fun manifestHash(
            master: String,
            fileName: String,
            fileSize: Long,
            createdAt: Long,
            fileRoot: String,
            segmentRoots: List<*>,
            shardHashes: List<List<*>>,
            attributes: Map<*, *>?,
            segmentSize: Long,
            keyHash: String?,
            shardSize: Long,
            nonceBase64: String?,
            contentType: String,
            descriptionIntentId: String,
            mimeType: String?,
        ): String {
            val size = segmentRoots.size
            // Each segment root must have exactly 6 shard hashes; a mismatch in count or width
            // fails through require with IllegalArgumentException before anything is hashed.
            require(shardHashes.size == size && shardHashes.all { it.size == 6 }) {
                "shardHashes must carry exactly 6 hashes for each of the $size segments (the 4+2 layout)"
            }
            // The digest is taken over the canonical form of the manifest, so the field values
            // decide the hash and not the order the map was built in.
            return Hashing.sha256Hex(
                Hashing.canonicalize(
                    FileManifest(
                        master, fileName, fileRoot, fileSize, keyHash, segmentRoots, shardHashes,
                        segmentSize, shardSize, false, mimeType, nonceBase64, attributes, createdAt,
                    )
                )
            )
        }

        @Throws(DataException::class)
        fun getKeyHash(manifest: JsonObject): String {
            // A missing encryption object and an empty key_hash give the same localized error, so
            // public intents cannot be delivered through the key path.
            val encryption = manifest["encryption"] as? JsonObject
                ?: throw DataException(CommonUtils.localizeText("公开数据单没有可交付的密钥"))
            val keyHash = readString("key_hash", encryption) ?: ""
            if (keyHash.isNotEmpty()) return keyHash
            throw DataException(CommonUtils.localizeText("公开数据单没有可交付的密钥"))
        }

        @JvmStatic
        fun scheduleUploadDrain(context: Context) {
            val applicationContext = context.applicationContext
            val builder = OneTimeWorkRequestBuilder<UploadDrainWorker>()
            builder.setConstraints(uploadConstraints())
            builder.g(TimeUnit.SECONDS)
            val request = builder.build()
            // APPEND_OR_REPLACE chains the new request after any pending drain work of the same
            // name, and startDrain also starts draining at once without waiting for WorkManager.
            WorkManager.getInstance(applicationContext)
                .enqueueUniqueWork("upload-drain-v2", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
            UploadManager.startDrain(applicationContext)
        }

        suspend fun signAndBroadcast(
            chain: ChainClient,
            signer: TxSigner,
            messages: List<*>,
            gasLimit: Long? = null,
        ): Receipt {
            // Owner and agent transactions go through the same mutex, so both kinds of broadcast
            // from this process run one at a time. The agent path defaults to 28,000,000 gas.
            return when (signer) {
                is OwnerSigner -> runSerialized { broadcastAsOwner(chain, signer, messages, gasLimit) }
                is AgentSigner -> runSerialized { broadcastAsAgent(signer, gasLimit, 28000000L, chain, messages) }
            }
        }

        // One broadcast at a time: txs from this app share the signer's account sequence.
        private val broadcastLock = kotlinx.coroutines.sync.Mutex()

        /**
         * Mutex.withLock is not reentrant: calling runSerialized again inside block would wait
         * forever, so the broadcast helpers must not call back into it.
         */
        suspend fun <T> runSerialized(block: suspend () -> T): T = broadcastLock.withLock { block() }

        /**
         * Signs the (type URL, value) messages with the owner's key, reading the chain id, account
         * number and sequence from the node, and broadcasts them. A non-zero code throws.
         */
        private suspend fun broadcastAsOwner(chain: ChainClient, signer: OwnerSigner, messages: List<*>, gasLimit: Long?): Receipt {
            val status = chain.request("/status")
            // Both chainId and chain_id keys are accepted. An account number that is missing or
            // not a number becomes 0, and the sequence is read from the account's nonce field.
            val chainId = RpcJson.readString("chainId", status) ?: RpcJson.readString("chain_id", status)
                ?: throw RpcException("chain did not report a chain_id", 0)
            val account = chain.getAccount(signer.master)
            val accountNumber = RpcJson.readString("account_number", account)?.trim()?.toLongOrNull() ?: 0L
            val typed = messages.map { message ->
                val (typeUrl, value) = message as Pair<*, *>
                // A JSON value (fields in protobuf order) goes as its UTF-8 text; any other value is base64 protobuf.
                val text = value as String
                // A value starting with "{" is sent as UTF-8 JSON text; any other value must
                // decode as base64. Values that are neither throw, naming the message's type URL.
                val body = if (text.trimStart().startsWith("{")) text.toByteArray(Charsets.UTF_8) else base64OrNull(text.trim())
                app.crypto.TypedMessage(typeUrl as String, body ?: throw RpcException("message $typeUrl is neither JSON nor base64 protobuf", 0))
            }
            // No fee is attached; the gas limit defaults to 300000 like the other owner txs.
            val signed = app.crypto.TxCodec.buildSignedTx(
                typed, signer.privateKey, chainId, accountNumber, RpcJson.readLong("nonce", account),
                java.math.BigInteger.ZERO, gasLimit ?: 300_000L, "",
            )
            val result = chain.broadcastTx(signed.txBytesBase64, signed.signatureBase64, signed.publicKeyBase64)
            val code = RpcJson.readLong("code", result)
            // A non-zero code throws with raw_log, or a generic message, and carries the code, so
            // callers can match it on the exception.
            if (code != 0L) throw RpcException(RpcJson.readString("raw_log", result) ?: "tx failed with code $code", code.toInt())
            return Receipt(RpcJson.readString("txhash", result).orEmpty(), RpcJson.readLong("height", result), code, "", emptyList<String>())
        }

        /** The agent signs through the node's MsgExec path; the gas limit falls back to [defaultGas]. */
        @Suppress("UNCHECKED_CAST")
        private suspend fun broadcastAsAgent(signer: AgentSigner, gasLimit: Long?, defaultGas: Long, chain: ChainClient, messages: List<*>): Receipt =
            AgentTxExecutor(chain, signer, messages as List<Pair<String, String>>, gasLimit ?: defaultGas).execute()

        @Volatile
        @JvmField
        var cache: TimedValue? = null

        @Volatile
        @JvmField
        var cacheTime: Long = 0L

        @JvmField
        val PRIMARY: CollectionClient = CollectionClient()

        @JvmField
        val secondaryInstance: CollectionClient = CollectionClient()

        @JvmField
        val tertiaryInstance: CollectionClient = CollectionClient()

        @JvmField
        val QUATERNARY: CollectionClient = CollectionClient()

        @JvmField
        val QUINARY: CollectionClient = CollectionClient()

        @JvmField
        val collector: CollectionClient = CollectionClient()

        @JvmField
        val SEPTENARY: CollectionClient = CollectionClient()

        @JvmField
        val OCTONARY: CollectionClient = CollectionClient()

        /**
         * Holds the fee parameters fetched last by getParams, read together with lastSyncTime for
         * the TTL check.
         */
        @Volatile
        var client: StorageFeeParams? = null

        @Volatile
        var cachedFeeParams: StorageFeeParams? = null

        /**
         * 60,000 ms: fee parameters are fetched again at most once a minute unless force is set.
         */
        private const val CACHE_TTL_MS = 60_000L

        // Further shared instances under the names their callers use.
        @JvmField val buy: CollectionClient = CollectionClient()
        @JvmField val records: CollectionClient = CollectionClient()
        @JvmField val shards: CollectionClient = CollectionClient()
        @JvmField val ninthHelper: CollectionClient = CollectionClient()
    }
}
