package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.upload2.StakingPartErrors
import app.wallet.operation.MutableState2
import io.melredex.wallet.market.api.MarketApi
import io.melredex.wallet.market.api.PublicProfileDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import java.math.BigInteger
import kotlin.coroutines.Continuation

// The staking screen's effects (StakingUiKt.showStakingContent hands them to LaunchedEffect). The
// Java callers pass the states as they hold them and null for the trailing continuation slot.

/** Loads everything the staking screen shows for an address; the work is ValidatorSyncTask's. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class StakingDataLoader(
    address: String,
    refreshing: MutableState<*>,
    loadError: MutableState<*>,
    repository: WalletRepository,
    validators: MutableState<*>,
    balance: MutableState<*>,
    unbondingBalance: MutableState<*>,
    balanceLoaded: MutableState<*>,
    delegations: MutableState<*>,
    delegationsLoaded: MutableState<*>,
    rewardRows: MutableState<*>,
    rewardTotal: MutableState<*>,
    rewardsLoaded: MutableState<*>,
    unbonding: MutableState<*>,
    unbondingLoaded: MutableState<*>,
    records: MutableState<*>,
    errors: MutableState<*>,
    unbondingDays: MutableState<*>,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val task = ValidatorSyncTask(
        address,
        refreshing as MutableState2<Boolean>,
        loadError as MutableState2<String>,
        repository,
        validators as MutableState2<Any?>,
        balance as MutableState2<BigInteger>,
        unbondingBalance as MutableState2<BigInteger>,
        balanceLoaded as MutableState2<Boolean>,
        delegations as MutableState2<Any?>,
        delegationsLoaded as MutableState2<Boolean>,
        rewardRows as MutableState2<Any?>,
        rewardTotal as MutableState2<BigInteger>,
        rewardsLoaded as MutableState2<Boolean>,
        unbonding as MutableState2<Any?>,
        unbondingLoaded as MutableState2<Boolean>,
        records as MutableState2<Any?>,
        errors as MutableState2<StakingPartErrors>,
        unbondingDays as MutableState2<Int?>,
    )

    override suspend fun invoke(scope: CoroutineScope) = task()
}

/** Reloads the pending rewards whenever the address or the reload counter changes (RewardsFetcher). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PendingWithdrawalsLoader(
    address: String,
    counter: MutableState<*>,
    repository: WalletRepository,
    rows: MutableState<*>,
    total: MutableState<*>,
    loaded: MutableState<*>,
    errors: MutableState<*>,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val fetcher = RewardsFetcher(
        address,
        counter as MutableState<Int>,
        repository,
        rows as MutableState<List<JsonObject>>,
        total as MutableState<BigInteger>,
        loaded as MutableState<Boolean>,
        errors as MutableState<StakingPartErrors>,
    )

    override suspend fun invoke(scope: CoroutineScope) = fetcher.fetch()
}

/**
 * A new wallet address bumps the reload counter once: the pending-rewards load skips while the
 * counter is 0, so this is what starts it for each wallet.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class WithdrawalsResetEffect(
    private val address: String,
    private val counter: MutableState<*>,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (address.isEmpty()) return
        val state = counter as MutableState<Any?>
        state.value = ((state.value as? Number)?.toInt() ?: 0) + 1
    }
}

/** Records when the selected tab last changed (the tab's enter animation reads it). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TabChangeEffect(
    private val selectedTab: MutableState<*>,
    private val changedAt: MutableState<*>,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (changedAt as MutableState<Any?>).value = System.currentTimeMillis()
    }
}

/**
 * Fetches the public profile of each validator owner in the batch into the profile map, keyed by
 * the lower-cased owner address. An owner whose fetch fails leaves the requested set again, so a
 * later composition asks once more.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ValidatorProfileLoader(
    private val lastBatch: MutableState<*>,
    private val owners: List<*>,
    private val requested: MutableSet<*>,
    private val profiles: MutableMap<*, *>,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (lastBatch as MutableState<Any?>).value = owners
        val api = MarketApi()
        for (owner in owners.filterIsInstance<String>()) {
            try {
                val profile = api.getPublicProfile(owner) as PublicProfileDto
                (profiles as MutableMap<String, Any?>)[owner] = profile
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (requested as MutableSet<String>).remove(owner)
            }
        }
    }
}
