/*
 * Turns typed recipient input into a recipient value in resolvedState. The input field is cleared
 * first. Unparsable input is stored trimmed, and a parsed non-name is stored as is. A parsed name
 * is stored, then looked up through WalletScreens2.runWithLoading and replaced by the result on
 * success; otherwise an error toast is shown.
 */
package app.wallet.ui3

import app.chain.EthClient
import app.melredex.SealToastState
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import app.wallet.ui3.WalletScreens2

class RecipientResolver(private val inputState: MutableStateHolder<String>, private val messageHost: SealToastState, private val resolvedState: MutableStateHolder<String>, private val api: EthClient, private val resultState: MutableStateHolder<String?>) {

    suspend fun resolve() {
        // Empty input is a no-op, leaving all states untouched.
        if (inputState.value.length <= 0) {
            return
        }
        val str = inputState.value
        // The field is emptied before parsing, so it ends up blank whichever branch follows.
        inputState.value = ""
        val parsed = PaymentUriParser.parseRecipient(str)
        if (parsed == null) {
            resolvedState.value = str.trim()
            return
        }
        val text = parsed.text
        if (!parsed.isName) {
            resolvedState.value = text
            return
        }
        // The name is shown first; if the lookup returns null it stays as typed.
        resolvedState.value = text
        val s = WalletScreens2.runWithLoading(api, resultState as androidx.compose.runtime.MutableState<Any?>, text)
        if (s == null) {
            SealToastState.show(messageHost, CommonUtils.localizeText("收款地址或名字不正确，请检查后重试"), true, false, null, null, 28)
        } else {
            resolvedState.value = s
            SealToastState.show(messageHost, CommonUtils.formatText("已解析 {0}", parsed.text), false, false, null, null, 30)
        }
    }
}
