/*
 * Reads the wallet's address from the store on the IO dispatcher, then writes it to addressState
 * and sets loaded to true, in that order.
 */
package app.wallet.ui3

import app.wallet.operation.MutableStateHolder
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadWalletAddressJob(
    private val viewModel: WalletRepository,
    private val wallet: StoredWallet,
    private val addressState: MutableStateHolder<String?>,
    private val loaded: MutableStateHolder<Boolean>
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // If the read throws, the exception propagates and loaded is never set.
        addressState.value = withContext(Dispatchers.IO) { (LoadWalletAddressJob2(viewModel.store, wallet, null) as suspend (Any?) -> String?)(this) }
        loaded.value = true
    }
}
