// Stand-in for androidx.compose.material3 (Text, buttons, Icon, OutlinedTextField, DropdownMenuItem, dividers, progress): each emits one node of the screen tree with its text, description and click; nothing is drawn.
@file:JvmName("Material3StandIn")
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uistub.Emit

annotation class ExperimentalMaterial3Api

/**
 * Only text and modifier reach the node; color, style, maxLines and overflow are ignored, so text
 * the library would cut short or ellipsize shows in full here.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = 0L,
    fontSize: Any? = null,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Any? = null,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Any? = null,
    overflow: Any? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((Any?) -> Unit)? = null,
    style: Any? = null,
) = Emit.leaf(currentComposer, "Text", text, null, modifier)

/** A node with a click, around the app's content. */
@Composable
internal fun Clickable(kind: String, onClick: () -> Unit, modifier: Any?, enabled: Boolean, content: @Composable () -> Unit) {
    val c = currentComposer
    Emit.start(c, kind, null, null, modifier)
    Emit.handlers(c, onClick, null, null, null, null, enabled)
    content()
    Emit.end(c)
}

private object ButtonRowScope : RowScope

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = Clickable("Button", onClick, modifier, enabled) { ButtonRowScope.content() }

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = Clickable("Button", onClick, modifier, enabled) { ButtonRowScope.content() }

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) = Clickable("Button", onClick, modifier, enabled, content)

@Composable
fun Icon(imageVector: Any?, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = 0L) =
    uistub.Ui.leaf(currentComposer, "Icon", contentDescription, modifier)

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    contentPadding: PaddingValues = PaddingValues(),
    interactionSource: Any? = null,
) = Clickable("MenuItem", onClick, modifier, enabled) {
    leadingIcon?.invoke()
    text()
    trailingIcon?.invoke()
}

/** A divider shows nothing a person reads or uses: no node. */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1f, color: Long = 0L) {
}

/**
 * progress() is read here, in composition, and truncated to whole percent: 0.427 gives 42.7, then
 * 42, then "42%". The library reads the lambda only while drawing.
 */
@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Long = 0L,
    trackColor: Long = 0L,
) = Emit.leaf(currentComposer, "Progress", null, ((progress() * 100).toInt()).toString() + "%", modifier)

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Long = 0L, trackColor: Long = 0L) =
    Emit.leaf(currentComposer, "Progress", null, null, modifier)

/** A text field node: the value, the change handler Screen.type calls, the label and (while empty) the placeholder inside. */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    shape: Any? = null,
    colors: Any? = null,
) {
    val c = currentComposer
    Emit.start(c, "Edit", null, value, modifier)
    Emit.handlers(c, null, null, if (enabled && !readOnly) onValueChange else null, null, null, enabled)
    leadingIcon?.invoke()
    label?.invoke()
    // The placeholder is composed whenever the value is empty, even beside a label on an unfocused
    // field; the library shows it beside a label only while the field has focus.
    if (value.isEmpty()) placeholder?.invoke()
    trailingIcon?.invoke()
    Emit.end(c)
}
