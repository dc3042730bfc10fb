/*
 * Counts unread notifications on the IO dispatcher, then writes the result into the caller's
 * produceState scope after returning from withContext.
 */
package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程加载结果并写入 produceState 的状态
 * 依赖：UnreadNotificationCounter（后台加载）
 */
class LoadWalletJob(
    private val context: Context
) {
    suspend operator fun invoke(unreadState: ProduceStateScope<Any?>) {
        val unreadCount = withContext(Dispatchers.IO) {
            UnreadNotificationCounter(context)()
        }
        unreadState.value = unreadCount
    }
}
