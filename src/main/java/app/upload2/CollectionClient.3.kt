package app.upload2

import app.chain.ChainClient
import app.chain.EthClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EthereumCodec
import app.crypto.OrderedEntries
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import app.util.FileRequest
import app.util2.CommonUtils
import haze.HazeActionHandler
import io.melredex.wallet.data.FileVault
import java.io.File
import java.io.Serializable
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

class CollectionClient {
    companion object {
        /**
         * Volatile makes writes to this field visible to other threads.
         */
        @Volatile
        @JvmField
        var cache: CacheEntry? = null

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
    }

    suspend fun decryptFile(
        chainClient: ChainClient,
        auditWriter: EncryptionPlan,
        intentId: String,
        vaultPath: String,
        password: String,
        filename: String?,
        tabIndex: List<Any?>,
        indentSize: (Any?) -> Any?,
        client: File,
        module: (Any?, Any?) -> Any?,
    ): Serializable {
        // The intent's data key is unwrapped with the local key material before the download starts.
        val intent = chainClient.getIntent(intentId)
        // With no local key the call fails with code 0 before any unwrap or download is attempted.
        val localKey = filename ?: throw RpcException(CommonUtils.localizeText("本机没有能解开这个文件的密钥"), 0)
        val key = FileVault.unwrapDataKey(
            chainClient,
            intentId,
            vaultPath,
            localKey,
            tabIndex,
            indentSize
        )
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
        // Surrounding whitespace is trimmed first; any decode failure is reported as a single
        // RpcException with code 0.
        val key = runCatching { Base64.getDecoder().decode(dataKeyBase64.trim()) }.getOrElse {
            throw RpcException("shared data key is not valid base64", 0)
        }
        // A string that decodes to zero bytes is rejected, so an empty data key never reaches the
        // job.
        if (key.isEmpty()) throw RpcException("shared data key is empty", 0)
        // This shared-key path passes 1 as the last job argument, where decryptFile passes 0.
        val job = FileWriteJob(intent, key, null, 1)
        return prepareUpload(auditWriter, intent, intentId, FileRequest(chainClient, intentId, null), client, module, job)
    }

    suspend fun transferFile(
        chainClient: ChainClient,
        auditWriter: EncryptionPlan,
        intentId: String,
        client: File,
        module: (Any?, Any?) -> Any?,
    ): Serializable {
        val intent = chainClient.getIntent(intentId)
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
        // Both the listing and the escrow record must exist before either one's fields are
        // checked.
        val inspectionWrapper = contract.fetchListing(client, expectedChainId, intentId) ?: throw DataException(CommonUtils.localizeText("市场合约没有这个存储单的挂单记录"))
        val inspectionState = contract.fetchEscrow(client, expectedChainId, intentId) ?: throw DataException(CommonUtils.localizeText("市场合约没有这个存储单的托管记录"))
        if (!inspectionWrapper.active) throw DataException(CommonUtils.localizeText("挂单已失效"))
        // Hex addresses can differ only in letter case, so the seller check ignores case.
        if (!inspectionWrapper.seller.equals(walletAddress, ignoreCase = true)) throw DataException(CommonUtils.localizeText("当前账户不是这笔卖单的卖家"))
        // An all-zero buyer address means no buyer has funded the escrow yet, so it is rejected
        // even when the escrow is marked active.
        if (!inspectionState.active || inspectionState.buyer.equals("0x0000000000000000000000000000000000000000", ignoreCase = true)) {
            throw DataException(CommonUtils.localizeText("买家还没有托管付款"))
        }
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
        // A missing user field reads as an empty string, so it fails the ownership check for any
        // non-empty owner.
        if ((RpcJson.readString("user", intent) ?: "").equals(owner, ignoreCase = true)) {
            val status = RpcJson.readString("status", intent) ?: ""
            val shards = RpcJson.readString("storage_status", intent) ?: ""
            // The status must be exactly "finalized"; storage that is deleted or still terminating
            // cannot be delivered.
            if (!status.equals("finalized") || shards.equals("deleted") || shards.equals("terminating")) {
                throw DataException(CommonUtils.localizeText("已过期或已删除的文件不能交付"))
            }
            val orderId = RpcJson.readString("access_reason", intent) ?: ""
            // Any non-empty access_reason marks the intent as delisted.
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
                val tx =
                    (Dispatcher.run(
                        SignTxRequest(
                            OwnerSigner(regionTag, httpDispatcher),
                            null,
                            12000000L,
                            chainClient,
                            listOf(
                                "/pimu.storage.MsgReassignShards" to
                                    OrderedEntries().entries.apply {
                                        put("signer", TxCodec.toCosmosAddress(regionTag))
                                        // The hex intent id becomes a 32-byte storage id, which is
                                        // then base64-encoded because the message is sent as JSON.
                                        put("intent_id", Base64.getEncoder().encodeToString(Secp256k1Utils.hexToStorageId(32, intentId)))
                                    }.let { EthereumCodec.toJson(LinkedHashMap(it)) },
                            ),
                            null,
                        ),
                    ) as Receipt)
                tx
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // The original failure is kept as the cause, so the underlying error is still
                // visible behind the fixed message.
                throw RpcException("reassign_tx_rejected", 0).initCause(exception)
            }
        return TxResult(txHash.txhash, intentId)
    }

    suspend fun fetchRecords(chainClient: ChainClient, intentId: String): Serializable {
        val response = chainClient.request("/collections/$intentId/records")
        // An absent records key gives null, but a value that is present and not an array fails the
        // cast.
        val records = response["records"] as JsonArray?
        return filterObjectList("records", records) as Serializable
    }

}
