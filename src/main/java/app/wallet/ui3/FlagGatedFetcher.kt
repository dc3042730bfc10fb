/*
 * Loads a list for a wallet on Dispatchers.IO through AccountVerifyCoroutine, and only while the
 * enabled flag is true. Before loading, the list is reset to null and the failure flag to false.
 * The Result then either stores the list or sets loadFailed.
 */
package app.wallet.ui3

import android.content.Context
import app.state.MutableStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class FlagGatedFetcher(
    private val enabledFlag: MutableStateHolder<Any?>,
    private val listState: MutableStateHolder<Any?>,
    private val loadFailed: MutableStateHolder<Any?>,
    private val context: Context,
    private val walletName: String,
) {

    /** 在 IO 线程获取列表；enabledFlag 为 false 时不执行。 */
    suspend fun fetch() {
        // The flag must hold a Boolean for this cast.
        if (!(enabledFlag.value as Boolean)) return
        listState.value = null
        loadFailed.value = false
        withContext(Dispatchers.IO, AccountVerifyCoroutine(context, walletName))
            .onSuccess { listState.value = it }
            .onFailure { loadFailed.value = true }
    }
}
