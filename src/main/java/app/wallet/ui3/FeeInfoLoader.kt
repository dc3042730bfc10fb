/*
 * For the terminate action only, loads fee-market data and the status fee parameters into Compose
 * states. It then checks whether the account's session is listed as active or expired with exactly
 * one open intent. Each request runs inside runCatching, so a failed call sets fallbacks instead
 * of throwing: null fee market, zero minimum fee, and 1000 bps rates.
 */
package app.wallet.ui3

import app.chain.RpcJson
import kotlinx.serialization.json.JsonObject
import androidx.compose.runtime.MutableState
import java.math.BigInteger

class FeeInfoLoader(
    private val action: String,
    private val account: JsonObject,
    private val api: WalletViewModel,
    private val feeMarketState: MutableState<JsonObject?>,
    private val hasVoluntaryFee: MutableState<Boolean?>,
    private val voluntaryFeeBps: MutableState<Int?>,
    private val minCancellationFee: MutableState<BigInteger?>,
    private val earlyTerminationFeeBps: MutableState<Int?>,
    private val sessionActive: MutableState<Boolean?>,
    ) {
    suspend operator fun invoke() {
        // Any other action returns before any state is touched, so those states keep their earlier
        // values.
        if (action !in listOf("terminate")) return
        feeMarketState.value = runCatching { api.apiClient().request("/fee-market") }.getOrNull()
        val status = runCatching { api.apiClient().request("/status") }.getOrNull()
        val params = status?.get("params") as? JsonObject
        hasVoluntaryFee.value = params?.let { RpcJson.readLong("voluntary_cancellation_fee_bps", it).toInt() > 0 } ?: false
        // A rate of zero or below, or missing params, falls back to 1000. For example, 250 stays
        // 250, while 0 becomes 1000 and hasVoluntaryFee is false.
        voluntaryFeeBps.value = params?.let { RpcJson.readLong("voluntary_cancellation_fee_bps", it).toInt() }
            ?.takeIf { it > 0 } ?: 1000
        minCancellationFee.value = params?.let { RpcJson.readBigIntegerOrZero("min_cancellation_fee", it) } ?: BigInteger.ZERO
        earlyTerminationFeeBps.value = params?.let { RpcJson.readLong("early_termination_fee_bps", it).toInt() }
            ?.takeIf { it > 0 } ?: 1000
        val user = RpcJson.readString("user", account).orEmpty()
        val sessionId = RpcJson.readString("session_id", account).orEmpty()
        // Without both a user and a session id, the session is marked inactive and no request is
        // made.
        if (user.isBlank() || sessionId.isBlank()) {
            sessionActive.value = false
            return
        }
        // If the session-list request fails, the result is false.
        sessionActive.value = runCatching {
            val sessions = RpcJson.readObjectList("sessions", api.apiClient().getUploadSessions(user))
            sessions.any { session ->
                RpcJson.readString("session_id", session) == sessionId &&
                    RpcJson.readString("status", session) in listOf("active", "expired") &&
                    RpcJson.readLong("open_intents", session) == 1L
            }
        }.getOrDefault(false)
    }
}
