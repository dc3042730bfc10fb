/*
 * Resolves a recipient candidate's text to an address through WalletScreens2.runWithLoading, which
 * also gets the address state, then reports the outcome with a toast.
 */
package app.wallet.ui3

import app.wallet.components.show
import androidx.compose.runtime.MutableState
import app.chain.EthClient
import app.melredex.SealToastState
import app.util2.CommonUtils

internal class AddressResolver(
    private val item: RecipientCandidate,
    private val toastState: SealToastState,
    private val repository: EthClient,
    private val addressState: MutableState<String>,
    private val resultState: MutableState<String?>
) {
    suspend operator fun invoke() {
        val text = item.text
        val cleaned = WalletScreens2.runWithLoading(
            repository,
            addressState as MutableState<Any?>,
            text
        )
        val s: String
        // A null result means the text could not be resolved, so an error toast is shown with the
        // flag true and resultState keeps its previous value.
        if (cleaned == null) {
            s = CommonUtils.localizeText("收款地址或名字不正确，请检查后重试")
            toastState.show(s, true)
        } else {
            resultState.value = cleaned
            s = CommonUtils.formatText("已解析 {0}", text)
            toastState.show(s)
        }
    }
}
