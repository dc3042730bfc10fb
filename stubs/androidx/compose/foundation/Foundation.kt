// Stand-in for androidx.compose.foundation modifiers (clickable, background, border, verticalScroll) and ScrollState: a click is kept on the modifier for the screen tree; the rest records nothing.
@file:JvmName("FoundationStandIn")
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/**
 * Label and role are dropped, and only enabled and onClick are kept.
 */
fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = uistub.Ui.clickable(this, enabled, null, onClick)

fun Modifier.clickable(
    interactionSource: Any?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = uistub.Ui.clickable(this, enabled, null, onClick)

fun Modifier.background(color: Long, shape: Any? = null): Modifier = this
fun Modifier.border(width: Dp, color: Long, shape: Any? = null): Modifier = this

class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    /**
     * This is 0 here because nothing is measured, whereas Compose reports the content's scroll
     * range once laid out.
     */
    val maxValue: Int get() = 0
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this
