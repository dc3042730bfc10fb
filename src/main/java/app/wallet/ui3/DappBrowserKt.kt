/*
 * Compose screens and helpers for a wallet app: an in-app dapp browser, node switching and
 * settings, wallet import and listing, preferences, upload progress rows, and shared motion
 * utilities. The browser keeps one WebView per context. It derives an RPC client, a chain id and a
 * DappBridge from the current node URL. The page reaches the app through the provider script that
 * injectEthereumProvider evaluates; chain and account changes go back in through the
 * __pimuSetChain and __pimuSetAccounts hooks that script defines. Screens keep their state in
 * MutableState objects and hand them to content composables and to helpers such as switchNode,
 * which write results straight back into them. The composable motion helpers all read
 * rememberReduceMotion, which follows the system animator duration scale, and they skip or snap
 * their animations while it is true.
 */
@file:JvmName("DappBrowserKt")
@file:JvmMultifileClass
package app.wallet.ui3

import android.annotation.SuppressLint
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.alpha
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebViewFeature
import app.wallet.chain.NodeConfig
import app.chain.ChainClient as RestClient
import app.chain.EthClient as RpcClient
import app.chain.RpcJson.readLong as jsonLong
import app.chain.RpcJson.readString as jsonString
import app.wallet.components.AppBottomSheet
import app.wallet.components.AppDialog
import app.wallet.components.AppIcon
import app.wallet.components.AppScaffold
import app.wallet.components.AppTopBar
import app.wallet.components.CopyLabel
import app.wallet.components.EmptyState
import app.wallet.components.HideLabel
import app.wallet.components.LocalToast
import app.wallet.components.RevealLabel
import app.wallet.components.SectionHeader
import app.wallet.components.StatusTag
import app.wallet.components.ToastState
import app.wallet.components.navigationInsets
import app.wallet.components.screenInsets
import app.wallet.components.show
import app.wallet.dapp.DappBridge
import app.wallet.dapp.DappHistory
import app.bridge.ConnectedSites as DappPermissionStore
import app.wallet.dapp.DappSigner
import app.wallet.dapp.accountsChanged
import app.wallet.dapp.disconnect
import app.wallet.dapp.notifyAccounts
import app.wallet.dapp.release
import app.bridge.UrlNormalizer as DappUrls
import app.util2.CommonUtils.Companion.text
import app.motion.MotionEasing.enter as EnterEasing
import app.motion.MotionEasing.exit as ExitEasing
import app.wallet.ui3.UploadChainStep as UploadStep
import app.wallet.platform.DappRequestPrompt
import app.wallet.platform.rememberHapticTick
import app.wallet.platform.vibratorOf
import settings.AppSettings
import settings.HapticsMode
import settings.RailMode as SplitLayoutMode
import theme.AppShapes
import theme.AppType
import theme.Dimens
import theme.IconSize
import theme.Strokes
import theme.appColors
import io.melredex.wallet.data.UploadDraft
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Reads `/status` of a node and returns its chain id (either spelling) and block height. */
suspend fun fetchNodeStatus(baseUrl: String): Pair<String?, Long> {
    val json = RestClient(baseUrl).getJson("/status")
    // The camelCase key is tried first; the snake_case key is only consulted when that lookup
    // gives null, so a node using either spelling reports its chain id.
    val chainId = jsonString("chainId", json) ?: jsonString("chain_id", json)
    // Height is read from the single "height" key with no fallback spelling.
    val height = jsonLong("height", json)
    return Pair(chainId, height)
}

/**
 * Switches the selected node only after the node has answered /status, writing every outcome into
 * the caller's MutableStates so the settings UI recomposes from them. switchingUrl serves both as
 * the busy flag and as the URL of the row currently shown as switching.
 */
fun switchNode(
    scope: CoroutineScope,
    switchingUrl: MutableState<String?>,
    nodeUrl: MutableState<String>,
    context: Context,
    toast: ToastState,
    explorerUrl: MutableState<String?>,
    chainLabel: MutableState<String>,
    heightLabel: MutableState<String>,
    switchError: MutableState<String>,
    name: String,
    url: String,
    explorer: String,
) {
    if (switchingUrl.value == null && !sameNode(url, nodeUrl.value)) {
        scope.launch {
            // Marked busy inside the coroutine and cleared in finally, so success and failure both
            // re-enable the node rows.
            switchingUrl.value = url
            switchError.value = ""
            try {
                // The status fetch runs before NodeConfig.select, so an unreachable node or a bad
                // response throws here and the stored selection, nodeUrl and the labels keep their
                // old values.
                val (chainId, height) = fetchNodeStatus(url)
                NodeConfig.select(context, name, url, explorer)
                nodeUrl.value = url
                // The explorer URL is read back from NodeConfig for the new node instead of
                // reusing the explorer argument as given.
                explorerUrl.value = NodeConfig.explorerUrl(context, url)
                // A node that reports no chain id leaves the chain label empty rather than showing
                // a stale value.
                chainLabel.value = chainId.orEmpty()
                heightLabel.value = height.toString()
                toast.show(name)
            } catch (e: Exception) {
                // The exception message, or an empty string when it has none, becomes the error
                // text; the toast is only shown on success.
                switchError.value = e.message.orEmpty()
            } finally {
                switchingUrl.value = null
            }
        }
    }
}

/** Counts from the previously shown value to [target] over 420 ms unless motion is reduced. */
@Composable
fun rememberAnimatedCount(target: Long): Long {
    val reduceMotion = rememberReduceMotion()
    val progress = remember { Animatable(1f) }
    // from, to and progress together describe the running tween, and the shown number is always
    // lerpLong(from, to, progress). Both ends start at target, so the first composition shows the
    // target without animating.
    val from = remember { mutableLongStateOf(target) }
    val to = remember { mutableLongStateOf(target) }
    val durationMillis = 420
    LaunchedEffect(target) {
        // Captures the number currently on screen, so a target change mid-animation continues from
        // there instead of jumping. Example: going 0 to 1000 at progress 0.5 shows 500; a new
        // target of 2000 then animates 500 to 2000.
        val shown = lerpLong(from.longValue, to.longValue, progress.value)
        // With reduced motion both ends become the target and progress snaps to 1, so the new
        // number appears at once.
        if (reduceMotion) {
            from.longValue = target
            to.longValue = target
            progress.snapTo(1f)
        } else {
            from.longValue = shown
            to.longValue = target
            progress.snapTo(0f)
            // animateTo suspends for the 420 ms tween; a further target change cancels this effect
            // and restarts it from the value captured above.
            progress.animateTo(1f, tween(durationMillis))
        }
    }
    // progress.value is read on every animation frame, so callers recompose with each intermediate
    // number.
    return lerpLong(from.longValue, to.longValue, progress.value)
}

/**
 * Maps every UploadStep entry, in declaration order, to a state relative to the current index.
 * Example with current = 2 and failed = true: entries 0 and 1 are Done, entry 2 is Failed and the
 * rest are Pending. A current index at or past the entry count makes every row Done, and a
 * negative one makes every row Pending.
 */
fun uploadStepRows(current: Int, failed: Boolean): List<UploadStepRow> =
    UploadStep.entries.mapIndexed { index, step ->
        UploadStepRow(
            step,
            when {
                index < current -> StepState.Done
                // Failure marks only the current step; earlier steps stay Done and later ones stay
                // Pending.
                index == current && failed -> StepState.Failed
                index == current -> StepState.Active
                else -> StepState.Pending
            }
        )
    }

/**
 * Returns an extra line for one step's row, or null when that step has nothing to add; only the
 * two steps handled below ever produce text.
 */
fun uploadStepDetail(row: UploadDraft, step: UploadStep): String? {
    var detail: String? = null
    when (step) {
        UploadStep.CreateSession -> {
            val quote = row.quote
            // Only a positive quoted amount yields a line; a missing quote or a zero or negative
            // amount leaves the detail null.
            if (quote != null && quote.amount.signum() > 0) {
                // The amount is formatted by formatTokenAmount and gets a fixed unit suffix.
                val amount = formatTokenAmount(quote.amount) + " SMPL"
                // The template depends on whether a payment transaction hash has been recorded: a
                // non-blank hash picks the first template and a blank one the second. Both put the
                // amount into the {0} slot.
                detail = if (!row.paymentTxHash.isBlank()) {
                    text("\u5df2\u9884\u6263\u7ea6 {0}", amount)
                } else {
                    text("\u9884\u6263\u7ea6 {0}", amount)
                }
            }
        }

        UploadStep.PrepareData -> {
            val total = row.totalChunks
            // Shows progress as uploaded over total, for example 3 of 10 chunks gives "3/10". A
            // total of zero or less shows nothing, which avoids a "0/0" before the data has been
            // split.
            if (total > 0) {
                detail = "${row.uploadedChunks}/$total"
            }
        }

        else -> {}
    }
    return detail
}

/** Fades the content in once per saved state, staggered by [index]. */
@Composable
fun Modifier.staggeredAppear(index: Int): Modifier {
    val reduceMotion = rememberReduceMotion()
    // rememberSaveable keeps the shown flag across activity recreation and saved-state restore, so
    // restored items appear at full opacity instead of fading in a second time.
    val shown = rememberSaveable { mutableStateOf(false) }
    // The starting alpha is chosen when the Animatable is created, so the first frame already
    // matches: 0 when a fade is pending and 1 otherwise, with no flash of visible content before
    // the fade starts.
    val alpha = remember { Animatable(if (!reduceMotion && !shown.value) 0f else 1f) }
    LaunchedEffect(Unit) {
        if (reduceMotion || shown.value) {
            alpha.snapTo(1f)
        } else {
            // Each index waits 40 ms longer than the one before. For example, index 3 waits 120 ms
            // and then fades over 260 ms, reaching full opacity at 380 ms.
            delay(index * 40L)
            alpha.animateTo(1f, fadeSpec(260, EnterEasing))
        }
        // Set after snapping as well as after fading, so later compositions of the same saved
        // state never fade again.
        shown.value = true
    }
    // Read outside the layer lambda, so the modifier is rebuilt with each animated alpha.
    val value = alpha.value
    return graphicsLayer { this.alpha = value }
}

/** Linear interpolation in thousandths so that large values do not overflow. */
fun lerpLong(start: Long, stop: Long, fraction: Float): Long {
    // Equal endpoints return at once, whatever the fraction.
    if (start == stop) {
        return stop
    }
    // Fractions at or beyond either end clamp to that endpoint exactly. A NaN fraction fails both
    // tests and, because NaN converts to 0 as a Long, yields start.
    if (fraction <= 0f) {
        return start
    }
    if (fraction >= 1f) {
        return stop
    }
    // The fraction is truncated to whole thousandths, for example 0.5 gives 500 and 0.4567 gives
    // 456.
    val permille = (fraction * 1000L).toLong().coerceIn(0L, 1000L)
    // The difference is divided by 1000 before multiplying, so the product stays near the size of
    // the difference. Example: start 0, stop 10000, fraction 0.5 gives 10000 / 1000 = 10, times
    // 500 = 5000. Going 10000 to 0 gives -10 × 500 + 10000 = 5000.
    return (stop - start) / 1000L * permille + start
}

/**
 * On forward navigation the entering screen slides in from a full width to the right while fading
 * in, both over 260 ms with the enter easing; reduced motion gives no transition.
 */
fun forwardEnterTransition(reduceMotion: Boolean): EnterTransition =
    if (reduceMotion) {
        EnterTransition.None
    } else {
        slideInHorizontally(slideSpec(260, EnterEasing)) { it } + fadeIn(fadeSpec(260, EnterEasing))
    }

/**
 * The covered screen moves only a quarter of its width to the left while fading out, so it trails
 * behind the full-width entry.
 */
fun forwardExitTransition(reduceMotion: Boolean): ExitTransition =
    if (reduceMotion) {
        ExitTransition.None
    } else {
        slideOutHorizontally(slideSpec(260, ExitEasing)) { -it / 4 } + fadeOut(fadeSpec(260, ExitEasing))
    }

/**
 * Scales content from 0.72 up to 1 over 260 ms when it first enters composition. Unlike
 * staggeredAppear, nothing is saved, so it plays again whenever the caller re-enters composition;
 * with a delay of 0 it starts immediately.
 */
@Composable
fun appearScale(): Modifier {
    val reduceMotion = rememberReduceMotion()
    // The start value is chosen at creation, so reduced-motion callers never see a shrunk first
    // frame.
    val scale = remember { Animatable(if (reduceMotion) 1f else 0.72f) }
    val delayMillis = 0
    LaunchedEffect(Unit) {
        if (reduceMotion) {
            scale.snapTo(1f)
        } else {
            delay(delayMillis.toLong())
            scale.animateTo(1f, fadeSpec(260, EnterEasing))
        }
    }
    val value = scale.value
    return Modifier.graphicsLayer {
        scaleX = value
        scaleY = value
    }
}

/**
 * Back navigation mirrors forward: the returning screen comes in from a quarter width to the left.
 */
fun backEnterTransition(reduceMotion: Boolean): EnterTransition =
    if (reduceMotion) {
        EnterTransition.None
    } else {
        slideInHorizontally(slideSpec(260, EnterEasing)) { -it / 4 } + fadeIn(fadeSpec(260, EnterEasing))
    }

/**
 * The screen being popped slides out a full width to the right while fading.
 */
fun backExitTransition(reduceMotion: Boolean): ExitTransition =
    if (reduceMotion) {
        ExitTransition.None
    } else {
        slideOutHorizontally(slideSpec(260, ExitEasing)) { it } + fadeOut(fadeSpec(260, ExitEasing))
    }

/**
 * True only when the global animator duration scale is exactly 0. A missing setting reads as 1,
 * and any exception while reading yields false, so animations stay on.
 */
fun animationsDisabled(context: Context): Boolean =
    runCatching {
        Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f) == 0f
    }.getOrDefault(false)

/** Briefly pulses when [value] changes after the first composition. */
@Composable
fun rememberChangePulse(value: Boolean?): Float {
    val reduceMotion = rememberReduceMotion()
    val scale = remember { Animatable(1f) }
    // previous starts as null, so the first run only records the value. A pulse needs an already
    // recorded value that differs, for example the first true is silent and a later change from
    // true to false pulses.
    val previous = remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(value, reduceMotion) {
        if (previous.value != null && previous.value != value && !reduceMotion) {
            // Drops to 0.92 at once, then eases back to 1 over 260 ms; under reduced motion the
            // scale stays at 1.
            scale.snapTo(0.92f)
            scale.animateTo(1f, fadeSpec(260, EnterEasing))
        }
        // Recorded even when no pulse plays, so turning motion back on does not replay an old
        // change.
        previous.value = value
    }
    return scale.value
}

/**
 * Returns an interaction source and the current scale. The caller must pass this same source to
 * its clickable, because both the scale and the haptic tick follow presses on this source only.
 */
@Composable
fun rememberPressScale(pressedScale: Float = 0.97f): Pair<MutableInteractionSource, Float> {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState()
    val reduceMotion = rememberReduceMotion()
    val hapticTick = rememberHapticTick()
    // Collects raw interactions so every Press fires one haptic tick, independent of the scale
    // animation and of reduced motion.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            if (it is PressInteraction.Press) {
                hapticTick()
            }
        }
    }
    val scale = remember { Animatable(1f) }
    LaunchedEffect(pressed.value, reduceMotion) {
        // A press shrinks to pressedScale (0.97 by default); under reduced motion the target stays
        // 1 and is snapped.
        val target = if (pressed.value && !reduceMotion) pressedScale else 1f
        if (reduceMotion) {
            scale.snapTo(target)
        } else {
            // Uses Animatable's default animation spec, and a new press or release cancels and
            // retargets the running animation.
            scale.animateTo(target)
        }
    }
    return Pair(interactionSource, scale.value)
}

/** True while the system animator duration scale is 0; follows changes to that setting. */
@Composable
fun rememberReduceMotion(): Boolean {
    val context = LocalContext.current
    // The setting is read synchronously on first composition, so the very first frame already
    // knows whether to animate.
    val reduceMotion = remember { mutableStateOf(animationsDisabled(context)) }
    DisposableEffect(context) {
        // The callback runs on the main looper, so the state write happens on the main thread.
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                reduceMotion.value = animationsDisabled(context)
            }
        }
        // Watches only the animator_duration_scale setting, not its descendants, so a change to
        // that system setting updates every caller live.
        context.contentResolver.registerContentObserver(
            Settings.Global.getUriFor("animator_duration_scale"),
            false,
            observer
        )
        // The observer is removed when the context changes or the composable leaves, and a new one
        // is registered for a new context.
        onDispose { context.contentResolver.unregisterContentObserver(observer) }
    }
    return reduceMotion.value
}

/** -1 stands for "send the maximum". */
fun parseAmountInput(text: String, useMax: Boolean, current: BigInteger): BigInteger? = when {
    // The max flag wins over any typed text and returns the -1 sentinel.
    useMax -> BigInteger.valueOf(-1L)
    // Non-blank text goes to parseTokenAmount, and its result, null included, is returned as is.
    // Blank text with the flag off keeps the current amount unchanged.
    !text.isBlank() -> parseTokenAmount(text)
    else -> current
}

/**
 * Scales only at draw time through a graphics layer, so the measured layout size stays unscaled.
 */
fun Modifier.scaled(scale: Float): Modifier = graphicsLayer {
    scaleX = scale
    scaleY = scale
}

/**
 * Fade tween that accepts any Easing; it differs from slideSpec only in parameter type.
 */
fun <T> fadeSpec(durationMillis: Int, easing: Easing): TweenSpec<T> =
    tween(durationMillis, easing = easing)

/**
 * Same tween as fadeSpec, but it accepts only a CubicBezierEasing.
 */
fun <T> slideSpec(durationMillis: Int, easing: CubicBezierEasing): TweenSpec<T> =
    tween(durationMillis, easing = easing)

/** fadeSpec and slideSpec as the Java nav transitions call them, the easing typed by its Java name. */
fun <T> createTweenFast(durationMillis: Int, easing: animcore.Easing): TweenSpec<T> =
    tween(durationMillis, easing = easing as Easing)

/**
 * Same body as createTweenFast; the two differ only by name.
 */
fun <T> createTweenSlow(durationMillis: Int, easing: animcore.Easing): TweenSpec<T> =
    tween(durationMillis, easing = easing as Easing)

/**
 * Same tween as slideSpec under another name.
 */
fun <T> curveTween(durationMillis: Int, easing: CubicBezierEasing): TweenSpec<T> =
    tween(durationMillis, easing = easing)

/**
 * Same tween as fadeSpec under another name.
 */
fun <T> easedTween(durationMillis: Int, easing: Easing): TweenSpec<T> =
    tween(durationMillis, easing = easing)

/**
 * Title text for each step. The when is an exhaustive expression over the enum, so adding an
 * UploadChainStep entry fails compilation here until it gets a title.
 */
fun uploadStepTitle(step: UploadStep): String = when (step) {
    UploadStep.CreateSession -> text("\u521b\u5efa\u4ed8\u8d39\u4f1a\u8bdd")
    UploadStep.PrepareData -> text("\u51c6\u5907\u6570\u636e")
    UploadStep.RegisterOrder -> text("\u767b\u8bb0\u5b58\u50a8\u5355")
    UploadStep.UploadChunks -> text("\u4e0a\u4f20\u5206\u7247")
    UploadStep.SubmitReceipt -> text("\u63d0\u4ea4\u56de\u6267")
    UploadStep.Settle -> text("\u7ed3\u7b97/\u9000\u6b3e")
}

/**
 * Full-screen page with screen insets that hosts AboutContent inside the app scaffold.
 */
@Composable
fun AboutScreen() {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().screenInsets()) {
        AppScaffold {
            AboutContent(context)
        }
    }
}

/**
 * Builds the version line from the package info. A failed lookup returns the fallback text instead
 * of throwing.
 */
fun appVersionText(context: Context): String {
    val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        ?: return text("\u7248\u672c\u672a\u77e5")
    // From API 28 the long version code is truncated to an Int, keeping its low 32 bits; older
    // releases read the deprecated int field.
    val build = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    // Version name and build number fill slots {0} and {1} of the template.
    return text("\u7248\u672c v{0}\uff08build {1}\uff09", info.versionName, build)
}

/**
 * Bottom sheet of actions for the open page. The host shown is derived from the URL, and every
 * action and the dismissal are passed through to PageMenuContent.
 */
@Composable
fun PageMenuSheet(
    title: String,
    url: String,
    connected: Boolean,
    loading: Boolean,
    onDismiss: () -> Unit,
    onReload: () -> Unit,
    onCopyLink: () -> Unit,
    onDisconnect: () -> Unit,
) {
    val context = LocalContext.current
    val toast = LocalToast.current
    val host = DappUrls.hostOrUrl(url)
    AppBottomSheet(onDismiss = onDismiss) {
        PageMenuContent(title, onDismiss, host, context, url, toast, loading, onReload, onCopyLink, connected, onDisconnect)
    }
}

/**
 * Tappable column with an icon over a one-line ellipsized label. The label also becomes the
 * content description and the icon has none, so screen readers announce it once.
 */
@Composable
fun NavBarItem(
    icon: Int,
    label: String,
    modifier: Modifier,
    tint: Color = appColors().textPrimary,
    onClick: () -> Unit,
) {
    Column(
        modifier
            .clip(AppShapes.navItem)
            .clickable(onClick = onClick)
            .semantics { contentDescription = label }
            .padding(vertical = Dimens.tinySpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(Modifier.size(Dimens.navIconSize), contentAlignment = Alignment.Center) {
            AppIcon(icon, null, tint = tint, size = IconSize.medium)
        }
        Spacer(Modifier.height(Dimens.tinySpacing))
        Text(label, color = tint, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppType.caption)
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun DappBrowserScreen(
    url: String?,
    chrome: BrowserChrome,
    onBack: () -> Unit,
    embedded: Boolean = false,
    bottomInset: Dp = 0.dp,
) {
    val context = LocalContext.current
    val walletModel = rememberWalletModel()
    val toast = LocalToast.current
    // One permission store per context, kept across recompositions.
    val permissions = remember(context) { DappPermissionStore(context) }
    val nodeUrl = NodeConfig.currentUrl.collectAsState()
    val store = walletModel.viewModel
    // Rebuilt whenever the node URL changes. Because the bridge and the chain-id lookup are keyed
    // on this client, they follow a node switch as well.
    val rpc = remember(nodeUrl.value) { RpcClient(NodeConfig.rpcEndpoint(nodeUrl.value)) }
    // Signer and history are built from the application context rather than the composition's
    // context.
    val signer = remember(context) { DappSigner(context.applicationContext) }
    val history = remember(context) { DappHistory(context.applicationContext) }
    val scope = rememberCoroutineScope()
    // The configured chain id is formatted as 0x-prefixed lowercase hex, for example 56 becomes
    // "0x38".
    val chainIdHex = remember(nodeUrl.value) { "0x" + java.lang.Long.toHexString(NodeConfig.chainId(nodeUrl.value)) }
    // Reset to the configured value whenever the node URL changes, then overwritten by the node's
    // own answer below.
    val chainId = remember(nodeUrl.value) { mutableStateOf(chainIdHex) }
    // The provider is injected at document start and talks back through a web message listener.
    val webFeaturesSupported = remember {
        WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT") &&
            WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")
    }
    val currentUrl = remember { mutableStateOf("") }
    val pageTitle = remember { mutableStateOf("") }
    val progress = remember { mutableIntStateOf(0) }
    val loading = remember { mutableStateOf(false) }
    val canGoBack = remember { mutableStateOf(false) }
    val pageError = remember { mutableStateOf<PageError?>(null) }
    val pendingRequest = remember { mutableStateOf<PendingDappRequest?>(null) }
    val connectionRevision = remember { mutableIntStateOf(0) }
    val showOpenUrl = remember { mutableStateOf(false) }
    val urlInput = remember { mutableStateOf("") }
    val rejectedUrl = remember { mutableStateOf<String?>(null) }
    val showPageMenu = remember { mutableStateOf(false) }
    val showAccounts = remember { mutableStateOf(false) }
    // Holds the WebView's pending file-chooser callback between launching the picker and receiving
    // its result.
    val fileCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    // Hands the WebView whatever parseResult makes of the activity result, then drops the callback
    // so it is answered exactly once.
    val fileChooser = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        fileCallback.value?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        fileCallback.value = null
    }
    // Runs after every successful composition, so the chrome always shows the current URL and
    // embedding mode.
    SideEffect {
        chrome.update(currentUrl.value, embedded)
    }
    // Checked before any WebView is created, so an unsupported device never builds one. It clears
    // the chrome, shows the fallback screen and returns early, skipping every effect below.
    if (!webFeaturesSupported) {
        SideEffect {
            chrome.clear()
        }
        UnsupportedBrowserScreen(onBack)
        return
    }
    // One WebView per context that survives recomposition; the same instance is handed to
    // AndroidView and to all callbacks.
    val view = remember(context) {
        WebView(context).apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            val settings = settings
            // JavaScript and DOM storage are on, file and content access are off, mixed content is
            // blocked, pop-up windows and multiple windows are refused, and Safe Browsing is
            // enabled.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            settings.mediaPlaybackRequiresUserGesture = true
            settings.javaScriptCanOpenWindowsAutomatically = false
            settings.setSupportMultipleWindows(false)
            settings.safeBrowsingEnabled = true
            // Appends a token to the default user agent rather than replacing it.
            settings.userAgentString = settings.userAgentString + " SampleWallet"
        }
    }
    // Asks the node for its chain id; on success it replaces the configured value, and any failure
    // is ignored so the configured id stays.
    LaunchedEffect(rpc) {
        runCatching { rpc.chainIdHex() }.getOrNull()?.let { chainId.value = it }
    }
    // Pushes every chain id into the page. The JavaScript guard makes this a no-op until the
    // provider script has defined __pimuSetChain, which then emits chainChanged.
    LaunchedEffect(chainId.value) {
        view.evaluateJavascript("if(window.__pimuSetChain)window.__pimuSetChain('${chainId.value}');", null)
    }
    // Recreated when the RPC client, permission store or view changes. The wallet and unlock are
    // read through lambdas at call time, prompts arrive through the pending-request callback, and
    // connection changes bump the revision counter.
    val bridge = remember(rpc, permissions, view) {
        DappBridge(
            rpc,
            permissions,
            { walletModel.viewModel.currentWallet.value },
            { walletModel.unlock() },
            scope,
            { pendingRequest.value = it },
            { connectionRevision.intValue += 1 },
            signer,
            history,
        )
    }
    // Callbacks registered once per view, such as bindBrowser, onRelease and the menu actions,
    // read the bridge through this holder, so they reach the newest bridge after a node switch.
    val currentBridge = rememberUpdatedState(bridge)
    val address = store.currentWallet.value?.address
    // Runs on each change of the current wallet address, null included, so the page learns the new
    // accounts.
    LaunchedEffect(address) {
        bridge.notifyAccounts(view)
    }
    // Back presses are only intercepted while the WebView has history; otherwise they go to the
    // normal back handling.
    BackHandler(enabled = canGoBack.value) {
        view.goBack()
    }
    // Wires the WebView to the chrome, bridge and shared states. This is redone only when the view
    // or chrome changes, and the value bindBrowser returns is the dispose handler.
    DisposableEffect(view, chrome) {
        bindBrowser(
            view, chainIdHex, chrome, currentBridge, pendingRequest, pageError, loading, progress, currentUrl,
            permissions, walletModel, chainId, canGoBack, pageTitle, connectionRevision, embedded, toast, context,
            fileCallback, fileChooser, urlInput, rejectedUrl, showOpenUrl, showPageMenu, showAccounts
        )
    }
    // Loads the initial URL once per WebView, skipping a null or blank URL and a page that is
    // already showing it. Later changes to the url parameter do not reload, because the key is the
    // view.
    LaunchedEffect(view) {
        if (!url.isNullOrBlank() && currentUrl.value != url) {
            view.loadUrl(url)
        }
    }
    // Shows one pending request at a time. Answering completes it with the prompt's result and
    // clears the slot so the next request can appear.
    val request = pendingRequest.value
    if (request != null) {
        DappRequestPrompt(request.payload) { result ->
            request.complete(result)
            pendingRequest.value = null
        }
    }
    // Confirm normalizes the input. Input that cannot be navigated stays in rejectedUrl for
    // OpenUrlContent to show while the dialog stays open; a valid target clears the error, closes
    // the dialog and loads. Confirm is disabled for blank input.
    if (showOpenUrl.value) {
        AppDialog(
            onDismissRequest = { showOpenUrl.value = false },
            title = text("\u6253\u5f00\u7f51\u5740"),
            confirmText = text("\u6253\u5f00"),
            onConfirm = {
                val target = DappUrls.toNavigableUrl(urlInput.value)
                if (target == null) {
                    rejectedUrl.value = urlInput.value
                } else {
                    rejectedUrl.value = null
                    showOpenUrl.value = false
                    view.loadUrl(target)
                }
            },
            confirmEnabled = !urlInput.value.isBlank(),
            dismissText = text("\u53d6\u6d88"),
            onDismiss = { showOpenUrl.value = false },
        ) {
            OpenUrlContent(view, urlInput, rejectedUrl, showOpenUrl)
        }
    }
    // The normalized origin of the current page drives the connected flag, the disconnect action
    // and the account-change notification.
    val origin = DappUrls.normalizeOrigin(currentUrl.value)
    val revision = connectionRevision.intValue
    // The permission store is not observable state, so the revision bumped by the bridge forces
    // this recomputation. A blank origin, meaning no page, never counts as connected.
    val connected = remember(origin, revision) { !origin.isBlank() && permissions.isConnected(origin) }
    Box(
        Modifier
            .fillMaxSize()
            .background(appColors().background, RectangleShape)
            .navigationInsets()
            .padding(bottom = if (embedded) bottomInset else 0.dp)
    ) {
        // The factory returns the remembered view, so the same WebView is reattached. On release,
        // the bridge is released, any unanswered prompt is dropped, and the file chooser is
        // answered with null so the WebView is not left waiting.
        AndroidView(
            factory = { view },
            modifier = Modifier.fillMaxSize(),
            onRelease = {
                currentBridge.value.release()
                pendingRequest.value = null
                fileCallback.value?.onReceiveValue(null)
                fileCallback.value = null
            },
        )
        // Progress runs 0 to 100 and maps to a fraction, for example 45 becomes 0.45; the bar is
        // hidden at 0 and whenever no load is running.
        if (loading.value && progress.intValue > 0) {
            LinearProgressIndicator(
                progress = { progress.intValue / 100f },
                modifier = Modifier.fillMaxWidth().height(Strokes.progress).align(Alignment.TopCenter),
                color = appColors().progress,
                trackColor = appColors().progressTrack,
            )
        }
        // The empty placeholder appears only in standalone mode, with no page loaded and no error.
        if (currentUrl.value.isBlank() && pageError.value == null && !embedded) {
            Box(Modifier.fillMaxSize().padding(Dimens.pagePadding), contentAlignment = Alignment.Center) {
                EmptyState(
                    2131230860,
                    text("\u8fd8\u6ca1\u6709\u6253\u5f00\u7f51\u9875"),
                    text("\u70b9\u6309\u4e0a\u65b9\u5730\u5740\u680f\u8f93\u5165\u7ad9\u70b9\u5730\u5740\u3002")
                )
            }
        }
        val error = pageError.value
        // The error overlay covers the WebView with an opaque background. Only a failed load
        // offers a retry, clearing the error first so the overlay leaves as the reload starts; the
        // other two errors lead back through onBack.
        if (error != null) {
            Box(
                Modifier.fillMaxSize().background(appColors().background, RectangleShape).padding(Dimens.pagePadding),
                contentAlignment = Alignment.Center
            ) {
                when (error) {
                    PageError.LoadFailed -> EmptyState(
                        2131230860,
                        text("\u9875\u9762\u52a0\u8f7d\u5931\u8d25"),
                        text("\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u7f51\u5740\u540e\u91cd\u8bd5\u3002"),
                        text("\u91cd\u8bd5"),
                        {
                            pageError.value = null
                            view.reload()
                        }
                    )

                    PageError.CertificateInvalid -> EmptyState(
                        2131230882,
                        text("\u8bc1\u4e66\u65e0\u6548\uff0c\u5df2\u505c\u6b62\u52a0\u8f7d"),
                        text("\u4e3a\u4fdd\u62a4\u4f60\u7684\u8d26\u6237\uff0c\u5e94\u7528\u4e0d\u4f1a\u6253\u5f00\u8fd9\u4e2a\u7ad9\u70b9\u3002"),
                        text("\u8fd4\u56de"),
                        onBack
                    )

                    PageError.Crashed -> EmptyState(
                        2131230860,
                        text("\u9875\u9762\u5df2\u505c\u6b62\u8fd0\u884c"),
                        text("\u8bf7\u8fd4\u56de\u540e\u91cd\u65b0\u6253\u5f00\u8be5\u7ad9\u70b9\u3002"),
                        text("\u8fd4\u56de"),
                        onBack
                    )
                }
            }
        }
    }
    // The reload action stops a running load instead of reloading, and disconnecting closes the
    // menu.
    if (showPageMenu.value) {
        PageMenuSheet(
            pageTitle.value,
            currentUrl.value,
            connected,
            loading.value,
            onDismiss = { showPageMenu.value = false },
            onReload = {
                if (loading.value) view.stopLoading() else view.reload()
            },
            onCopyLink = { app.navigation.NavActionTask(16, view, toast).invoke() },
            onDisconnect = {
                currentBridge.value.disconnect(origin)
                showPageMenu.value = false
            },
        )
    }
    // The chosen wallet is selected before the origin is notified, so the bridge reports the new
    // account.
    if (showAccounts.value) {
        AccountSheet(
            onDismiss = { showAccounts.value = false },
            onPick = { wallet ->
                walletModel.select(wallet)
                currentBridge.value.accountsChanged(origin)
                showAccounts.value = false
            }
        )
    }
}

/**
 * Fallback shown when the WebView lacks the needed features, with its width capped at the content
 * maximum.
 */
@Composable
fun UnsupportedBrowserScreen(onBack: () -> Unit) {
    Box(Modifier.fillMaxSize().screenInsets(), contentAlignment = Alignment.TopCenter) {
        Column(Modifier.widthIn(max = Dimens.contentMaxWidth).fillMaxWidth()) {
            AppTopBar(elevated = true) {
                UnsupportedBrowserContent(onBack)
            }
        }
    }
}

/**
 * Without an explorer URL the row is not clickable, its icon and text are greyed, fallback text
 * replaces the URL, and no open action is shown.
 */
@Composable
fun BlockExplorerRow(explorerUrl: String?, onOpen: (String) -> Unit) {
    val clickModifier = if (explorerUrl != null) {
        Modifier.clickable { onOpen(explorerUrl) }
    } else {
        Modifier
    }
    Row(
        Modifier.fillMaxWidth().then(clickModifier).padding(vertical = Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(IconSize.medium), contentAlignment = Alignment.Center) {
            AppIcon(
                2131230844,
                null,
                tint = if (explorerUrl != null) appColors().textPrimary else appColors().textDisabled,
                size = IconSize.medium
            )
        }
        Spacer(Modifier.width(Dimens.itemSpacing))
        Column(Modifier.weight(1f)) {
            Text(
                text("\u533a\u5757\u6d4f\u89c8\u5668"),
                color = if (explorerUrl != null) appColors().textPrimary else appColors().textDisabled,
                style = AppType.itemTitle
            )
            Spacer(Modifier.height(Dimens.tinySpacing))
            Text(
                explorerUrl ?: text("\u5f53\u524d\u8282\u70b9\u65e0\u516c\u5171\u6d4f\u89c8\u5668"),
                color = if (explorerUrl != null) appColors().textSecondary else appColors().textDisabled,
                fontFamily = if (explorerUrl != null) FontFamily.Monospace else null,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppType.caption
            )
        }
        if (explorerUrl != null) {
            Spacer(Modifier.width(Dimens.smallSpacing))
            Text(text("\u6253\u5f00"), color = appColors().accent, style = AppType.action)
        }
    }
}

/**
 * A tap only works when the node is available, not already selected and no switch is running.
 * Unavailable nodes that are not selected are greyed. The trailing label prefers switching, then
 * current, then the switch action, and a remove button appears only for removable nodes.
 */
@Composable
fun NodeRow(
    node: NodeEntry,
    selected: Boolean,
    switching: Boolean,
    available: Boolean,
    onClick: () -> Unit,
    onRemove: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = available && !selected && !switching, onClick = onClick)
            .padding(vertical = Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(IconSize.medium), contentAlignment = Alignment.Center) {
            if (selected) {
                AppIcon(2131230832, null, tint = appColors().accent, size = IconSize.small)
            }
        }
        Spacer(Modifier.width(Dimens.itemSpacing))
        Column(Modifier.weight(1f)) {
            Text(
                node.name,
                color = if (!available && !selected) appColors().textDisabled else appColors().textPrimary,
                style = AppType.itemTitle
            )
            Spacer(Modifier.height(Dimens.tinySpacing))
            Text(
                node.url,
                color = if (!available && !selected) appColors().textDisabled else appColors().textSecondary,
                fontFamily = FontFamily.Monospace,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppType.caption
            )
        }
        Spacer(Modifier.width(Dimens.smallSpacing))
        if (switching) {
            Text(text("\u5207\u6362\u4e2d\u2026"), color = appColors().accent, style = AppType.action)
        } else if (selected) {
            StatusTag(text("\u5f53\u524d"))
        } else {
            Text(text("\u5207\u6362"), color = appColors().accent, style = AppType.action)
        }
        if (node.removable) {
            IconButton(onClick = onRemove) {
                RemoveNodeIcon()
            }
        }
    }
}

@Composable
fun ImportWalletScreen(onBack: () -> Unit) {
    val walletModel = rememberWalletModel()
    val toast = LocalToast.current
    val scope = rememberCoroutineScope()
    val reduceMotion = rememberReduceMotion()
    val importMode = remember { mutableStateOf("\u52a9\u8bb0\u8bcd") }
    val secretInput = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val walletName = remember { mutableStateOf("") }
    val importing = remember { mutableStateOf(false) }
    // Taps are ignored while an import runs, because the flag is checked before launching.
    val onImport: () -> Unit = {
        if (!importing.value) {
            scope.launch {
                importing.value = true
                // Any failure in the import is captured, so it shows as an error toast with its
                // message instead of escaping the coroutine.
                val result = runCatching {
                    walletModel.importWallet(importMode.value, secretInput.value, password.value, walletName.value, toast)
                }
                // The flag is reset before the result is handled, so the form is usable again
                // whether the import fails or succeeds.
                importing.value = false
                result.onSuccess { onBack() }.onFailure { toast.showError(it.message.orEmpty()) }
            }
        }
    }
    Column(Modifier.fillMaxSize().screenInsets()) {
        AppScaffold {
            ImportWalletContent(reduceMotion, onImport, importing, importMode, walletName, secretInput, password)
        }
    }
}

@Composable
fun NodeSettingsScreen() {
    val context = LocalContext.current
    val toast = LocalToast.current
    val scope = rememberCoroutineScope()
    // Seeded once from the saved configuration; the child content and editors write later changes
    // into this state.
    val nodeUrl = remember { mutableStateOf(NodeConfig.savedUrl(context)) }
    // The display name comes from the preset whose URL matches under sameNode; any other URL shows
    // the custom-node text.
    val preset = NodeConfig.presets(nodeUrl.value).firstOrNull { sameNode(it.second, nodeUrl.value) }
    val nodeName = preset?.first ?: text("\u81ea\u5b9a\u4e49\u8282\u70b9")
    val addNodeExpanded = remember { mutableStateOf(false) }
    val addNodeName = remember { mutableStateOf("") }
    val addNodeBusy = remember { mutableStateOf(false) }
    val addNodeUrl = remember { mutableStateOf("") }
    val switchingUrl = remember { mutableStateOf<String?>(null) }
    val switchError = remember { mutableStateOf("") }
    val nodeDraft = remember { mutableStateOf(nodeUrl.value) }
    val nodeDraftBusy = remember { mutableStateOf(false) }
    val nodeDraftError = remember { mutableStateOf("") }
    val nodeDraftSaved = remember { mutableStateOf(false) }
    val showNodeEditor = remember { mutableStateOf(false) }
    val nodeDraftChecked = remember { mutableStateOf(false) }
    val explorerUrl = remember { mutableStateOf(NodeConfig.explorerUrl(context, nodeUrl.value)) }
    val showExplorerEditor = remember { mutableStateOf(false) }
    val explorerDraft = remember { mutableStateOf("") }
    val explorerBusy = remember { mutableStateOf(false) }
    val explorerError = remember { mutableStateOf("") }
    val explorerChecked = remember { mutableStateOf(false) }
    // The explorer URL is re-read from configuration whenever the selected node changes.
    LaunchedEffect(nodeUrl.value) {
        explorerUrl.value = NodeConfig.explorerUrl(context, nodeUrl.value)
    }
    Column(Modifier.fillMaxSize().screenInsets()) {
        AppScaffold {
            NodeSettingsContent(
                nodeUrl, explorerUrl, addNodeUrl, addNodeName, addNodeExpanded, addNodeBusy, scope, nodeName,
                context, toast, switchingUrl, switchError, nodeDraft, explorerDraft, explorerError, explorerChecked,
                showExplorerEditor, nodeDraftError, showNodeEditor
            )
        }
    }
    // Editor sheets for the node and the explorer, each closed by clearing its own flag.
    if (showNodeEditor.value) {
        AppBottomSheet(onDismiss = { showNodeEditor.value = false }) {
            NodeEditorContent(
                showNodeEditor, nodeDraft, nodeDraftError, nodeDraftChecked, nodeDraftBusy, nodeDraftSaved, nodeUrl,
                addNodeName, addNodeUrl, scope, context, toast
            )
        }
    }
    if (showExplorerEditor.value) {
        AppBottomSheet(onDismiss = { showExplorerEditor.value = false }) {
            ExplorerEditorContent(
                showExplorerEditor, explorerDraft, explorerError, explorerBusy, explorerChecked, nodeUrl, explorerUrl,
                scope, context, toast
            )
        }
    }
}

/** Compares node addresses while ignoring trailing slashes. */
fun sameNode(first: String, second: String): Boolean = first.trimEnd('/') == second.trimEnd('/')

/**
 * selectable gives the row selection semantics for accessibility; the check icon and accent colour
 * appear only when selected.
 */
@Composable
fun OptionRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(selected = selected, onClick = onClick)
            .padding(horizontal = Dimens.rowPadding, vertical = Dimens.pagePadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            label,
            Modifier.weight(1f),
            color = if (selected) appColors().accent else appColors().textPrimary,
            style = AppType.body
        )
        if (selected) {
            AppIcon(2131230832, null, tint = appColors().accent, size = IconSize.medium)
        }
    }
}

@Composable
fun PreferencesScreen() {
    val context = LocalContext.current
    val theme = AppSettings.themeMode.collectAsState()
    val language = AppSettings.language.collectAsState()
    val haptics = AppSettings.haptics.collectAsState()
    val splitLayout = AppSettings.railMode.collectAsState()
    val transferNotifications = AppSettings.notificationsEnabled.collectAsState()
    // The vibrator check runs once per context and only changes the subtitle; the haptics option
    // stays selectable either way.
    val hasVibrator = remember(context) {
        val vibrator = vibratorOf(context)
        vibrator != null && vibrator.hasVibrator()
    }
    // Index into options of the sheet currently open, or null when none is open.
    val selectedOption = remember { mutableStateOf<Int?>(null) }
    val toast = LocalToast.current
    // The grant result alone is passed on to onNotificationPermission, which decides the setting.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        AppSettings.onNotificationPermission(context, toast, granted)
    }
    // Each option receives its current index and a callback with the picked index. Theme and
    // language use the enum ordinal, so their labels must follow enum order.
    val themeOption = SettingOption(
        2131230869,
        text("\u5916\u89c2\u4e3b\u9898"),
        text("\u6df1\u6d45\u8272\u6a21\u5f0f"),
        listOf(text("\u8ddf\u968f\u7cfb\u7edf"), text("\u6d45\u8272"), text("\u6df1\u8272")),
        theme.value.ordinal
    ) { index -> AppSettings.setTheme(context, index) }
    val languageOption = SettingOption(
        2131230860,
        text("\u754c\u9762\u8bed\u8a00"),
        text("\u7acb\u5373\u751f\u6548\uff0c\u65e0\u9700\u91cd\u542f"),
        listOf(text("\u4e2d\u6587"), "English"),
        language.value.ordinal
    ) { index -> AppSettings.setLanguage(context, index) }
    // Index 0 means on; any other haptics mode shows as off.
    val hapticsOption = SettingOption(
        2131230886,
        text("\u89e6\u6478\u53cd\u9988"),
        text(if (hasVibrator) "\u70b9\u6309\u65f6\u8f7b\u5fae\u9707\u52a8" else "\u8fd9\u53f0\u8bbe\u5907\u6ca1\u6709\u9707\u52a8\u9a6c\u8fbe"),
        listOf(text("\u5f00"), text("\u5173")),
        if (haptics.value == HapticsMode.ON) 0 else 1
    ) { index -> AppSettings.setHaptics(context, index == 0) }
    // Enabled notifications map to index 0 and disabled ones to 1.
    val notificationOption = SettingOption(
        2131230862,
        text("\u8f6c\u8d26\u901a\u77e5"),
        text("\u8f6c\u51fa\u6210\u529f\u4e0e\u6536\u5230\u8f6c\u8d26\u65f6\u63d0\u9192"),
        listOf(text("\u5f00"), text("\u5173")),
        if (!transferNotifications.value) 1 else 0
    ) { index ->
        if (index == 0 && Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        } else {
            AppSettings.setTransferNotifications(context, index == 0)
        }
    }
    val splitOption = SettingOption(
        2131230840,
        text("\u5206\u680f\u6a21\u5f0f"),
        text("\u6298\u53e0\u5c4f\u4e0e\u5bbd\u5c4f\u628a\u5e95\u680f\u653e\u5230\u5de6\u4fa7"),
        listOf(text("\u5f00"), text("\u5173")),
        if (splitLayout.value == SplitLayoutMode.ON) 0 else 1
    ) { index -> AppSettings.setSplitLayout(context, index == 0) }
    // This order fixes the indices stored in selectedOption.
    val options = listOf(themeOption, languageOption, hapticsOption, notificationOption, splitOption)
    Column(Modifier.fillMaxSize().screenInsets()) {
        AppScaffold {
            SettingsListContent(options, selectedOption)
        }
    }
    val selected = selectedOption.value
    // The sheet edits the option at the stored index and clears it on dismiss.
    if (selected != null) {
        val option = options[selected]
        AppBottomSheet(onDismiss = { selectedOption.value = null }) {
            SettingOptionSheet(option, selectedOption)
        }
    }
}

/** Shows [value] masked until revealed; it hides itself again after [autoHideMillis]. */
@Composable
fun SecretField(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    autoHideMillis: Long = 30000L,
    onCopy: (() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    val revealed = remember { mutableStateOf(false) }
    // Incremented on each reveal and used as an effect key, so every reveal starts a fresh full
    // timer.
    val revealCount = remember { mutableStateOf(0) }
    // The effect restarts when either key changes, and hiding cancels the pending delay. With the
    // default, a reveal at time 0 hides itself at 30 s unless hidden earlier.
    LaunchedEffect(revealed.value, revealCount.value) {
        if (revealed.value) {
            delay(autoHideMillis)
            revealed.value = false
        }
    }
    Column {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), color = appColors().textSecondary, style = AppType.label)
            if (revealed.value) {
                // Copy is offered only while the value is revealed and a handler is given.
                if (onCopy != null) {
                    TextButton(onClick = { onCopy() }) {
                        CopyLabel()
                    }
                }
                TextButton(onClick = { revealed.value = false }) {
                    HideLabel()
                }
            } else {
                TextButton(onClick = {
                    revealed.value = true
                    revealCount.value += 1
                }) {
                    RevealLabel()
                }
            }
        }
        Spacer(Modifier.height(Dimens.tinySpacing))
        Box(
            Modifier
                .fillMaxWidth()
                .clip(AppShapes.field)
                .background(appColors().fieldBackground, RectangleShape)
                .padding(Dimens.itemSpacing)
        ) {
            Column {
                if (revealed.value) {
                    // Custom content replaces the plain text, and only while revealed.
                    if (content != null) {
                        content()
                    } else {
                        Text(value, Modifier.fillMaxWidth(), style = AppType.secret)
                    }
                } else {
                    // Always 24 bullets, whatever the value's length, so the mask does not show
                    // how long the secret is.
                    Text("\u2022".repeat(24), color = appColors().textSecondary, style = AppType.secret)
                }
            }
        }
    }
}

/**
 * Sets the flag on the hosting view. Dispose always clears it, including before a changed enabled
 * value is applied, so two callers on the same view share one flag and the first to leave turns it
 * off.
 */
@Composable
fun KeepScreenOn(enabled: Boolean = true) {
    val view = LocalView.current
    DisposableEffect(view, enabled) {
        view.keepScreenOn = enabled
        onDispose { view.keepScreenOn = false }
    }
}

/**
 * Uses the divider colour at 60 percent of its own alpha, for example 0.5 becomes 0.3.
 */
@Composable
fun ListDivider() {
    val base = appColors().divider
    HorizontalDivider(
        Modifier.padding(horizontal = Dimens.tinySpacing),
        thickness = Strokes.divider,
        color = base.copy(alpha = appColors().divider.alpha * 0.6f)
    )
}

/**
 * Header and content fade in as one unit, staggered by index through staggeredAppear.
 */
@Composable
fun AnimatedSection(title: String, index: Int, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.staggeredAppear(index)) {
        SectionHeader(title)
        Spacer(Modifier.height(Dimens.smallSpacing))
        Column {
            content()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WalletListScreen(onNavigate: (String) -> Unit) {
    val context = LocalContext.current
    val walletModel = rememberWalletModel()
    val store = walletModel.viewModel
    val addresses = store.wallets.map { it.address }
    val currentAddress = walletModel.viewModel.currentWallet.value?.address
    // A change to the address list or the current address creates a new snapshot, which also
    // resets the refreshing and error states keyed on it.
    val snapshot = remember(addresses, currentAddress) { WalletSnapshot(currentAddress, addresses) }
    val refreshing = remember(snapshot) { mutableStateOf(false) }
    val refreshError = remember(snapshot) { mutableStateOf<String?>(null) }
    val refreshCount = remember { mutableStateOf(0) }
    // Marks refreshing and clears the old error, then waits for the model's callback to store the
    // error, count the completion and stop the indicator.
    val onRefresh: () -> Unit = {
        refreshing.value = true
        refreshError.value = null
        walletModel.refresh(snapshot) { error ->
            refreshError.value = error
            // Incremented on every completed refresh, success or failure, for WalletListContent to
            // react to.
            refreshCount.value += 1
            refreshing.value = false
        }
    }
    PullToRefreshBox(
        isRefreshing = refreshing.value,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
    ) {
        WalletListContent(walletModel, onNavigate, refreshError, refreshing, refreshCount)
    }
}

/**
 * Injects the EIP-1193 / EIP-6963 provider into the page. Accounts are only exposed to an origin
 * that the user has connected, and only for a wallet that can sign.
 */
fun injectEthereumProvider(
    view: WebView,
    permissions: DappPermissionStore,
    walletModel: WalletModel,
    chainIdHex: State<String>,
    pageUrl: String?,
) {
    // A null page URL is treated as empty, so the origin is blank and no accounts are exposed.
    val origin = DappUrls.normalizeOrigin(pageUrl ?: "")
    val accounts = if (!origin.isBlank() && permissions.isConnected(origin)) {
        // At most one account: the current wallet's address, and only if that wallet can sign.
        listOfNotNull(walletModel.viewModel.currentWallet.value?.takeIf { it.canSign() }?.address)
    } else {
        emptyList()
    }
    // Only 0x followed by 40 hex digits is quoted into the script text, so an address can never
    // close the JavaScript string literal.
    val safeAccounts = accounts.filter { Regex("^0x[0-9a-fA-F]{40}$").matches(it) }
    // The prelude runs before the provider script. For one address it becomes
    // window.__pimuInitialAccounts=["0x…"]; if a provider already exists, the list is also pushed
    // through __pimuSetAccounts so listeners fire.
    val prelude = "window.__pimuInitialAccounts=[" + safeAccounts.joinToString(",") { "\"$it\"" } +
        "];if(window.__pimuSetAccounts)window.__pimuSetAccounts(window.__pimuInitialAccounts);"
    // The chain-id placeholder is replaced before evaluation, and the evaluation result is
    // ignored.
    view.evaluateJavascript(prelude + PROVIDER_SCRIPT.replace("__PIMU_CHAIN_ID__", chainIdHex.value), null)
}

/**
 * Runs once per page; a second evaluation only refreshes accounts, and nothing happens without the
 * __PimuEth listener object. Requests get ids r1, r2, … and wait in cbs until a JSON reply with
 * the same id resolves or rejects them, with a rejection code defaulting to 4001. Frames other
 * than the top page are refused with code 4100. networkVersion turns the hex chain id into
 * decimal, for example "0x38" becomes "56". Account events fire only when the list's JSON changes.
 * Two info entries are announced at load and on each requestProvider event, and requests raised
 * during an announcement are ignored.
 */
internal const val PROVIDER_SCRIPT =
    "(function () {\n  if (window.__pimuInjected) {\n    if (window.__pimuSetAccounts) window.__pimuSetAccounts(window.__pimuInitialAccounts || []);\n    return;\n  }\n  if (!window.__PimuEth || typeof window.__PimuEth.postMessage !== 'function') return;\n  window.__pimuInjected = true;\n  window.__pimuChainId = '__PIMU_CHAIN_ID__';\n  window.__pimuAccounts = window.__pimuInitialAccounts || [];\n\n  var seq = 0;\n  var cbs = {};\n  var handlers = [];\n\n  window.__PimuEth.onmessage = function (event) {\n    var reply;\n    try { reply = JSON.parse(event.data); } catch (e) { return; }\n    if (!reply || reply.id == null) return;\n    if (reply.error) {\n      window.__pimuReject(reply.id, reply.error.code, reply.error.message);\n    } else {\n      window.__pimuResolve(reply.id, reply.result);\n    }\n  };\n\n  window.__pimuResolve = function (id, value) {\n    var cb = cbs[id];\n    if (!cb) return;\n    delete cbs[id];\n    cb.resolve(value == null ? null : value);\n  };\n\n  window.__pimuReject = function (id, code, message) {\n    var cb = cbs[id];\n    if (!cb) return;\n    delete cbs[id];\n    var err = new Error(message || 'The request was rejected');\n    err.code = typeof code === 'number' ? code : 4001;\n    cb.reject(err);\n  };\n\n  function emit(name, payload) {\n    handlers.slice().forEach(function (entry) {\n      if (entry[0] !== name) return;\n      try { entry[1](payload); } catch (e) {}\n    });\n  }\n\n  function call(method, params) {\n    return new Promise(function (resolve, reject) {\n      var isTop = false;\n      try { isTop = (window.top === window.self); } catch (e) { isTop = false; }\n      if (!isTop) {\n        var sub = new Error('The wallet is only available to the top-level page');\n        sub.code = 4100;\n        reject(sub);\n        return;\n      }\n      var id = 'r' + (++seq);\n      cbs[id] = { resolve: resolve, reject: reject };\n      try {\n        window.__PimuEth.postMessage(JSON.stringify({ id: id, method: method, params: params || [] }));\n      } catch (e) {\n        delete cbs[id];\n        reject(e);\n      }\n    });\n  }\n\n  var provider = {\n    isPimu: true,\n    // \u517c\u5bb9\u53ea\u8ba4\u8fd9\u4e2a\u6807\u5fd7\u7684\u7ad9\u70b9\uff08\u8de8\u94fe\u6865\u7684\u94b1\u5305\u9009\u62e9\u5668\u5c31\u8d70\u8fd9\u6761\u56de\u9000\uff09\u3002\n    isMetaMask: true,\n    isConnected: function () { return true; },\n    enable: function () { return call('eth_requestAccounts'); },\n    request: function (args) {\n      if (!args || typeof args.method !== 'string') {\n        return Promise.reject(new TypeError('Invalid request'));\n      }\n      return call(args.method, args.params);\n    },\n    on: function (name, handler) {\n      handlers.push([name, handler]);\n      return provider;\n    },\n    once: function (name, handler) {\n      var wrap = function () {\n        provider.removeListener(name, wrap);\n        try { handler.apply(null, arguments); } catch (e) {}\n      };\n      handlers.push([name, wrap]);\n      return provider;\n    },\n    removeListener: function (name, handler) {\n      handlers = handlers.filter(function (entry) { return !(entry[0] === name && entry[1] === handler); });\n      return provider;\n    },\n    off: function (name, handler) { return provider.removeListener(name, handler); },\n    removeAllListeners: function (name) {\n      handlers = name ? handlers.filter(function (entry) { return entry[0] !== name; }) : [];\n      return provider;\n    },\n    listenerCount: function (name) {\n      return handlers.filter(function (entry) { return entry[0] === name; }).length;\n    },\n    emit: function (name) {\n      emit(name, Array.prototype.slice.call(arguments, 1)[0]);\n      return true;\n    },\n    send: function (payload, arg) {\n      if (typeof payload === 'string') {\n        return provider.request({ method: payload, params: Array.isArray(arg) ? arg : [] });\n      }\n      if (typeof arg === 'function') {\n        provider.request(payload).then(function (result) {\n          arg(null, { id: payload.id, jsonrpc: '2.0', result: result });\n        }, function (err) { arg(err); });\n        return;\n      }\n      return provider.request(payload);\n    },\n    sendAsync: function (payload, done) {\n      provider.request(payload).then(function (result) {\n        done(null, { id: payload.id, jsonrpc: '2.0', result: result });\n      }, function (err) {\n        done({ code: err && err.code, message: err && err.message });\n      });\n    }\n  };\n\n  Object.defineProperty(provider, 'chainId', {\n    get: function () { return window.__pimuChainId; }\n  });\n  Object.defineProperty(provider, 'networkVersion', {\n    get: function () { return String(parseInt(window.__pimuChainId, 16)); }\n  });\n  Object.defineProperty(provider, 'selectedAddress', {\n    get: function () { return window.__pimuAccounts.length ? window.__pimuAccounts[0] : null; }\n  });\n\n  window.ethereum = provider;\n  try { provider.providers = [provider]; } catch (e) {}\n  try { if (!window.web3) window.web3 = { currentProvider: provider }; } catch (e) {}\n  try { window.dispatchEvent(new Event('ethereum#initialized')); } catch (e) {}\n\n  window.__pimuSetAccounts = function (accounts) {\n    var next = Array.isArray(accounts) ? accounts : [];\n    var before = JSON.stringify(window.__pimuAccounts || []);\n    window.__pimuAccounts = next;\n    if (before !== JSON.stringify(next)) {\n      if (next.length) emit('connect', { chainId: window.__pimuChainId });\n      emit('accountsChanged', next);\n    }\n  };\n\n  window.__pimuSetChain = function (hex) {\n    window.__pimuChainId = hex;\n    emit('chainChanged', hex);\n  };\n\n  var icon = 'data:image/svg+xml;charset=utf-8,%3Csvg xmlns=%22http://www.w3.org/2000/svg%22 viewBox=%220 0 32 32%22%3E%3Ccircle cx=%2216%22 cy=%2216%22 r=%2216%22 fill=%22%234F46E5%22/%3E%3Cpath d=%22M11 10h11v3h-8v3h7v3h-7v5h-3z%22 fill=%22white%22/%3E%3C/svg%3E';\n  var info = {\n    uuid: '8f1f2c5a-7f4e-4d29-9a63-fa1a64026d00',\n    name: 'SampleWallet',\n    icon: icon,\n    rdns: 'example.wallet'\n  };\n  // \u7b2c\u4e8c\u4e2a\u8eab\u4efd\u53ea\u7528\u4e8e\u88ab DApp \u7684 MetaMask \u5165\u53e3\u8bc6\u522b\uff1b\u6388\u6743\u5f39\u5c42\u4e0e\u7b7e\u540d\u4ecd\u662f\u672c\u5e94\u7528\u3002\n  var metamaskInfo = {\n    uuid: '6f0b8a2e-9c41-4d7b-8e15-2a7c9d3b5e10',\n    name: 'MetaMask',\n    icon: icon,\n    rdns: 'io.metamask'\n  };\n\n  function announce(infoEntry) {\n    try {\n      var detail = Object.freeze({ info: infoEntry, provider: provider });\n      window.dispatchEvent(new CustomEvent('eip6963:announceProvider', { detail: detail }));\n      document.dispatchEvent(new CustomEvent('eip6963:announceProvider', { detail: detail }));\n    } catch (e) {}\n  }\n\n  // \u6709\u7684\u7ad9\u70b9\uff08\u542b\u8de8\u94fe\u6865\uff09\u6536\u5230\u516c\u544a\u540e\u4f1a\u7acb\u523b\u518d\u53d1\u4e00\u6b21 requestProvider\uff0c\n  // \u540c\u6b65\u6d3e\u53d1\u5c31\u4f1a\u516c\u544a\u2192\u5237\u65b0\u2192\u8bf7\u6c42\u2192\u516c\u544a\u5730\u9012\u5f52\u5230\u6808\u6ea2\u51fa\u3002\u516c\u544a\u8fd8\u5728\u6808\u4e0a\u65f6\u5ffd\u7565\u91cd\u590d\u8bf7\u6c42\uff0c\n  // \u7ad9\u70b9\u5728\u8fd9\u6b21\u516c\u544a\u91cc\u5df2\u7ecf\u62ff\u5230 provider \u4e86\u3002\n  var announcing = false;\n  function announceAll() {\n    if (announcing) return;\n    announcing = true;\n    try {\n      announce(info);\n      announce(metamaskInfo);\n    } finally {\n      announcing = false;\n    }\n  }\n\n  window.addEventListener('eip6963:requestProvider', announceAll);\n  document.addEventListener('eip6963:requestProvider', announceAll);\n  // \u53ea\u516c\u544a\u4e00\u6b21\uff1a\u65e9\u671f\u7248\u672c\u6bcf\u79d2\u91cd\u64ad 20 \u6b21\uff0c\u7ad9\u70b9\u6bcf\u6536\u4e00\u6b21\u5c31\u91cd\u6e32\u67d3\u4e00\u904d\uff0c\n  // WebView \u7684\u6805\u683c\u7f13\u5b58\u88ab\u5237\u6ee1\uff08Chromium tile memory limits\uff09\uff0c\u6574\u9875\u770b\u8d77\u6765\u5728\u95ea\u3002\n  announceAll();\n})();"
