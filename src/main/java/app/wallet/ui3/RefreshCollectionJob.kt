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
    private val tokenDenom: String,
    private val fixedAmount: BigInteger,
    private val limitAmount: BigInteger,
    private val layoutMode: Long,
    private val uploadAsFile: Boolean,
    private val metadataEntries: List<Any?>,
    private val walletPassword: SealToastState,
    private val onComplete: () -> Unit,
    private val processingState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val extraState: MutableState<Any?>,
    private val successState: MutableState<Any?>,
    private val contentState: MutableState<Any?>,
    private val refState: MutableState<Any?>,
    private val statusFlag: MutableState<String>,
    private val descState: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java screens build the job as a suspend lambda, with its (always null) continuation last. */
    constructor(runner: InputHolder, model: WalletRepository, wallet: StoredWallet, tokenDenom: String, fixedAmount: BigInteger, limitAmount: BigInteger, layoutMode: Long, uploadAsFile: Boolean, metadataEntries: List<Any?>, walletPassword: SealToastState, onComplete: () -> Unit, processingState: MutableState<Any?>, resultState: MutableState<Any?>, errorState: MutableState<Any?>, extraState: MutableState<Any?>, successState: MutableState<Any?>, contentState: MutableState<Any?>, refState: MutableState<Any?>, statusFlag: MutableState<String>, descState: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(runner, model, wallet, tokenDenom, fixedAmount, limitAmount, layoutMode, uploadAsFile, metadataEntries, walletPassword, onComplete, processingState, resultState, errorState, extraState, successState, contentState, refState, statusFlag, descState)

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            try {
                // The action gets the job's states directly, so it can report progress and results
                // itself.
                runner.submit(
                    false,
                    RefreshCollectionAction(
                        model,
                        wallet,
                        tokenDenom,
                        fixedAmount,
                        limitAmount,
                        layoutMode,
                        uploadAsFile,
                        metadataEntries,
                        walletPassword,
                        onComplete,
                        processingState,
                        resultState,
                        errorState,
                        extraState,
                        successState,
                        contentState,
                        refState
                    )
                )
            } catch (e: Exception) {
                // Failures end up as statusFlag text instead of propagating. Throwables that are
                // not an Exception still propagate.
                val r = e.message
                // Uses localized fallback text when the exception carries no message, so the flag
                // is never set to null.
                val msg = r ?: CommonUtils.localizeText("更新失败")
                statusFlag.value = msg
            }
        } finally {
            // Hides the dialog however the action ends, including after an error has been recorded
            // or rethrown.
            AgentKeyUi.setDialogVisible(descState, false)
        }
    }
}
