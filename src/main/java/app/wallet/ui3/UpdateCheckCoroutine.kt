/*
 * Checks for an app update at most once every 24 hours and keeps its timestamps in shared
 * preferences. It raises the flag unless this same version was dismissed within the last day.
 */
package app.wallet.ui3

import android.content.Context
import app.wallet.operation.MutableStateHolder

suspend fun UpdateCheckCoroutine(context: Context, updateApi: ApkUpdater, updateAvailable: MutableStateHolder<Boolean>) {
    val now = System.currentTimeMillis()
    if (now - context.getSharedPreferences("pimu_update", Context.MODE_PRIVATE).getLong("checked_at", 0L) < 24L * 60L * 60L * 1000L) return
    // The time is saved before checkForUpdate, so a null result or an exception still holds off
    // rechecks for a day.
    context.getSharedPreferences("pimu_update", Context.MODE_PRIVATE).edit().putLong("checked_at", now).apply()
    val info = updateApi.checkForUpdate() ?: return
    val dismissedCode = context.getSharedPreferences("pimu_update", Context.MODE_PRIVATE).getLong("dismissed_code", 0L)
    val dismissedAt = context.getSharedPreferences("pimu_update", Context.MODE_PRIVATE).getLong("dismissed_at", 0L)
    // Example: a matching code dismissed 2 hours ago leaves the flag alone, but a different code
    // or an older dismissal sets it.
    if (dismissedCode != info.versionCode || now - dismissedAt >= 24L * 60L * 60L * 1000L) {
        updateAvailable.value = true
    }
}
