package collectors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Runs [block] for each value in [scope]; a new value cancels the run started for the one before,
 * which [previous] holds across the whole collection.
 */
class RestartingCollector(
    private val previous: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val block: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        previous.element?.cancel()
        previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
    }
}
