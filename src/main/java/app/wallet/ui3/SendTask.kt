/*
 * Bundles the data of many wallet screen click handlers into one callable and runs a different
 * action for each integer kind when it is invoked. Each typed secondary constructor fixes a kind
 * and routes its arguments into six untyped slots, and invoke casts each slot back to the type
 * that constructor accepted, so a constructor paired with the wrong kind fails with
 * ClassCastException only at click time. Kinds that do network or storage work launch on a
 * CoroutineScope they were given, while the rest write Compose MutableState values directly.
 * ResolveRecipientJob is the coroutine body kind 9 launches to turn a pasted name into an address.
 */
package app.wallet.ui3

import app.wallet.components.show
import kotlinx.serialization.serializer
import app.upload2.AgentTokenView
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.wallet.ui2.WalletScreens
import app.util2.CommonUtils
import io.melredex.wallet.wallet.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import app.chain.EthClient
import app.chain.GatewayRegistry
import app.chain.NodeSettings
import wallet.storage.AgentKeyStore
import wallet.storage.ContactStore
import app.melredex.SealToastState
import app.upload2.AgentTokenPolicy
import app.wallet.ui2.CacheUiKt
import app.chain.EnsResolver
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject

/**
 * Click action shared by several wallet screens; [kind] selects which action runs.
 */
class SendTask private constructor(
    @JvmField val kind: Int,
    @JvmField val holder: Any?,
    @JvmField val host: Any?,
    @JvmField val stateValue: MutableState<Any?>,
    @JvmField val inputState: Any?,
    @JvmField val resultState: Any?,
    @JvmField val extraState: Any?
) : () -> Any {

    /**
     * Kind 8: host is the token path segment of the send route, and the four states supply the
     * name, symbol, balance and optional decimals query values.
     */
    constructor(
        holder: Function1<*, *>,
        host: String,
        stateValue: MutableState<Any?>,
        inputState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        extraState: MutableState<Any?>
    ) : this(8, holder, host, stateValue, inputState, resultState, extraState)

    /**
     * Kind 10: holder is the scope that runs the wallet list refresh, with the Context carried in
     * extraState.
     */
    constructor(
        holder: CoroutineScope,
        stateValue: MutableState<Any?>,
        extraState: Context,
        host: String,
        inputState: MutableState<Any?>,
        resultState: MutableState<Any?>
    ) : this(10, holder, host, stateValue, inputState, resultState, extraState)

    /**
     * Kind 5: the repository goes in extraState and the callback in host, both handed to
     * LoadIntents inside a launched coroutine.
     */
    constructor(
        holder: CoroutineScope,
        extraState: WalletRepository,
        stateValue: MutableState<Any?>,
        host: Function<*>,
        inputState: MutableState<Any?>,
        resultState: MutableState<Any?>
    ) : this(5, holder, host, stateValue, inputState, resultState, extraState)

    /**
     * Takes kind explicitly with untyped slots, so the caller must match each slot to the casts of
     * the chosen branch; inputState must still be a MutableState here.
     */
    constructor(
        holder: Any?,
        stateValue: MutableState<Any?>,
        inputState: MutableState<Any?>,
        resultState: Any?,
        extraState: Any?,
        host: Any?,
        kind: Int
    ) : this(kind, holder, host, stateValue, inputState, resultState, extraState)

    /**
     * Variant whose inputState is a String, as read by kind 3 (contact address) and the else
     * branch (route id).
     */
    constructor(
        holder: Any?,
        inputState: String,
        resultState: Any?,
        extraState: Any?,
        host: Any?,
        stateValue: MutableState<Any?>,
        kind: Int
    ) : this(kind, holder, host, stateValue, inputState, resultState, extraState)

    /**
     * Kind 1: copies an agent key export using the toast, Context and key store.
     */
    constructor(
        holder: AgentKeyView,
        stateValue: MutableState<Any?>,
        resultState: SealToastState,
        extraState: Context,
        host: AgentKeyStore,
        inputState: MutableState<Any?>
    ) : this(1, holder, host, stateValue, inputState, resultState, extraState)

    /**
     * Kind 7: holder is the gateway to remove, and stateValue holds the current node URL.
     */
    constructor(
        holder: String,
        resultState: Context,
        extraState: CoroutineScope,
        host: SealToastState,
        stateValue: MutableState<Any?>,
        inputState: MutableState<Any?>
    ) : this(7, holder, host, stateValue, inputState, resultState, extraState)

    /**
     * Kind 9: fills the recipient from the clipboard, with host as the client used for name
     * lookup.
     */
    constructor(
        holder: SealToastState,
        resultState: CoroutineScope,
        extraState: Context,
        stateValue: MutableState<Any?>,
        host: EthClient,
        inputState: MutableState<Any?>
    ) : this(9, holder, host, stateValue, inputState, resultState, extraState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            // Kind 0 clears stateValue, then seeds the editing states from the selected agent key:
            // its permissions as a set, a flag that is true when it has none, blank extra text and
            // the agent address.
            0 -> {
                stateValue.value = null
                val item = holder as AgentKeyView
                val perms = item.perms
                (inputState as MutableState<Any?>).value = perms.toSet()
                CacheUiKt.setBooleanState(resultState as MutableState<Boolean>, perms.isEmpty())
                (extraState as MutableState<Any?>).value = ""
                (host as MutableState<Any?>).value = item.agentAddress
            }

            1 -> {
                stateValue.value = null
                AgentKeyUi.copyAgentExport(
                    resultState as SealToastState,
                    extraState as Context,
                    host as AgentKeyStore,
                    inputState as MutableState<Any?>,
                    holder as AgentKeyView
                )
            }

            // Kind 2 validates a token's limits; toBaseUnits gives null for text it cannot parse
            // at the token's decimals, which selects the format error below.
            2 -> {
                val value = stateValue.value as String?
                val token = holder as TokenInfo
                val decimals = token.decimals
                val ok2 = TokenLimitScreens.toBaseUnits(decimals, value)
                val ok3 = TokenLimitScreens.toBaseUnits(
                    decimals,
                    (inputState as MutableState<Any?>).value as String?
                )
                val view = (resultState as MutableState<Any?>).value as AgentTokenView?
                // Amount already used today for this token, "0" when no policy exists
                val knownIngest = if (view != null) {
                    // Only the first policy whose token matches the address counts; with no view
                    // or no matching policy the floor is "0".
                    val policy = (view.policies as List<AgentTokenPolicy>).find { it.token == token.tokenAddress }
                    if (policy != null) TokenLimitScreens.getEffectiveLimit(policy) else "0"
                } else {
                    "0"
                }
                // The comparison uses base-unit strings, so with a floor of "500" and a new limit
                // of "400" belowFloor is true and the message shows 500 formatted back to token
                // units.
                val belowFloor = ok3 != null && TokenLimitScreens.isLessThan(ok3, knownIngest)
                // An empty string marks success; host is set true only on success and is never
                // reset to false here.
                val error = if (ok2 != null && ok3 != null) {
                    if (belowFloor) {
                        CommonUtils.formatText(
                            "每日上限不能低于今日已用（{0}）",
                            TokenLimitScreens.formatUnits(decimals, knownIngest)
                        )
                    } else {
                        ""
                    }
                } else {
                    // If either amount fails to parse, this format error wins and the floor check
                    // is not reported.
                    CommonUtils.localizeText("额度格式不对：请填 -1、0，或按精度填写的正数。")
                }
                (extraState as MutableState<Any?>).value = error
                if (ok2 != null && ok3 != null && !belowFloor) {
                    (host as MutableState<Any?>).value = true
                }
            }

            3 -> {
                // Kind 3 removes every contact whose address equals inputState, so duplicates of
                // that address all go, then writes the remaining list back as JSON under
                // "contacts".
                stateValue.value = null
                val store = holder as ContactStore
                val contactId = inputState as String?
                val editor = store.prefs.edit()
                val remaining = (store.getContacts() as List<Contact>).filter { it.address != contactId }
                // apply updates the in-memory preferences at once and writes to disk later, which
                // is why the getContacts call just below already sees the removal.
                editor.putString(
                    "contacts",
                    store.json.encodeToString(ListSerializer(serializer<Contact>()), remaining)
                ).apply()
                // The shared list is refilled in place, so holders of the same list instance see
                // the new contents.
                val contacts = resultState as MutableList<Contact>
                contacts.clear()
                contacts.addAll(store.getContacts() as List<Contact>)
                (extraState as WalletRepository).loadContacts()
                (host as SealToastState).show(CommonUtils.localizeText("已删除"), isSuccess = true)
            }

            4 -> {
                // Kind 4 acts only when a pair is present and the inputState flag is false;
                // otherwise the click does nothing.
                val pathHex = stateValue.value as Pair<*, *>?
                if (pathHex != null && !(inputState as MutableState<Boolean>).value) {
                    // Compares the typed word with the word at the selected index
                    val index = ((resultState as MutableState<Any?>).value as Number).toInt()
                    // An index outside the word list yields null, and the resulting empty word can
                    // never match because blank input is rejected.
                    val word = (pathHex.second as List<*>).getOrNull(index) as String?
                    val ok4 = word ?: ""
                    val raw = (extraState as MutableState<Any?>).value as String
                    val input = raw.trim()
                    // Both sides are trimmed and compared ignoring case, so "apple " matches "
                    // Apple" and calls holder(true); any mismatch sets host to true.
                    if (input.length > 0 && input.equals(ok4.trim(), ignoreCase = true)) {
                        (holder as (Boolean) -> Unit)(true)
                    } else {
                        (host as MutableState<Any?>).value = true
                    }
                }
            }

            5 -> {
                (holder as CoroutineScope).launch {
                    LoadIntents(
                        extraState as WalletRepository,
                        stateValue as MutableState<Boolean>,
                        host as (String, JsonObject) -> Unit,
                        inputState as MutableState<String>,
                        resultState as MutableState<Int>
                    )
                }
            }

            // Kind 6 sets busy before launching, so a second click made before the coroutine
            // starts is ignored; fetchSample receives the same busy state.
            6 -> {
                val busy = stateValue
                if (!(busy.value as Boolean)) {
                    busy.value = true
                    (holder as CoroutineScope).launch {
                        fetchSample(
                            inputState as app.operation.MutableStateHolder<Any?>,
                            busy as app.operation.MutableStateHolder<Any?>,
                            resultState as WalletRepository,
                            extraState as String,
                            host as SealToastState
                        )
                    }
                }
            }

            // Kind 7 skips the removal when normalize returns null but still reloads, publishes
            // and refreshes the gateway list.
            7 -> {
                val account = holder as String
                val nodeUrl = stateValue.value as String
                val ctx = resultState as Context
                // Removes the gateway from the list saved for the current node
                val norm = GatewayRegistry.normalize(account)
                if (norm != null) {
                    val rebuilt = NodeSettings.gatewaysFor(ctx, nodeUrl).filter { it != norm }
                    NodeSettings.saveGateways(ctx, ArrayList(rebuilt), nodeUrl)
                }
                val gateways = inputState as MutableState<Any?>
                // Reads the list back from storage rather than reusing the filtered copy, so the
                // UI shows what was actually saved.
                gateways.value = NodeSettings.gatewaysFor(ctx, stateValue.value as String)
                // The registry gets the reloaded list before the refresh for the current node is
                // launched on the scope held in extraState.
                GatewayRegistry.setGateways(gateways.value as List<String>)
                (extraState as CoroutineScope).launch { suspendCoroutineUninterceptedOrReturn<Any?> { GatewayRegistry.refreshGateways(stateValue.value as String, it) } }
                (host as SealToastState).show(CommonUtils.localizeText("已移除备用网关"), isSuccess = true)
            }

            8 -> {
                // Kind 8 URL-encodes each query value; balance defaults to an empty string when
                // absent.
                val name = Uri.encode(stateValue.value as String?)
                val symbol = Uri.encode((inputState as MutableState<Any?>).value as String?)
                val balance = Uri.encode((resultState as MutableState<Any?>).value as String? ?: "")
                // The decimals parameter is added only when known, e.g. 6 gives "&dec=6", and
                // omitted entirely for null.
                val dec = ((extraState as MutableState<Any?>).value as Int?)?.let { "&dec=$it" } ?: ""
                (holder as (String) -> Unit)(
                    "wallet/send/token/${host as String?}?name=$name&symbol=$symbol&bal=$balance$dec"
                )
            }

            9 -> {
                // Kind 9 treats any failure reading the clipboard the same as an empty clipboard,
                // and only the first clip item's text is used.
                val root = extraState as Context
                val clipText = runCatching {
                    val clipboard = root.getSystemService("clipboard") as ClipboardManager
                    clipboard.primaryClip
                        ?.takeIf { it.itemCount > 0 }
                        ?.getItemAt(0)
                        ?.text
                        ?.toString()
                }.getOrNull()
                // A null result from the parser means no address was found and only an error toast
                // is shown.
                val parsed = PaymentUriParser.parseRecipient(clipText ?: "")
                val toast = holder as SealToastState
                if (parsed == null) {
                    toast.show(CommonUtils.localizeText("剪贴板里没有地址"), isError = true)
                } else {
                    val addr = parsed.text
                    // A plain address is stored as is; a name is stored first so the field shows
                    // it while the lookup runs.
                    if (!parsed.isName) {
                        stateValue.value = addr
                    } else {
                        stateValue.value = addr
                        // The launched Job is returned instead of Unit.
                        return (resultState as CoroutineScope).launch(
                            block = ResolveRecipientJob(
                                parsed,
                                toast,
                                host as EthClient,
                                inputState as MutableState<Any?>,
                                stateValue
                            )
                        )
                    }
                }
            }

            10 -> {
                (holder as CoroutineScope).launch {
                    RefreshWalletListsCoroutine(
                        stateValue as app.wallet.operation.MutableStateHolder<Boolean>,
                        inputState as app.wallet.operation.MutableStateHolder<List<Any>>,
                        resultState as app.wallet.operation.MutableStateHolder<List<Any>>,
                        extraState as Context,
                        host as String
                    )
                }
            }

            else -> {
                // The default branch clears the flag, then navigates with a route built from plain
                // strings and no decimals parameter.
                CacheUiKt.setBooleanState(stateValue, false)
                val name = Uri.encode(resultState as String?)
                val symbol = Uri.encode(extraState as String?)
                val balance = Uri.encode(host as String?)
                (holder as (String) -> Unit)(
                    "wallet/send/token/${inputState as String?}?name=$name&symbol=$symbol&bal=$balance"
                )
            }
        }
        // Every branch except kind 9's name lookup reaches this return.
        return Unit
    }
}

/**
 * Kind 9's lookup of a pasted name: [loading] is raised while the resolver runs; a resolved
 * address replaces the name in [recipient], a name that resolves to nothing stays and warns.
 */
internal class ResolveRecipientJob(
    private val parsed: RecipientCandidate,
    private val toast: SealToastState,
    private val client: EthClient,
    private val loading: MutableState<Any?>,
    private val recipient: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Raises loading, asks the resolver for the address and reports the outcome through the toast.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        val address = try {
            EnsResolver.resolveAddress(client, parsed.text)
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrowing cancellation keeps the coroutine's cancellation intact instead of turning
            // it into an unresolved result.
            throw e
        } catch (e: Exception) {
            // Any other failure is handled the same as a name that resolves to nothing.
            null
        } finally {
            // Runs on every path, including cancellation, so loading never stays raised after the
            // lookup ends.
            loading.value = false
        }
        // The name typed by the user stays in the recipient field and an error toast asks them to
        // check it.
        if (address == null) {
            toast.show(CommonUtils.localizeText("收款地址或名字不正确，请检查后重试"), isError = true)
        } else {
            // Only a successful lookup overwrites the name with the address, followed by a toast
            // naming what was resolved.
            recipient.value = address
            toast.show(CommonUtils.formatText("已解析 {0}", parsed.text))
        }
    }
}
