// The easing curves the Kotlin screens animate with: none for reduced motion, enter for things appearing, exit for
// things leaving.
package app.motion

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object MotionEasing {
    @JvmField val none: Easing = LinearEasing
    // Decelerates into place.
    @JvmField val enter: CubicBezierEasing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f)
    // Accelerates away.
    @JvmField val exit: CubicBezierEasing = CubicBezierEasing(0.3f, 0f, 0.8f, 0.15f)
}
