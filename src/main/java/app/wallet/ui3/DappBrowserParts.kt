@file:JvmName("DappBrowserKt")
@file:JvmMultifileClass
package app.wallet.ui3

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.fillMaxWidth
import app.bridge.ConnectedSites
import app.bridge.DappRequest
import app.chain.EthClient
import app.crypto.Secp256k1Utils
import app.melredex.ComposeComponentsKt
import app.melredex.SealToastState
import app.util2.CommonUtils.Companion.text
import app.wallet.components.show
import app.wallet.dapp.DappBridge
import io.melredex.wallet.data.UploadDraft
import io.melredex.wallet.wallet.StoredWallet
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ---- browser chrome, page errors and prompts under the browser screen's names ----

/** What the shell's top bar shows for the browser: its address (status) and the tab label (errorText). */
typealias BrowserChrome = WalletUploadState

fun BrowserChrome.update(url: String, embedded: Boolean) {
    status.value = url
    // The embedded browser is the market tab, so the bar keeps that label.
    errorText.value = if (embedded) text("\u5e02\u573a") else null
}

fun BrowserChrome.clear() {
    status.value = ""
    errorText.value = null
    selectedId.value = null
}

/** Why the page is not shown. */
sealed class PageError {
    object LoadFailed : PageError()
    object CertificateInvalid : PageError()
    object Crashed : PageError()
}

/** A page request waiting for the user, with the callback that takes the decision. */
typealias PendingDappRequest = PendingPrompt

val PendingDappRequest.payload: DappRequest get() = prompt

fun PendingDappRequest.complete(approved: Boolean) {
    decide.invoke(approved)
}

// ---- the wallet session as the Kotlin screens call it ----

typealias WalletModel = WalletRepository

@androidx.compose.runtime.Composable
fun rememberWalletModel(): WalletModel = rememberWalletViewModel()

/** With no wallet selected, the first stored one is taken. */
fun WalletModel.unlock() {
    if (viewModel.currentWallet.value == null) {
        viewModel.wallets.firstOrNull()?.let { selectWallet(it) }
    }
}

fun WalletModel.select(wallet: StoredWallet) = selectWallet(wallet)

/** The wallet list as the list screen last loaded it. */
data class WalletSnapshot(val currentAddress: String?, val addresses: List<String>)

/** Reloads the stored wallets; [onDone] gets null, or the reason it failed. */
fun WalletModel.refresh(snapshot: WalletSnapshot, onDone: (String?) -> Unit) {
    val result = runCatching {
        val stored = store.getWallets() as List<StoredWallet>
        viewModel.pendingWalletState.clear()
        viewModel.pendingWalletState.addAll(stored)
        // The selection follows the address the snapshot was taken with, when that wallet is still stored.
        val keep = stored.firstOrNull { it.address.equals(snapshot.currentAddress, ignoreCase = true) }
        viewModel.currentWallet.value = keep ?: stored.firstOrNull()
    }
    onDone(result.exceptionOrNull()?.let { it.message.orEmpty() })
}

/**
 * Imports a wallet from a mnemonic ([mode] "助记词"), a private key ("私钥") or a watch-only address
 * ("观察地址") through the import job (WatchImport), which stores it, selects it and shows the
 * success toast; a failure comes back as the exception the screen shows. The store keeps keys
 * under its own protection, so [password] is not used.
 */
suspend fun WalletModel.importWallet(mode: String, secret: String, password: String, name: String, toast: SealToastState = SealToastState()): StoredWallet {
    val error = T.b_2.v(null) as app.wallet.operation.MutableStateHolder<String?>
    val loading = T.b_2.v(true) as app.wallet.operation.MutableStateHolder<Boolean>
    WatchImport(ImportWalletSnapshot(mode, secret.trim(), name.trim()), this, toast, {}, error, loading)
    error.value?.let { throw IllegalArgumentException(it) }
    viewModel.pendingWalletState.clear()
    viewModel.pendingWalletState.addAll(store.getWallets() as List<StoredWallet>)
    return viewModel.currentWallet.value as StoredWallet
}

// ---- small helpers the screens call ----

/** A node row: the network gateway entry under the node list's names. */
typealias NodeEntry = NetworkGateway

val NodeEntry.name: String get() = label

/**
 * One preference: its icon, title, hint, the choices and the one chosen; [onSelect] takes the picked index. The Java
 * screens read it as PrefItem (fields icon, title, desc, options, selected), the Kotlin ones as SettingOption.
 */
class PrefItem(
    @JvmField val icon: Int,
    @JvmField val title: String,
    @JvmField val desc: String,
    @JvmField val options: List<String>,
    @JvmField val selected: Int,
    @JvmField val onSelect: (Int) -> Unit,
) {
    val subtitle: String get() = desc
    val choices: List<String> get() = options
}

typealias SettingOption = PrefItem

fun formatTokenAmount(wei: BigInteger): String = TokenAmountFormat.formatWei(wei)

/** Null when the text is not a decimal amount. */
fun parseTokenAmount(text: String): BigInteger? = TokenAmountFormat.parseWei(text)

/** The node's chain id as the page's provider reports it: lowercase hex, no leading zeros. */
suspend fun EthClient.chainIdHex(): String = "0x" + java.lang.Long.toHexString(getChainId())

fun SealToastState.showError(message: String) = show(message, isError = true)

fun SealToastState.copyToClipboard(context: Context, value: String) {
    ComposeComponentsKt.copyText(context, value)
    show(text("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f"))
}

/** The draft's cost estimate as the step list shows it. */
class DraftQuote(val amount: BigInteger)

val UploadDraft.quote: DraftQuote? get() = estimatedCostWei.trim().toBigIntegerOrNull()?.let { DraftQuote(it) }

/** The paid session the upload was charged to; blank until it is created. */
val UploadDraft.paymentTxHash: String get() = sessionId

val UploadDraft.totalChunks: Int get() = phaseTotal

val UploadDraft.uploadedChunks: Int get() = phaseDone

// ---- the WebView's clients and bridge ----

/**
 * Wires [view] to the screen through ProviderInjector: its clients (BrowserClient,
 * FileChooserChromeClient) update the states, the provider script is injected at document start, the
 * bridge answers the page's __PimuEth messages, and the bar's actions go to chrome.selectedId. Its last
 * two slots are the bar's 切换账户 and 更多 (ActionDispatchRunnable), so the account sheet goes before the page menu.
 */
fun DisposableEffectScope.bindBrowser(
    view: WebView,
    chainIdHex: String,
    chrome: BrowserChrome,
    bridge: State<DappBridge>,
    pendingRequest: MutableState<PendingDappRequest?>,
    pageError: MutableState<PageError?>,
    loading: MutableState<Boolean>,
    progress: MutableIntState,
    currentUrl: MutableState<String>,
    permissions: ConnectedSites,
    walletModel: WalletModel,
    chainId: MutableState<String>,
    canGoBack: MutableState<Boolean>,
    pageTitle: MutableState<String>,
    connectionRevision: MutableIntState,
    embedded: Boolean,
    toast: SealToastState,
    context: Context,
    fileCallback: MutableState<ValueCallback<Array<Uri>>?>,
    fileChooser: ManagedActivityResultLauncher<Intent, ActivityResult>,
    urlInput: MutableState<String>,
    rejectedUrl: MutableState<String?>,
    showOpenUrl: MutableState<Boolean>,
    showPageMenu: MutableState<Boolean>,
    showAccounts: MutableState<Boolean>,
): DisposableEffectResult {
    val injected = ProviderInjector(
        view, chainIdHex, chrome, bridge as MutableState<*>, pendingRequest, pageError, loading, progress as T.d0_2, currentUrl,
        permissions, walletModel, chainId, canGoBack, pageTitle, connectionRevision as T.d0_2, embedded, toast, context,
        fileCallback, fileChooser, urlInput, rejectedUrl, showOpenUrl, showAccounts, showPageMenu,
    ).invoke(this) as DisposableEffectResult
    return onDispose {
        injected.dispose()
        chrome.clear()
    }
}

/** The Compose states of this package are the runtime's T.Y_2 / T.d0_2, as the Java pieces (ProviderInjector) cast them. */
fun <V> mutableStateOf(value: V): T.Y_2<V> = T.Y_2(value)

fun mutableIntStateOf(value: Int): T.d0_2 = T.d0_2(value)

@androidx.compose.runtime.Composable
fun <V> rememberUpdatedState(value: V): State<V> = androidx.compose.runtime.remember { mutableStateOf(value) }.apply { this.value = value }

// ---- state and order helpers the Java screens call on this file ----

/** Orders two values with null first, as compareValues does. */
@Suppress("UNCHECKED_CAST")
fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)

fun isSet(state: State<Boolean>): Boolean = state.value

fun getBooleanValue(state: State<Boolean>): Boolean = state.value

fun getFlagValue(state: State<Boolean>): Boolean = state.value

fun setSheetVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

fun setLoading(state: MutableState<Boolean>, loading: Boolean) {
    state.value = loading
}

fun setDialogVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The app's name as a plain top bar, for routes that carry no title of their own. */
@androidx.compose.runtime.Composable
fun TitleBar() {
    val context = androidx.compose.ui.platform.LocalContext.current
    app.wallet.components.AppTopBar {
        androidx.compose.material3.Text(context.getString(io.melredex.wallet.R.string.app_name))
    }
}

/** Placeholder shown while content loads: an indeterminate bar across the width. */
@androidx.compose.runtime.Composable
fun SkeletonLoader() {
    androidx.compose.material3.LinearProgressIndicator(androidx.compose.ui.Modifier.fillMaxWidth())
}

/** Account picker in a sheet; picking a wallet selects it and closes the sheet. */
@androidx.compose.runtime.Composable
fun AccountSwitcherDialog() {
    val walletModel = rememberWalletModel()
    val open = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(true) }
    if (open.value) {
        app.wallet.components.AppBottomSheet(onDismiss = { open.value = false }) {
            AccountSheet(onDismiss = { open.value = false }) { wallet ->
                walletModel.select(wallet)
                open.value = false
            }
        }
    }
}
