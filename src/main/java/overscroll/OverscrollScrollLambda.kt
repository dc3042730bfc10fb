/*
 * Acts as a press handler for a nested-scroll node. When the node is attached and has a
 * dispatcher, it runs DraftStore inside a new coroutineScope with the press scope, offset,
 * dispatcher and node. Otherwise it returns without doing anything.
 */
package overscroll

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

// push tells which kind of node created this press handler; both kinds are handled the same way.
class OverscrollScrollLambda(
    private val push2: DelegatingNestedScrollInput,
    private val push: Int,
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        if (push == 0) {
            val nestedScrollNode = this.push2
            // A detached node or a null dispatcher means the press is ignored.
            if (nestedScrollNode.isAttached) {
                val dispatcher = nestedScrollNode.dispatcher
                if (dispatcher != null) {
                    // coroutineScope waits for DraftStore and any children it launches, so the
                    // handler does not return while they are still running.
                    coroutineScope(DraftStore(scope, offset, dispatcher, nestedScrollNode))
                    return
                }
            }
        } else {
            val nestedScrollNode = this.push2
            if (nestedScrollNode.isAttached) {
                val dispatcher = nestedScrollNode.dispatcher
                if (dispatcher != null) {
                    coroutineScope(DraftStore(scope, offset, dispatcher, nestedScrollNode))
                    return
                }
            }
        }
    }
}
