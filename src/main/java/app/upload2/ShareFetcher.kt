/*
 * Unwraps a password-protected share. It takes the first envelope that has a kdf field and derives
 * a key from the secret with PBKDF2-SHA256. That key decrypts the data key, which is returned
 * base64-encoded with the intent id.
 */
package app.upload2

import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EnvelopeCrypto
import app.upload2.EnvelopeCrypto as ShareEnvelopes
import app.ui.WalletUiHelpers
import io.melredex.wallet.data.FileVault

// ============================================================
// 分享获取器
// ============================================================

internal suspend fun fetchShare(api: ChainClient, shareId: String, secret: String): Pair<String, String> {
    val body = api.request("/shares?share_id=" + shareId)
    val share = RpcJson.readObjectList("shares", body).firstOrNull() ?: throw RpcException("share not found", 0)
    // A response with no kdf-bearing envelope is reported as "share not found", the same as a
    // missing share.
    val envelope = RpcJson.readObjectList("envelopes", body).firstOrNull { it.get("kdf") != null } ?: throw RpcException("share not found", 0)
    val parsed = ShareEnvelopes.parseEnvelope(envelope)
    // Space-like characters are removed, so "ab cd" and "abcd" derive the same key.
    val cleanSecret = secret.filterNot { WalletUiHelpers.isSpaceLike(it) }
    val dataKey = if (parsed.algorithm == "AES-256-GCM/share-wrap-v1") {
        // An iteration count of 0 or less falls back to the 310000 default.
        val iterations = if (parsed.kdfIterations > 0) parsed.kdfIterations else 310000
        require(parsed.algorithm == "AES-256-GCM/share-wrap-v1") { "unsupported share-wrap algorithm: " + parsed.algorithm }
        // An envelope asking for fewer rounds, such as 100000, is rejected; higher counts are
        // accepted.
        if (iterations < 310000) throw IllegalArgumentException("share KDF iterations below the client minimum")
        val kek = EnvelopeCrypto.pbkdf2Sha256(cleanSecret, EnvelopeCrypto.fromBase64(parsed.kdfSalt), iterations)
        EnvelopeCrypto.decryptWithAad(parsed.encryptedDataKey, parsed.nonce, parsed.algorithm, kek)
    } else {
        // Any other algorithm is refused before any key derivation is done.
        throw RpcException("unsupported share algorithm: " + parsed.algorithm, 0)
    }
    val intentId = RpcJson.readString("intent_id", share) ?: RpcJson.readString("intentId", share) ?: ""
    return Pair(intentId, FileVault.encodeBase64(dataKey))
}
