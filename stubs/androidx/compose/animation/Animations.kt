// Stand-in for androidx.compose.animation (AnimatedVisibility, enter/exit transitions): content shows or hides at once, transitions are names only.
@file:JvmName("AnimationsStandIn")
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

interface AnimatedVisibilityScope

private object VisibilityScope : AnimatedVisibilityScope

class EnterTransition internal constructor(private val parts: List<String>) {
    operator fun plus(enter: EnterTransition) = EnterTransition(parts + enter.parts)
    override fun toString() = parts.joinToString("+")

    companion object {
        val None = EnterTransition(emptyList())
    }
}

class ExitTransition internal constructor(private val parts: List<String>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(parts + exit.parts)
    override fun toString() = parts.joinToString("+")

    companion object {
        val None = ExitTransition(emptyList())
    }
}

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
    if (visible) VisibilityScope.content()
}
