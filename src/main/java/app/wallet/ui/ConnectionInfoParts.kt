// The pieces app.util's connection dialog and notification effect call: the dialog's rows, the duration text,
// the gateway latency probe, and the notification permission and transfer watch.
package app.wallet.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.gateway.GatewayStatus
import app.notify.TransferNotifier
import app.upload2.LatencyProbe
import app.util.InfoRow
import app.util2.CommonUtils.Companion.tr
import app.wallet.ui3.ConnectionInfoRequest
import app.wallet.ui3.WalletRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun ConnectionInfoContent(
    info: ConnectionInfoRequest,
    securityText: String,
    relayText: String,
    gatewayBase: String,
    protocolText: String,
    latencyText: String,
    durationText: String,
    transferText: String,
) {
    Column {
        InfoRow(tr("网关"), gatewayBase)
        InfoRow(tr("中继"), relayText)
        InfoRow(tr("协议"), protocolText)
        InfoRow(tr("安全"), securityText)
        InfoRow(tr("延迟"), latencyText)
        InfoRow(tr("时长"), durationText)
        InfoRow(tr("流量"), transferText)
    }
}

/** The number part of a duration in whole seconds: seconds under a minute, minutes under an hour, else hours. */
fun durationAmount(seconds: Long): String = when {
    seconds < 60 -> seconds.toString()
    seconds < 3600 -> (seconds / 60).toString()
    else -> (seconds / 3600).toString()
}

/** The unit that goes with durationAmount for the same seconds. */
fun durationUnit(seconds: Long): String = tr(
    when {
        seconds < 60 -> "秒"
        seconds < 3600 -> "分钟"
        else -> "小时"
    }
)

/**
 * Milliseconds for one request to the last endpoint on another host than the gateway, or to the gateway's
 * health path when there is none; null when the request fails.
 */
suspend fun measureGatewayLatency(info: ConnectionInfoRequest, gatewayBase: String): Long? {
    val baseHost = app.support.AppSupport.hostWithPort(gatewayBase)
    val target = info.endpoints.mapNotNull { it as? String }
        .lastOrNull { val host = app.support.AppSupport.hostWithPort(it); host != null && host != baseHost }
        ?: (gatewayBase.trimEnd('/') + "/health")
    @Suppress("UNCHECKED_CAST")
    val latency = withContext(Dispatchers.IO, LatencyProbe(target, 3000L, null) as suspend CoroutineScope.() -> Long?)
    GatewayStatus.state.value = latency
    return latency
}

/** Asks for the notification permission on Android 13 and later while it is not granted. */
fun requestNotificationPermission(context: Context, launcher: ManagedActivityResultLauncher<String, Boolean>) {
    if (Build.VERSION.SDK_INT >= 33 &&
        context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    ) {
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}

/** Watches the address for incoming transfers while notifications are on; returns when off or cancelled. */
suspend fun syncNotificationSubscription(context: Context, address: String?, enabled: Boolean, viewModel: WalletRepository) {
    if (!enabled || address.isNullOrBlank() || !TransferNotifier.canNotify(context)) {
        return
    }
    TransferNotifier.pollIncomingTransfers(context, viewModel.chainClient(), address)
}
