/*
 * Reads a wallet's mnemonic on the IO dispatcher and splits it on whitespace into words, dropping
 * the empty pieces that leading whitespace produces. A null mnemonic leaves words null.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun splitWordsJob(
    agent: WalletRepository,
    wallet: StoredWallet?,
    words: MutableState<List<String>?>,
    loaded: MutableState<Boolean>
) {
    val mnemonic = withContext(Dispatchers.IO) { readMnemonic(agent, wallet) }
    words.value = mnemonic?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }
    loaded.value = true
}
