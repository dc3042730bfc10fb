/*
 * Looks up an address for each name in names through a client built on the default EVM node URL.
 * Each result goes into results, and each name is removed from selected once it is processed.
 * enabledState caches whether the node offers a resolver. When it is false, all names leave
 * selected without any lookup.
 */
package app.wallet.ui3

import app.chain.EnsResolver
import app.chain.EthClient
import app.chain.NodeSettings
import app.wallet.operation.MutableStateHolder
import kotlin.coroutines.cancellation.CancellationException

internal class SelectionSyncJob(
    private val enabledState: MutableStateHolder<Boolean?>,
    private val names: List<String>,
    private val selected: MutableSet<String>,
    private val results: MutableMap<String, String>,
) {
    suspend fun run() {
        val client = EthClient(NodeSettings.defaultEvmUrl())
        // A null state triggers one hasResolver query. Its answer is stored, so later runs skip
        // the query.
        val enabled = enabledState.value ?: EnsResolver.hasResolver(client).also {
            enabledState.value = it
        }
        if (!enabled) {
            selected.removeAll(names.toSet())
            return
        }

        names.forEach { name ->
            // A failed lookup leaves any earlier result in place
            runCatching { EnsResolver.resolveAddress(client, name) }
                .onSuccess { results[name] = it ?: "" }
                .onFailure { if (it is CancellationException) throw it }
            selected.remove(name)
        }
    }
}
