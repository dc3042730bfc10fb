// Stand-in for androidx.work.CoroutineWorker: a worker whose doWork suspends; WorkManager's thread waits for it.
package androidx.work

import android.app.NotificationManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    override fun startWorkBlocking(): Result = runBlocking(Dispatchers.Default) { doWork() }

    // Foreground work shows its notification through Android's NotificationManager.
    open suspend fun setForeground(foregroundInfo: ForegroundInfo) {
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(foregroundInfo.notificationId, foregroundInfo.notification)
    }
}
