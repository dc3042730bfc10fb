package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.melredex.SealToastState
import app.upload2.AgentTokenPolicy
import app.wallet.operation.MutableStateHolder
import io.melredex.wallet.wallet.StoredWallet
import java.math.BigInteger

/*
 * The agent-key edits the limit screens run through InputHolder.submit, in the block form submit
 * takes. Each hands on to the updater that builds and signs the message.
 */

/** Saves an agent key's limits, expiry and permissions (AgentKeyUpdater, MsgUpdateAgentKey). */
@Suppress("UNCHECKED_CAST")
class RefreshCollectionAction(
    model: WalletRepository,
    wallet: StoredWallet,
    master: String,
    totalLimit: BigInteger,
    dailyLimit: BigInteger,
    expiry: Long,
    permissionsChanged: Boolean,
    permissions: List<Any?>,
    toast: SealToastState,
    onDone: () -> Unit,
    totalInput: MutableState<Any?>,
    totalUnlimited: MutableState<Any?>,
    dailyInput: MutableState<Any?>,
    dailyUnlimited: MutableState<Any?>,
    broadcastStage: MutableState<Any?>,
    sheetTarget: MutableState<Any?>,
    datePickerOpen: MutableState<Any?>,
) : suspend () -> Any? {
    private val updater = AgentKeyUpdater(
        model.viewModel, wallet, master, totalLimit, dailyLimit, expiry, permissionsChanged,
        permissions.map { it.toString() }, toast, onDone,
        totalInput as MutableStateHolder<String>, totalUnlimited as MutableStateHolder<Boolean>,
        dailyInput as MutableStateHolder<String>, dailyUnlimited as MutableStateHolder<Boolean>,
        broadcastStage as MutableStateHolder<Boolean>, sheetTarget as MutableStateHolder<Any?>, datePickerOpen as MutableStateHolder<Boolean>,
    )

    override suspend fun invoke(): Any? {
        updater.update()
        return Unit
    }
}

/** Removes one token policy from an agent key (TokenPolicyRemover, MsgRemoveTokenPolicy). */
@Suppress("UNCHECKED_CAST")
class RemoveTokenAction(
    model: WalletRepository,
    master: String,
    policy: AgentTokenPolicy,
    agentKey: String,
    keyValid: Boolean,
    busy: MutableState<Any?>,
) : suspend () -> Any? {
    private val remover = TokenPolicyRemover(model.viewModel, master, policy, agentKey, keyValid, busy as MutableStateHolder<Boolean>)

    override suspend fun invoke(): Any? {
        remover.remove()
        return Unit
    }
}
