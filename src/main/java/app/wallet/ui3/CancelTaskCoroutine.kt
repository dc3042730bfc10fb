/*
 * Submits a wallet-removal action to the scheduler and reports a failure as text in errorFlow,
 * using the exception message or a localized fallback when the message is null. The flag in
 * doneFlow is cleared on every exit, whether the submit succeeds, throws or the coroutine is
 * cancelled.
 */
package app.wallet.ui3

import android.content.Context
import app.operation.MutableStateHolder
import app.wallet.operation.DialogHolder
import app.melredex.SealToastState
import app.share.ShareScreens
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope

suspend fun cancelTask(
    scheduler: InputHolder,
    client: WalletRepository,
    taskId: String,
    context: Context,
    path: String,
    messenger: SealToastState,
    progressFlow: MutableStateHolder<Any?>,
    list: DialogHolder,
    scope: CoroutineScope,
    ids: DialogHolder,
    statusFlow: MutableStateHolder<Any?>,
    errorFlow: MutableStateHolder<Any?>,
    doneFlow: MutableStateHolder<Any?>
) {
    try {
        try {
            scheduler.submit(
                false,
                RemoveWalletAction(
                    client,
                    taskId,
                    context,
                    path,
                    messenger,
                    progressFlow,
                    list,
                    scope,
                    ids,
                    statusFlow
                )
            )
        } catch (exception: Exception) {
            errorFlow.value = exception.message ?: CommonUtils.localizeText("撤销失败")
        }
    } finally {
        // This sits in finally so the done state is reset after success and failure alike.
        ShareScreens.clearFlag(doneFlow)
    }
}
