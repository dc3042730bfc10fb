package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.chain.RpcJson
import app.upload2.StakingPartErrors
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
        // A failed request leaves rewards, total, the loaded flag and the error text unchanged.
        if (outcome.isSuccess) {
            loaded.value = true
            // The rewards error is cleared only when it is non-empty, so a clean state is not
            // written again.
            if (errorState.value.rewards.isNotEmpty()) errorState.value = StakingPartErrors.copy(errorState.value, "", "", "", "", "", 0x1B)
        }
    }
}
