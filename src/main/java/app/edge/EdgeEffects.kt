package app.edge

import android.os.Build
import android.widget.EdgeEffect

/** EdgeEffect's distance where the platform has it (API 31); older effects report none. */
object EdgeEffects {
    fun getDistance(effect: EdgeEffect): Float = if (Build.VERSION.SDK_INT >= 31) effect.distance else 0.0f
}
