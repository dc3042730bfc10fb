// Stand-in for the locals AndroidComposeView provides: taken from the hosting view's activity.
package uistub

import android.view.View
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner

object Locals {
    fun provided(view: View): Array<ProvidedValue<*>> {
        val ctx = view.context
        val res = ctx.resources
        // Only five locals, unlike the Compose host, which provides many more; the lifecycle owner
        // may be null.
        return arrayOf(
            LocalContext provides ctx,
            LocalConfiguration provides res.configuration,
            LocalView provides view,
            LocalDensity provides Density(res.displayMetrics.density, res.configuration.fontScale),
            LocalLifecycleOwner provides (ctx as? LifecycleOwner),
        )
    }
}
