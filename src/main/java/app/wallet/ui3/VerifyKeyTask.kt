/*
 * Asks GrantService, through the API client, whether the key info stored locally for the current
 * wallet matches. It publishes true or false in result, or a message in errorMessage.
 */
package app.wallet.ui3

import app.upload2.GrantService
import app.util2.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class VerifyKeyTask(
    private val session: WalletViewModel,
    private val result: MutableState<Boolean?>,
    private val errorMessage: MutableState<String>,
    ) {
    suspend operator fun invoke() {
        // Both outputs are reset first. With no current wallet, the method returns leaving result
        // null and the message empty.
        result.value = null
        errorMessage.value = ""
        val wallet = session.currentWallet.value ?: return
        val keyInfo = withContext(Dispatchers.IO) {
            WalletBalanceJob(session = session, wallet = wallet)
        } ?: ""
        if (keyInfo.isEmpty()) {
            errorMessage.value = CommonUtils.localizeText("本机没有这个账户的加密密钥")
            return
        }
        runCatching {
            GrantService.isEncryptionKeyMatch(session.apiClient(), wallet.address, keyInfo)
        }.onSuccess { result.value = it }
            .onFailure { errorMessage.value = UploadErrorMessages.toUserMessage(it.message) }
    }
}
