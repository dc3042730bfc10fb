/*
 * Collects into a ContractClient in one of two ways fixed at construction: the constructor used
 * sets mode, and mode sets what payload holds, which is why collect can cast payload back
 * unchecked.
 */
package app.flow

import app.coroutines.FlowScopeCoroutine
import app.coroutines.intrinsics.runUndispatched
import app.flow.internal.CombineCollectLambda
import app.flow.internal.ContextCheckingCollector
import app.functions.CapturingFunction
import app.lambdas.SuspendingLambda
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A source with two shapes: mode 0 runs a suspending block against a context-checking
 * collector, mode 1 combines the given sources into the collector inside a flow scope.
 */
class FlowCombiner : AccountLookup {
    /**
     * 1 when built from sources, 0 when built from a block; any value other than 0 takes the
     * combine branch.
     */
    val mode: Int
    val payload: Any

    constructor(sources: Array<AccountLookup>) {
        mode = 1
        payload = sources
    }

    constructor(block: suspend ContractClient.() -> Unit) {
        mode = 0
        payload = block
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: ContractClient) {
        when (mode) {
            0 -> {
                val checked = ContextCheckingCollector(collector, coroutineContext)
                try {
                    (payload as suspend ContractClient.() -> Unit).invoke(checked)
                } finally {
                    // Runs in finally, so the wrapper is released whether the block returns or
                    // throws.
                    checked.release()
                }
            }
            else -> {
                val sources = payload as Array<AccountLookup>
                val body = CombineCollectLambda(
                    sources,
                    CapturingFunction(5, sources),
                    SuspendingLambda(3, null),
                    collector,
                    null,
                )
                // The scope coroutine completes into the caller's continuation, and the body
                // starts undispatched on this thread, so collect returns at once if the body never
                // suspends.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = FlowScopeCoroutine(continuation.context, continuation, 1)
                    runUndispatched(scope, scope, body)
                }
            }
        }
    }
}
