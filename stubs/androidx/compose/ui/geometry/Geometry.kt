// Stand-in for androidx.compose.ui.geometry Offset, CornerRadius, RoundRect: plain values, nothing is laid out.
@file:JvmName("GeometryStandIn")
package androidx.compose.ui.geometry

/**
 * x and y are two separate Floats here; the library packs both into one Long value class.
 */
data class Offset(val x: Float, val y: Float) {
    companion object {
        val Zero = Offset(0f, 0f)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

data class CornerRadius(val x: Float, val y: Float = x) {
    companion object {
        val Zero = CornerRadius(0f, 0f)
    }
}

data class RoundRect(
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    val topLeftCornerRadius: CornerRadius = CornerRadius.Zero,
    val topRightCornerRadius: CornerRadius = CornerRadius.Zero,
    val bottomRightCornerRadius: CornerRadius = CornerRadius.Zero,
    val bottomLeftCornerRadius: CornerRadius = CornerRadius.Zero,
)
