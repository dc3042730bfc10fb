// Stand-in for androidx.compose.animation.core (Animatable, animate, tween, easings): an animation lands on its target value at once.
@file:JvmName("AnimationCoreStandIn")
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

/** u.s_2, animationcore.Easing and animcore.Easing are the Java names of an easing. */
fun interface Easing : u.s_2, animcore.Easing {
    fun transform(fraction: Float): Float
}

class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    override fun transform(fraction: Float) = fraction
}

val LinearEasing: Easing = Easing { it }
val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

interface AnimationSpec<T>

/** u.x0_2, animcore.OffsetSpec and animation.AnimationSpecs are the Java names of a tween, so Java and Kotlin share one value. */
class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) :
    AnimationSpec<T>, u.x0_2, animcore.OffsetSpec, animation.AnimationSpecs

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

/** A value that animates: here it is set to the target at once (a state, so readers recompose). */
class Animatable<T>(initialValue: T) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value
    var targetValue: T = initialValue
        private set
    val isRunning: Boolean get() = false

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null, block: (Animatable<T>.() -> Unit)? = null) {
        snapTo(targetValue)
        block?.invoke(this)
    }

    suspend fun stop() {}
}

/** animate(..): reports the target value once. */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: Any? = null,
    block: (value: Float, velocity: Float) -> Unit,
) = block(targetValue, 0f)
