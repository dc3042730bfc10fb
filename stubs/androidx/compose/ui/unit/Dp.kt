// Stand-in for androidx.compose.ui.unit.Dp/DpSize: a plain Float (what the Java side sees too), since nothing is laid out.
@file:JvmName("DpStandIn")
package androidx.compose.ui.unit

typealias Dp = Float

inline val Int.dp: Dp get() = toFloat()
inline val Float.dp: Dp get() = this
inline val Double.dp: Dp get() = toFloat()

val Float.Companion.Unspecified: Dp get() = Float.NaN
val Float.Companion.Hairline: Dp get() = 0f
val Float.Companion.Infinity: Dp get() = Float.POSITIVE_INFINITY

class DpSize(val width: Dp, val height: Dp) {
    companion object {
        val Unspecified = DpSize(Float.NaN, Float.NaN)
        val Zero = DpSize(0f, 0f)
    }
}
