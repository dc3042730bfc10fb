// Stand-in for androidx.compose.ui.graphics Color, Shape, Canvas, BlendMode and graphicsLayer: a color is its ARGB Long (as the Java side sees it); nothing is drawn.
@file:JvmName("GraphicsStandIn")
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

typealias Color = Long

fun Color(color: Long): Color = color
fun Color(color: Int): Color = color.toLong() and 0xFFFFFFFFL
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    ((alpha * 255 + 0.5f).toLong() shl 24) or ((red * 255 + 0.5f).toLong() shl 16) or ((green * 255 + 0.5f).toLong() shl 8) or (blue * 255 + 0.5f).toLong()

val Long.Companion.Transparent: Color get() = 0L
val Long.Companion.Black: Color get() = 0xFF000000L
val Long.Companion.White: Color get() = 0xFFFFFFFFL
val Long.Companion.Unspecified: Color get() = 0L

/** The alpha channel, 0..1. */
val Color.alpha: Float get() = ((this ushr 24) and 0xFFL).toFloat() / 255f

/** Color.copy(alpha = ..): the same color with another alpha. */
fun Color.copy(alpha: Float): Color = (this and 0xFFFFFFL) or ((alpha * 255 + 0.5f).toLong() shl 24)

interface Shape

val RectangleShape: Shape = object : Shape {}

/** What a graphicsLayer block sets; the block is not run, as nothing is drawn. */
interface GraphicsLayerScope {
    var alpha: Float
    var scaleX: Float
    var scaleY: Float
    var translationX: Float
    var translationY: Float
    var rotationZ: Float
    var clip: Boolean
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this

interface Canvas

/** A canvas over an android.graphics.Canvas. */
class AndroidCanvas(val internalCanvas: android.graphics.Canvas = android.graphics.Canvas()) : Canvas

enum class BlendMode { Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion, Multiply, Hue, Saturation, Color, Luminosity }
