/*
 * Wallet UI helpers and small utilities, mostly independent of one another. The composables either
 * build display strings from their inputs and pass them to shared components, or read app state
 * and run side effects. The wallet-facing screens get the current wallet from walletViewModel()
 * and collect app-wide state flows, so they recompose when those emit. The non-UI helpers are a
 * secondary-button pointer wait, a WorkManager cancel that walks dependent work, index-range
 * checks, press-state tracking and a bit-flag-to-index mapper.
 */
@file:JvmName("WalletScreens")
package app.util

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastAll
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import app.wallet.components.ActionBannerContent
import app.wallet.components.AppCard
import app.wallet.components.AppDialog
import app.wallet.components.AppIcon
import app.components.LocalBottomInset
import app.wallet.components.LocalToaster
import app.gateway.GatewaySettings
import app.gateway.GatewayStatus
import app.gateway.GatewayUrl
import app.util2.CommonUtils.Companion.tr
import app.motion.MotionEasing
import app.support.AppSupport.hostWithPort as hostOf
import app.support.AppSupport.schemeOf
import settings.AppSettings
import theme.AppType
import theme.Dimens
import theme.IconSize
import theme.Spacing
import theme.appColors
import app.wallet.model.HostSummary
import app.wallet.ui3.ConnectionInfoRequest as ConnectionInfo
import app.wallet.ui.ConnectionInfoContent
import app.wallet.ui3.FileType
import app.wallet.ui3.ReceiveAddressContent
import app.wallet.ui.durationAmount
import app.wallet.ui.durationUnit
import app.wallet.ui3.formatSize as formatBytes
import app.wallet.ui.measureGatewayLatency
import app.wallet.ui3.slideSpec as motionOffsetTween
import app.wallet.ui3.fadeSpec as motionTween
import settings.AppSettings.onNotificationPermission as onNotificationPermissionResult
import app.wallet.ui3.rememberReduceMotion as rememberReducedMotion
import app.wallet.ui.requestNotificationPermission
import app.wallet.ui.syncNotificationSubscription
import app.wallet.ui3.rememberWalletViewModel as walletViewModel
import java.util.Locale

/**
 * Shows ActionBannerContent above the bottom inset. It slides in from below and fades unless
 * reduced motion is on, in which case only a zero-length fade is used.
 */
@Composable
fun ActionBanner(
    visible: Boolean,
    message: String,
    actionLabel: String,
    onAction: () -> Unit,
    modifier: Modifier,
) {
    val reduceMotion = rememberReducedMotion()
    // With reduced motion the fade lasts 0 ms, so the banner appears at once. Otherwise the fade
    // and slide run for 260 ms, and the offset lambda returns the full height, so the banner
    // starts one height below its resting place.
    val enter = if (reduceMotion) {
        fadeIn(motionTween(0, MotionEasing.none))
    } else {
        fadeIn(motionTween(260, MotionEasing.enter)) +
            slideInVertically(motionOffsetTween(260, MotionEasing.enter)) { it }
    }
    val exit = if (reduceMotion) {
        fadeOut(motionTween(0, MotionEasing.none))
    } else {
        // Exit takes 120 ms, shorter than the enter animation, and slides down by the full height.
        fadeOut(motionTween(120, MotionEasing.exit)) +
            slideOutVertically(motionOffsetTween(120, MotionEasing.exit)) { it }
    }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.screenHorizontal)
            .padding(bottom = LocalBottomInset.current + Spacing.bannerBottom),
        enter = enter,
        exit = exit,
    ) {
        ActionBannerContent(onAction = onAction, message = message, actionLabel = actionLabel)
    }
}

/**
 * Draws onDraw behind an empty Spacer, so the drawing area takes its size only from the
 * constraints the modifier supplies.
 */
@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Spacer(modifier.drawBehind(onDraw))
}

/**
 * Derives each display string from info and the configured gateway, then passes them all to
 * ConnectionInfoContent inside a dialog that has no buttons.
 */
@Composable
fun ConnectionInfoDialog(info: ConnectionInfo, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Keyed only on context, so the gateway URL is parsed and normalized once per context, not on
    // every recomposition.
    val gatewayBase = remember(context) {
        GatewayUrl.parse(GatewaySettings.baseUrl(context)).normalized()
    }
    var latencyMs by remember { mutableStateOf<Long?>(null) }
    var measuring by remember { mutableStateOf(true) }
    // The measurement reruns whenever the endpoints or the gateway base change; measuring turns
    // false once it returns.
    LaunchedEffect(info.endpoints, gatewayBase) {
        latencyMs = measureGatewayLatency(info, gatewayBase)
        measuring = false
    }

    val endpoints = info.endpoints
    // Hosts other than the gateway's own, first one shown plus a count of the rest
    val baseHost = hostOf(gatewayBase)
    // Drops endpoints with no host and the gateway's own host, then dedupes and sorts. For
    // example, other hosts ["x","y","z"] become HostSummary("x", 2).
    val otherHosts = endpoints
        .mapNotNull { hostOf(it) }
        .filter { it != baseHost }
        .distinct()
        .sorted()
    val hostSummary = if (otherHosts.isEmpty()) {
        null
    } else {
        // otherHosts is non-empty here, so size - 1 is already at least 0.
        HostSummary(otherHosts.first(), (otherHosts.size - 1).coerceAtLeast(0))
    }
    // With no other hosts this is a fixed placeholder. Otherwise it is the first host, with a
    // translated count suffix added only when moreCount is non-zero. For example, with
    // ["a","b","c"] the suffix is built from "2".
    val relayText = if (hostSummary == null) {
        "\u2014"
    } else {
        var text = hostSummary.host
        if (hostSummary.moreCount != 0) {
            text = text + " " + tr("\u7b49 {0} \u4e2a", hostSummary.moreCount.toString())
        }
        text
    }

    // The scheme set removes duplicates and drops unknown schemes. Labels always follow the fixed
    // order https, http, p2p, whatever the endpoint order, and an empty result falls back to the
    // placeholder.
    val schemes = endpoints.mapNotNull { schemeOf(it) }.toSet()
    val protocols = ArrayList<String>()
    if (schemes.contains("https")) {
        protocols.add("HTTPS(TLS)")
    }
    if (schemes.contains("http")) {
        protocols.add("HTTP")
    }
    if (schemes.contains("p2p")) {
        protocols.add("p2p(QUIC)")
    }
    val protocolText = protocols.joinToString(" / ") { tr(it) }.ifEmpty { "\u2014" }

    // The first entry is always added, so securityText is never empty. The encryption entry
    // depends on privateUpload, and TLS is added when any endpoint uses https.
    val security = ArrayList<String>()
    security.add("EIP-712 \u6388\u6743\u7b7e\u540d")
    if (info.privateUpload) {
        security.add("AES-256-GCM \u7aef\u5230\u7aef\u52a0\u5bc6")
    }
    if (endpoints.any { schemeOf(it) == "https" }) {
        security.add("TLS")
    }
    val securityText = security.joinToString(" \u00b7 ") { tr(it) }

    // Shows a placeholder while measuring. Once done, it shows "N ms", or another placeholder if
    // the measurement gave null.
    val latencyText = if (measuring) {
        "\u2026"
    } else {
        latencyMs?.let { "$it ms" } ?: "\u2014"
    }

    // A createdAtMillis of zero or less counts as unknown, and so does a creation time later than
    // the clock. For example, a start 90,500 ms ago gives seconds = 90 (the division truncates),
    // which is formatted by durationAmount(90) and durationUnit(90).
    val durationMs = if (info.createdAtMillis > 0L) System.currentTimeMillis() - info.createdAtMillis else 0L
    val durationText = if (durationMs > 0L) {
        val seconds = durationMs / 1000
        durationAmount(seconds) + " " + durationUnit(seconds)
    } else {
        "\u2014"
    }

    // Picks the direction word from info.download and follows it with the formatted byte count.
    val transferText = tr(if (info.download) "\u63a5\u6536" else "\u53d1\u9001") + " " + formatBytes(info.trafficBytes)

    // With both buttons null, the dialog can only be closed through onDismissRequest.
    AppDialog(
        onDismissRequest = onDismiss,
        title = tr("\u8fde\u63a5\u4fe1\u606f"),
        confirmButton = null,
        dismissButton = null,
        scrollable = true,
        iconRes = 0,
    ) {
        ConnectionInfoContent(
            info,
            securityText,
            relayText,
            gatewayBase,
            protocolText,
            latencyText,
            durationText,
            transferText,
        )
    }
}

/**
 * The extension is the text after the last dot, lowercased with Locale.ROOT so the result does not
 * depend on the device locale. "Report.PDF" gives "pdf" and Pdf, "a.tar.gz" gives "gz", and a name
 * with no dot gives "". The first matching branch wins, so an extension that appears in two sets
 * takes the earlier type.
 */
@Composable
fun FileTypeIcon(name: String, size: Dp, modifier: Modifier = Modifier) {
    val extension = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
    val type = when {
        extension == "pdf" -> FileType.Pdf
        FileType.spreadsheetExtensions.contains(extension) -> FileType.Sheet
        FileType.presentationExtensions.contains(extension) -> FileType.Slides
        FileType.archiveExtensions.contains(extension) -> FileType.Archive
        FileType.imageExtensions.contains(extension) -> FileType.Image
        FileType.videoExtensions.contains(extension) -> FileType.Video
        FileType.audioExtensions.contains(extension) -> FileType.Audio
        FileType.codeExtensions.contains(extension) -> FileType.Code
        FileType.executableExtensions.contains(extension) -> FileType.App
        FileType.ebookExtensions.contains(extension) -> FileType.Ebook
        FileType.fontExtensions.contains(extension) -> FileType.Font
        extension == "doc" || extension == "docx" || extension == "odt" || extension == "rtf" ||
            extension == "pages" || extension == "txt" || extension == "md" || extension == "markdown" ||
            extension == "log" -> FileType.Doc
        else -> FileType.Default
    }
    // The icon tint follows the theme's dark flag rather than a fixed color.
    val tint = if (appColors().isDark) type.darkColor else type.lightColor
    AppIcon(type.iconRes, null, modifier, tint, size)
}

/**
 * After the gap, the label gets 1 share of the width and the value 1.4 shares, about 58% of the
 * row. The value is right-aligned and cut with an ellipsis after 3 lines, while the label has no
 * line limit.
 */
@Composable
fun InfoRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.rowVertical),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = appColors().textPrimary,
            style = AppType.rowLabel,
        )
        Spacer(Modifier.width(Spacing.rowGap))
        Text(
            text = value,
            modifier = Modifier.weight(1.4f),
            color = appColors().textSecondary,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = AppType.rowValue,
        )
    }
}

/**
 * clickable is applied before the padding, so the whole column, including its vertical padding,
 * responds to taps. The same gap sets both the padding and the space between icon and label.
 */
@Composable
fun IconLabelButton(iconRes: Int, label: String, modifier: Modifier, onClick: () -> Unit) {
    val gap = Spacing.actionGap
    Column(
        modifier = modifier.clickable(onClick = onClick).padding(vertical = gap),
        verticalArrangement = Arrangement.spacedBy(gap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppIcon(iconRes, null, tint = appColors().textPrimary, size = IconSize.medium)
        Text(
            text = label,
            color = appColors().textSecondary,
            style = AppType.caption,
        )
    }
}

/**
 * A thin vertical bar, Dimens.divider wide and as tall as a row's vertical spacing plus the row
 * gap.
 */
@Composable
fun InfoRowDivider() {
    Box(
        Modifier
            .width(Dimens.divider)
            .height(Spacing.rowVertical + Spacing.rowGap)
            .background(appColors().divider, RectangleShape)
    )
}

/**
 * When there is no current wallet, ReceiveAddressContent gets a null wallet and an empty address.
 * Gateway status is collected, so the card recomposes whenever the status flow emits.
 */
@Composable
fun WalletAddressScreen() {
    val viewModel = walletViewModel()
    val context = LocalContext.current
    val toaster = LocalToaster.current
    val gatewayStatus by GatewayStatus.state.collectAsState()
    val wallet = viewModel.viewModel.currentWallet.value
    val address = wallet?.address ?: ""
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        AppCard {
            ReceiveAddressContent(wallet, address, context, gatewayStatus, toaster)
        }
    }
}

/**
 * Has no UI of its own; it only runs effects. The permission request is launched once, on the
 * first composition, and the result goes to onNotificationPermissionResult.
 */
@Composable
fun NotificationEffects() {
    val viewModel = walletViewModel()
    val context = LocalContext.current
    val notificationsEnabled by AppSettings.notificationsEnabled.collectAsState()
    val address = viewModel.viewModel.currentWallet.value?.address
    val gatewayBase by GatewaySettings.baseUrlFlow.collectAsState()
    val toaster = LocalToaster.current
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onNotificationPermissionResult(context, toaster, granted)
    }
    LaunchedEffect(Unit) {
        requestNotificationPermission(context, permissionLauncher)
    }
    // gatewayBase is only an effect key, not an argument, so a gateway change forces a resync even
    // though the sync call never receives the URL.
    LaunchedEffect(address, notificationsEnabled, gatewayBase) {
        syncNotificationSubscription(context, address, notificationsEnabled, viewModel)
    }
}

/** Waits for a pointer-down where the secondary (e.g. right) button is pressed. */
suspend fun AwaitPointerEventScope.awaitFirstSecondaryDown(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Requiring every change to be a fresh, unconsumed press means two things are skipped: a
        // press another handler has already consumed, and a move of a pointer that is already
        // down. The loop keeps waiting until both conditions hold.
        if (event.buttons.isSecondaryPressed &&
            event.changes.fastAll { !it.isConsumed && !it.previousPressed && it.pressed }
        ) {
            return event.changes[0]
        }
    }
}

/** Cancels the work and, transitively, all work that depends on it. */
fun cancelWork(workManagerImpl: WorkManagerImpl, workSpecId: String) {
    val workDatabase = workManagerImpl.workDatabase
    val workSpecDao = workDatabase.workSpecDao()
    val dependencyDao = workDatabase.dependencyDao()
    // The list works as a stack, so removeLast walks the dependency graph depth-first, starting
    // from workSpecId.
    val idsToProcess = mutableListOf(workSpecId)
    while (idsToProcess.isNotEmpty()) {
        val id = idsToProcess.removeLast()
        val state = workSpecDao.getState(id)
        // Work that already succeeded or failed keeps its final state; every other state is set to
        // cancelled.
        if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
            workSpecDao.setCancelledState(id)
        }
        // Dependents are added even when the current id had already finished, so the walk always
        // reaches the whole chain below it.
        idsToProcess.addAll(dependencyDao.getDependentWorkIds(id))
    }
    // Only the root workSpecId is stopped in the processor and cancelled in the schedulers.
    // Dependents only get the state change in the database.
    val processor = workManagerImpl.processor
    processor.stopAndCancelWork(workSpecId, WorkInfo.STOP_REASON_CANCELLED_BY_APP)
    for (scheduler in workManagerImpl.schedulers) {
        scheduler.cancel(workSpecId)
    }
}

/**
 * Bounds are checked before order. So (2,5,4) and (5,3,4) throw IndexOutOfBoundsException, (3,1,4)
 * throws IllegalArgumentException, and (4,4,4) passes as an empty range at the end.
 */
fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

/**
 * Same rules as checkStartEndIndex, with from/to names in the messages. For example, (0,0,0)
 * passes and (1,0,3) throws IllegalArgumentException.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

@Composable
fun InteractionSource.collectIsPressedAsState(): State<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    // Tracks each Press that is still outstanding and removes it when its Release or Cancel
    // arrives. The state stays true until the last press ends, so with two fingers down, lifting
    // one keeps it pressed.
    LaunchedEffect(this) {
        val presses = mutableListOf<PressInteraction.Press>()
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            // A Release for a press that is not in the list removes nothing. Other interaction
            // types leave the list as it is and just write the same value again.
            isPressed.value = presses.isNotEmpty()
        }
    }
    return isPressed
}

/**
 * Pairs the spec's id with its generation.
 */
fun WorkSpec.generationalId(): WorkGenerationalId = WorkGenerationalId(id, generation)

/** Maps a single-bit type flag to its bit index. */
fun flagToIndex(flag: Int): Int = when (flag) {
    // Each power of two, 2^n for n from 0 to 8, maps to n; for example, 32 gives 5. Anything else
    // throws, including 0, combined flags such as 3, and 512.
    1 -> 0
    2 -> 1
    4 -> 2
    8 -> 3
    16 -> 4
    32 -> 5
    64 -> 6
    128 -> 7
    256 -> 8
    else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$flag")
}
