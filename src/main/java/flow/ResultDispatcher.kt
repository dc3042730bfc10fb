/*
 * Runs the ValueSnapAction with the slider's current message, the pair's first item cast to
 * SliderOwner (other types throw), and its second item.
 */
package flow

import app.util.SliderState

class ResultDispatcher(
    private val state: ValueSnapAction,
    private val sliderState: SliderState,
) {
    suspend operator fun invoke(pair: Pair<Any?, Any?>) {
        val owner = pair.first as SliderOwner
        val message = sliderState.message
        state(message, owner, pair.second)
    }
}
