// Stand-in for androidx.compose.foundation.shape (RoundedCornerShape, CircleShape): a shape is its corner size only; nothing is drawn.
@file:JvmName("ShapesStandIn")
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** One value for the corner shape under every name the callers give it (I.d_2, shapes.RoundedShape, CornerShape...). */
class RoundedCornerShape private constructor(val size: Dp, val percent: Int) :
    Shape, I.d_2, shapes.Shape, shapes.RoundedShape, shape.RoundedShape, app.compose.shape.CornerShape {
    /** All four corners rounded by size. */
    constructor(size: Dp) : this(size, -1)

    /** All four corners rounded by percent of the shorter side (50 makes a circle or a pill). */
    constructor(percent: Int) : this(0f, percent)

    override fun equals(other: Any?) = other is RoundedCornerShape && other.size == size && other.percent == percent
    override fun hashCode() = size.hashCode() * 31 + percent
    override fun toString() = if (percent >= 0) "RoundedCornerShape($percent%)" else "RoundedCornerShape(${size}dp)"
}

val CircleShape = RoundedCornerShape(50)
