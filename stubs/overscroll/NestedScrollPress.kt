// Stand-in for Compose foundation's nested-scroll node and the press handling it starts: nothing scrolls here, so a press sends no scroll.
package overscroll

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** The node a press handler reads: attached while in the tree, with the dispatcher of its parent's scrolls. */
open class DelegatingNestedScrollInput {
    var isAttached: Boolean = false
    var dispatcher: Any? = null
}

/** The press body run in the handler's scope: no fling or drag follows a press here. */
class DraftStore(
    private val scope: PressGestureScope,
    private val offset: Offset,
    private val dispatcher: Any,
    private val node: DelegatingNestedScrollInput,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
