/*
 * Loads account data for one address, choosing the wallet call, gateway query or transaction list
 * by an integer tab code. Used as a suspend callback, an instance fetches its own tab and casts
 * the result to JsonObject.
 */
package app.wallet.ui3

import app.chain.delayedLookup
import app.chain.GatewayClient
import app.ui.WalletUiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class AccountDataFetcher(
    private val api: WalletRepository,
    private val address: String,
    private val tab: Int = 1,
) : suspend () -> JsonObject {
    // The form the cached loaders build: (api, address, continuation slot, tab).
    constructor(api: WalletRepository, address: String, @Suppress("UNUSED_PARAMETER") unused: Any?, tab: Int) : this(api, address, tab)
    constructor(api: WalletRepository, address: String, kind: StakingSectionsKind) : this(api, address, kind.tab)

    /** As a fetch callback: the JSON of this fetcher's tab. */
    override suspend fun invoke(): JsonObject = fetch(tab) as JsonObject

    /**
     * Several codes share a branch, and any unlisted code falls back to tokens, so tab 42 returns
     * the same as tab 1.
     */
    suspend fun fetch(tab: Int): Any = when (tab) {
        0 -> api.selectedWallet().getAgentKeys(address)
        1, 11 -> api.selectedWallet().getAccountTokens(address)
        2 -> loadGatewayIntents(api, address)
        3, 10 -> api.selectedWallet().getAccount(address)
        4 -> api.selectedWallet().request("/validators/delegations?delegator=$address")
        5 -> api.selectedWallet().request("/validators/rewards?delegator=$address")
        6 -> api.selectedWallet().request("/validators/unbonding?delegator=$address")
        7, 8, 9 -> WalletUiHelpers.fetchAccountTxs(
            api.selectedWallet(),
            address,
            count = 100,
        )

        else -> api.selectedWallet().getAccountTokens(address)
    }

    /**
     * Treats the current currency flow value as a GatewayClient and queries the first 50 intents
     * on the IO dispatcher; an empty address drops the user filter and a null lookup yields an
     * empty object.
     */
    private suspend fun loadGatewayIntents(api: WalletRepository, address: String): Any {
        val gateway = api.state.currencyFlow.value as GatewayClient
        val query = buildString {
            append("/intents?page=1&limit=50")
            if (address.isNotEmpty()) append("&user=").append(address)
        }
        return withContext(Dispatchers.IO) { delayedLookup(gateway, query) ?: JsonObject(emptyMap()) }
    }
}
