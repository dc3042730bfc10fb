// Stand-in for androidx.compose.ui.window (Popup, Dialog and their properties): the popup's or dialog's content is a node of the same screen tree.
@file:JvmName("PopupStandIn")
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import uistub.Emit
import uistub.Mods

enum class SecureFlagPolicy { Inherit, SecureOn, SecureOff }

class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val excludeFromSystemGesture: Boolean = true,
    val clippingEnabled: Boolean = true,
)

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
)

@Composable
fun Popup(
    popupPositionProvider: Any?,
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit,
) {
    val c = currentComposer
    Emit.start(c, "Popup", null, null, null)
    content()
    Emit.end(c)
}

/** A dialog window: here a "Dialog" node holding its content, with its buttons clickable like any other; back runs its dismiss request (uistub.Screen.back). */
@Composable
fun Dialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    val c = currentComposer
    Emit.start(c, "Dialog", null, null, Mods.with(null, "onDismissRequest", onDismissRequest.takeIf { properties.dismissOnBackPress }))
    content()
    Emit.end(c)
}
