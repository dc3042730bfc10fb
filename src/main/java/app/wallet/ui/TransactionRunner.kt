/*
 * Runs a profile save as a launchable block. invoke starts run as a coroutine, and run sends the
 * three text states through ProfileUpdater on the IO dispatcher, then calls action. Any exception
 * is shown through messenger with a localized fallback text. loadingState is set to false however
 * run ends.
 */
package app.wallet.ui

import app.melredex.SealToastState
import app.wallet.components.show
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TransactionRunner(
    private val action: () -> Unit,
    private val messenger: SealToastState,
    private val token: String,
    private val successState: MutableState2<String>,
    private val failureState: MutableState2<String>,
    private val busyState: MutableState2<String>,
    private val loadingState: MutableState2<Boolean>,
) : Function2<Any?, Continuation<Any?>, Any?> {
    /** The form ImportKeyAction launches: states by their Java name, then the launch's unused continuation. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        action: () -> Unit,
        messenger: SealToastState,
        token: String,
        successState: app.wallet.operation.MutableState<*>,
        failureState: app.wallet.operation.MutableState<*>,
        busyState: app.wallet.operation.MutableState<*>,
        loadingState: app.wallet.operation.MutableState<*>,
        completion: Continuation<*>?,
    ) : this(
        action, messenger, token, successState as MutableState2<String>, failureState as MutableState2<String>,
        busyState as MutableState2<String>, loadingState as MutableState2<Boolean>,
    )

    /** Launched as a suspend (scope) -> Unit block: runs [run]. */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        // Wrapping run in a suspend lambda lets it start directly on the given continuation. The
        // call returns either the suspension marker or run's result.
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                // successState supplies the display name, failureState the bio and busyState the
                // photo URL; the value that update returns is not used.
                ProfileUpdater(
                    bearerToken = token,
                    displayName = successState,
                    bio = failureState,
                    photoUrl = busyState,
                ).update()
            }
            // This is skipped when update throws, so action only follows a request that completed.
            action()
        } catch (error: Exception) {
            messenger.show(error.message ?: CommonUtils.localizeText("交易失败"), true)
        } finally {
            loadingState.value = false
        }
    }
}
