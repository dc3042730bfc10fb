// The app's shared blocks as the Kotlin screens call them (sheet, dialog, scaffold, icon, toast, labels); the
// Java screens reach the same blocks through app.melredex.ComposeComponentsKt.
package app.wallet.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.melredex.SealToastHost
import app.melredex.SealToastState
import app.util2.CommonUtils.Companion.text
import uistub.Emit
import uistub.Mods

/** The toast the shell shows; one state under the names the screens use. */
typealias ToastState = SealToastState

// The shell's local (SealToastHost.LocalSealToast, provided by NavigationComponents), so Kotlin and Java screens share one toast.
@Suppress("UNCHECKED_CAST")
val LocalToast: ProvidableCompositionLocal<SealToastState> =
    SealToastHost.LocalSealToast.real as ProvidableCompositionLocal<SealToastState>
val LocalToaster: ProvidableCompositionLocal<SealToastState> get() = LocalToast

/** Shows a message, neutral unless flagged (mask 24 leaves the action label and action at their defaults). */
fun SealToastState.show(message: String, isError: Boolean = false, isSuccess: Boolean = false) =
    SealToastState.show(this, message, isError, isSuccess, "", null, 24)

/** Space the shell keeps below the screen for its bottom bar. */
val LocalBottomInset: ProvidableCompositionLocal<Dp> = staticCompositionLocalOf { 0f }

val AvatarSize: Dp = 32f

/** The shell already keeps the system bars clear: nothing to add here. */
fun Modifier.screenInsets(): Modifier = this

fun Modifier.navigationInsets(): Modifier = this

/** A node of the given kind around the content; a back press runs its dismiss request, as the dialog window does (uistub.Screen.back). */
@Composable
private fun Block(kind: String, title: String?, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    val c = currentComposer
    Emit.start(c, kind, title, null, Mods.with(Modifier, "onDismissRequest", onDismiss))
    content()
    Emit.end(c)
}

@Composable
fun AppBottomSheet(onDismiss: () -> Unit, content: @Composable () -> Unit) = Block("Dialog", null, onDismiss, content)

@Composable
fun AppDialog(
    onDismissRequest: () -> Unit,
    title: String? = null,
    confirmText: String? = null,
    onConfirm: (() -> Unit)? = null,
    confirmEnabled: Boolean = true,
    dismissText: String? = null,
    onDismiss: (() -> Unit)? = null,
    confirmButton: (@Composable () -> Unit)? = null,
    dismissButton: (@Composable () -> Unit)? = null,
    // Nothing is laid out here, so a scrolling body and a header icon change nothing in the tree.
    scrollable: Boolean = false,
    iconRes: Int = 0,
    content: @Composable () -> Unit,
) = Block("Dialog", title, onDismissRequest) {
    content()
    Row {
        if (confirmText != null && onConfirm != null) TextButton(onClick = onConfirm, enabled = confirmEnabled) { Text(confirmText) }
        confirmButton?.invoke()
        if (dismissText != null) TextButton(onClick = onDismiss ?: onDismissRequest) { Text(dismissText) }
        dismissButton?.invoke()
    }
}

@Composable
fun AppScaffold(content: @Composable () -> Unit) = Column { content() }

@Composable
fun AppScreen(content: @Composable () -> Unit) = Column { content() }

@Composable
fun AppCard(content: @Composable () -> Unit) = Column { content() }

@Composable
fun AppTopBar(elevated: Boolean = false, content: @Composable () -> Unit) = Row { content() }

@Composable
fun AppIcon(res: Int, description: String?, modifier: Modifier = Modifier, tint: Long = 0L, size: Dp = 24f) =
    androidx.compose.material3.Icon(res, description, modifier, tint)

@Composable
fun WalletAvatar(address: String, size: Dp) = androidx.compose.material3.Icon(null, address, Modifier)

@Composable
fun EmptyState(icon: Int, title: String, message: String, actionLabel: String? = null, onAction: (() -> Unit)? = null) =
    Column {
        AppIcon(icon, null)
        Text(title)
        Text(message)
        if (actionLabel != null && onAction != null) TextButton(onClick = onAction) { Text(actionLabel) }
    }

@Composable
fun SectionHeader(title: String) = Text(title)

@Composable
fun StatusTag(label: String) = Text(label)

@Composable
fun CopyLabel() = Text(text("\u590d\u5236"))

@Composable
fun HideLabel() = Text(text("\u9690\u85cf"))

@Composable
fun RevealLabel() = Text(text("\u663e\u793a"))

/** The banner's message with its action button. */
@Composable
fun ActionBannerContent(onAction: () -> Unit, message: String, actionLabel: String) = Row {
    Text(message)
    TextButton(onClick = onAction) { Text(actionLabel) }
}
