/*
 * Compose screens and bottom sheets for picking, listing and switching wallets, plus helpers for
 * copying to the clipboard, formatting byte sizes and queueing file saves. Every wallet screen
 * reaches its data through rememberWalletViewModel. That function uses the model from
 * viewModelLocal when an ancestor provides one, otherwise the one from sharedWalletViewModel, and
 * wraps it in a WalletRepository. The header, chip and list read currentWallet.value and the
 * wallets collection while composing. WalletList splits the wallets into mnemonic groups and
 * imported wallets and draws each with WalletMenuItem, whose address text copies through
 * copyToClipboard. In WalletManageScreen, a pick goes through selectWallet before onDone runs.
 */
@file:JvmName("WalletScreensKt")
package app.wallet.ui3

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Infinity
import androidx.compose.ui.unit.dp

import contracts.CreateFileContract
import grouping.importedWallets
import grouping.mnemonicWalletGroups
import app.util2.CommonUtils.Companion.tr
import io.melredex.wallet.wallet.StoredWallet
import theme.AppShapes
import theme.AppTextStyles
import theme.Dimens
import theme.IconSizes
import theme.appColors
import app.wallet.components.AppBottomSheet
import app.wallet.components.AppIcon
import app.wallet.components.AppScreen
import app.wallet.components.AvatarSize
import app.wallet.components.LocalToaster
import app.wallet.components.WalletAvatar
import app.wallet.components.show

import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

// View model supplied by an ancestor; when absent a local one is created
val viewModelLocal = compositionLocalOf<WalletViewModel?> { null }
/**
 * Composition local for an untyped value, null unless an ancestor provides one.
 */
@JvmField val viewModelOwnerLocal = compositionLocalOf<Any?> { null }

/**
 * Bottom sheet that lists wallets by label, leaving out the excluded address; tapping one passes
 * its address to onPick and only then calls onDismiss, so the pick is reported before the sheet
 * closes.
 */
@Composable
fun WalletPickerSheet(
    title: String,
    excludeAddress: String?,
    onDismiss: () -> Unit,
    onPick: (String) -> Unit
) {
    // Only the view model is kept from the remembered repository.
    val viewModel = rememberWalletViewModel().viewModel
    // A wallet is only hidden when a non-blank address to exclude is given
    val wallets = viewModel.wallets.filter {
        // The comparison is exact and case-sensitive, so the same address written in different
        // letter case stays in the list.
        excludeAddress == null || excludeAddress.isBlank() || it.address != excludeAddress
    }
    AppBottomSheet(onDismiss = onDismiss) {
        Column {
            Text(title, color = appColors().textPrimary, style = AppTextStyles.title)
            // A wallet with a null label still gets a row, shown as empty text, and it stays
            // clickable.
            wallets.forEach { wallet ->
                Text(
                    wallet.label.orEmpty(),
                    modifier = Modifier.clickable {
                        onPick(wallet.address)
                        onDismiss()
                    },
                    color = appColors().textPrimary,
                    style = AppTextStyles.body
                )
            }
        }
    }
}

/**
 * Large switcher showing the current wallet's avatar, label and shortened address. The whole box
 * is one click target that calls onSwitch with no ripple, and the row is scaled by the value
 * rememberPressScale derives from the same interaction source.
 */
@Composable
fun WalletSwitcherHeader(
    ctx: WalletRepository,
    onSwitch: () -> Unit,
    maxWidth: Dp
) {
    val selected = ctx.viewModel.currentWallet.value
    // With no current wallet, a translated placeholder label is shown and the address parts below
    // are skipped.
    val name = selected?.label ?: tr("\u9009\u62e9\u8d26\u6237")
    val address = selected?.address
    val (interactionSource, scale) = rememberPressScale()
    // mergeDescendants makes accessibility services treat avatar, name and address as one node,
    // while onClickLabel names the action.
    Box(
        modifier = Modifier
            .height(Dimens.touchTargetHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = tr("\u5207\u6362\u8d26\u6237"),
                onClick = onSwitch
            )
            .semantics(mergeDescendants = true) {}
    ) {
        // widthIn caps the row at maxWidth; WalletManageScreen passes Dp.Infinity, so there the
        // row is unbounded.
        Row(
            modifier = Modifier.widthIn(max = maxWidth).scaled(scale),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (address != null) {
                WalletAvatar(address, AvatarSize + Dimens.spacingSmall)
            } else {
                // The placeholder pill has the same size as the avatar, so the layout does not
                // shift when a wallet is chosen.
                Box(
                    modifier = Modifier
                        .size(AvatarSize + Dimens.spacingSmall)
                        .clip(AppShapes.pill)
                        .background(appColors().chipBackground)
                        .border(1.dp, appColors().chipBorder, AppShapes.pill),
                    contentAlignment = Alignment.Center
                ) {
                    AppIcon(2131230885, null, tint = appColors().accent, size = IconSizes.large)
                }
            }
            Spacer(modifier = Modifier.width(Dimens.spacingMedium))
            // fill = false lets the text column take only the width it needs, so the trailing icon
            // follows the name instead of sitting at the far edge, and long names ellipsize.
            Column(modifier = Modifier.weight(1.0F, fill = false)) {
                Text(
                    name,
                    color = appColors().textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTextStyles.title
                )
                if (address != null) {
                    Spacer(modifier = Modifier.height(Dimens.spacingSmall))
                    val shortAddress = AddressFormatter.compactAddress(address)
                    Text(
                        shortAddress,
                        color = appColors().textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTextStyles.caption.copy(fontFamily = FontFamily.Monospace)
                    )
                }
            }
            Spacer(modifier = Modifier.width(Dimens.spacingSmall))
            AppIcon(2131230833, null, tint = appColors().textSecondary, size = IconSizes.small)
        }
    }
}

/**
 * Pill button with an icon and a label inside a taller touch-target box; the label serves as both
 * the click label and the content description.
 */
@Composable
fun WalletActionButton(label: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(Dimens.touchTargetHeight)
            .clickable(onClickLabel = label, onClick = onClick)
            .semantics { contentDescription = label },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .height(Dimens.chipHeight)
                .clip(AppShapes.pill)
                .background(appColors().accentBackground)
                .padding(horizontal = Dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(2131230876, null, tint = appColors().accent, size = IconSizes.medium)
            Spacer(modifier = Modifier.width(Dimens.spacingSmall))
            Text(label, color = appColors().accent, maxLines = 1, style = AppTextStyles.body)
        }
    }
}

/**
 * Compact form of WalletSwitcherHeader with the same click behaviour, showing only the label in a
 * bordered chip; its content description is the wallet name or placeholder, not merged child text.
 */
@Composable
fun WalletSwitcherChip(
    ctx: WalletRepository,
    onSwitch: () -> Unit,
    maxWidth: Dp
) {
    val selected = ctx.viewModel.currentWallet.value
    val name = selected?.label ?: tr("\u9009\u62e9\u8d26\u6237")
    val (interactionSource, scale) = rememberPressScale()
    Box(
        modifier = Modifier
            .height(Dimens.touchTargetHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = tr("\u5207\u6362\u8d26\u6237"),
                onClick = onSwitch
            )
            .semantics { contentDescription = name },
        contentAlignment = Alignment.Center
    ) {
        // Modifier order matters: scaling comes before clip, background and border, so the whole
        // chip scales together, and padding comes last so it sits inside the border.
        Row(
            modifier = Modifier
                .height(Dimens.chipHeight)
                .widthIn(max = maxWidth)
                .scaled(scale)
                .clip(AppShapes.pill)
                .background(appColors().chipBackground)
                .border(1.dp, appColors().chipBorder, AppShapes.pill)
                .padding(horizontal = Dimens.chipPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(2131230885, null, tint = appColors().accent, size = IconSizes.small)
            Spacer(modifier = Modifier.width(Dimens.spacingSmall))
            Text(
                name,
                Modifier.weight(1.0F, fill = false),
                color = appColors().textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTextStyles.body
            )
            Spacer(modifier = Modifier.width(Dimens.spacingSmall))
            AppIcon(2131230833, null, tint = appColors().textSecondary, size = IconSizes.small)
        }
    }
}

/**
 * Emits rows without a container of its own, so the caller's sheet or column lays them out.
 * Mnemonic groups come first under one heading, then imported wallets under another.
 */
@Composable
fun WalletList(
    ctx: WalletRepository,
    horizontalPadding: Dp = Dimens.screenPadding,
    onSelect: (StoredWallet) -> Unit
) {
    val current = ctx.viewModel.currentWallet.value
    val context = LocalContext.current
    val toaster = LocalToaster.current
    // Copying to a list lets both grouping calls work on the same snapshot of wallets.
    val snapshot = ctx.viewModel.wallets.toList()
    val mnemonicGroups = mnemonicWalletGroups(snapshot)
    val imported = importedWallets(snapshot)
    if (mnemonicGroups.isNotEmpty()) {
        Text(
            tr("\u52a9\u8bb0\u8bcd\u94b1\u5305"),
            Modifier.padding(horizontal = horizontalPadding, vertical = Dimens.spacingSmall),
            color = appColors().sectionTitle,
            style = AppTextStyles.caption
        )
        for (group in mnemonicGroups) {
            group.second.forEachIndexed { index, wallet ->
                // Only the first wallet of a group carries the backup reminder
                val needsBackup = index == 0 &&
                    (wallet.encryptedMnemonic != null || wallet.groupId != null) && wallet.isBackupEligible() && !wallet.isBackedUp
                // Example: in a group whose first wallet has an encrypted mnemonic, is backup
                // eligible and is not backed up, that first row gets the highlighted badge and the
                // later rows get none.
                WalletMenuItem(
                    wallet,
                    if (needsBackup) tr("\u672a\u5907\u4efd") else null,
                    needsBackup,
                    current,
                    horizontalPadding,
                    onCopy = { copyToClipboard(context, wallet.address) { toaster.show(it) } },
                    onClick = { onSelect(wallet) }
                )
            }
        }
    }
    if (imported.isNotEmpty()) {
        // The divider is drawn before the imported section whether or not a mnemonic section came
        // before it.
        HorizontalDivider(color = appColors().divider)
        Text(
            tr("\u5bfc\u5165\u7684\u8d26\u6237"),
            Modifier.padding(horizontal = horizontalPadding, vertical = Dimens.spacingSmall),
            color = appColors().sectionTitle,
            style = AppTextStyles.caption
        )
        for (wallet in imported) {
            // Watch-only wallets and private-key wallets get different badge texts, both
            // unhighlighted because highlightBadge keeps its false default.
            val badge = tr(if (wallet.isWatchOnly) "\u89c2\u5bdf" else "\u79c1\u94a5")
            WalletMenuItem(
                wallet,
                badge,
                current = current,
                horizontalPadding = horizontalPadding,
                onCopy = { copyToClipboard(context, wallet.address) { toaster.show(it) } },
                onClick = { onSelect(wallet) }
            )
        }
    }
}

/**
 * One dropdown row: avatar, label, tappable short address, optional badge, and a check mark for
 * the current wallet. The address text has its own click handler that runs onCopy, while the rest
 * of the row runs onClick.
 */
@Composable
fun WalletMenuItem(
    wallet: StoredWallet,
    badge: String?,
    highlightBadge: Boolean = false,
    current: StoredWallet?,
    horizontalPadding: Dp,
    onCopy: () -> Unit,
    onClick: () -> Unit
) {
    // Matching is by address, so a null current marks nothing, and records sharing an address
    // would all show the check.
    val isCurrent = current?.address == wallet.address
    DropdownMenuItem(
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                WalletAvatar(wallet.address, AvatarSize)
                Spacer(modifier = Modifier.width(Dimens.spacingMedium))
                Column(modifier = Modifier.weight(1.0F)) {
                    Text(
                        wallet.label.orEmpty(),
                        color = appColors().textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTextStyles.body
                    )
                    Text(
                        AddressFormatter.compactAddress(wallet.address),
                        Modifier.clickable(onClick = onCopy),
                        color = appColors().textSecondary,
                        style = AppTextStyles.caption
                    )
                }
                if (badge != null) {
                    Text(
                        badge,
                        color = if (highlightBadge) appColors().accent else appColors().textSecondary,
                        style = AppTextStyles.caption
                    )
                }
            }
        },
        onClick = onClick,
        trailingIcon = {
            if (isCurrent) {
                Icon(Icons.Filled.Check, contentDescription = null, tint = appColors().accent)
            }
        },
        contentPadding = PaddingValues(
            start = horizontalPadding,
            top = Dimens.spacingSmall,
            end = horizontalPadding,
            bottom = Dimens.spacingSmall
        )
    )
}

/**
 * Bottom sheet around WalletList; the chosen wallet is passed to onPick before onDismiss, in the
 * same order as WalletPickerSheet.
 */
@Composable
fun WalletSwitchSheet(onDismiss: () -> Unit, onPick: (StoredWallet) -> Unit) {
    val ctx = rememberWalletViewModel()
    AppBottomSheet(onDismiss = onDismiss) {
        WalletList(ctx, onSelect = { wallet ->
            onPick(wallet)
            onDismiss()
        })
    }
}

/**
 * Full-height screen with a header whose switch action calls onManage, followed by the wallet
 * list.
 */
@Composable
fun WalletManageScreen(onManage: () -> Unit, onDone: () -> Unit) {
    val ctx = rememberWalletViewModel()
    Column(
        modifier = outline.a_2.a(
            currentComposer,
            Modifier.fillMaxSize(),
            currentComposer,
            3
        )
    ) {
        AppScreen {
            WalletSwitcherHeader(ctx, onSwitch = onManage, maxWidth = Dp.Infinity)
            // Selecting a wallet makes it the current one, then calls onDone.
            WalletList(ctx, onSelect = { ctx.selectWallet(it); onDone() })
        }
    }
}

@JvmOverloads
fun copyToClipboard(
    context: Context,
    text: String,
    sensitive: Boolean = false,
    clearAfterMillis: Long = 45_000L,
    onCopied: (String) -> Unit
) {
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Wallet", text)
    // The sensitive extra is honoured from Android 13 (TIRAMISU), where the system may hide the
    // content in its clipboard preview; older versions get only the delayed clear.
    if (sensitive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val extras = PersistableBundle().apply { putBoolean("android.content.extra.IS_SENSITIVE", true) }
        clip.description.extras = extras
    }
    cm.setPrimaryClip(clip)
    if (sensitive) {
        // Clear the clipboard later, but only if it still holds the copied text
        Handler(Looper.getMainLooper()).postDelayed({
            // A clip with no items, or an item without text, gives null, so the clipboard is left
            // unchanged.
            val current = cm.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text
            if (current?.toString() == text) {
                // clearPrimaryClip exists from API 28 (P); below that, an empty plain clip
                // overwrites the copied text instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    cm.clearPrimaryClip()
                } else {
                    cm.setPrimaryClip(ClipData.newPlainText("", ""))
                }
            }
        }, clearAfterMillis)
    }
    // onCopied runs at once, before any delayed clear; callers here pass the message to the
    // toaster.
    onCopied(tr("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f"))
}

/**
 * Uses binary units, where 1 MB is 1 048 576 bytes, and Locale.US, so the decimal separator is
 * always a dot. Zero or negative sizes give "0 MB". Example: 500 bytes is about 0.000477 MB, below
 * 0.001, so the result is "<0.001 MB"; 2 147 483 648 bytes reaches the GB threshold and gives
 * "2.00 GB".
 */
fun formatSize(bytes: Long): String {
    if (bytes <= 0) return "0 MB"
    val GB = 1024.toDouble() * 1024 * 1024
    val MB = 1024.toDouble() * 1024
    if (bytes.toDouble() >= GB) {
        return String.format(Locale.US, "%.2f GB", bytes.toDouble() / GB)
    }
    val mb = bytes.toDouble() / MB
    if (mb < 0.001) return "<0.001 MB"
    // The number of decimals falls as the size grows: 0.5 MB gives "0.500 MB", 1 572 864 bytes
    // gives "1.50 MB" and 250 MB gives "250.0 MB".
    val digits = if (mb < 1.0) 3 else if (mb < 100.0) 2 else 1
    return String.format(Locale.US, "%.${digits}f MB", mb)
}

/**
 * Builds a FileSaver whose requests wait in a queue and are launched one at a time through
 * CreateFileContract. pending holds the request in flight and busy records whether one is running.
 * SaveResultCallback receives the queue, pending, busy and launchNextRef along with the caller's
 * handlers.
 */
@Composable
@JvmName("rememberWalletAuthGate")
fun rememberFileSaver(onSaved: (String) -> Unit, onCancelled: (String) -> Unit): FileSaver {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val pending = remember { mutableStateOf<SaveRequest?>(null) }
    val queue = remember { ConcurrentLinkedQueue<SaveRequest>() }
    // Lets the result callback start the next queued request
    val launchNextRef = remember { arrayOfNulls<() -> Unit>(1) }
    val busy = remember { mutableStateOf(false) }
    // onSaved and onCancelled are keys, so passing new lambdas recreates the callback; pending and
    // busy are not keys because their remembered holders never change.
    val callback = remember(queue, onCancelled, scope, context, onSaved, launchNextRef) {
        SaveResultCallback(pending, queue, onCancelled, scope, context, busy, onSaved, launchNextRef)
    }
    val launcher = rememberLauncherForActivityResult(CreateFileContract(), callback)
    // Polling an empty queue clears pending and busy, so the same lambda also ends a run;
    // otherwise it marks the next request as pending before launching it.
    val launchNext: () -> Unit = remember(queue, launcher) {
        {
            val next = queue.poll()
            pending.value = next
            busy.value = next != null
            if (next != null) launcher.launch(next)
        }
    }
    // The callback is created before launchNext exists, so it reaches launchNext through this
    // slot, which is rewritten on every composition.
    launchNextRef[0] = launchNext
    // FileSaver gets the same busy, pending, queue and launcher objects that launchNext and the
    // callback use.
    return remember(queue, launchNextRef) { FileSaver(busy, pending, queue, launcher) }
}

/**
 * The repository is remembered per model instance, so when an ancestor provides a different model,
 * a new WalletRepository is built around it.
 */
@Composable
fun rememberWalletViewModel(): WalletRepository {
    val context = LocalContext.current
    // Without an ancestor-provided model, every caller gets the activity's one WalletViewModel.
    val walletViewModel = viewModelLocal.current
        ?: remember { sharedWalletViewModel(context) }
    return remember(walletViewModel) { WalletRepository(walletViewModel.store, walletViewModel) }
}

/**
 * The activity's WalletViewModel (MainActivity.primaryViewModel), the one instance all screens
 * share, as viewModel() hands it out; outside MainActivity a model on the application context.
 */
fun sharedWalletViewModel(context: Context): WalletViewModel {
    // Unwraps ContextWrapper layers until it reaches MainActivity or a context that is not a
    // wrapper.
    var owner: Context? = context
    while (owner is android.content.ContextWrapper && owner !is io.melredex.wallet.MainActivity) owner = owner.baseContext
    // When no MainActivity is found, or its primaryViewModel value is null or of another type, a
    // new model is built on the application context, and each such call creates a separate
    // instance.
    return (owner as? io.melredex.wallet.MainActivity)?.primaryViewModel?.value as? WalletViewModel
        ?: WalletViewModel(context.applicationContext as Application)
}
