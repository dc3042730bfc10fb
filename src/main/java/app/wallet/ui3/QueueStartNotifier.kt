/*
 * Runs the queue-start signal on the IO dispatcher, clears the pending flag, and shows a success
 * or error toast depending on the returned boolean.
 */
package app.wallet.ui3

import app.wallet.components.show
import android.content.Context
import app.melredex.SealToastState
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Performs the queue-start sink call off the main thread and reports the result via toast. */
class QueueStartNotifier(
    private val pendingFlag: MutableStateHolder<Boolean>,
    private val context: Context,
    private val notifier: SealToastState,
) {
    suspend fun notify() {
        val succeeded = withContext(Dispatchers.IO) { QueueStartSignalSink(context).signalStart() }
        // If signalStart throws, withContext rethrows it and the flag stays set with no toast
        // shown.
        pendingFlag.value = false
        if (succeeded) {
            notifier.show(CommonUtils.localizeText("队列已推进"), isSuccess = true)
        } else {
            notifier.show(CommonUtils.localizeText("启动失败，请稍后重试"), isError = true)
        }
    }
}
