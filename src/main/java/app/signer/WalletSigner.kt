package app.signer

import android.content.Context
import app.upload2.ResultMapper
import io.melredex.wallet.market.api.AuthNonceResponse
import io.melredex.wallet.market.api.AuthVerifyResponse
import io.melredex.wallet.market.api.MarketApi
import io.melredex.wallet.market.auth.MarketSession
import io.melredex.wallet.market.auth.MarketSessionStore
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Signs the wallet in to the market: asks /api/auth/nonce for the message to sign, sends the
 * signature to /api/auth/verify, and keeps the session it answers in [store].
 */
class WalletSigner(
    @JvmField val store: MarketSessionStore,
    private val api: MarketApi = MarketApi(),
    /** Milliseconds now; sessions expiring within a minute of it are dropped by the callers. */
    @JvmField val clock: () -> Long = System::currentTimeMillis,
) {
    constructor(context: Context) : this(MarketSessionStore(context.filesDir))

    suspend fun requestNonce(address: String): AuthNonceResponse =
        post("nonce", buildJsonObject { put("address", address) }.toString(), ResultMapper(11)) as AuthNonceResponse

    /** Verifies [signature] over [message]; the session answered is stored before it is returned. */
    suspend fun requestSession(address: String, message: String, signature: String): MarketSession {
        val verified = post(
            "verify",
            buildJsonObject {
                put("address", address)
                put("message", message)
                put("signature", signature)
            }.toString(),
            ResultMapper(10),
        ) as AuthVerifyResponse
        val session = MarketSession(verified.expiresAt, verified.address, verified.token)
        saveSession(session)
        return session
    }

    /** Written the way MarketSessionStore.loadSession reads it back: JSON, then the store's cipher. */
    @Suppress("UNCHECKED_CAST")
    fun saveSession(session: MarketSession) {
        val text = store.json.encodeToString(MarketSession.`$serializer`.INSTANCE as KSerializer<MarketSession>, session)
        store.file.writeBytes(store.encryptor.invoke(text.toByteArray()) as ByteArray)
    }

    private suspend fun post(step: String, body: String, decode: ResultMapper): Any? = withContext(Dispatchers.IO) {
        val url = api.baseUrl.newBuilder().addPathSegment("api").addPathSegment("auth").addPathSegment(step).build()
        val request = Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType())).build()
        api.client.newCall(request).execute().use { response ->
            val text = MarketApi.readBody(api, response)
            if (!response.isSuccessful) throw IOException("market auth ${response.code}: $text")
            decode.invoke(text)
        }
    }
}
