package app.wallet.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reload action of the collections screen: loads the wallet's collections into [collections]
 * in [scope]. [showingCache] is true while a list (cached or loaded) is shown, so a failed
 * reload keeps it. The screen has no selection to keep.
 */
class CollectionsLoader(
    private val scope: CoroutineScope,
    private val repository: WalletRepository,
    private val collections: MutableList<Any?>,
    private val loading: MutableState<Any?>,
    private val showingCache: MutableState<Any?>,
    private val loadError: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int = 1,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            LoadCollectionsJob(
                repository,
                collections as MutableList<Map<String, Any?>>,
                loading as MutableState<Boolean>,
                showingCache as MutableState<Boolean>,
                loadError as MutableState<String>,
                mutableStateOf(""),
            ).invoke()
        }
    }
}
