/*
 * Revokes a storage share by signing and broadcasting a chain message, decrypts a file root with
 * this device's data key, and posts an encoded payload while turning retryable HTTP statuses into
 * exceptions. The three suspend functions share no state. `revokeShare` must read account state
 * before signing because the signed transaction embeds its chain id, account number and sequence.
 */
package app.upload2

import app.chain.ChainClient
import app.chain.RawResponse
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EnvelopeCrypto
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.upload2.GrantService as ChainReader
import app.wallet.ui3.ValueUpdater
import app.wallet.ui3.WalletScreens2
import io.melredex.wallet.data.FileVault
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

object ShareRevokeTask {

    suspend fun revokeShare(
        progress: ValueUpdater,
        client: ChainClient,
        address: String,
        shareId: String,
        privateKey: String
    ): JsonObject {
        // Stages are reported in this order: reading_chain, signing_tx, broadcasting.
        progress("reading_chain")
        val chain = ChainReader.fetchAccountState(client, address)
        progress("signing_tx")
        // Field 1 carries the owner address converted by toCosmosAddress. Field 2 carries shareId
        // converted by hexToStorageId with 32.
        val msg = TxCodec.concat(
            *arrayOf(
                TxCodec.encodeStringField(1, app.crypto.TxCodec.toCosmosAddress(address)),
                TxCodec.encodeBytesField(2, Secp256k1Utils.hexToStorageId(32, shareId))
            )
        )
        // The gas limit is 300_000, and the fee comes from chain.scaleBy on that same limit, so
        // changing one without the other makes them diverge.
        val signed = TxCodec.buildSignedTx(
            listOf(TypedMessage("/pimu.storage.MsgRevokeShare", msg)),
            privateKey,
            chain.chainId,
            chain.accountNumber,
            chain.sequence,
            chain.scaleBy(300_000),
            300_000,
            "pimu-android-revoke"
        )
        progress("broadcasting")
        // The broadcast response is returned as is, with no check of its result code.
        return client.broadcastTx(signed.txBytesBase64, signed.signatureBase64, signed.publicKeyBase64)
    }

    /**
     * Decrypts a file root with this device's data key. A non-blank [cached] value is used
     * directly; otherwise `file_root` is read from the chain for [address].
     */
    suspend fun readFileRoot(
        cipher: OwnerNameResolver,
        address: String,
        cached: String,
        signature: String
    ): String {
        // A cached identity avoids reloading. Otherwise the identity is loaded on the IO
        // dispatcher.
        val identity = cipher.cache
            ?: withContext(Dispatchers.IO) { cipher.loadIdentity() }
        // A blank key fails here with IllegalArgumentException, before any unwrap is attempted.
        require(identity.key.isNotBlank()) { "no encryption key on this device" }
        // A null items list becomes an empty list of unwrap requests.
        @Suppress("UNCHECKED_CAST")
        val dataKey = FileVault.unwrapDataKey(
            cipher.api, address, cipher.owner,
            identity.key, (identity.items as List<EnvelopeUnwrapReq>?).orEmpty()
        ) { identity.navigation.invoke(it) as String? }
        // A whitespace-only cached value counts as empty, so the chain is read instead.
        val trimmed = cached.trim()
        if (trimmed.isNotEmpty()) {
            return EnvelopeCrypto.decryptIntentName(dataKey, signature, trimmed).trim()
        }
        val intent = cipher.api.getIntent(address)
        // A missing file_root is passed on to decryption as an empty string.
        val fileRoot = RpcJson.readString("file_root", intent) ?: ""
        return EnvelopeCrypto.decryptIntentName(dataKey, signature, fileRoot).trim()
    }

    suspend fun encryptAndPost(
        client: ChainClient,
        url: String,
        encode: (String) -> String,
        payload: ByteArray,
        headers: () -> Map<String, String>
    ): RawResponse {
        // The payload is Base64-encoded before the encode callback runs, and the callback's result
        // becomes the request body.
        val payloadB64 = Base64.getEncoder().encodeToString(payload)
        val cipherText = encode(payloadB64)
        // Headers are built at call time, right before the request is sent.
        val b = headers.invoke()
        val res = withContext(Dispatchers.IO) {
            client.executePost(url, cipherText, b)
        }
        // Only 5xx, 408 and 429 throw, with the status kept on the RpcException. Every other
        // status is returned to the caller, for example 404 is returned and 503 throws.
        if (res.status >= 500 || res.status == 408 || res.status == 429) {
            throw RpcException("HTTP ${res.status}: ${res.body}", res.status)
        }
        return res
    }
}
