package app.wallet.ui3

import android.content.Context
import io.melredex.wallet.data.LocalNotification
import io.melredex.wallet.data.NotificationStore

/** Counts the stored notifications not yet read (for the bell's badge). */
class UnreadNotificationCounter(private val context: Context) {
    operator fun invoke(): Int =
        NotificationStore.load(context).count { !(it as LocalNotification).read }
}
