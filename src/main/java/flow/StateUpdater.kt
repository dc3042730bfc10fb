/*
 * On each call, reads the slider's current message and passes it with the owner to
 * DragAction.perform.
 */
package flow

import app.util.SliderState

class StateUpdater(
    private val state: DragAction,
    private val sliderState: SliderState,
) {
    suspend operator fun invoke(owner: SliderOwner) {
        val message = sliderState.message
        state.perform(message, owner)
    }
}
