package app.wallet.ui3

import app.melredex.SealToastState
import app.state.MutableStateHolder
import app.upload2.AgentAllowance
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launch block BridgeCallback starts for one agent address: loadQuota for that address. The
 * first argument is the unused completion slot of the Java call site.
 */
class QuotaLoader(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val loadingIds: MutableStateHolder<Set<String>>,
    private val quotas: MutableStateHolder<Map<String, AgentAllowance>>,
    private val principal: String,
    private val repository: WalletRepository,
    private val toast: SealToastState,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { loadQuota(loadingIds, quotas, principal, repository.viewModel, toast) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
