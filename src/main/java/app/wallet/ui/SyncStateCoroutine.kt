/*
 * Refreshes the repository snapshot into resultState and clears errorState on success. On failure
 * it stores the message, or the exception's class name, and keeps the previous result.
 */
package app.wallet.ui

import app.market.MarketRepository
import app.wallet.operation.MutableState2

suspend fun syncState(
    repository: MarketRepository,
    loadingState: MutableState2<Any?>,
    resultState: MutableState2<Any?>,
    errorState: MutableState2<Any?>,
) {
    loadingState.value = true
    repository.fetchSnapshot()
        .onSuccess {
            resultState.value = it
            errorState.value = null
        }
        .onFailure { errorState.value = it.message ?: it.javaClass.simpleName }
    loadingState.value = false
}
