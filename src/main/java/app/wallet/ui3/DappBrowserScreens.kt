/*
 * Composable bodies that the browser, about, preference, import, wallet-list and node screens
 * place inside their scaffolds and sheets. Almost every piece of state arrives as a MutableState
 * owned by the caller, so the caller sees the edits these bodies make. Dialogs and sheets close
 * because a body sets one of the caller's flags back. The about page and page menu do not draw
 * their own rows: they call the Java content objects by hand inside Compose. The wallet list reads
 * the balance in a LaunchedEffect that restarts when the address, the client or either counter
 * changes. The node screens keep a node only after switchNode or fetchNodeStatus has answered.
 */
package app.wallet.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.bridge.UrlNormalizer
import app.util2.CommonUtils.Companion.text
import app.wallet.chain.NodeConfig
import app.wallet.components.AppIcon
import app.wallet.components.SectionHeader
import app.wallet.components.StatusTag
import app.wallet.components.ToastState
import app.wallet.components.WalletAvatar
import app.wallet.components.AvatarSize
import app.wallet.components.show
import app.wallet.components.LocalToast
import androidx.compose.ui.platform.LocalContext
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The bodies the browser, node, preference and wallet screens put inside their scaffolds and sheets.

/** The about page: the app card (name, version, official site: WalletScreenContent2), the app's system settings page and the update check. */
@Composable
fun AboutContent(context: Context) {
    Column {
        SectionHeader(text("\u5173\u4e8e"))
        // The Java content object is called as a composable lambda by hand, with a stub modifier,
        // the current composer wrapped in T.o_2, and 0. It therefore draws into this Column at
        // this point, between the header and the settings button.
        WalletScreenContent2(context, 1).invoke(uistub.Stub.of(B.B_2::class.java), T.o_2.wrap(currentComposer), 0)
        TextButton(onClick = { app.navigation2.ContextAction(context, 2).invoke() }) { Text(text("\u5e94\u7528\u8bbe\u7f6e")) }
        // The update check section takes the same wrapped composer, so it is laid out as the last
        // item of the column.
        UpdateScreens.updateCheckSection(0, T.o_2.wrap(currentComposer))
    }
}

/** The page menu sheet's body: WalletSheetContent2's mode 1 draws it, in this order. */
@Composable
fun PageMenuContent(
    title: String,
    onDismiss: () -> Unit,
    host: String,
    context: Context,
    url: String,
    toast: ToastState,
    loading: Boolean,
    onReload: () -> Unit,
    onClearCache: () -> Unit,
    connected: Boolean,
    onDisconnect: () -> Unit,
) {
    // All eleven arguments go through in the order of this function's parameters, because
    // WalletSheetContent2 reads them by position.
    WalletSheetContent2(title, onDismiss, host, context, url, toast, loading, onReload, onClearCache, connected, onDisconnect).invoke(uistub.Stub.of(B.B_2::class.java), T.o_2.wrap(currentComposer), 0)
}

@Composable
fun OpenUrlContent(view: WebView, urlInput: MutableState<String>, rejectedUrl: MutableState<String?>, showOpenUrl: MutableState<Boolean>) {
    Column {
        // Any edit clears rejectedUrl, so the error line below goes away as soon as the user
        // changes the address that was refused.
        OutlinedTextField(
            value = urlInput.value,
            onValueChange = {
                urlInput.value = it
                rejectedUrl.value = null
            },
            label = { Text(text("\u7f51\u5740")) },
            singleLine = true,
        )
        // The error line shows only while rejectedUrl holds a value. This body never sets it; it
        // only clears it when the text changes.
        if (rejectedUrl.value != null) {
            Text(text("\u65e0\u6cd5\u6253\u5f00\u8fd9\u4e2a\u7f51\u5740"))
        }
    }
}

@Composable
fun UnsupportedBrowserContent(onBack: () -> Unit) {
    // This body is shown in place of the browser, and onBack is its only action.
    Column {
        Text(text("\u5f53\u524d\u7cfb\u7edf WebView \u7248\u672c\u8fc7\u4f4e\uff0c\u65e0\u6cd5\u6253\u5f00 DApp\u3002"))
        TextButton(onClick = onBack) { Text(text("\u8fd4\u56de")) }
    }
}

@Composable
fun RemoveNodeIcon() {
    // A fixed drawable resource id, with the localized label as its content description.
    AppIcon(2131230882, text("\u5220\u9664"))
}

@Composable
fun SettingsListContent(options: List<SettingOption>, selectedOption: MutableState<Int?>) {
    Column {
        // A divider goes between rows but not before the first one, so n options get n - 1
        // dividers.
        options.forEachIndexed { index, option ->
            if (index > 0) ListDivider()
            // Tapping a row only records its index. SettingOptionSheet sets selectedOption back to
            // null once a choice is made.
            Row(Modifier.clickable { selectedOption.value = index }) {
                AppIcon(option.icon, null)
                Column {
                    Text(option.title)
                    Text(option.subtitle)
                }
                // getOrElse shows an empty string when selected is out of range. For example,
                // selected = 3 with two choices shows "".
                Text(option.choices.getOrElse(option.selected) { "" })
            }
        }
    }
}

@Composable
fun SettingOptionSheet(option: SettingOption, selectedOption: MutableState<Int?>) {
    Column {
        SectionHeader(option.title)
        // The chosen entry is marked by comparing each index with option.selected, not by
        // comparing labels.
        option.choices.forEachIndexed { index, label ->
            OptionRow(label, index == option.selected) {
                // onSelect runs before selectedOption is cleared, so the option receives the pick
                // before the sheet that reads selectedOption goes away.
                option.onSelect(index)
                selectedOption.value = null
            }
        }
    }
}

@Composable
fun ImportWalletContent(
    reduceMotion: Boolean,
    onImport: () -> Unit,
    importing: MutableState<Boolean>,
    importMode: MutableState<String>,
    walletName: MutableState<String>,
    secretInput: MutableState<String>,
    password: MutableState<String>,
) {
    // importMode holds these raw mode strings, which are the values WalletModel.importWallet takes
    // as its mode. text() only translates what is shown.
    val modes = listOf("\u52a9\u8bb0\u8bcd", "\u79c1\u94a5", "\u89c2\u5bdf\u5730\u5740")
    Column {
        AnimatedSection(text("\u5bfc\u5165\u65b9\u5f0f"), 0) {
            modes.forEach { mode ->
                OptionRow(text(mode), importMode.value == mode) {
                    importMode.value = mode
                    // Changing the mode empties the secret, so text typed for one kind of input is
                    // never submitted as another.
                    secretInput.value = ""
                }
            }
        }
        // The section title and the secret field's label both follow the chosen mode.
        AnimatedSection(text(importMode.value), 1) {
            OutlinedTextField(secretInput.value, { secretInput.value = it }, label = { Text(text(importMode.value)) })
            OutlinedTextField(walletName.value, { walletName.value = it }, label = { Text(text("\u94b1\u5305\u540d\u79f0")) }, singleLine = true)
            // WalletModel.importWallet does not use the password it is given.
            OutlinedTextField(password.value, { password.value = it }, label = { Text(text("\u5bc6\u7801")) }, singleLine = true)
        }
        // The button is disabled during an import and while the secret is blank, so repeated taps
        // cannot start a second import.
        TextButton(onClick = onImport, enabled = !importing.value && secretInput.value.isNotBlank()) {
            Text(if (importing.value) text("\u5bfc\u5165\u4e2d\u2026") else text("\u5bfc\u5165\u94b1\u5305"))
        }
    }
}

@Composable
fun WalletListContent(
    walletModel: WalletModel,
    onNavigate: (String) -> Unit,
    refreshError: MutableState<String?>,
    refreshing: MutableState<Boolean>,
    refreshCount: MutableState<Int>,
) {
    val current = walletModel.viewModel.currentWallet.value?.address
    val context = LocalContext.current
    val toast = LocalToast.current
    // The current wallet's balance from the node (an account the chain has not seen yet holds nothing), read
    // again on each refresh and retry. A failed read keeps the last balance and shows BalanceCard.
    val balance = remember(current) { T.b_2.v(null) }
    val balanceError = remember(current) { T.b_2.v(null) }
    val retrying = remember { T.b_2.v(false) }
    val retryCount = remember { T.b_2.v(0) }
    val switchedToTestnet = remember { T.b_2.v(false) }
    val listState = remember { T.b_2.v(FetchState()) }
    val tokenStates = remember { d0.u_2<String, FetchState>() }
    // Read once for each composition. Only the testnet check below and the card's node state use
    // it.
    val nodeUrl = app.chain.NodeSettings.defaultNode.value as String
    // The client follows the node setting (BalanceCard's switch to the testnet node changes it), and the read with it.
    val client = walletModel.viewModel.chainFlow.collectAsState().value as app.chain.ChainClient
    // Bumping refreshCount or retryCount restarts this effect and reads the balance again.
    // Switching wallet or client restarts it too.
    androidx.compose.runtime.LaunchedEffect(current, client, refreshCount.value, retryCount.value) {
        // With no wallet selected there is nothing to read, and retrying stays untouched.
        val address = current ?: return@LaunchedEffect
        retrying.value = true
        runCatching {
            val account = client.getAccountOrNull(address)
            // An account the node does not know counts as zero, not as an error.
            if (account == null) java.math.BigInteger.ZERO else app.chain.RpcJson.readBigIntegerOrZero("balance_wei", account)
        }.onSuccess {
            balance.value = it
            balanceError.value = null
        }.onFailure {
            // Cancellation is rethrown so that a restart of the effect, for example after a wallet
            // switch, is not recorded as a balance error.
            if (it is kotlinx.coroutines.CancellationException) throw it
            balanceError.value = it.message.orEmpty()
        }
        retrying.value = false
    }
    Column {
        refreshError.value?.let { Text(it) }
        current?.let { Text(it) }
        (balance.value as java.math.BigInteger?)?.let { Text(TokenAmountFormat.formatWeiGrouped(it) + " PIMU") }
        // BalanceCard appears only after a failed read and disappears once a later read succeeds.
        if (balanceError.value != null) {
            // The card counts as on the testnet if the user switched there or if the node URL
            // contains "testnet".
            val testnet = switchedToTestnet.value as Boolean || nodeUrl.contains("testnet")
            // The first argument tells the card whether an earlier balance exists. The node URL is
            // wrapped in a new state on every composition.
            val card = BalanceCard(balance.value != null, balance.value as java.math.BigInteger?, retrying.value as Boolean, testnet,
                ArrayList(tokenStates.keys), tokenStates, listState, context, switchedToTestnet, toast, retryCount, balanceError.value as String, T.b_2.v(nodeUrl))
            app.melredex.ComposeComponentsKt.SurfaceCard(null, null, null, false, false, card, currentComposer, 0, 0)
        }
        Row {
            // These buttons go through RouteNavigationAction with fixed codes, while send, create
            // and import pass route strings directly.
            TextButton(onClick = { RouteNavigationAction(6, onNavigate).invoke() }) { Text(text("\u6536\u6b3e")) }
            TextButton(onClick = { onNavigate("wallet/send") }) { Text(text("\u8f6c\u8d26")) }
            TextButton(onClick = { RouteNavigationAction(8, onNavigate).invoke() }) { Text(text("\u4ea4\u6613\u8bb0\u5f55")) }
            TextButton(onClick = { RouteNavigationAction(7, onNavigate).invoke() }) { Text(text("\u4ee3\u5e01")) }
        }
        // The pair of counters is passed so that the held-token list sees the same refresh and
        // retry events as the balance.
        HeldTokenList(onNavigate, refreshCount.value to retryCount.value)
        walletModel.viewModel.wallets.forEach { wallet ->
            WalletRow(wallet, wallet.address.equals(current, ignoreCase = true)) { walletModel.select(wallet) }
        }
        TextButton(onClick = { onNavigate("wallet/create") }) { Text(text("\u521b\u5efa\u94b1\u5305")) }
        TextButton(onClick = { onNavigate("wallet/import") }) { Text(text("\u5bfc\u5165\u94b1\u5305")) }
    }
}

/** Picks the account a page sees; watch-only wallets cannot sign for it, so they are left out. */
@Composable
fun AccountSheet(onDismiss: () -> Unit, onPick: (StoredWallet) -> Unit) {
    val walletModel = rememberWalletModel()
    val current = walletModel.viewModel.currentWallet.value?.address
    Column {
        SectionHeader(text("\u5207\u6362\u8d26\u6237"))
        // The list is filtered before rows are marked, so when the current wallet is watch-only no
        // row carries the current tag.
        walletModel.viewModel.wallets.filter { it.canSign() }.forEach { wallet ->
            WalletRow(wallet, wallet.address.equals(current, ignoreCase = true)) { onPick(wallet) }
        }
        TextButton(onClick = onDismiss) { Text(text("\u53d6\u6d88")) }
    }
}

@Composable
private fun WalletRow(wallet: StoredWallet, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.clickable(onClick = onClick)) {
        WalletAvatar(wallet.address, AvatarSize)
        Column {
            Text(wallet.label)
            Text(wallet.address)
        }
        // Only the row flagged as selected gets the tag.
        if (selected) StatusTag(text("\u5f53\u524d"))
    }
}

@Composable
fun NodeSettingsContent(
    nodeUrl: MutableState<String>,
    explorerUrl: MutableState<String?>,
    addNodeUrl: MutableState<String>,
    addNodeName: MutableState<String>,
    addNodeExpanded: MutableState<Boolean>,
    addNodeBusy: MutableState<Boolean>,
    scope: CoroutineScope,
    nodeName: String,
    context: Context,
    toast: ToastState,
    switchingUrl: MutableState<String?>,
    switchError: MutableState<String>,
    nodeDraft: MutableState<String>,
    explorerDraft: MutableState<String>,
    explorerError: MutableState<String>,
    explorerChecked: MutableState<Boolean>,
    showExplorerEditor: MutableState<Boolean>,
    nodeDraftError: MutableState<String>,
    showNodeEditor: MutableState<Boolean>,
) {
    // These labels are local to this composition and stay blank until switchNode fills them after
    // a node answers.
    val chainLabel = remember { mutableStateOf("") }
    val heightLabel = remember { mutableStateOf("") }
    Column {
        AnimatedSection(text("\u5f53\u524d\u8282\u70b9"), 0) {
            Text(nodeName)
            Text(nodeUrl.value)
            // The chain and height line is hidden until switchNode has filled the chain label.
            if (chainLabel.value.isNotBlank()) Text(chainLabel.value + " #" + heightLabel.value)
            // The editor opens with the current URL as its draft and with any earlier error
            // cleared.
            TextButton(onClick = {
                nodeDraft.value = nodeUrl.value
                nodeDraftError.value = ""
                showNodeEditor.value = true
            }) { Text(text("\u7f16\u8f91\u8282\u70b9")) }
        }
        AnimatedSection(text("\u8282\u70b9\u5217\u8868"), 1) {
            // While any switch is running, every row is unavailable and only the row whose URL is
            // being switched shows progress, so at most one switch runs at a time.
            NodeConfig.presets(nodeUrl.value).forEach { (name, url) ->
                NodeRow(
                    NodeEntry(name, url, false),
                    selected = sameNode(url, nodeUrl.value),
                    switching = switchingUrl.value == url,
                    available = switchingUrl.value == null,
                    onClick = {
                        switchNode(scope, switchingUrl, nodeUrl, context, toast, explorerUrl, chainLabel, heightLabel, switchError, name, url, "")
                    },
                    onRemove = {},
                )
            }
            // switchError is written by switchNode. A blank value hides the line.
            if (switchError.value.isNotBlank()) Text(switchError.value)
            if (addNodeExpanded.value) {
                // A blank name falls back to UrlNormalizer.hostOrUrl of the trimmed URL when the
                // node is added.
                OutlinedTextField(addNodeName.value, { addNodeName.value = it }, label = { Text(text("\u540d\u79f0")) }, singleLine = true)
                OutlinedTextField(addNodeUrl.value, { addNodeUrl.value = it }, label = { Text(text("\u8282\u70b9\u5730\u5740")) }, singleLine = true)
                TextButton(
                    onClick = {
                        // The new node is switched to at once; a node that does not answer /status stays unselected.
                        val url = addNodeUrl.value.trim()
                        switchNode(scope, switchingUrl, nodeUrl, context, toast, explorerUrl, chainLabel, heightLabel, switchError,
                            addNodeName.value.trim().ifBlank { UrlNormalizer.hostOrUrl(url) }, url, "")
                        addNodeExpanded.value = false
                    },
                    enabled = !addNodeBusy.value && addNodeUrl.value.isNotBlank(),
                ) { Text(text("\u6dfb\u52a0\u5e76\u5207\u6362")) }
            } else {
                // Collapsed, the section only offers to expand the add form. The form collapses
                // again as soon as add is tapped, before the switch has finished.
                TextButton(onClick = { addNodeExpanded.value = true }) { Text(text("\u6dfb\u52a0\u8282\u70b9")) }
            }
        }
        // The backup gateways of this node (the node settings page's gateway card and its add sheet).
        NetworkGatewaySection.show(nodeUrl.value, currentComposer)
        AnimatedSection(text("\u533a\u5757\u6d4f\u89c8\u5668"), 2) {
            // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context. runCatching
            // drops the failure when no app can open the URL.
            BlockExplorerRow(explorerUrl.value) { url ->
                runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            }
            // The explorer editor opens with the current explorer URL, or empty when there is
            // none, and with its error and checked flags reset.
            TextButton(onClick = {
                explorerDraft.value = explorerUrl.value.orEmpty()
                explorerError.value = ""
                explorerChecked.value = false
                showExplorerEditor.value = true
            }) { Text(text("\u7f16\u8f91")) }
        }
    }
}

@Composable
fun NodeEditorContent(
    showNodeEditor: MutableState<Boolean>,
    nodeDraft: MutableState<String>,
    nodeDraftError: MutableState<String>,
    nodeDraftChecked: MutableState<Boolean>,
    nodeDraftBusy: MutableState<Boolean>,
    nodeDraftSaved: MutableState<Boolean>,
    nodeUrl: MutableState<String>,
    addNodeName: MutableState<String>,
    addNodeUrl: MutableState<String>,
    scope: CoroutineScope,
    context: Context,
    toast: ToastState,
) {
    Column {
        SectionHeader(text("\u7f16\u8f91\u8282\u70b9"))
        OutlinedTextField(
            nodeDraft.value,
            {
                // Each edit resets the error and checked flags, so a result from an earlier check
                // never stands against changed text.
                nodeDraft.value = it
                nodeDraftError.value = ""
                nodeDraftChecked.value = false
            },
            label = { Text(text("\u8282\u70b9\u5730\u5740")) },
            singleLine = true,
            isError = nodeDraftError.value.isNotBlank(),
        )
        // The error text sits under the field, which is also drawn in its error style while the
        // text is non-blank.
        if (nodeDraftError.value.isNotBlank()) Text(nodeDraftError.value)
        TextButton(
            onClick = {
                scope.launch {
                    // busy disables the save button until the check ends, so only one check runs
                    // per tap.
                    nodeDraftBusy.value = true
                    val url = nodeDraft.value.trim()
                    // The node is kept only when its /status answers.
                    val status = runCatching { fetchNodeStatus(url) }
                    // busy is cleared and checked is set whether the check passed or failed.
                    nodeDraftBusy.value = false
                    nodeDraftChecked.value = true
                    status.onSuccess {
                        // The node is stored under its host name and an empty third argument. Only
                        // then does the screen's nodeUrl change.
                        NodeConfig.select(context, UrlNormalizer.hostOrUrl(url), url, "")
                        nodeUrl.value = url
                        nodeDraftSaved.value = true
                        showNodeEditor.value = false
                        toast.show(text("\u5df2\u4fdd\u5b58"))
                    }.onFailure { nodeDraftError.value = it.message.orEmpty().ifBlank { text("\u8282\u70b9\u65e0\u54cd\u5e94") } }
                }
            },
            enabled = !nodeDraftBusy.value && nodeDraft.value.isNotBlank(),
        ) { Text(if (nodeDraftBusy.value) text("\u68c0\u67e5\u4e2d\u2026") else text("\u68c0\u67e5\u5e76\u4fdd\u5b58")) }
        // Cancel only hides the editor; the draft and its error stay as they were.
        TextButton(onClick = { showNodeEditor.value = false }) { Text(text("\u53d6\u6d88")) }
    }
}

@Composable
fun ExplorerEditorContent(
    showExplorerEditor: MutableState<Boolean>,
    explorerDraft: MutableState<String>,
    explorerError: MutableState<String>,
    explorerBusy: MutableState<Boolean>,
    explorerChecked: MutableState<Boolean>,
    nodeUrl: MutableState<String>,
    explorerUrl: MutableState<String?>,
    scope: CoroutineScope,
    context: Context,
    toast: ToastState,
) {
    Column {
        SectionHeader(text("\u533a\u5757\u6d4f\u89c8\u5668"))
        OutlinedTextField(
            explorerDraft.value,
            {
                explorerDraft.value = it
                explorerError.value = ""
                explorerChecked.value = false
            },
            label = { Text(text("\u6d4f\u89c8\u5668\u5730\u5740")) },
            singleLine = true,
            isError = explorerError.value.isNotBlank(),
        )
        if (explorerError.value.isNotBlank()) Text(explorerError.value)
        // A blank draft maps to "" and clears the explorer. Otherwise toNavigableUrl decides, and
        // a null result keeps the dialog open with the error.
        TextButton(
            onClick = {
                explorerChecked.value = true
                val draft = explorerDraft.value.trim()
                val target = if (draft.isEmpty()) "" else UrlNormalizer.toNavigableUrl(draft)
                if (target == null) {
                    // The rejected draft stays in the field so the user can correct it.
                    explorerError.value = text("\u65e0\u6cd5\u6253\u5f00\u8fd9\u4e2a\u7f51\u5740")
                } else {
                    // Blank clears it: the node then has no explorer to open.
                    explorerUrl.value = target.ifEmpty { null }
                    showExplorerEditor.value = false
                    toast.show(text("\u5df2\u4fdd\u5b58"))
                }
            },
            enabled = !explorerBusy.value,
        ) { Text(text("\u4fdd\u5b58")) }
        // Cancel leaves explorerUrl unchanged.
        TextButton(onClick = { showExplorerEditor.value = false }) { Text(text("\u53d6\u6d88")) }
    }
}
