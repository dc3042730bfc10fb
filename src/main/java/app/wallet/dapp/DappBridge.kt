package app.wallet.dapp

import android.webkit.WebView
import app.bridge.ConnectedSites
import app.bridge.RouteTable
import app.bridge.UrlNormalizer
import app.bridge.WebEthProvider
import app.chain.EthClient
import app.wallet.ui3.ItemFetcher
import app.wallet.ui3.PendingDappRequest
import io.melredex.wallet.wallet.StoredWallet
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import wallets.WalletSource

/** The browser screen's name for the page's Ethereum provider. */
typealias DappBridge = WebEthProvider

// The page each provider last pushed accounts to, so later account events reach it.
private val pages = WeakHashMap<WebEthProvider, WebView>()

/**
 * Builds the provider the page talks to: requests needing approval go to [onRequest], every
 * account change bumps [onConnectionChanged] and reaches the page, uploads go through [signer]
 * and delivery confirmations through [history].
 */
fun DappBridge(
    rpc: EthClient,
    permissions: ConnectedSites,
    currentWallet: () -> StoredWallet?,
    unlock: () -> Unit,
    scope: CoroutineScope,
    onRequest: (PendingDappRequest) -> Unit,
    onConnectionChanged: () -> Unit,
    signer: DappSigner,
    history: DappHistory,
): DappBridge {
    var provider: WebEthProvider? = null
    // A locked session gets one chance to pick its wallet before the request is refused.
    val wallets = WalletSource { currentWallet() ?: run { unlock(); currentWallet() } }
    val created = WebEthProvider(
        rpc,
        permissions,
        wallets,
        object : ItemFetcher {},
        scope,
        { request, decide -> onRequest(PendingDappRequest(request, decide)) },
        { origin, accounts ->
            onConnectionChanged()
            provider?.let { pages[it] }?.let { pushAccounts(it, origin, accounts) }
        },
        signer,
        history,
    )
    provider = created
    return created
}

/** Sets the page's accounts, only when the page shows [origin]. */
private fun pushAccounts(view: WebView, origin: String, accounts: List<String>) {
    if (UrlNormalizer.normalizeOrigin(view.url ?: "") != origin) return
    val list = accounts.joinToString(",", "[", "]") { "\"$it\"" }
    view.evaluateJavascript("if(window.__pimuSetAccounts)window.__pimuSetAccounts($list);", null)
}

/** Tells the page which account it may see now (none unless its origin is connected). */
fun DappBridge.notifyAccounts(view: WebView) {
    pages[this] = view
    val origin = UrlNormalizer.normalizeOrigin(view.url ?: "")
    if (origin.isBlank()) return
    pushAccounts(view, origin, listOfNotNull(authorizedAccount(origin)))
}

/** The screen is gone: pending replies are dropped and an open prompt is answered with a refusal. */
fun DappBridge.release() {
    closed = true
    RouteTable.clearAll(routes)
    activeRequest?.invoke(false)
    pages.remove(this)
}

/** Forgets the site's connection and empties its account list, as wallet_revokePermissions does. */
fun DappBridge.disconnect(origin: String) {
    if (origin.isBlank()) return
    connectedSites.setConnected(origin, false)
    accountEvents(origin, emptyList())
}

/** The selected account changed: a connected site sees the new one. */
fun DappBridge.accountsChanged(origin: String) = updatePermissions(origin)
