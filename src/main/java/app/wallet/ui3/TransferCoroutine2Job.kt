/*
 * Adapts runTransfer to the two-argument launch-block shape: the constructor keeps the states, and
 * invoke runs runTransfer as a coroutine body.
 */
package app.wallet.ui3

import android.content.Context
import app.wallet.operation.MutableStateHolder
import io.melredex.wallet.wallet.StoredWallet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The launch block GatewayAction starts for one transfer: runTransfer with the captured states. */
class TransferCoroutine2(
    private val transferEngine: InputHolder,
    private val walletHolder: WalletRepository,
    private val wallet: StoredWallet,
    private val transferRequest: TransferDraft,
    private val submitResult: MutableStateHolder<Any?>,
    private val resultFlow: MutableStateHolder<Any?>,
    private val appContext: Context,
    private val busyFlag: MutableStateHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        // The suspend block is what starts on the caller's completion, so finishing runTransfer
        // resumes that continuation.
        val block: suspend () -> Unit = {
            runTransfer(transferEngine, walletHolder, wallet, transferRequest, submitResult, resultFlow, appContext, busyFlag)
        }
        // Starting uninterceptedly runs runTransfer at once on the current thread. The call
        // returns the suspension marker if runTransfer suspends, and otherwise its Unit result.
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
