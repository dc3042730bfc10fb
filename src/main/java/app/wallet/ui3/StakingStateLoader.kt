package app.wallet.ui3

import app.chain.RpcJson
import app.upload2.StakingPartErrors
import app.upload2.StakingSnapshot
import app.util2.CommonUtils
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject
import java.math.BigInteger

/** The staking sections AccountDataFetcher loads, by their fetch tab. */
enum class StakingSectionsKind(val tab: Int) {
    Account(3), Delegations(4), Rewards(5), Unbonding(6), Records(7),
}

/** A staking record's event type (parseTransactions writes it as event_type). */
internal val JsonObject.title: String? get() = RpcJson.readString("event_type", this)

/** The validator a delegation row or staking record names. */
internal val JsonObject.validator: String? get() = RpcJson.readString("validator", this)

/**
 * Reads the staking screen's sections one after another. A section that fails keeps its default
 * values here and carries its error text (the exception's message, or a localized fallback), so
 * the caller can keep what it showed before. Cancellation is passed on.
 */
suspend fun loadStakingState(
    account: suspend () -> JsonObject,
    delegations: suspend () -> JsonObject,
    unbonding: suspend () -> JsonObject,
    rewards: suspend () -> JsonObject,
    stakingMethods: List<*>,
    transactions: suspend () -> JsonObject,
    parseEvents: (JsonObject) -> Any?,
    eventType: (JsonObject) -> String?,
    validatorOf: (JsonObject) -> String?,
): StakingSnapshot {
    suspend fun <T> section(default: T, block: suspend () -> T): Pair<T, String> = try {
        block() to ""
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        default to (e.message ?: CommonUtils.localizeText("加载失败"))
    }

    val (balances, balanceError) = section(BigInteger.ZERO to BigInteger.ZERO) {
        val json = account()
        RpcJson.readBalance(json) to RpcJson.readBigIntegerOrZero("unbonding_balance", json)
    }
    // Rows without a validator cannot be undelegated from, so they are not listed.
    val (delegationRows, delegationsError) = section(emptyList<JsonObject>()) {
        RpcJson.readObjectList("delegations", delegations()).filter { !validatorOf(it).isNullOrEmpty() }
    }
    // Only rewards with a positive amount are listed; the total is the node's own.
    val (rewardData, rewardsError) = section(emptyList<JsonObject>() to BigInteger.ZERO) {
        val json = rewards()
        RpcJson.readObjectList("rewards", json).filter { RpcJson.readBigIntegerOrZero("amount", it).signum() > 0 } to
            RpcJson.readBigIntegerOrZero("total", json)
    }
    val (unbondingRows, unbondingError) = section(emptyList<JsonObject>()) {
        RpcJson.readObjectList("entries", unbonding())
    }
    // The records are the account's transactions whose event type is a staking method.
    val (records, recordsError) = section(emptyList<JsonObject>()) {
        (parseEvents(transactions()) as List<*>).filterIsInstance<JsonObject>().filter { eventType(it) in stakingMethods }
    }
    return StakingSnapshot(
        balances.first,
        balances.second,
        delegationRows,
        rewardData.first,
        rewardData.second,
        unbondingRows,
        records,
        StakingPartErrors(balanceError, delegationsError, rewardsError, unbondingError, recordsError),
    )
}
