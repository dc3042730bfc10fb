package app.upload2

import android.net.Uri
import app.chain.ChainClient
import app.chain.RpcJson
import app.chain.DefaultHttpConfig

/**
 * Signed retrieval-URL client.
 *
 * Given a download `intent_id` and the chain endpoint currently being used
 * (`node`), calls `/retrieval/url` and returns the URL it issued.
 */
class RetrievalUrlClient(
  val api: ChainClient,
) {
  // Redirects are not followed automatically.
  internal val client = DefaultHttpConfig.shared.newBuilder()
    .followRedirects(false)
    .followSslRedirects(false)
    .build()

  /**
   * @return the retrieval URL for [intentId] against [node], or an empty string.
   */
  suspend fun fetchRetrievalUrl(intentId: String, node: String): String {
    // Both values are percent-encoded so reserved characters cannot break the path or the query
    // string.
    val path = "/retrieval/url/${Uri.encode(intentId)}?node=${Uri.encode(node)}"
    // A response without a url field yields an empty string.
    return RpcJson.readString("url", api.request(path)).orEmpty()
  }

  companion object
}
