package app.wallet.ui3

import app.wallet.components.show
import app.melredex.SealToastState
import app.wallet.operation.MutableStateHolder
import java.math.BigInteger
import kotlinx.coroutines.CancellationException

suspend fun ConnectJob(
    clickhandler: InputHolder,
    clickhandler2: () -> Unit,
    sealtoaststate: SealToastState,
    failmsg: String,
    param: suspend (BigInteger, MutableStateHolder<Boolean?>) -> Unit,
    amount: BigInteger,
    stateValue: MutableStateHolder<Boolean?>,
    stateLoading: MutableStateHolder<Boolean?>) {
    try {
        // The second handler runs only if submit returns without throwing.
        // The job's progress callback writes each status text into stateValue, the form's step state.
        @Suppress("UNCHECKED_CAST")
        val job = param as suspend (BigInteger, (String) -> Any?) -> Unit
        clickhandler.submit(false, (suspend { job(amount) { (stateValue as MutableStateHolder<Any?>).value = it } }) as (Any?) -> Any?)
        clickhandler2()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        sealtoaststate.show(e.message ?: failmsg, true)
    } finally {
        stateLoading.value = false
    }
}
