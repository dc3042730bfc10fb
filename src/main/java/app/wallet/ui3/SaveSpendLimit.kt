/*
 * Submits a token policy update through the input holder, then shows a success toast and refreshes
 * the status, snapshot and allowance states. Any failure except cancellation becomes a user
 * message in error. The busy text is cleared on every exit.
 */
package app.wallet.ui3

import app.wallet.components.show
import androidx.compose.runtime.MutableState
import app.util2.CommonUtils
import app.melredex.SealToastState
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

suspend fun SaveSpendLimit(
    input: InputHolder,
    notifier: SealToastState,
    session: WalletRepository,
    accountKey: String,
    policy: TokenInfo,
    limit: String,
    threshold: String,
    enabled: String,
    chainId: String,
    description: Boolean,
    signer: MutableState<*>,
    scope: CoroutineScope,
    status: MutableState<*>,
    snapshot: MutableState<*>,
    allowance: MutableState<*>,
    error: MutableState<String>,
    busy: MutableState<String>
) {
    try {
        // SetTokenPolicy runs inside submit, so the toast and refresh happen only if submit
        // returns normally.
        input.submit(false, suspend {
            SetTokenPolicy(session, accountKey, policy, limit, threshold, enabled, chainId, description, signer)
        })
        notifier.show(CommonUtils.localizeText("代币额度已保存。"), isSuccess = true)
        TokenLimitScreens.launchRefresh(scope, session, accountKey, status as runtime.MutableValue<Any?>, snapshot as runtime.MutableValue<Any?>, allowance as runtime.MutableValue<Any?>)
    } catch (uploadError: Exception) {
        if (uploadError is CancellationException) throw uploadError
        error.value = UploadErrorMessages.toUserMessage(uploadError.message)
    } finally {
        // This also runs when cancellation is rethrown, so the busy marker never stays set.
        busy.value = ""
    }
}
