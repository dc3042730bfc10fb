// Stand-in for androidx.compose.material3 ModalBottomSheet, SheetState and AlertDialog: a sheet or dialog is a node of the screen tree holding its content and buttons; showing and hiding land at once; back runs its dismiss request (uistub.Screen.back).
@file:JvmName("SheetsStandIn")
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import uistub.Emit
import uistub.Mods

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** Where a sheet stands; nothing animates, so show/hide/expand set the value at once. */
class SheetState(val skipPartiallyExpanded: Boolean = false, initialValue: SheetValue = SheetValue.Hidden) {
    var currentValue by mutableStateOf(initialValue)
        private set
    val targetValue: SheetValue get() = currentValue
    val isVisible: Boolean get() = currentValue != SheetValue.Hidden

    suspend fun show() { currentValue = if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded }
    suspend fun expand() { currentValue = SheetValue.Expanded }
    suspend fun partialExpand() { currentValue = SheetValue.PartiallyExpanded }
    suspend fun hide() { currentValue = SheetValue.Hidden }
}

/** A sheet composed into the tree is open, as it would be once its show animation ends. */
@Composable
fun rememberModalBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = { true },
): SheetState = remember { SheetState(skipPartiallyExpanded, SheetValue.Expanded) }

/**
 * sheetState, dragHandle and scrimColor are ignored, so the node is emitted whenever this is
 * composed, even if the state reads Hidden; the library animates the sheet open itself.
 */
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    shape: Any? = null,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    tonalElevation: Any? = null,
    scrimColor: Long = 0L,
    dragHandle: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val c = currentComposer
    Emit.start(c, "Sheet", null, null, Mods.with(modifier, "onDismissRequest", onDismissRequest))
    ColumnScopeInstance.content()
    Emit.end(c)
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Any? = null,
    containerColor: Long = 0L,
    iconContentColor: Long = 0L,
    titleContentColor: Long = 0L,
    textContentColor: Long = 0L,
    tonalElevation: Any? = null,
    properties: DialogProperties = DialogProperties(),
) {
    val c = currentComposer
    // With dismissOnBackPress false no dismiss handler is attached, so back does nothing;
    // dismissOnClickOutside is never read, as nothing here sends an outside click.
    Emit.start(c, "Dialog", null, null, Mods.with(modifier, "onDismissRequest", onDismissRequest.takeIf { properties.dismissOnBackPress }))
    icon?.invoke()
    title?.invoke()
    text?.invoke()
    confirmButton()
    dismissButton?.invoke()
    Emit.end(c)
}

@Composable
fun BasicAlertDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    val c = currentComposer
    Emit.start(c, "Dialog", null, null, Mods.with(modifier, "onDismissRequest", onDismissRequest.takeIf { properties.dismissOnBackPress }))
    content()
    Emit.end(c)
}
