package app.upload2

import app.chain.BlockNumberCache
import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EnvelopeCrypto as EnvelopeCipher
import app.upload2.GrantService as ChainReader
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import app.util2.CommonUtils.Companion.localizeText
import kotlinx.coroutines.delay
import java.util.Base64

/**
 * Mints a share and publishes it on chain. The data key is wrapped either under a
 * random access code (mint path, `recipient == null`) or to the recipient's published
 * encryption key; after broadcast the assigned share_id is read back and turned into
 * a locator (`pimu://open/share/{share_id}`). The `accessCode` field is only populated
 * for the mint path.
 */
class ShareCreator(
    private val progressSink: (String) -> Unit,
    private val apiClient: ChainClient,
    private val owner: String,
    private val recipient: String?,
    private val dataKey: ByteArray,
    private val intentId: String,
    private val ownerPrivateKey: String,
    private val expiresAt: Long,
    private val withKeyFragment: Boolean,
) {
    suspend fun create(): ShareLink {
        progressSink("reading_chain")
        val account = ChainReader.fetchAccountState(apiClient, owner)

        progressSink("wrapping_envelope")
        // The 16 random bytes encode to a 22-character unpadded URL-safe string. On the mint path
        // it is the PBKDF2 password, the returned access code, and the optional link fragment.
        val wrapKey = Base64.getUrlEncoder().withoutPadding().encodeToString(Secp256k1Utils.randomBytes(16))
        val plan =
            if (recipient == null) {
                val saltBytes = Secp256k1Utils.randomBytes(16)
                val ivBytes = Secp256k1Utils.randomBytes(12)
                // The iteration count must equal the "iterations" entry recorded in kdf. The salt
                // is stored there too, so the holder of the code can derive the same key.
                val derived = EnvelopeCipher.pbkdf2Sha256(wrapKey, saltBytes, 310_000)
                val wrapped = EnvelopeCipher.wrapDataKey(
                    dataKey, derived, "AES-256-GCM/share-wrap-v1", ivBytes)
                // PBKDF2 has no memory cost, so memory_kib is recorded as 0.
                EnvelopePlan(
                    "share",
                    "share",
                    "AES-256-GCM/share-wrap-v1",
                    wrapped.encryptedDataKey,
                    wrapped.nonce,
                    Secp256k1Utils.sha256Hex(dataKey),
                    mapOf(
                        "name" to "PBKDF2-SHA256/share-v1",
                        "salt" to EnvelopeCipher.toBase64(saltBytes),
                        "memory_kib" to 0L,
                        "iterations" to 310_000L,
                        "parallelism" to 1L,
                    ), "", "", "", 0L,
                )
            } else {
                // If the recipient has no published encryption key, this fails before anything is
                // signed or broadcast.
                val peerKey = EnvelopeCrypto.fetchAgentEncryptionKey(apiClient, recipient)
                    ?: throw CacheLookupException(localizeText(
                        "对方地址还没登记收件公钥，无法接收加密文件。让对方在钱包数据页右上角「···」里登记后再试。"))
                EnvelopeCrypto.wrapForAddress(recipient, peerKey, "", dataKey)
            }

        progressSink("signing_tx")
        val height = BlockNumberCache.fetchBlockNumber(apiClient.getBaseUrl())
        val envelope = EnvelopeCrypto.buildDelegatedEnvelope(
            plan, intentId, owner, ownerPrivateKey, null, height, expiresAt)
        val intent = TxCodec.buildPutKeyEnvelope(
            envelope.code, envelope.expiresAt, envelope.keyEpoch, owner,
            intentId, envelope.recipient, envelope.algorithm,
            envelope.dataKeyHash, envelope.listingId, envelope.deliverer,
            envelope.encryptedDataKey, envelope.nonce, envelope.signature,
            envelope.ephemeralPublicKey, envelope.salt,
        )
        val txb = TxCodec.buildSignedTx(
            listOf(intent), ownerPrivateKey, account.chainId, account.accountNumber,
            account.sequence, account.scaleBy(300_000L),
            300_000L, CLIENT_SIGNATURE,
        )
        progressSink("broadcasting")
        apiClient.broadcastTx(txb.txBytesBase64, txb.signatureBase64, txb.publicKeyBase64)

        // Poll GET /shares for the freshly minted entry: up to 8 attempts, 750 ms apart,
        // matched by intent_id; the newest match wins (on a tie, the one listed last: the node lists in chain order).
        progressSink("reading_back")
        var shareId: String? = null
        // The first attempt runs at once, so at most 7 × 750 ms = 5.25 s is spent waiting between
        // the 8 reads.
        for (attempt in 0 until 8) {
            if (attempt > 0) delay(750)
            val response = apiClient.request("/shares?owner=$owner")
            val entries = RpcJson.readObjectList("shares", response)
            // Both snake_case and camelCase field names are accepted. A match with no readable
            // timestamp ranks as 0, so it loses to any dated match.
            shareId = entries
                .filter { entry -> (RpcJson.readString("intent_id", entry) ?: RpcJson.readString("intentId", entry)) == intentId }.asReversed()
                .maxByOrNull { entry ->
                    RpcJson.readString("created_at_unix", entry)?.toLongOrNull()
                        ?: RpcJson.readString("createdAtUnix", entry)?.toLongOrNull()
                        ?: 0L
                }
                ?.let { entry -> RpcJson.readString("share_id", entry) ?: RpcJson.readString("shareId", entry) }
            if (shareId != null) break
        }
        // When this throws, the transaction has already been broadcast. A retry with the same
        // intentId could then find more than one entry.
        if (shareId == null) throw RpcException("share not found after broadcast", 0)

        val base = "pimu://open".trimEnd('/')
        // The fragment carries the wrap key, so anyone holding the full link can unwrap the data
        // key.
        val fragment =
            if (withKeyFragment && recipient == null) "#key=$wrapKey" else ""
        val url = if (base.isNotEmpty()) "$base/share/$shareId$fragment" else "share:$shareId$fragment"
        // accessCode is the raw wrap key only for the mint path; the
        // receive-to-known path has none.
        val accessCode = if (recipient == null) wrapKey else ""
        return ShareLink(
            shareId = shareId,
            url = url,
            accessCode = accessCode,
            recipient = recipient ?: "",
        )
    }

    companion object {
        private const val CLIENT_SIGNATURE = "pimu-android-share"
    }
}
