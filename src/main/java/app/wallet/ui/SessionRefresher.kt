/*
 * Restores the market session for the current wallet. It loads the stored session, drops it when
 * it is unusable, and otherwise fetches the profile on the IO dispatcher into sessionState. A
 * failed fetch deletes the stored session file and fills errorState. loadingState is false on
 * every exit.
 */
package app.wallet.ui

import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import app.signer.WalletSigner
import io.melredex.wallet.market.api.PublicProfileDto
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionRefresher(
    private val wallet: StoredWallet?,
    private val sessionStore: WalletSigner,
    private val errorState: MutableState2<String?>,
    private val loadingState: MutableState2<Boolean>,
    private val sessionState: MutableState2<PublicProfileDto?>,
) {
    suspend fun refresh() {
        val address = wallet?.address
        if (address == null) {
            errorState.value = CommonUtils.localizeText("当前账户不能签名")
            loadingState.value = false
            return
        }
        loadingState.value = true
        errorState.value = null
        val store = sessionStore.store
        val storedSession = store.loadSession()
        // A session of another address or expiring within a minute is discarded
        val marketSession = if (storedSession != null &&
            (!storedSession.address.equals(address, ignoreCase = true) ||
                storedSession.expiresAt * 1000L <= sessionStore.clock() + 60_000L)
        ) {
            // For example, an expiresAt of 1000 scales to 1,000,000. A clock of 950,000 plus
            // 60,000 reaches that, so the file is removed and no fetch follows.
            store.file.delete()
            null
        } else {
            storedSession
        }
        if (marketSession == null) {
            // Having no usable session clears any earlier profile without setting an error.
            sessionState.value = null
            loadingState.value = false
            return
        }
        try {
            sessionState.value = withContext(Dispatchers.IO) {
                SessionAccountFetcher(marketSession).fetch()
            }
        } catch (cancellation: CancellationException) {
            loadingState.value = false
            throw cancellation
        } catch (exception: Exception) {
            // The stored session is removed so the next refresh starts without it, while
            // sessionState keeps its prior value.
            sessionStore.store.file.delete()
            errorState.value = exception.message ?: CommonUtils.localizeText("市场数据没读到")
        }
        loadingState.value = false
    }
}
