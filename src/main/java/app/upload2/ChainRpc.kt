/*
 * Performs one of two chain calls, chosen by whether a chunk was supplied. Without a chunk it
 * reads account state for the `chain` address, signs a tx from the single `wallet` message with
 * that state, and broadcasts it, reporting each step's key first. With a chunk it POSTs a body to
 * `endpoint` and raises RpcException on statuses listed in postChunk.
 */
package app.upload2

import app.chain.ChainClient
import app.chain.PostJsonCall
import app.chain.RawResponse
import app.chain.RpcException
import app.crypto.TxCodec
import app.upload2.GrantService as ChainReader
import app.crypto.TypedMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Either broadcasts a signed tx (reading chain state -> signing ->
 * broadcasting) or posts a chunk body to an upload endpoint.
 */
internal class ChainRpc(
    private val client: ChainClient,
    private val reporter: (String) -> String,
    private val label: String,
    // Tx fields
    private val payload: String = "",
    private val chain: String = "",
    private val wallet: TypedMessage? = null,
    // Chunk fields, non-null when this is a chunk-upload call.
    private val endpoint: String? = null,
    private val chunk: ShardChunk? = null,
    private val headers: (() -> Map<String, String>)? = null,
) {
    suspend operator fun invoke(): Any? {
        val offsetChunk = chunk
        // A null chunk selects broadcasting; otherwise `label` is passed on as the key whose
        // reporter result becomes the POST body.
        return if (offsetChunk == null) broadcast()
        else postChunk(payload = offsetChunk, key = label)
    }

    private suspend fun broadcast(): Any? {
        reporter("reading_chain")
        val params = ChainReader.fetchAccountState(
            client = client,
            address = chain,
        )
        reporter("signing_tx")
        // `wallet` must be set for the tx path or `!!` throws here; 300000L is passed both raw and
        // through params.scaleBy.
        val signed = TxCodec.buildSignedTx(
            listOf(wallet!!),
            label,
            params.chainId,
            params.accountNumber,
            params.sequence,
            params.scaleBy(300000L),
            300000L,
            payload,
        )
        reporter("broadcasting")
        return client.broadcastTx(
            signed.txBytesBase64,
            signed.signatureBase64,
            signed.publicKeyBase64,
        )
    }

    private suspend fun postChunk(payload: ShardChunk, key: String): RawResponse {
        // For offset 4096 on the final chunk this yields "<endpoint>?offset=4096&final=1";
        // non-final chunks get final=0.
        val url = buildString {
            append(endpoint)
            append("?offset=")
            append(payload.offset)
            append("&final=")
            append(if (payload.isFinal) 1 else 0)
        }
        // Here reporter's returned string is the request body, unlike in broadcast where it is
        // ignored.
        val body = reporter(key)
        // Chunk calls require `headers` or `!!` throws.
        val extra = headers!!.invoke()
        // The POST runs on the IO dispatcher.
        val response = withContext(Dispatchers.IO) {
            (PostJsonCall(url, body, extra, client, null) as suspend (Any?) -> RawResponse)(this)
        }
        // Status 5xx, 408 and 429 throw RpcException with the status; every other status,
        // including other 4xx, is returned as is.
        if (response.status >= 500 || response.status == 408 || response.status == 429) {
            throw RpcException("HTTP ${response.status}: ${response.body}", response.status)
        }
        return response
    }

}
