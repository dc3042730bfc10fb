/*
 * Sends the profile form to the market API as an authenticated PUT to api/profile under the API's
 * base URL. The JSON body is built from the three state values. The network call runs on the IO
 * dispatcher, and its result is returned unchanged.
 */
package app.wallet.ui

import kotlinx.serialization.serializer
import app.market.client.ApiRequestSender
import app.upload2.ResultMapper
import app.ui.WalletUiHelpers
import app.util.AppUtils
import app.wallet.operation.MutableState2
import io.melredex.wallet.market.api.MarketApi
import io.melredex.wallet.market.api.ProfileUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.market.client.ApiClientHolder

internal class ProfileUpdater(
    private val bearerToken: String,
    private val displayName: MutableState2<String>,
    private val bio: MutableState2<String>,
    private val photoUrl: MutableState2<String>,
) {
    suspend fun update(): Any? {
        val api = MarketApi()
        // Name and bio are trimmed, so "  Ann " is sent as "Ann"; the photo URL is sent as it
        // stands.
        val trimmedName = displayName.value.trim()
        val trimmedBio = bio.value.trim()
        val photo = photoUrl.value
        val url = api.baseUrl.newBuilder().apply {
            addPathSegment("api")
            addPathSegment("profile")
        }.build()
        val body = ApiClientHolder.client.encodeToString(
            serializer<ProfileUpdateRequest>(),
            ProfileUpdateRequest(
                trimmedName,
                trimmedBio,
                photo,
            ),
        )
        // The token follows "Bearer " verbatim, so a blank token still produces the header with an
        // empty credential.
        val headers = mapOf("Authorization" to "Bearer $bearerToken")
        val mapper = ResultMapper(9)
        val request = Request.Builder()
        request.url(url)
        request.method("PUT", body.toRequestBody("application/json".toMediaTypeOrNull()))
        val payload = withContext(Dispatchers.IO) {
            ApiRequestSender(request, headers, mapper, null, api).send()
        }
        return payload
    }
}
