/*
 * Runs one wallet action as a StorageActionJob inside InputHolder.submit, handing the job the
 * caller's state holders so it can report fee, balance, status, progress, result and completion. A
 * failed submission is turned into a user-facing message in the error holder. The busy flag is
 * reset however the call ends.
 */
package app.wallet.ui3

import android.content.Context
import app.wallet.operation.MutableState2 as MutableStateHolder
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

class WalletTransferTask(
    private val service: InputHolder,
    private val action: String,
    private val provider: WalletRepository,
    private val wallet: StoredWallet,
    private val password: String,
    private val params: JsonObject,
    private val callback: (String) -> Unit,
    private val context: Context,
    private val fee: MutableStateHolder<Any?>,
    private val balance: MutableStateHolder<Any?>,
    private val status: MutableStateHolder<Any?>,
    private val progress: MutableStateHolder<Any?>,
    private val result: MutableStateHolder<Any?>,
    private val done: MutableStateHolder<Any?>,
    private val error: MutableStateHolder<String?>,
    private val busy: MutableStateHolder<Boolean>
) : suspend (CoroutineScope) -> Unit {
    // Java launches it as the suspend lambda it stands for, with a trailing (unused) continuation.
    constructor(service: InputHolder, action: String, provider: WalletRepository, wallet: StoredWallet, password: String, params: JsonObject, callback: (String) -> Unit, context: Context, fee: MutableStateHolder<Any?>, balance: MutableStateHolder<Any?>, status: MutableStateHolder<Any?>, progress: MutableStateHolder<Any?>, result: MutableStateHolder<Any?>, done: MutableStateHolder<Any?>, error: MutableStateHolder<String?>, busy: MutableStateHolder<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(service, action, provider, wallet, password, params, callback, context, fee, balance, status, progress, result, done, error, busy)

    override suspend operator fun invoke(background: CoroutineScope) {
        try {
            // clearFee is true only when action is exactly "transfer".
            service.submit(
                action == "transfer",
                suspend {
                    runStorageAction(
                        action = action,
                        provider = provider,
                        wallet = wallet,
                        intentId = password,
                        json = params,
                        scope = background,
                        reporter = callback,
                        context = context,
                        durationDays = fee,
                        dataState = balance,
                        lockedFeeState = status,
                        deferredState = progress,
                        decimalsState = result,
                        addressState = done
                    )
                }
            )
        } catch (error: Exception) {
            // The qualified name is needed because the catch parameter error shadows the error
            // holder field.
            this@WalletTransferTask.error.value = UploadErrorMessages.toUserMessage(error.message)
        } finally {
            // Runs on every exit path, including exceptions that are not Exception subclasses and
            // so skip the catch.
            busy.value = false
        }
    }
}
