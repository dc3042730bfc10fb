package app.wallets

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** The create-wallet step change: a cross-fade (enter, exit), or none when animations are off. */
class StepTransition(private val animations: Boolean, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? =
        if (animations) Pair(fadeIn(), fadeOut()) else Pair(EnterTransition.None, ExitTransition.None)
}
