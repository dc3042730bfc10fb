// Stand-in for Compose foundation's fling-spline constants (app.overscroll.OverscrollConstants), as the edge-effect math reads them.
package app.overscroll

import kotlin.math.ln

object OverscrollConstants {
    /** ViewConfiguration.getScrollFriction(). */
    @JvmField val friction: Double = 0.015

    @JvmField val decelerationRate: Double = ln(0.78) / ln(0.9)

    @JvmField val decelMinusOne: Double = decelerationRate - 1.0
}
