/*
 * Loads a thumbnail for an album item on the IO dispatcher, wrapping its uri, name and size in a
 * PickedFile, then publishes the result through the producer scope.
 */
package app.wallet.ui3

import android.content.Context
import app.upload2.AlbumItem
import app.wallet.operation.ValueProducerScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletLoadTask2(
    private val context: Context,
    private val repository: AlbumItem
) {
    suspend fun run(target: ValueProducerScope<Any?>) {
        val thumbnail = withContext(Dispatchers.IO) { loadThumbnail(context, PickedFile(repository.uri, repository.name, repository.size)) }
        target.value = thumbnail
    }
}
