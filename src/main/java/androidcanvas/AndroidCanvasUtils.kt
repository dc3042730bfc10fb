/*
 * Holds one shared platform Canvas and unwraps a Compose canvas, which must be Android-backed or
 * the cast throws, to its platform canvas.
 */
package androidcanvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

val defaultCanvas = Canvas()

fun ComposeCanvas.toAndroidCanvas(): Canvas {
    return (this as AndroidCanvas).internalCanvas
}
