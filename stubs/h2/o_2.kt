// Stand-in for androidx.work's launchFuture resolver (h2.o_2): runs the block in its own scope and answers the completer with its result.
package h2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class o_2(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val block: suspend CoroutineScope.() -> Any?,
) : g1.j_2 {
    override fun a(completer: g1.i_2): Any? {
        val job = CoroutineScope(context).launch(start = start) {
            try {
                completer.set(block())
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        // Cancelling the future cancels the work.
        completer.addCancellationListener({ job.cancel() }, { it.run() })
        return job
    }
}
