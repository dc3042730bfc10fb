/*
 * Animates from the slider's current offset to the owner's position for the receiver, passing each
 * frame to a SnapCallback; a NaN position skips the animation.
 */
package flow

import androidx.compose.animation.core.animate
import app.util.SliderState
import callbacks.SnapCallback
import kotlin.jvm.internal.Ref

class ValueSnapAction(private val sliderState: SliderState, private val threshold: Float) {
    suspend operator fun invoke(snapshot: MessageData, owner: SliderOwner, receiver: Any?) {
        val target = owner.positionOf(receiver)
        if (!target.isNaN()) {
            // Seeded with the current offset, or 0 when the offset is not known yet
            val previous = Ref.FloatRef()
            val start = if (sliderState.offsetState.floatValue.isNaN()) 0f else sliderState.offsetState.floatValue
            previous.element = start
            // threshold fills animate's initial velocity slot, and the callback receives the
            // seeded holder of the previous value.
            animate(start, target, threshold, sliderState.animationSpec, SnapCallback(10, snapshot, previous))
        }
    }
}
