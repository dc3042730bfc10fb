// Stand-in for androidx.compose.animation (AnimatedVisibility, enter/exit transitions): content shows or hides at once, transitions are names only.
@file:JvmName("AnimationsStandIn")
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

interface AnimatedVisibilityScope

private object VisibilityScope : AnimatedVisibilityScope

/** The Java names (animation.EnterAnimation, t.M_2, transitions.EnterTransition) are supertypes, so Java and Kotlin share one value. */
class EnterTransition(parts: List<Any?>) : animation.EnterAnimation(parts) {
    operator fun plus(enter: EnterTransition) = EnterTransition(this.parts + enter.parts)

    companion object {
        @JvmField val None = EnterTransition(emptyList())
    }
}

/** The Java names (animation.ExitAnimation, t.N_2, transitions.ExitTransition) are supertypes, so Java and Kotlin share one value. */
class ExitTransition(private val parts: List<Any?>) : transitions.ExitTransition(parts), animation.ExitAnimation {
    operator fun plus(exit: ExitTransition) = ExitTransition(parts + exit.parts)
    override fun a(other: t.N_2?): t.N_2 = if (other is ExitTransition) plus(other) else this
    override fun toString() = parts.joinToString("+")

    companion object {
        @JvmField val None = ExitTransition(emptyList())
    }
}

/**
 * Each transition keeps only its name, and the spec, alpha and offset arguments are ignored,
 * unlike Compose.
 */
fun fadeIn(animationSpec: AnimationSpec<Float>? = null, initialAlpha: Float = 0f) = EnterTransition(listOf("fadeIn"))
fun fadeOut(animationSpec: AnimationSpec<Float>? = null, targetAlpha: Float = 0f) = ExitTransition(listOf("fadeOut"))
fun slideInVertically(animationSpec: AnimationSpec<IntOffset>? = null, initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }) = EnterTransition(listOf("slideInVertically"))
fun slideOutVertically(animationSpec: AnimationSpec<IntOffset>? = null, targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }) = ExitTransition(listOf("slideOutVertically"))
fun slideInHorizontally(animationSpec: AnimationSpec<IntOffset>? = null, initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 }) = EnterTransition(listOf("slideInHorizontally"))
fun slideOutHorizontally(animationSpec: AnimationSpec<IntOffset>? = null, targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 }) = ExitTransition(listOf("slideOutHorizontally"))

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Content goes at once when visible turns false, unlike Compose, which keeps it composed while
    // the exit transition runs.
    if (visible) VisibilityScope.content()
}
