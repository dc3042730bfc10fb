package app.upload3

import app.chain.ChainClient
import kotlinx.coroutines.CoroutineScope

class SaveStringLambda(
    private val client: ChainClient,
    private val base64Bytes: String,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope is unused; the hash that submit answers is returned as is.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        client.submit(base64Bytes)
}
