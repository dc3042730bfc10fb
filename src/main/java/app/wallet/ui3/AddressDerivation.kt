/*
 * Derives a child key from the input on the default dispatcher and saves it on the IO dispatcher.
 * It then sets the session address, calls both callbacks and shows the compact address with the
 * index. An exception's message, or a localized fallback, goes to errorState, and busyState is
 * cleared on every exit.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.util2.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddressDerivation(
    session: WalletRepository,
    onDerived: () -> Unit,
    onRefresh: () -> Unit,
    showStatus: (String) -> Unit,
    input: String,
    saveState: MutableState<*>,
    errorState: MutableState<String>,
    busyState: MutableState<Boolean>
) {
    try {
        val derived = withContext(Dispatchers.Default) { (SeedPhraseLoader(session, input, null) as suspend (Any?) -> DerivedChild)(this) }
        val wallet = derived.keys
        withContext(Dispatchers.IO) {
            (AccountSaveJob(session, wallet, derived, input, saveState as T.Y_2<Any?>, null) as suspend (Any?) -> Any?)(this)
        }
        // Reached only after the save job returns, so a failed save leaves the session address as
        // it was.
        session.viewModel.setSessionAddress(wallet.address)
        onDerived()
        onRefresh()
        val statusMessage = CommonUtils.formatText("已派生地址 {0}（序号 {1}）", AddressFormatter.compactAddress(wallet.address), derived.index)
        showStatus(statusMessage)
    } catch (error: Exception) {
        errorState.value = error.message ?: CommonUtils.localizeText("派生失败")
    } finally {
        busyState.value = false
    }
}
