/*
 * Drives a two-argument block through two label steps, with no context passed in. Step 0 starts
 * the block with this as its continuation, step 1 rethrows a failure or returns the resumed
 * result, and any third call throws.
 */
package app.coroutines.intrinsics

import app.coroutines.Continuation
import app.coroutines.internal.RestrictedContinuationImpl
import app.coroutines.throwOnFailure

class CoroutineBlockWithReceiver(
    completion: Continuation<Any?>,
    val receiver: Continuation<Any?>,
    val block: (Continuation<Any?>, Continuation<Any?>) -> Any?
) : RestrictedContinuationImpl(completion) {

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            result.throwOnFailure()
            return block(receiver, this)
        } else if (label == 1) {
            label = 2
            result.throwOnFailure()
            return result
        }

        throw IllegalStateException("This coroutine had already completed")
    }

}
