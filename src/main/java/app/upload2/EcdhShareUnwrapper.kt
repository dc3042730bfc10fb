/*
 * Recovers the data key for a share as the pair (intent id, base64 data key). If the response
 * carries an ECDH-wrap envelope, the wallet's private key unwraps it. Otherwise the password goes
 * to fetchShare.
 */
package app.upload2

import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EnvelopeCrypto
import app.upload2.EnvelopeCrypto as ShareEnvelopes
import app.crypto.Secp256k1Utils
import app.util2.CommonUtils
import io.melredex.wallet.data.FileVault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun unwrapEcdhShare(api: ChainClient, shareId: String, recipientPrivateKey: String, recipientPwd: String): Pair<String, String> {
    val body = api.request("/shares?share_id=" + shareId)
    val share = RpcJson.readObjectList("shares", body).firstOrNull() ?: throw RpcException("share not found", 0)
    // Tries the snake_case key, then the camelCase key, and falls back to an empty string.
    val intentId = RpcJson.readString("intent_id", share) ?: RpcJson.readString("intentId", share) ?: ""
    // Only the first envelope whose algorithm matches this exact string is used.
    val ecdhEnvelope = RpcJson.readObjectList("envelopes", body).firstOrNull {
        (RpcJson.readString("algorithm", it).orEmpty()) == "AES-256-GCM/ecdh-wrap-v1"
    }
    if (ecdhEnvelope != null) {
        val recoveredAddress = Secp256k1Utils.privateKeyToAddress(Secp256k1Utils.hexToBytes(recipientPrivateKey))
        // The envelope's recipient takes priority over the share's. If neither has one, the result
        // is empty and the address check below is skipped.
        val recipient = RpcJson.readString("recipient", ecdhEnvelope) ?: RpcJson.readString("recipient", share).orEmpty()
        // Addresses are compared case-insensitively, so the same address written in different
        // letter case still matches.
        if (recipient.lowercase().isNotEmpty() && recipient.lowercase() != recoveredAddress.lowercase()) {
            throw RpcException(CommonUtils.formatText("这个分享是发给 {0} 的，当前钱包不是收件地址", recipient.lowercase()), 0)
        }
        val masterKey = EnvelopeCrypto.deriveMasterEncryptionKey(recipientPrivateKey)
        val parsed = ShareEnvelopes.parseEnvelope(ecdhEnvelope)
        val dataKey = ShareEnvelopes.unwrapAddressEnvelope(
            parsed, masterKey, recoveredAddress
        )
        return Pair(intentId, FileVault.encodeBase64(dataKey))
    }
    // 没有 ECDH 信封时退回到口令分享
    val secret = recipientPwd
    return withContext(Dispatchers.Default) { fetchShare(api, shareId, secret) }
}
