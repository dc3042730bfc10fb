/*
 * Runs a two-argument block as a resumable state machine that carries a coroutine context. The
 * first call starts the block, the second returns the value it was resumed with, and any later
 * call throws.
 */
package app.coroutines.intrinsics

import app.coroutines.Continuation
import app.coroutines.CoroutineContext
import app.coroutines.internal.ContinuationImpl
import app.coroutines.throwOnFailure

class CoroutineBlockWithContext(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Continuation<Any?>, Continuation<Any?>) -> Any?,
    val receiver: Continuation<Any?>
) : ContinuationImpl(completion, context) {

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            result.throwOnFailure()
            // If block suspends, it later resumes this object, and that call takes the label 1
            // branch.
            return block(receiver, this)
        } else if (label == 1) {
            label = 2
            result.throwOnFailure()
            return result
        }

        throw IllegalStateException("This coroutine had already completed")
    }

}
