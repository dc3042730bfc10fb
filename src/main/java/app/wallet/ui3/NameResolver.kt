/*
 * Loads token metadata for a lowercased query with EthClient on the IO dispatcher and records it
 * in several Compose states. It fills the per-action and daily limit text from any matching agent
 * policy. When note is given, it also fetches and stores a formatted balance. Errors other than
 * cancellation clear the result and set a user message, and loadingState ends false in every case.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.chain.EthClient
import app.chain.NodeSettings
import app.upload2.AgentTokenView
import app.upload2.TokenMeta2 as TokenMetadata
import java.math.BigInteger
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NameResolver(
    private val query: String,
    private val note: String?,
    private val resultState: MutableState<TokenInfo?>,
    private val mapState: MutableState<Map<String, TokenMetadata>>,
    private val nameState: MutableState<String>,
    private val listState: MutableState<AgentTokenView?>,
    private val nameText: MutableState<String>,
    private val noteText: MutableState<String>,
    private val bufferState: MutableState<String>,
    private val mapState2: MutableState<Map<String, String>>,
    private val errorState: MutableState<String>,
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        try {
            // Lowercasing with Locale.US gives one key on every device locale, so "0xAbC" becomes
            // "0xabc" in both maps and in the policy comparison.
            val name = query.lowercase(Locale.US)
            val client = EthClient(NodeSettings.defaultEvmUrl())
            val token = withContext(Dispatchers.IO) {
                callApi(client, name)
            }
            val decimals = token.decimals
            resultState.value = TokenInfo(name, decimals, token.symbol)
            mapState.value = mapState.value + Pair(name, token)
            nameState.value = name
            // Only the first AgentTokenPolicy whose token equals the lowercased name is used; with
            // no policy or no list, both limit fields become empty strings.
            val policy = listState.value?.policies?.filterIsInstance<app.upload2.AgentTokenPolicy>()?.firstOrNull { it.token == name }
            nameText.value = policy?.let {
                TokenLimitScreens.formatUnitsSafe(decimals, it.perActionLimit)
            } ?: ""
            noteText.value = policy?.let {
                TokenLimitScreens.formatUnitsSafe(decimals, it.dailyLimit)
            } ?: ""
            if (note != null) {
                val balance: BigInteger? = withContext(Dispatchers.IO) {
                    fetchBalance(client, name, note)
                }
                // A null balance leaves bufferState and mapState2 untouched, so earlier values
                // stay.
                if (balance != null) {
                    val formatted = TokenAmountFormat.formatWithDecimalsCapped(balance, token.decimals)
                    bufferState.value = formatted
                    mapState2.value = mapState2.value + Pair(name, formatted)
                }
            }
        } catch (error: Exception) {
            // Cancellation is rethrown so that it propagates, and the finally block still clears
            // loading.
            if (error is CancellationException) throw error
            resultState.value = null
            errorState.value = UploadErrorMessages.toUserMessage(error.message)
        } finally {
            loadingState.value = false
        }
    }
}
