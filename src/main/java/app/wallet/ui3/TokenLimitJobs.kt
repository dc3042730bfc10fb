package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.chain.EthClient
import app.chain.NodeSettings
import app.chain.RpcJson
import app.melredex.SealToastState
import app.upload2.AgentTokenView
import app.upload2.ContractUtils
import app.util2.CommonUtils
import app.wallet.components.show
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The launch blocks TokenLimitScreens starts. Each takes the Java call site's completion slot
// (always null) last and runs its work as the block of the coroutine it is launched in.

@Suppress("UNCHECKED_CAST")
private fun runBlock(completion: Continuation<Any?>, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/** Loads the tokens the main address holds (the picker under the add form); a failure leaves an empty list. */
class TokenListLoadCoroutine(
    private val walletAddress: String?,
    private val repository: WalletRepository,
    private val tokens: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = runBlock(completion) {
        val address = walletAddress
        if (address.isNullOrBlank()) {
            tokens.value = emptyList<Any?>()
            return@runBlock
        }
        tokens.value = try {
            val raw = withContext(Dispatchers.IO) { repository.chainClient().getAccountTokens(address) }
            ContractUtils.parseTokens(RpcJson.readObjectList("tokens", raw))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList<Any?>()
        }
    }
}

/**
 * Reads metadata and the owner's balance for each token of the loaded scope not asked for yet.
 * A token is asked for once per screen: requested keeps it even when its read failed.
 */
class BalanceRefresher(
    private val walletAddress: String?,
    private val scopeState: MutableState<Any?>,
    private val requested: MutableSet<Any?>,
    private val tokenMetas: MutableState<Any?>,
    private val balances: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = runBlock(completion) {
        val view = scopeState.value as AgentTokenView? ?: return@runBlock
        val client = EthClient(NodeSettings.defaultEvmUrl())
        for (policy in view.policies) {
            val token = (policy as app.upload2.AgentTokenPolicy).token
            if (!requested.add(token)) continue
            try {
                val meta = withContext(Dispatchers.IO) { callApi(client, token) }
                tokenMetas.value = (tokenMetas.value as Map<String, Any?>) + (token to meta)
                val owner = walletAddress ?: continue
                val balance = withContext(Dispatchers.IO) { fetchBalance(client, token, owner) } ?: continue
                balances.value = (balances.value as Map<String, Any?>) +
                    (token to TokenAmountFormat.formatWithDecimalsCapped(balance, meta.decimals))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // An unreadable token shows without metadata or balance.
            }
        }
    }
}

/**
 * Switches the key's token scope between every token ("all") and the listed ones, signed by the
 * wallet after the protection check, then reads the scope back. pendingAction is cleared on
 * every exit so the other actions come back.
 */
class ScopeSwitchCoroutine(
    private val inputHolder: InputHolder,
    private val toast: SealToastState,
    private val allTokens: Boolean,
    private val repository: WalletRepository,
    private val agentKey: String?,
    private val walletAddress: String?,
    private val keyActive: Boolean,
    private val resultText: MutableState<Any?>,
    private val scope: CoroutineScope,
    // switchTokenScope hands on the page's refresh triple here (WalletActionTask2: refreshing, scope, load error).
    private val refreshing: MutableState<Any?>,
    private val scopeState: MutableState<Any?>,
    private val loadError: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val pendingAction: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = runBlock(completion) {
        try {
            // allTokens is the scope asked for: the "all tokens" dialog confirms true, the "listed only" one false.
            val switch: suspend () -> Any? = {
                setTokenModeJob(repository, agentKey ?: "", allTokens, walletAddress ?: "", keyActive, resultText)
            }
            inputHolder.submit(true, switch)
            // The signer (walletAddress) is the wallet; the key whose scope is read back is agentKey.
            TokenLimitScreens.launchRefresh(this.scope, repository, agentKey ?: "", refreshing as runtime.MutableValue<Any?>,
                scopeState as runtime.MutableValue<Any?>, loadError as runtime.MutableValue<Any?>)
            toast.show(CommonUtils.localizeText(if (allTokens) "已切换为允许全部代币" else "已切换为仅限列表内代币"), isSuccess = true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = UploadErrorMessages.toUserMessage(e.message)
        } finally {
            pendingAction.value = ""
            resultText.value = ""
        }
    }
}
