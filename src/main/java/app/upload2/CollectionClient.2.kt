package app.upload2

import app.bridge.AgentKeyMapper
import app.chain.ChainClient
import app.chain.EthClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EnvelopeCrypto
import java.math.BigInteger
import app.util2.CommonUtils

object CollectionClient {

    @Volatile
    var client: StorageFeeParams? = null

    @Volatile
    var lastSyncTime = 0L

    suspend fun fetchMarketIntents(
        chainClient: ChainClient,
        ethClient: EthClient,
        contractAddress: String,
        owner: String,
        recoverFile: (suspend (String, String, String) -> String?)?,
    ): MineRowsResult {
        val me = owner.lowercase()
        val intents = RpcJson.readObjectList("intents", chainClient.getUserIntents(owner))
        val seen = HashSet<String>()
        var failed = 0
        val rows = ArrayList<MineRow>()
        for (intent in intents) {
            val id = RpcJson.readString("intent_id", intent)
                ?: RpcJson.readString("intentId", intent)
                ?: continue
            // Duplicate intent ids are skipped, so only the first entry for each id makes a row.
            if (!seen.add(id)) continue
            val listing = try {
                fetchListing(ethClient, contractAddress, id)
                    ?: error("market: listing read returned no data")
            } catch (e: Exception) {
                // A failed or empty listing read skips this intent and is counted in unreadable
                // instead of aborting the whole list.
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
                // With no callback, or a null result, the sealed name becomes an empty string.
                name = recoverFile?.invoke(
                    id,
                    name,
                    RpcJson.readString("file_root", intent) ?: "",
                ) ?: ""
            }
            // Inactive listings show price zero and expiry 0. The escrow party stays empty unless
            // the escrow is active.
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
        // Throws only when nothing could be shown and at least one read failed. Partial failures
        // still return rows, with the count in unreadable.
        if (rows.isEmpty() && failed > 0) {
            throw RpcException(CommonUtils.localizeText("读不到市场合约状态，请检查 EVM RPC 地址"), 0)
        }
        return MineRowsResult(
            rows = rows.sortedWith(compareBy({ it.fileName }, { it.intentId })),
            unreadable = failed,
        )
    }

    suspend fun fetchFeeMarket(chainClient: ChainClient): String {
        // A failed fee-market request passes null on instead of throwing.
        val stats = runCatching { chainClient.request("/fee-market") }.getOrNull()
        return RpcJson.suggestedGasPriceWei(stats)
    }

    suspend fun recoverIntentFile(
        chainClient: ChainClient,
        ethClient: EthClient,
        contractAddress: String,
        intentId: String,
        owner: String,
        vaultId: String,
        shardHashes: ArrayList<String>,
        keyMapper: AgentKeyMapper,
    ): Preview {
        // These reads run before any key material is fetched, so a failure here leaves nothing to
        // wipe.
        val onChain = matchOrder(ethClient, contractAddress, intentId, owner)
        val meta = verifyFileStatus(chainClient, intentId, owner)
        val keyHash = getKeyHash(meta)
        val mapped = fetchShardData(chainClient, intentId, owner, vaultId, shardHashes, keyMapper)
        // The finally block zeroes mapped on every exit, including a key-hash mismatch.
        try {
            if (!EnvelopeCrypto.matchesKeyHash(keyHash, mapped)) {
                throw DataException(CommonUtils.localizeText("本机解出的数据钥匙与链上记录不符"))
            }
            val raw = RpcJson.readString("file_name", meta) ?: ""
            val fileName = if (EnvelopeCrypto.isSealedName(raw)) {
                // If decryption fails, the name is empty, and the name below falls back to the
                // intent id.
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
                intentId = intentId,
                fileName = fileName.trim().ifBlank { intentId },
                seller = onChain.buyer,
                priceWei = onChain.amountWei,
                expiresAt = onChain.refundAfter,
            )
        } finally {
            // Wipe the recovered key material.
            mapped.fill(0)
        }
    }

}
