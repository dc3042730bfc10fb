package app.upload2

import app.chain.ChainClient
import app.chain.PostJsonCall
import app.chain.RawResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** POSTs [body] with [headers] to [url]; any status comes back as a RawResponse (PostJsonCall is the body). */
@Suppress("UNCHECKED_CAST")
suspend fun ChainClient.executePost(url: String, body: String, headers: Map<String, String>): RawResponse =
    withContext(Dispatchers.IO, PostJsonCall(url, body, headers, this, null) as suspend CoroutineScope.() -> RawResponse)
