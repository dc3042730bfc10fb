/*
 * Collects a snapshot flow of state through a RestartingCollector that gets the scope, the flow
 * block and one shared Job holder.
 */
package flow

import androidx.compose.runtime.snapshotFlow
import collectors.RestartingCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class CollectStateJob(
    private val state: () -> Any?,
    private val flow: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val previous = Ref.ObjectRef<Job?>()
        snapshotFlow(state).collect(RestartingCollector(previous, scope, flow))
    }
}
