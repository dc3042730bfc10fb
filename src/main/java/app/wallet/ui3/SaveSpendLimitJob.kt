/*
 * Wraps SaveSpendLimit as a suspend function of one scope. The constructor stores the seventeen
 * values SaveSpendLimit takes, and each invoke passes them on in the same order. The scope it
 * passes is the stored one, not the one invoke receives.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.melredex.SealToastState
import kotlinx.coroutines.CoroutineScope

/**
 * SaveSpendLimit in the form SaveLimitAction launches it: a suspend lambda over the scope, built
 * with its (always null) continuation last.
 */
class SaveSpendLimit(
    private val input: InputHolder,
    private val notifier: SealToastState,
    private val session: WalletRepository,
    private val accountKey: String,
    private val policy: TokenInfo,
    private val limit: String,
    private val threshold: String,
    private val enabled: String,
    private val chainId: String,
    private val description: Boolean,
    private val signer: MutableState<*>,
    private val scope: CoroutineScope,
    private val status: MutableState<*>,
    private val snapshot: MutableState<*>,
    private val allowance: MutableState<*>,
    private val error: MutableState<String>,
    private val busy: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The background scope handed to invoke is not forwarded; whatever SaveSpendLimit returns is
     * what invoke returns.
     */
    override suspend fun invoke(background: CoroutineScope) =
        SaveSpendLimit(input, notifier, session, accountKey, policy, limit, threshold, enabled, chainId, description, signer, scope, status, snapshot, allowance, error, busy)
}
