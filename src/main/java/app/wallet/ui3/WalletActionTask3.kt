/*
 * Runs one of eight wallet-home click flows, chosen by an integer type code that the building
 * constructor fixes. Each constructor casts its states to MutableState<Any?> and packs its
 * captured objects into the shared owner, handler, primaryState, secondaryState, related, target
 * and detail slots, so a slot means something different in each flow. invoke() switches on the
 * code and casts the slots back to the types that constructor stored. It then either updates
 * Compose state directly or launches a coroutine job that receives those same states. Every branch
 * returns Unit except one: the paste branch can return the launched Job.
 */
package app.wallet.ui3

import app.wallet.components.show
import agentkey.AgentKeyLabel
import app.crypto.EthereumCodec
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import app.chain.EthClient
import app.melredex.SealToastState
import app.util2.CommonUtils.Companion.localizeFormat
import app.util2.CommonUtils.Companion.localizeText
import io.melredex.wallet.ui.TokenStorage
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.biometric.PinStore
import wallet.storage.AgentKeyStore
import app.upload2.TokenMeta as TokenCandidate
import app.wallet.operation.MutableState2
import app.wallet.ui2.C_2.n as checkWalletUsable
import io.melredex.wallet.wallet.StoredAgentKey
import java.util.Locale

/**
 * 处理 WalletHome 各种用户交互的点击回调；[type] 决定执行哪一段流程，
 * 其余字段按流程存放各自捕获的对象。
 */
@Suppress("UNCHECKED_CAST")
class WalletActionTask3 private constructor(
    private val type: Int,
    private val owner: Any?,
    private val handler: Any?,
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val related: Any?,
    private val target: Any?,
    private val detail: Any?,
) : () -> Any {

    /**
     * Type 6 puts the controller in owner and the scope in handler. invoke takes the wallet,
     * client and name back from target, related and detail and hands them to WalletRefreshJob.
     */
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        scope: CoroutineScope,
        client: EthClient,
        wallet: StoredWallet,
        name: String,
        controller: WalletRepository,
    ) : this(
        6, controller, scope, firstState as MutableState<Any?>, secondState as MutableState<Any?>,
        client, wallet, name,
    )

    /**
     * Type 4 stores the scope in owner and the PinStore in handler, the reverse of most flows, so
     * invoke casts owner to CoroutineScope here.
     */
    constructor(
        scope: CoroutineScope,
        pinError: MutableState<*>,
        pinInput: MutableState<*>,
        busy: MutableState<*>,
        pinStore: PinStore,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
    ) : this(
        4, scope, pinStore, pinError as MutableState<Any?>, pinInput as MutableState<Any?>,
        busy, fourthState, fifthState,
    )

    /**
     * Type 2 puts screenState in target. invoke passes all four states plus screenState to
     * LoadCollectionsJob without reading any of them itself.
     */
    constructor(
        scope: CoroutineScope,
        controller: WalletRepository,
        screenState: d0.r_2,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
    ) : this(
        2, controller, scope, firstState as MutableState<Any?>, secondState as MutableState<Any?>,
        thirdState, screenState, fourthState,
    )

    /**
     * Type 5 makes pendingToken and tokens the primaryState and secondaryState. addError goes to
     * related, input to target and dialogVisible to detail.
     */
    constructor(
        context: Context,
        toast: SealToastState,
        pendingToken: MutableState<*>,
        tokens: MutableState<*>,
        addError: MutableState<*>,
        input: MutableState<*>,
        dialogVisible: MutableState<*>,
    ) : this(
        5, context, toast, pendingToken as MutableState<Any?>, tokens as MutableState<Any?>,
        addError, input, dialogVisible,
    )

    /**
     * Type 1 makes busy the primaryState, where it serves as a re-entry guard, and keeps the scope
     * in target.
     */
    constructor(
        controller: WalletRepository,
        toast: SealToastState,
        scope: CoroutineScope,
        busy: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
    ) : this(
        1, controller, toast, busy as MutableState<Any?>, secondState as MutableState<Any?>,
        thirdState, scope, fourthState,
    )

    /**
     * Type 3 keeps text in detail, and invoke copies it into secondaryState when the flow opens.
     */
    constructor(
        controller: WalletRepository,
        toast: SealToastState,
        text: String,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
    ) : this(
        3, controller, toast, firstState as MutableState<Any?>, secondState as MutableState<Any?>,
        thirdState, fourthState, text,
    )

    /**
     * Type 0 makes renaming the primaryState, which is reset to null on both outcomes. nameInput
     * supplies the new display name, and labels holds the label map.
     */
    constructor(
        controller: WalletRepository,
        toast: SealToastState,
        keyStore: AgentKeyStore,
        keyName: String,
        renaming: MutableState<*>,
        nameInput: MutableState<*>,
        labels: MutableState<*>,
    ) : this(
        0, controller, toast, renaming as MutableState<Any?>, nameInput as MutableState<Any?>,
        labels, keyStore, keyName,
    )

    /**
     * Type 7 puts the scope in owner, the context in target and the client in detail.
     * clipboardName and recipient receive the parsed name and address.
     */
    constructor(
        toast: SealToastState,
        scope: CoroutineScope,
        context: Context,
        clipboardName: MutableState<*>,
        recipient: MutableState<*>,
        client: EthClient,
        thirdState: MutableState<*>,
    ) : this(
        7, scope, toast, clipboardName as MutableState<Any?>, recipient as MutableState<Any?>,
        thirdState, context, client,
    )

    /**
     * The unchecked casts depend on each slot holding what the constructor that set type stored
     * there; a mismatch throws ClassCastException at the cast.
     */
    override fun invoke(): Any {
        when (type) {
            0 -> {
                // 重命名代理密钥：用当前钱包私钥生成存储名，并更新显示名
                val controller = owner as WalletRepository
                // A missing current wallet and a missing private key for its address both lead to
                // the failure branch below.
                val wallet: StoredWallet? = controller.currentWallet.value
                val address = wallet?.address
                val privateKey = if (address != null) controller.store.getMnemonic(address) else null
                val toast = handler as SealToastState
                if (address != null && privateKey != null) {
                    // The trimmed input both derives the stored name and becomes the visible
                    // label, so surrounding spaces reach neither.
                    val displayName = (secondaryState.value as String).trim()
                    val storedName = if (displayName.isEmpty()) "" else EthereumCodec.encryptName(privateKey, address, displayName)
                    val keyStore = target as AgentKeyStore
                    val keyName = detail as String
                    val key = keyStore.findKey(keyName)
                    // A key not found in the store is skipped, but its label is still updated. The
                    // store is rewritten only when the derived stored name actually differs.
                    if (key != null && key.name != storedName) {
                        keyStore.addKey(StoredAgentKey.`copy$default`(key, storedName, 0L, false, 8320))
                    }
                    val labels = related as MutableState<Map<String, AgentKeyLabel>>
                    // Adding a Pair to the map builds a new map that replaces any existing label
                    // for keyName, so Compose sees a changed value.
                    labels.value = labels.value + Pair(keyName, AgentKeyLabel(displayName))
                    toast.show(localizeText("已重命名"), isSuccess = true)
                    primaryState.value = null
                } else {
                    primaryState.value = null
                    toast.show(localizeText("私钥不可用"), isSuccess = false)
                }
                return Unit
            }
            1 -> {
                val controller = owner as WalletRepository
                val wallet: StoredWallet? = controller.currentWallet.value
                // primaryState is the busy flag, so a second tap while a job is running does
                // nothing.
                if (!(primaryState.value as Boolean) && wallet != null) {
                    val toast = handler as SealToastState
                    if (checkWalletUsable(wallet, toast)) {
                        // Busy is set and secondaryState cleared before the launch, so the job
                        // starts from an empty value; the job also receives primaryState.
                        primaryState.value = true
                        secondaryState.value = ""
                        (target as CoroutineScope).launch {
                            RegisterReceiveKeyTask(
                                controller, wallet, toast, related.cast(), secondaryState.cast(),
                                detail.cast(), primaryState.cast(),
                            ).run()
                        }
                    }
                }
                return Unit
            }
            2 -> {
                (handler as CoroutineScope).launch {
                    LoadCollectionsJob(
                        owner as WalletRepository, (target as d0.r_2).cast(), primaryState.cast(), secondaryState.cast(),
                        related.cast(), detail.cast(),
                    )()
                }
                return Unit
            }
            3 -> {
                // Without a usable current wallet nothing changes. Otherwise primaryState, related
                // and target are reset to empty strings and secondaryState is seeded with the
                // captured text.
                val wallet: StoredWallet? = (owner as WalletRepository).currentWallet.value
                if (wallet != null && checkWalletUsable(wallet, handler as SealToastState)) {
                    primaryState.value = ""
                    secondaryState.value = detail as String
                    (related as MutableState<Any?>).value = ""
                    (target as MutableState<Any?>).value = ""
                }
                return Unit
            }
            4 -> {
                // PIN 校验：长度不足直接提示，否则在后台线程验证
                primaryState.value = ""
                // For example, input "123" has length 3 and only sets the error, while "1234" goes
                // on to the background check.
                if ((secondaryState.value as String).length < 4) {
                    primaryState.value = localizeText("PIN 至少 4 位")
                } else {
                    val pin = secondaryState.value as String
                    val busy = related as MutableState<Any?>
                    // Busy is set on the calling thread before checkPinExpiry is launched on
                    // Dispatchers.Default, where the actual verification runs.
                    busy.value = true
                    (owner as CoroutineScope).launch(
                        Dispatchers.Default,
                    ) {
                        checkPinExpiry(
                            handler as PinStore, pin, busy as MutableState2<Any?>, primaryState as MutableState2<Any?>,
                            target as MutableState2<Any?>, detail as MutableState2<Any?>, secondaryState as MutableState2<Any?>,
                        )
                    }
                }
                return Unit
            }
            5 -> {
                // 添加自定义代币：先与当前名单、再与已保存名单查重
                val candidate = primaryState.value as TokenCandidate?
                if (candidate != null) {
                    // Checks against the on-screen list compare contract and symbol ignoring case.
                    // A contract match is reported before a symbol match, and each message names
                    // the existing token's symbol.
                    val listed = secondaryState.value as List<KnownToken>
                    val contract = candidate.contract
                    val sameContract = listed.firstOrNull { it.contractAddress.equals(contract, ignoreCase = true) }
                    val symbol = candidate.symbol
                    val sameSymbol = listed.firstOrNull { it.symbol.equals(symbol, ignoreCase = true) }
                    val addError = related as MutableState<Any?>
                    if (sameContract != null) {
                        addError.value = localizeFormat("这个合约已在名单里（{0}）", sameContract.symbol)
                        return Unit
                    }
                    if (sameSymbol != null) {
                        addError.value = localizeFormat("名单里已有同名币种 {0}", sameSymbol.symbol)
                        return Unit
                    }
                    val context = owner as Context
                    val name = candidate.name
                    // Contracts are stored trimmed and lowercased, symbols only trimmed, so " 0xAB
                    // " is saved as "0xab".
                    val normalizedContract = contract.trim().lowercase()
                    val normalizedSymbol = symbol.trim()
                    // If the contract or symbol is blank after trimming, saving is skipped and the
                    // flow falls through to the generic error at the end.
                    if (normalizedContract.isNotEmpty() && normalizedSymbol.isNotEmpty()) {
                        val saved = TokenStorage.tokens.value as List<KnownToken>
                        // This second check runs against persisted tokens. Clashes found here show
                        // the generic failure message instead of naming the existing token.
                        if (saved.any { it.contractAddress.lowercase() == normalizedContract }) {
                            addError.value = localizeText("添加失败，请再试一次")
                            return Unit
                        }
                        if (saved.any { it.symbol.equals(normalizedSymbol, ignoreCase = true) }) {
                            addError.value = localizeText("添加失败，请再试一次")
                            return Unit
                        }
                        val trimmedName = name.trim()
                        // An empty name falls back to the symbol, and a symbol that TokenRegistry
                        // has no icon for gets icon 0.
                        val displayName = if (trimmedName.isEmpty()) normalizedSymbol else trimmedName
                        val icon = TokenRegistry.iconResForSymbol(normalizedSymbol) ?: 0
                        // The old list plus the new entry is saved. The toast then uses the
                        // untrimmed symbol, and afterwards the input, pending candidate and error
                        // are cleared and the dialog is hidden.
                        TokenStorage.saveTokens(
                            context,
                            saved + KnownToken(icon, normalizedSymbol, displayName, normalizedContract),
                        )
                        (handler as SealToastState).show(localizeFormat("已添加 {0}", symbol), isSuccess = true)
                        (target as MutableState<Any?>).value = ""
                        primaryState.value = null
                        addError.value = null
                        (detail as MutableState<Any?>).value = false
                        return Unit
                    }
                    addError.value = localizeText("添加失败，请再试一次")
                    return Unit
                }
                // With no pending candidate, the click is ignored.
                return Unit
            }
            6 -> {
                (handler as CoroutineScope).launch {
                    WalletRefreshJob(
                        target as StoredWallet, primaryState.cast(), owner as WalletRepository,
                        related as EthClient, detail as String, secondaryState.cast(),
                    ).refresh()
                }
                return Unit
            }
            else -> {
                // 粘贴：读剪贴板解析地址/名称，名称需要异步解析
                val context = target as Context
                // A failed clipboard read, an empty clip and a clip without text all become an
                // empty string, which is then parsed like any other text.
                val clipboardText = runCatching {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = clipboard.primaryClip?.takeIf { it.itemCount > 0 }
                    clip?.getItemAt(0)?.text?.toString()
                }.getOrNull() ?: ""
                val nameFromClip = ClipboardParser.parseName(clipboardText)
                // A parsed name updates primaryState even when no address is found.
                if (nameFromClip != null) primaryState.value = nameFromClip
                val parsed = PaymentUriParser.parseRecipient(clipboardText)
                val toast = handler as SealToastState
                if (parsed == null) {
                    toast.show(localizeText("剪贴板里没有地址"), isError = true)
                } else {
                    // The parsed text is shown at once. When it is a name rather than an address,
                    // ResolveRecipientJob resolves it asynchronously and its Job is returned
                    // instead of Unit.
                    secondaryState.value = parsed.text
                    if (parsed.isName) {
                        return (owner as CoroutineScope).launch(
                            block = ResolveRecipientJob(
                                parsed, toast, detail as EthClient, related as MutableState<Any?>, secondaryState,
                            )
                        )
                    }
                }
                return Unit
            }
        }
    }
}

/** Each slot holds the state type the job's parameter names; the cast takes it from there. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
