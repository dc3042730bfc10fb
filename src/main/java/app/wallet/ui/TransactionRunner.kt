package app.wallet.ui

import app.melredex.SealToastState
import app.wallet.components.show
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TransactionRunner(
    private val action: () -> Unit,
    private val messenger: SealToastState,
    private val token: String,
    private val successState: MutableState2<String>,
    private val failureState: MutableState2<String>,
    private val busyState: MutableState2<String>,
    private val loadingState: MutableState2<Boolean>,
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                ProfileUpdater(
                    bearerToken = token,
                    displayName = successState,
                    bio = failureState,
                    photoUrl = busyState,
                ).update()
            }
            action()
        } catch (error: Exception) {
            messenger.show(error.message ?: CommonUtils.localizeText("交易失败"), true)
        } finally {
            loadingState.value = false
        }
    }
}
