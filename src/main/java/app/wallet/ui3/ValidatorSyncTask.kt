/*
 * Refreshes staking data in three steps. It loads the validator list first, then the balance,
 * delegation, unbonding, reward and record sections through loadStakingState, and finally the
 * unbonding period from /status. A section writes its values, and sets its flag, only when its own
 * error text is empty. A failed section therefore keeps its previous values while the other
 * sections update. The combined errors object is published on every completed run, and loading is
 * cleared only at the end of a normal run.
 */
package app.wallet.ui3

import app.chain.RpcJson
import app.upload2.DraftUpdate
import app.upload2.StakingPartErrors
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import java.math.BigInteger

internal class ValidatorSyncTask(
    private val endpoint: String,
    private val loading: MutableState2<Boolean>,
    private val errorMessage: MutableState2<String>,
    private val repository: WalletRepository,
    private val validatorsState: MutableState2<Any?>,
    private val balance: MutableState2<BigInteger>,
    private val unbondingBalance: MutableState2<BigInteger>,
    private val balanceFlag: MutableState2<Boolean>,
    private val delegations: MutableState2<Any?>,
    private val delegationsFlag: MutableState2<Boolean>,
    private val rewardRows: MutableState2<Any?>,
    private val rewardTotal: MutableState2<BigInteger>,
    private val rewardsFlag: MutableState2<Boolean>,
    private val unbonding: MutableState2<Any?>,
    private val unbondingFlag: MutableState2<Boolean>,
    private val records: MutableState2<Any?>,
    private val errors: MutableState2<StakingPartErrors>,
    private val unbondingDays: MutableState2<Int?>,
) {
    suspend operator fun invoke() {
        // An empty endpoint skips the whole refresh and leaves loading, the errors and all values
        // untouched.
        if (endpoint.isEmpty()) return
        loading.value = true
        errorMessage.value = ""
        // A failed validator request shows its message, or a localized fallback, and leaves an
        // empty list; cancellation is rethrown instead.
        val list = runCatching {
            (repository.client().request("/validators")["validators"] as? JsonArray)?.filterIsInstance<JsonObject>()
                ?: emptyList()
        }.onFailure {
            if (it !is CancellationException) {
                errorMessage.value = it.message ?: CommonUtils.localizeText("验证者节点读取失败")
            } else throw it
        }.getOrDefault(emptyList())
        validatorsState.value = list
        val data = loadStakingState(
            AccountDataFetcher(repository, endpoint, kind = StakingSectionsKind.Account),
            AccountDataFetcher(repository, endpoint, kind = StakingSectionsKind.Delegations),
            AccountDataFetcher(repository, endpoint, kind = StakingSectionsKind.Unbonding),
            AccountDataFetcher(repository, endpoint, kind = StakingSectionsKind.Rewards),
            StakingUiKt.stakingMethods,
            AccountDataFetcher(repository, endpoint, kind = StakingSectionsKind.Records),
            DraftUpdate(endpoint, 17), { it.title }, { it.validator },
        )
        if (data.errors.balance.isEmpty()) {
            balance.value = data.balance
            unbondingBalance.value = data.unbondingBalance
            balanceFlag.value = true
        }
        if (data.errors.delegations.isEmpty()) {
            delegations.value = data.delegations
            delegationsFlag.value = true
        }
        if (data.errors.rewards.isEmpty()) {
            rewardRows.value = data.rewardRows
            rewardTotal.value = data.rewardTotal
            rewardsFlag.value = true
        }
        if (data.errors.unbonding.isEmpty()) {
            unbonding.value = data.unbonding
            unbondingFlag.value = true
        }
        // Records have no flag; on error, only their value is held back.
        if (data.errors.records.isEmpty()) {
            records.value = data.records
        }
        errors.value = data.errors
        unbondingDays.value = runCatching {
            val seconds = RpcJson.readLong("unbonding_time_seconds", repository.client().request("/status"))
            // Seconds are rounded to the nearest day, with a minimum of one. For example,
            // 1,814,400 s gives (1,814,400 + 43,200) / 86,400 = 21 days, and 3,600 s gives 0,
            // which is raised to 1. Non-positive seconds or a failed read give null.
            if (seconds > 0) ((seconds + 43200) / 86400).toInt().coerceAtLeast(1) else null
        }.onFailure {
            if (it is CancellationException) throw it
        }.getOrNull()
        loading.value = false
    }
}
