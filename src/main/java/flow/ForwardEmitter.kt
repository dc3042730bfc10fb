package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ForwardEmitter(
    private val upstream: suspend (Any?) -> Any?,
    private val argument: Any?,
    private val collector: CoroutineScope
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // If the block throws, cancel is never reached and the scope stays active.
        upstream(argument)
        // Once the block has finished, the enclosing scope is cancelled
        collector.cancel()
    }
}
