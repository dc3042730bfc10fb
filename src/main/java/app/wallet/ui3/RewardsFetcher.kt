package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.chain.RpcJson
import app.upload2.StakingPartErrors
import app.util2.CommonUtils
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import java.math.BigInteger

class RewardsFetcher(
    private val delegator: String,
    private val limit: MutableState<Int>,
    private val client: WalletRepository,
    private val rewards: MutableState<List<JsonObject>>,
    private val total: MutableState<BigInteger>,
    private val loaded: MutableState<Boolean>,
    private val errorState: MutableState<StakingPartErrors>,
) {
    suspend fun fetch() {
        // Nothing is fetched for an empty delegator or a zero limit.
        if (delegator.isEmpty()) return
        if (limit.value == 0) return
        val outcome = runCatching {
            val result = client.selectedWallet().request("/validators/rewards?delegator=$delegator")
            val rewardsArray = (result["rewards"] as? JsonArray)
            // Only entries with a positive amount are kept; missing or unparsable amounts count as zero.
            val filtered = rewardsArray?.mapNotNull { it as? JsonObject }
                ?.filter { (RpcJson.readString("amount", it)?.toBigIntegerOrNull() ?: BigInteger.ZERO) > BigInteger.ZERO } ?: emptyList()
            rewards.value = filtered
            // A missing or non-numeric total becomes zero; for example "total":"abc" yields 0.
            total.value = RpcJson.readString("total", result)?.toBigIntegerOrNull() ?: BigInteger.ZERO
        }
        // A failed request leaves rewards, total and the loaded flag unchanged and sets the rewards
        // error text (the exception's message, or a localized fallback). Cancellation is passed on.
        outcome.exceptionOrNull()?.let {
            if (it is CancellationException) throw it
            errorState.value = StakingPartErrors.copy(errorState.value, "", "", it.message ?: CommonUtils.localizeText("加载失败"), "", "", 0x1B)
        }
        if (outcome.isSuccess) {
            loaded.value = true
            // The rewards error is cleared only when it is non-empty, so a clean state is not
            // written again.
            if (errorState.value.rewards.isNotEmpty()) errorState.value = StakingPartErrors.copy(errorState.value, "", "", "", "", "", 0x1B)
        }
    }
}
