/*
 * Turns pending shard receipts into a signed batch-commit JSON body. Miner ids come from the
 * `/miners` registry through fetchMinerIds and parseMinerIds, keyed by the 20-byte hex form that
 * normalizeAddress produces, and commitBatch uses that map for rows that lack a positive id.
 * commitBatch groups rows per miner and signs one Upload authorization per row with the caller's
 * key. It sends each group to client.signBatch, checks the returned signature and miner id, and
 * validates counts and miner coverage before encoding the final body. verifyShardHash is a
 * separate check of a storage node's response against the planned hash, and the only shared state
 * is the SecureRandom used for nonces.
 */
package app.upload2

import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EthereumCodec
import app.crypto.OrderedEntries
import app.crypto.Secp256k1Utils
import app.crypto.Message as UploadAuthReceiptAuth
import app.crypto.UploadSigner
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject

object MinerBatchClient {
    /**
     * Shared across all calls; every Upload authorization built in commitBatch draws its nonce
     * from it.
     */
    private val nonceRandom = SecureRandom()
    /**
     * Normalized storage address -> miner_id, parsed leniently from the `/miners` entries.
     * Entries without a positive id or a valid address are skipped.
     */
    fun parseMinerIds(miners: List<JsonObject>): HashMap<String, Long> {
        val byAddress = HashMap<String, Long>()
        for (miner in miners) {
            // The snake_case key wins when it yields a positive id; otherwise camelCase is tried,
            // and an entry with neither positive is dropped.
            val minerId = RpcJson.readLong("miner_id", miner).takeIf { it > 0 }
                ?: RpcJson.readLong("minerId", miner).takeIf { it > 0 }
                ?: continue
            val address = RpcJson.readString("miner_address", miner)
                ?: RpcJson.readString("minerAddress", miner) ?: ""
            val trimmed = address.trim()
            if (trimmed.isEmpty()) continue
            // Keys are normalized so a cosmos1 and a 0x spelling of the same miner hit the same
            // entry; unparsable addresses are skipped instead of failing the whole list, and a
            // later entry with the same address overwrites an earlier one.
            val normalized = runCatching { normalizeAddress(trimmed) }.getOrNull() ?: continue
            byAddress[normalized] = minerId
        }
        return byAddress
    }

    /**
     * Fetch the miner registry from `/miners`. Any failure other than cancellation
     * surfaces as a miner_registry_unavailable error.
     */
    suspend fun fetchMinerIds(client: ChainClient): HashMap<String, Long> = try {
        val miners = RpcJson.readObjectList("miners", client.request("/miners"))
        parseMinerIds(miners)
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (e: Exception) {
        // The caught exception is not attached as a cause; only this message and code 0 reach the
        // caller.
        throw RpcException(
            "cannot read the miner registry to resolve miner_id for the batch commit " +
                "(miner_registry_unavailable)",
            0,
        )
    }

    /**
     * Checks that the shard hash returned by the storage node, when present, equals the
     * planned one (hex, ignoring a 0x prefix and case).
     */
    fun verifyShardHash(expectedShardHash: String, response: Map<String, Any?>) {
        val expected = expectedShardHash.removePrefix("0x").removePrefix("0X").lowercase()
        // A missing key or null value becomes an empty string, which skips the comparison, so an
        // absent shard hash passes; e.g. expected "0xAB12" and returned "ab12" both reduce to
        // "ab12" and match.
        val returned = (response["shard_hash"] ?: response["shardHash"])?.toString()
            ?.removePrefix("0x")?.removePrefix("0X")?.lowercase().orEmpty()
        if (returned.isNotEmpty() && returned != expected) {
            throw RpcException(
                "storage node returned a shard hash that does not match the plan " +
                        "(${returned.take(16)}... vs ${expected.take(16)}...); the node is " +
                        "still on the legacy sha256(shard) protocol and must be upgraded to " +
                        "the integrity-anchor release",
                0,
            )
        }
        // The sibling sector_commitment must equal shard_hash whenever present.
        val commitment = (response["sector_commitment"] ?: response["sectorCommitment"])
            ?.toString()?.removePrefix("0x")?.removePrefix("0X")?.lowercase().orEmpty()
        // Compared against the planned hash rather than the returned one, with the same prefix and
        // case folding and the same pass-when-absent rule.
        if (commitment.isNotEmpty() && commitment != expected) {
            throw RpcException("storage node sector commitment does not match shard_hash", 0)
        }
    }

    /**
     * Groups [rows] by miner id (resolving missing ids through [minerIds]), has each miner
     * sign its group of Upload authorizations and returns the encoded batch commit body.
     */
    suspend fun commitBatch(
        client: ChainClient,
        owner: String,
        intentId: String,
        rows: List<PendingReceipt>,
        signingKey: String?,
        evmChainId: Long,
        minerIds: Map<String, Long>,
        nowSeconds: Long,
    ): String {
        // Null and blank keys are rejected before any grouping or network call happens.
        val ownerKey = signingKey?.takeIf { it.isNotBlank() }
            ?: throw RpcException(
                "batch commit needs a signing key (agent or owner) and evmChainId: " +
                    "every /sign-batch row carries a fresh Upload authorization (missing_signing_key)",
                0,
            )

        // Group by miner_id, preserving first-appearance order.
        val byMiner = LinkedHashMap<Long, ArrayList<PendingReceipt>>()
        for (pending in rows) {
            // A row's own positive minerId is used as is; only otherwise is its address normalized
            // and looked up in minerIds, and either failure aborts the whole commit.
            val minerId = pending.minerId.takeIf { it > 0 } ?: run {
                val normalized =
                    runCatching { normalizeAddress(pending.minerAddress) }.getOrNull()
                    ?: throw RpcException(
                        "assigned miner address is not a 20-byte address: ${pending.minerAddress} " +
                            "(missing_miner_id)",
                        0,
                    )
                minerIds[normalized] ?: throw RpcException(
                    "miner ${pending.minerAddress} has no registry miner_id; a batch commit cannot be " +
                        "signed (missing_miner_id)",
                    0,
                )
            }
            // Miners keep first-appearance order and rows keep input order inside each group, so
            // the receipts built below follow it; e.g. rows for miners 7, 3, 7 give group 7 (rows
            // 0, 2) then group 3 (row 1).
            byMiner.getOrPut(minerId) { arrayListOf() }.add(pending)
        }

        val receipts = ArrayList<ReceiptEntry>()
        val signatures = ArrayList<AgentItem>()
        for ((minerId, group) in byMiner) {
            // Only the first row's address in each group becomes the miner field of every
            // authorization in that group.
            val address = group.first().minerAddress
            // A bech32 address is converted; otherwise a 0x-prefixed string is passed on trimmed
            // but not normalized.
            val miner = EthereumCodec.bech32ToAddress(address)
                ?: address.trim().takeIf { it.startsWith("0x", ignoreCase = true) }
                ?: throw RpcException(
                    "miner address $address is not an EVM address (missing_miner_id)",
                    0,
                )
            // Each row gets its own Upload authorization whose nonce is forced odd, hence never
            // zero, by or 1L, with nowSeconds + 600 as its last field, signed with ownerKey for
            // evmChainId.
            val entries = group.map { pending ->
                val upload = UploadAuthReceiptAuth(
                    intentId,
                    pending.shardHash,
                    pending.shardSize,
                    miner,
                    nonceRandom.nextLong() or 1L,
                    nowSeconds + 600,
                )
                BatchEntry(pending.shardIndex, pending.segmentIndex, pending.shardHash, pending.shardSize, UploadSigner.signUpload(upload, evmChainId, ownerKey))
            }
            val body = EthereumCodec.toJson(
                buildObject {
                    put("intent_id", intentId)
                    put("miner_id", minerId)
                    put("receipts", entries)
                },
            )
            // One signBatch request per miner, made one after another; a failure for any miner
            // aborts the commit and discards signatures already collected.
            val answer = client.signBatch(body)
            val sig = RpcJson.readString("signature", answer)?.trim().orEmpty()
            // Requires exactly 0x plus 130 hex digits, i.e. 65 bytes; an uppercase 0X prefix fails
            // here.
            if (!Regex("^0x[0-9a-fA-F]{130}\$").matches(sig)) {
                throw RpcException(
                    "miner $minerId returned a batch signature that is not 65 bytes of hex " +
                        "(invalid_batch_signature)",
                    0,
                )
            }
            val returnedMinerId = RpcJson.readLong("miner_id", answer)
            // The answer must echo the requested miner id, so a signature made for another miner
            // is refused.
            if (returnedMinerId != minerId) {
                throw RpcException(
                    "miner $minerId answered a batch for a different miner id " +
                        "(invalid_batch_signature)",
                    0,
                )
            }
            signatures.add(AgentItem(minerId, sig))
            for (pending in group) receipts.add(ReceiptEntry(minerId, pending.shardIndex, pending.segmentIndex, pending.shardHash))
        }

        // Receipts and signatures are each capped at 128.
        require(receipts.size in 1..128) {
            "batch commit needs 1..128 receipts, got ${receipts.size}"
        }
        // There is one signature per distinct miner, so this count never exceeds the receipt
        // count; both checks throw IllegalArgumentException rather than RpcException.
        require(signatures.size in 1..128) {
            "batch commit needs 1..128 miner signatures, got ${signatures.size}"
        }

        val receiptMiners = HashSet<Long>()
        // Each receipt becomes an ordered map of miner_id, shard_index, segment_index and
        // shard_hash, while the set of miners holding receipts is collected for the coverage
        // checks below.
        val receiptFields = receipts.mapIndexed { i, receipt ->
            val label = "receipt $i"
            Preconditions.checkMinerId(receipt.minerId, label)
            receiptMiners.add(receipt.minerId)
            val write: OrderedEntries.() -> Unit = {
                put("miner_id", receipt.minerId)
                put("shard_index", receipt.shardIndex)
                put("segment_index", receipt.segmentIndex)
                put("shard_hash", receipt.shardHash)
            }
            val fields = OrderedEntries()
            fields.write()
            LinkedHashMap(fields.entries)
        }

        // Signature miners must be distinct and have receipts, and every receipt miner
        // needs exactly one signature.
        val signedMiners = HashSet<Long>()
        // Each signature is checked again: distinct miner, miner present among receipts, 130 hex
        // digits after dropping 0x or 0X; the hex is then converted to 65 bytes and Base64-encoded
        // for the body.
        val amino = signatures.mapIndexed { i, s ->
            val label = "signature $i"
            Preconditions.checkMinerId(s.minerId, label)
            require(signedMiners.add(s.minerId)) { "$label: duplicate signature for miner ${s.minerId}" }
            require(s.minerId in receiptMiners) { "$label: miner ${s.minerId} has no receipts" }
            val sigHex = s.signature.trim().removePrefix("0x").removePrefix("0X")
            require(sigHex.length == 130 && sigHex.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) {
                "$label signature must be 65 bytes of hex (0x + 130 hex chars)"
            }
            linkedMapOf<String, Any?>(
                "miner_id" to s.minerId,
                "signature" to Base64.getEncoder().encodeToString(Secp256k1Utils.hexToStorageId(65, sigHex)),
            )
        }
        // Together with the per-signature checks this enforces exactly one signature per receipt
        // miner.
        receiptMiners.forEach {
            require(it in signedMiners) { "batch commit: missing signature for miner $it" }
        }

        // Key order owner, intent_id, receipts, signatures follows insertion into buildObject.
        return EthereumCodec.toJson(
            buildObject {
                put("owner", owner)
                put("intent_id", intentId)
                put("receipts", receiptFields)
                put("signatures", amino)
            },
        )
    }

    /** Normalizes a cosmos1 bech32 or hex address to a hex string of its 20 bytes. */
    fun normalizeAddress(address: String): String {
        val value = address.trim()
        // The cosmos1 check ignores case; anything else goes straight to hexToStorageId with a
        // 20-byte length.
        val bytes = if (value.lowercase().startsWith("cosmos1")) {
            val hex = EthereumCodec.bech32ToAddress(value)
                ?: throw IllegalArgumentException("invalid bech32 address: $address")
            Secp256k1Utils.hexToStorageId(20, hex)
        } else {
            Secp256k1Utils.hexToStorageId(20, value)
        }
        // Output is lowercase hex without a 0x prefix, 40 characters for the 20 bytes.
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
