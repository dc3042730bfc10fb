package app.database

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.util2.CommonUtils
import io.melredex.wallet.MainActivity
import io.melredex.wallet.data.UploadSession

/** Channel of the upload outcome notifications (completed, failed, terminated, refunded). */
const val UPLOAD_CHANNEL_ID = "uploads"

/** Creates the uploads channel once; an existing channel keeps the name it was made with. */
fun ensureNotificationChannel(context: Context) {
    val manager = context.getSystemService(NotificationManager::class.java) ?: return
    if (manager.getNotificationChannel(UPLOAD_CHANNEL_ID) != null) return
    val channel = NotificationChannel(
        UPLOAD_CHANNEL_ID,
        CommonUtils.localizeText("上传通知"),
        NotificationManager.IMPORTANCE_DEFAULT
    )
    channel.description = CommonUtils.localizeText("上传完成、失败与退款提醒")
    manager.createNotificationChannel(channel)
}

/** The text shown for a session's failure or termination reason code; unknown codes are shown as they are. */
fun formatFailureReason(reason: String): String = when (reason) {
    "" -> CommonUtils.localizeText("未知原因")
    "user_stop" -> CommonUtils.localizeText("已按请求停止")
    "deadline_close" -> CommonUtils.localizeText("未在截止时间前完成")
    "no_envelopes" -> CommonUtils.localizeText("密钥信封不可用")
    "funds" -> CommonUtils.localizeText("余额不足")
    "agent_allowance" -> CommonUtils.localizeText("Agent Key 额度不足")
    "agent_key_unavailable" -> CommonUtils.localizeText("Agent Key 不可用")
    "distinct_miners" -> CommonUtils.localizeText("存储矿工数量不足")
    "no_miners" -> CommonUtils.localizeText("暂无可用存储矿工")
    "source_missing" -> CommonUtils.localizeText("源文件不可读取")
    "collection_append_failed" -> CommonUtils.localizeText("加入合集失败")
    "chain_settled" -> CommonUtils.localizeText("链上订单已结算")
    "chain_terminated" -> CommonUtils.localizeText("链上订单已终止")
    "chain_missing" -> CommonUtils.localizeText("链上订单不存在")
    "chain_expired" -> CommonUtils.localizeText("链上订单已过期")
    "terminate_failed" -> CommonUtils.localizeText("终止失败")
    else -> reason
}

/** Route of the in-app notice for a terminated upload: the file's own page. */
fun buildTerminationMessage(intentId: String, reason: String): String = "data/file/$intentId"

/**
 * Posts the system notification for a session's outcome; tapping it opens the uploads page.
 * Posting failures (no permission, no channel) are swallowed: the in-app notice is already stored.
 */
fun notifyUploadOutcome(context: Context, session: UploadSession, title: String, body: String) {
    try {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (!manager.areNotificationsEnabled()) return
        val id = ("upload:" + session.intentId).hashCode()
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("upload_route", "data/uploads")
        val pending = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = Notification.Builder(context, UPLOAD_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload_done)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(Notification.BigTextStyle().bigText(body))
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    } catch (_: Throwable) {
    }
}
