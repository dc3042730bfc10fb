/*
 * Loads the token policies for one token from the chain client into state holders, storing either
 * the fetched view with an empty message or a null view with a user-facing error message.
 */
package app.wallet.ui3

import app.upload2.AgentTokenView
import app.upload2.ContractUtils
import app.wallet.operation.MutableStateHolder
import java.util.concurrent.CancellationException

class ResultLoader(
    private val client: WalletViewModel,
    private val token: String,
    private val loadingFlag: MutableStateHolder<Boolean>,
    private val errorHolder: MutableStateHolder<AgentTokenView?>,
    private val resultMessage: MutableStateHolder<String>,
) {
    suspend fun load() {
        loadingFlag.value = true
        try {
            val chainClient = client.chainClient()
            val fetched = ContractUtils.fetchTokenPolicies(chainClient, token)
            errorHolder.value = fetched
            resultMessage.value = ""
        } catch (error: Exception) {
            // Cancellation is rethrown untouched, and the finally block still clears the loading
            // flag.
            if (error !is CancellationException) {
                errorHolder.value = null
                resultMessage.value = UploadErrorMessages.toUserMessage(error.message)
            } else {
                throw error
            }
        } finally {
            loadingFlag.value = false
        }
    }
}
