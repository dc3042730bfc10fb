/*
 * In transfer mode with an encryption block, counts the recipients that FileVault returns for
 * walletName and stores the count, or null on failure, in errorMessage.
 */
package app.wallet.ui3

import app.chain.RpcJson
import app.wallet.operation.MutableStateHolder
import io.melredex.wallet.data.FileVault
import kotlinx.serialization.json.JsonObject

class TransferCountTask(
    private val mode: String,
    private val params: JsonObject,
    private val loading: MutableStateHolder<Boolean>,
    private val walletProvider: WalletRepository,
    private val walletName: String,
    private val errorMessage: MutableStateHolder<Int?>
) {
    suspend fun run() {
        if (mode != "transfer" || !RpcJson.hasEncryptionBlock(params)) return
        // loading starts false and becomes true only when the lookup fails.
        loading.value = false
        errorMessage.value = runCatching {
            FileVault.fetchRecipients(walletProvider.selectedWallet(), walletName).size
        }.fold(
            onSuccess = { count -> count },
            onFailure = { loading.value = true; null })
    }
}
