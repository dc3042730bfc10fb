/*
 * Records download and incoming-transfer events in NotificationStore and, when the user and system
 * allow it, shows them as system notifications on the "downloads" channel. Each notify method
 * builds localized text, posts a store record first, then checks canNotify before calling
 * showNotification, so the in-app history is kept even when system notifications are blocked.
 * pollIncomingTransfers is a long-running loop that fetches recent account transactions every
 * minute, compares them with hashes persisted in shared preferences, and reports only new inbound
 * transfers. The notify and channel methods call ensureInitialized first, so settings and language
 * are loaded before any text is localized.
 */
package app.notify

import android.Manifest
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.chain.ChainClient
import app.chain.RpcJson
import app.support.AppSupport
import app.ui.WalletUiHelpers
import app.util2.CommonUtils
import app.wallet.ui3.AddressFormatter
import app.wallet.ui3.TokenAmountFormat
import app.wallet.ui3.TransactionUi
import i1.f_2
import i1.m_2
import io.melredex.wallet.MainActivity
import io.melredex.wallet.R
import io.melredex.wallet.data.NotificationStore
import java.math.BigInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import app.routes.UploadRoutes
import i18n.LocaleState
import settings.AppSettings
import L.r_2

object TransferNotifier {
    /**
     * Set once settings and language are loaded; volatile so a flag set on one thread is seen by
     * others without a lock.
     */
    @Volatile private var initialized = false
    private var lastNotifiedAt: Long = 0L
    private var lastNotificationId: Int = -1
    private var cancelPending: Boolean = false

    fun ensureInitialized(context: Context) {
        if (initialized) return
        AppSettings.load(context)
        // Applies the stored language here, so the localizeText and formatText calls in this
        // object run after it is set.
        LocaleState.setLanguage(AppSettings.language.value)
        initialized = true
    }

    fun ensureChannel(context: Context) {
        ensureInitialized(context)
        val nm = context.getSystemService(NotificationManager::class.java) ?: return
        // The channel already exists, so creation is skipped.
        if (nm.getNotificationChannel("downloads") != null) return
        val channel = NotificationChannel(
            "downloads",
            CommonUtils.localizeText("下载通知"),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = CommonUtils.localizeText("后台下载的进度与结果")
            setShowBadge(false)
        }
        nm.createNotificationChannel(channel)
    }

    fun notifyDownloadCompleted(context: Context, fileName: String, destination: String, inAppDirectory: Boolean) {
        ensureInitialized(context)
        val title = CommonUtils.localizeText("下载完成")
        val text = if (inAppDirectory) {
            CommonUtils.formatText("{0} 已保存到应用目录", fileName)
        } else {
            CommonUtils.formatText("{0} 已保存到系统下载目录", fileName)
        }
        // Seconds since epoch, used only to make the store key differ per event: two completions
        // of the same file one second apart get distinct keys, while two in the same second share
        // one key.
        val now = System.currentTimeMillis() / 1000
        NotificationStore.post(
            context,
            "download:$fileName:completed:$now",
            "data",
            "download",
            title,
            text,
            "data"
        )
        // The store record above is written before this check, so the event stays in the in-app
        // history even when system notifications are off.
        if (!canNotify(context)) return
        // The id comes from the file name, so a later completed, ciphertext or failed notice for
        // the same file replaces the earlier one.
        showNotification(context, fileName.hashCode(), title, text)
    }

    fun notifyEncryptedDownloadComplete(context: Context, fileName: String) {
        ensureInitialized(context)
        val title = CommonUtils.localizeText("密文已下载完成")
        val text = CommonUtils.formatText("{0} 的密文已下载完成，回到应用内解锁后即可解密保存", fileName)
        val now = System.currentTimeMillis() / 1000
        NotificationStore.post(
            context,
            "download:$fileName:ciphertext:$now",
            "data",
            "download",
            title,
            text,
            "data"
        )
        if (!canNotify(context)) return
        showNotification(context, fileName.hashCode(), title, text)
    }

    fun notifyDownloadFailed(context: Context, fileName: String, message: String) {
        ensureInitialized(context)
        val title = CommonUtils.localizeText("下载失败")
        val text = CommonUtils.formatText("{0} 下载失败：{1}", fileName, message)
        val now = System.currentTimeMillis() / 1000
        NotificationStore.post(
            context,
            "download:$fileName:failed:$now",
            "data",
            "download",
            title,
            text,
            "data"
        )
        if (!canNotify(context)) return
        showNotification(context, fileName.hashCode(), title, text)
    }

    @Synchronized
    fun cancelProgressNotification(application: Application) {
        // Without a pending cancel, only the notification is removed and the tracking fields are
        // left as they are; errors from the cancel call are ignored in both branches.
        if (!cancelPending) {
            try {
                m_2(application).b.cancel(null, 21842)
            } catch (_: Throwable) {
            }
            return
        }

        try {
            m_2(application).b.cancel(null, 21842)
        } catch (_: Throwable) {
        }

        // Resets the tracking fields to their initial values so tracking starts fresh.
        lastNotificationId = -1
        lastNotifiedAt = 0L
        cancelPending = false
    }

    fun showNotification(context: Context, id: Int, title: String, text: String) {
        ensureInitialized(context)
        ensureChannel(context)
        // Everything below runs inside one catch-all, so a failure while building or posting the
        // notification is dropped silently instead of reaching the caller.
        try {
            val builder = f_2(context, "downloads")
            builder.q.icon = R.drawable.ic_pimu_logo
            builder.e = f_2.b(title)
            builder.f = f_2.b(text)
            val style = r_2()
            style.b = f_2.b(text)
            builder.d(style)
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TOP reuses an existing MainActivity in the task instead of stacking another;
            // NEW_TASK is needed because the caller may be a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("upload_route", "data")
            // The notification id doubles as the request code, so each id gets its own
            // PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras when the same id is
            // reused.
            val pendingIntent = PendingIntent.getActivity(
                context,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.g = pendingIntent
            // Auto-cancel on tap
            builder.c(16)
            val notification = builder.a()

            m_2(context).a(id, notification)
        } catch (_: Throwable) {
        }
    }

    fun canNotify(context: Context): Boolean {
        // Three gates apply in order: the in-app toggle, then the runtime POST_NOTIFICATIONS grant
        // that exists from API 33, then the system-wide switch for this app.
        if (!AppSettings.notificationsEnabled.value) return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = AppSupport.checkPermissionGranted(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (!granted) return false
        }
        return m_2(context).b.areNotificationsEnabled()
    }

    suspend fun pollIncomingTransfers(context: Context, client: ChainClient, address: String) {
        val appContext = context.applicationContext
        // Seen hashes are stored per address under a lower-cased key as one newline-joined string.
        val prefs = appContext.getSharedPreferences("pimu_tx_watch", Context.MODE_PRIVATE)
        val key = "seen:${address.lowercase()}"
        val saved = prefs.getString(key, null)
        // Null when nothing has been saved yet, which marks the first pass that only records a
        // baseline.
        var seen = saved?.split('\n')?.filter { it.isNotBlank() }?.toMutableSet()
        while (coroutineContext.isActive) {
            // A failed fetch yields null and skips this round, leaving seen unchanged until the
            // next attempt a minute later.
            val raw = runCatching { WalletUiHelpers.fetchAccountTxs(client, address, limit = 20) }.getOrNull()
            if (raw != null) {
                val parsed = runCatching { TransactionUi.parseTransactions(address, raw).filterIsInstance<kotlinx.serialization.json.JsonObject>() }.getOrElse { emptyList() }
                val latestHashes = parsed.mapNotNull { RpcJson.readString("transaction_hash", it)?.takeIf { hash -> hash.isNotBlank() } }
                // On the first pass the current hashes become the baseline and nothing is
                // notified, so transactions already present at startup are not reported as new.
                if (seen == null) {
                    seen = latestHashes.toMutableSet()
                } else {
                    parsed.forEach { item ->
                        val hash = RpcJson.readString("transaction_hash", item).orEmpty()
                        if (hash.isBlank() || seen?.contains(hash) == true) return@forEach
                        val direction = RpcJson.readString("direction", item)
                        // Only inbound plain or token transfers notify; outbound items and other
                        // event types are skipped here, but their hashes are still marked seen
                        // after the loop.
                        if (direction != "in") return@forEach

                        val eventType = RpcJson.readString("event_type", item)
                        val isTransferEvent = eventType == "transfer" || eventType == "token_transfer"
                        if (!isTransferEvent) return@forEach

                        val symbol = if (eventType == "token_transfer") {
                            // A missing or blank token symbol falls back to TOKEN.
                            RpcJson.readString("token_symbol", item)?.ifBlank { "TOKEN" } ?: "TOKEN"
                        } else {
                            "PIMU"
                        }
                        // A missing token amount shows a dash and skips normalizeDecimal; for
                        // plain transfers amount_wei is parsed as an integer, and an unparsable
                        // value is treated as zero.
                        val amountText = if (eventType == "token_transfer") {
                            RpcJson.readString("token_amount", item).orEmpty().ifBlank { "—" }
                                .let { if (it == "—") it else TokenAmountFormat.normalizeDecimal(it) }
                        } else {
                            val wei = RpcJson.readString("amount_wei", item)?.toBigIntegerOrNull() ?: BigInteger.ZERO
                            TokenAmountFormat.formatWeiGrouped(wei)
                        }
                        val related = RpcJson.readString("related_address", item).orEmpty()
                        val title = CommonUtils.formatText("收到 {0} {1}", amountText, symbol)
                        val text = CommonUtils.formatText("来自 {0}", AddressFormatter.compactAddress(related))
                        val noticeKey = "tx:${hash.ifBlank { "in-$related-$amountText-$symbol" }}"
                        val route = UploadRoutes.notifyChannelId(hash).orEmpty()
                        NotificationStore.post(
                            appContext,
                            noticeKey,
                            "trade",
                            "transfer_in",
                            title,
                            text,
                            route
                        )
                        CommonUtils.showTransferNotification(
                            context = appContext,
                            dedupKey = hash.ifBlank { "in-$related-$amountText-$symbol" },
                            title = title,
                            body = text,
                            icon = R.drawable.ic_pimu_logo,
                            hash = hash
                        )
                    }
                    // Added after the loop, so every hash on this page is marked seen whether or
                    // not it produced a notification.
                    seen?.addAll(latestHashes)
                }
                // These sets keep insertion order, so takeLast(200) keeps the 200 most recently
                // added hashes; for example, 215 stored hashes drop the oldest 15.
                val updated = seen?.toList()?.takeLast(200)?.toMutableSet() ?: mutableSetOf()
                seen = updated
                // apply writes asynchronously; because the list is persisted, a restarted poll
                // compares against it instead of taking a fresh baseline.
                prefs.edit()
                    .putString(key, updated.joinToString("\n"))
                    .apply()
            }
            // delay is cancellable, so cancelling the coroutine ends the loop here as well as at
            // the isActive check.
            delay(60_000)
        }
    }
}
