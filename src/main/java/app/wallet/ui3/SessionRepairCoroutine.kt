/*
 * Restarts an upload session by its intent ID off the main thread and shows the outcome as a
 * toast. The wrapping class lets callers launch the same work as a suspend lambda that takes a
 * scope.
 */
package app.wallet.ui3

import app.wallet.components.show
import android.content.Context
import app.melredex.SealToastState
import app.util2.CommonUtils
import io.melredex.wallet.data.UploadManager
import io.melredex.wallet.data.UploadSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runSessionRepair(
    notifier: SealToastState,
    appContext: Context,
    session: UploadSession
) {
    val outcome = withContext(Dispatchers.IO) { UploadManager.startSession(appContext, session.intentId) }
    // Checked in order: rescued wins over executionFailed. Only the last two messages include
    // outcome.reason.
    val message = when {
        outcome.rescued -> CommonUtils.localizeText("已重新路由卡住的分片，继续上传。")
        outcome.executionFailed -> CommonUtils.formatText("修复失败：{0}", outcome.reason)
        else -> CommonUtils.formatText("无需修复：{0}", outcome.reason)
    }
    // Any outcome that is not rescued, including the no-repair-needed case, is flagged as an
    // error.
    notifier.show(message, isError = !outcome.rescued, isSuccess = outcome.rescued)
}

/** The repair as a coroutine body the Java callers launch; the continuation argument is unused. */
class SessionRepairCoroutine(
    private val notifier: SealToastState,
    private val appContext: Context,
    private val session: UploadSession,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runSessionRepair(notifier, appContext, session)
}
