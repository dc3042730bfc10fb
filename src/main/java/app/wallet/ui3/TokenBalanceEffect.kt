package app.wallet.ui3

import app.state.MutableStateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Effect of the token detail screen: reads the token's decimals and symbol and, given an owner,
 * its balance, through BalanceFetcher.
 */
class TokenBalanceEffect(
    private val ownerAddress: String?,
    private val loading: MutableStateHolder<Any?>,
    private val statusText: MutableStateHolder<Any?>,
    private val contract: String,
    private val tokenDetails: MutableStateHolder<Any?>,
    private val tokenName: MutableStateHolder<Any?>,
    private val balanceText: MutableStateHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BalanceFetcher(ownerAddress, loading, statusText, contract, tokenDetails, tokenName, balanceText).fetch()
    }
}
