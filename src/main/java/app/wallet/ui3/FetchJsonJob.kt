/*
 * Fetches the intent shards for a URL and returns them parsed into a shard map.
 */
package app.wallet.ui3

import app.chain.ChainClient
import app.upload2.StringMapHolder

class FetchJsonJob(
    private val repository: ChainClient,
    private val url: String
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        return StringMapHolder.Companion.parseShardMap(repository.getIntentShards(url))
    }
}
