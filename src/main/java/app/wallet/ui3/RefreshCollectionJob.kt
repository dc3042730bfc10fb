/*
 * Runs a RefreshCollectionAction built from the job's arguments through runner.submit and reports
 * the outcome in two states. Most constructor arguments, including the limits, the expiry, the
 * permissions and the input and sheet states, pass straight to the action. The job itself writes
 * only errorText on failure and savingFlag at the end. It is typed as a suspend function of a
 * CoroutineScope so it can be launched directly, and the secondary constructor drops a trailing
 * continuation argument. The action's own effects, and whether it runs in place or is queued, are
 * decided by InputHolder.submit.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.melredex.SealToastState
import app.util2.CommonUtils
import io.melredex.wallet.wallet.StoredWallet
import java.math.BigInteger

/**
 * 代币合集刷新任务
 * 依赖：RefreshCollectionAction（实际执行）
 */
class RefreshCollectionJob(
    private val runner: InputHolder,
    private val model: WalletRepository,
    private val wallet: StoredWallet,
    private val agentAddress: String,
    private val totalLimit: BigInteger,
    private val dailyLimit: BigInteger,
    private val expiry: Long,
    private val permissionsChanged: Boolean,
    private val permissions: List<Any?>,
    private val toast: SealToastState,
    private val onComplete: () -> Unit,
    private val totalInput: MutableState<Any?>,
    private val totalUnlimited: MutableState<Any?>,
    private val dailyInput: MutableState<Any?>,
    private val dailyUnlimited: MutableState<Any?>,
    private val broadcastStage: MutableState<Any?>,
    private val sheetTarget: MutableState<Any?>,
    private val datePickerOpen: MutableState<Any?>,
    private val errorText: MutableState<String>,
    private val savingFlag: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java screens build the job as a suspend lambda, with its (always null) continuation last. */
    constructor(runner: InputHolder, model: WalletRepository, wallet: StoredWallet, agentAddress: String, totalLimit: BigInteger, dailyLimit: BigInteger, expiry: Long, permissionsChanged: Boolean, permissions: List<Any?>, toast: SealToastState, onComplete: () -> Unit, totalInput: MutableState<Any?>, totalUnlimited: MutableState<Any?>, dailyInput: MutableState<Any?>, dailyUnlimited: MutableState<Any?>, broadcastStage: MutableState<Any?>, sheetTarget: MutableState<Any?>, datePickerOpen: MutableState<Any?>, errorText: MutableState<String>, savingFlag: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(runner, model, wallet, agentAddress, totalLimit, dailyLimit, expiry, permissionsChanged, permissions, toast, onComplete, totalInput, totalUnlimited, dailyInput, dailyUnlimited, broadcastStage, sheetTarget, datePickerOpen, errorText, savingFlag)

    /**
     * The scope argument is not used, since all work goes through runner.
     */
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            try {
                // The first argument to submit is false for this action.
                runner.submit(
                    false,
                    RefreshCollectionAction(
                        model,
                        wallet,
                        agentAddress,
                        totalLimit,
                        dailyLimit,
                        expiry,
                        permissionsChanged,
                        permissions,
                        toast,
                        onComplete,
                        totalInput,
                        totalUnlimited,
                        dailyInput,
                        dailyUnlimited,
                        broadcastStage,
                        sheetTarget,
                        datePickerOpen
                    )
                )
            } catch (e: Exception) {
                // Failures end up as errorText instead of propagating. Throwables that are
                // not an Exception still propagate.
                val r = e.message
                // Uses localized fallback text when the exception carries no message, so the text
                // is never set to null.
                val msg = r ?: CommonUtils.localizeText("更新失败")
                // The raw exception message is shown here, not mapped through UploadErrorMessages.
                // On success errorText is left as it was, so an older message stays until
                // something else resets it.
                errorText.value = msg
            }
        } finally {
            // Clears the saving flag however the action ends, including after an error has been recorded
            // or rethrown.
            AgentKeyUi.setDialogVisible(savingFlag, false)
        }
    }
}
