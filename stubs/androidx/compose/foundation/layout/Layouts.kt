// Stand-in for androidx.compose.foundation.layout (Row, Column, Box, Spacer, Arrangement, PaddingValues, size and padding modifiers): each container is one node of the screen tree; sizes and padding record nothing.
@file:JvmName("LayoutsStandIn")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uistub.Emit

interface RowScope {
    /**
     * weight and align return the receiver, so a weighted child takes no share of the row's space,
     * unlike Compose.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
}

// The scopes' receivers: there is nothing to lay out. One value (uistub.Scopes) stands for every scope, so Java
// content lambdas that cast their receiver to a short scope name take it too.
internal val RowScopeInstance: RowScope get() = uistub.Ui.scope() as RowScope
internal val ColumnScopeInstance: ColumnScope get() = uistub.Ui.scope() as ColumnScope
internal val BoxScopeInstance: BoxScope get() = uistub.Ui.scope() as BoxScope

/** A container node holding the app's content. */
@Composable
internal fun Container(kind: String, modifier: Any?, content: @Composable () -> Unit) {
    val c = currentComposer
    Emit.start(c, kind, null, null, modifier)
    content()
    Emit.end(c)
}

/**
 * horizontalArrangement and verticalAlignment are ignored, and only the modifier and content reach
 * the Row node.
 */
@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = Container("Row", modifier) { RowScopeInstance.content() }

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = Container("Column", modifier) { ColumnScopeInstance.content() }

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = Container("Box", modifier) { BoxScopeInstance.content() }

@Composable
fun Box(modifier: Modifier) = Container("Box", modifier) {}

@Composable
fun Spacer(modifier: Modifier) = Container("Spacer", modifier) {}

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")

    /**
     * Every spacedBy gives a name only, and neither the gap nor the alignment argument sets any
     * spacing, unlike Compose.
     */
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy($space)")
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy($space)")
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy($space)")
}

class PaddingValues(val start: Dp = 0f, val top: Dp = 0f, val end: Dp = 0f, val bottom: Dp = 0f) {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal, vertical, horizontal, vertical)

    override fun equals(other: Any?) =
        other is PaddingValues && start == other.start && top == other.top && end == other.end && bottom == other.bottom

    override fun hashCode() = ((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()

    override fun toString() = "PaddingValues(start=$start, top=$top, end=$end, bottom=$bottom)"
}

/**
 * Padding, size and fill modifiers return the receiver, so no size or padding reaches the screen
 * tree, unlike Compose.
 */
fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): Modifier = this
fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.size(width: Dp, height: Dp): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.widthIn(min: Dp = Float.NaN, max: Dp = Float.NaN): Modifier = this
fun Modifier.heightIn(min: Dp = Float.NaN, max: Dp = Float.NaN): Modifier = this
fun Modifier.wrapContentSize(): Modifier = this
