/*
 * Fetches the files listed for one address into a caller-owned mutable list. It exposes the same
 * load both as a suspend block and as fetch(). fetch sets the loading flag, clears the error and
 * old results, lists files with a delegation label resolver, and records any non-cancellation
 * error as a user message.
 */
package app.wallet.ui3

import app.upload2.CollectionClient
import app.upload2.OwnerNameResolver
import app.wallet.operation.MutableStateHolder
import java.util.concurrent.CancellationException

/**
 * Implementing the suspend function type lets an instance be passed directly where a suspending
 * block is expected.
 */
class RecordFetcher(private val results: MutableList<Any?>, private val owner: WalletRepository, private val address: String, private val loadingState: MutableStateHolder<Boolean>, private val errorState: MutableStateHolder<String>, private val fetcher: OwnerNameResolver, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // The collection screen runs this as its effect block (keyed on the collection and reload count).
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetch()

    suspend fun fetch() {
        loadingState.value = true
        errorState.value = ""
        // Clearing before the call means a failure leaves an empty list rather than stale entries.
        results.clear()
        try {
            val client = owner.chainClient()
            results.addAll(CollectionClient.tertiaryInstance.listFiles(client, address, DelegationLabelResolver(fetcher)::resolve))
        } catch (e: Exception) {
            // Cancellation is caught without setting an error, so execution still reaches the line
            // that clears the loading flag.
            if (e !is CancellationException) {
                errorState.value = UploadErrorMessages.toUserMessage(e.message)
            }
        }
        loadingState.value = false
    }
}
