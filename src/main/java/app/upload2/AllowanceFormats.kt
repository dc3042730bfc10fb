/*
 * Fetches an agent key's allowance from the chain's JSON endpoint into an AgentAllowance and turns
 * its remaining amounts and reset time into display strings. fetchAllowance puts -1 in place of a
 * missing remaining field, and the formatters show any negative remaining as unlimited, so that
 * placeholder must stay negative.
 */
package app.upload2

import app.chain.ChainClient
import app.chain.RpcJson
import app.wallet.ui3.TokenAmountFormat
import app.util2.CommonUtils
import java.math.BigInteger
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/*
 * 作用: 查询链上的代理额度，并格式化剩余额度与每日重置时间。
 */

val WEI_PER_PIMU: BigInteger = BigInteger.TEN.pow(18)

/**
 * Negative means unlimited here; zero and above are formatted from wei with a PIMU suffix.
 */
fun formatDailyRemaining(allowance: AgentAllowance): String =
    if (allowance.dailyRemaining.signum() < 0) CommonUtils.localizeText("不限")
    else TokenAmountFormat.formatWei(allowance.dailyRemaining) + " PIMU"

fun formatTotalRemaining(allowance: AgentAllowance): String =
    if (allowance.totalRemaining.signum() < 0) CommonUtils.localizeText("不限")
    else TokenAmountFormat.formatWei(allowance.totalRemaining) + " PIMU"

fun formatResetTime(allowance: AgentAllowance): String {
    // A zero or negative reset time gives an empty string.
    if (allowance.dayResetAt <= 0L) return ""
    // dayResetAt is read as epoch seconds in UTC, so 86400 renders as "01-02 00:00".
    return CommonUtils.formatText(
        "UTC {0} 重置",
        DateTimeFormatter.ofPattern("MM-dd HH:mm")
            .withZone(ZoneOffset.UTC)
            .format(Instant.ofEpochSecond(allowance.dayResetAt)),
    )
}

suspend fun fetchAllowance(
    client: ChainClient,
    agentAddress: String,
): AgentAllowance {
    // Missing limits and used amounts become zero, missing remaining amounts become -1, and a
    // missing agent_address falls back to the requested address.
    val body = client.getJson("/agent-keys/$agentAddress/allowance")
    return AgentAllowance(
        RpcJson.readString("agent_address", body) ?: agentAddress,
        RpcJson.readString("status", body) ?: "",
        RpcJson.readBigIntegerOrZero("total_limit", body),
        RpcJson.readBigIntegerOrZero("total_used", body),
        // -1 means no limit
        RpcJson.readBigInteger("total_remaining", body) ?: BigInteger.valueOf(-1L),
        RpcJson.readBigIntegerOrZero("daily_limit", body),
        RpcJson.readBigIntegerOrZero("daily_used", body),
        RpcJson.readBigInteger("daily_remaining", body) ?: BigInteger.valueOf(-1L),
        RpcJson.readLong("day_reset_at", body),
    )
}
