/*
 * Removes a token from an agent's limits via RemoveTokenAction, submitted through runner, then
 * updates the screen state. After a successful removal it shows a toast, clears the selection
 * fields if they refer to the removed token, and calls TokenLimitScreens.launchRefresh with the
 * scope held by the job. Failures other than cancellation become a user message in errorMessage.
 * successState is emptied whatever the outcome. The secondary constructor drops a trailing
 * continuation argument.
 */
package app.wallet.ui3

import app.wallet.components.show
import androidx.compose.runtime.MutableState
import app.melredex.SealToastState
import app.upload2.AgentTokenPolicy
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * 移除代币授权记录
 * 依赖：RemoveTokenAction（执行移除）、TokenLimitScreens.launchRefresh
 */
class RemoveTokenJob(
    private val runner: InputHolder,
    private val walletPassword: SealToastState,
    private val tokenPolicy: AgentTokenPolicy,
    private val model: WalletRepository,
    private val tokenId: String,
    private val tokenDenom: String,
    private val uploadAsFile: Boolean,
    private val processingState: MutableState<Any?>,
    private val selectedToken: MutableState<TokenInfo?>,
    private val statusFlag: MutableState<String>,
    private val resultState: MutableState<String>,
    private val extraState: MutableState<String>,
    private val scope: CoroutineScope,
    private val errorState: MutableState<Any?>,
    private val contentState: MutableState<Any?>,
    private val refState: MutableState<Any?>,
    private val errorMessage: MutableState<String>,
    private val successState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /** The Java screens build the job as a suspend lambda, with its (always null) continuation last. */
    constructor(runner: InputHolder, walletPassword: SealToastState, tokenPolicy: AgentTokenPolicy, model: WalletRepository, tokenId: String, tokenDenom: String, uploadAsFile: Boolean, processingState: MutableState<Any?>, selectedToken: MutableState<TokenInfo?>, statusFlag: MutableState<String>, resultState: MutableState<String>, extraState: MutableState<String>, scope: CoroutineScope, errorState: MutableState<Any?>, contentState: MutableState<Any?>, refState: MutableState<Any?>, errorMessage: MutableState<String>, successState: MutableState<String>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(runner, walletPassword, tokenPolicy, model, tokenId, tokenDenom, uploadAsFile, processingState, selectedToken, statusFlag, resultState, extraState, scope, errorState, contentState, refState, errorMessage, successState)

    /**
     * The background argument is not used. The refresh below takes the scope stored at
     * construction.
     */
    override suspend operator fun invoke(background: CoroutineScope) {
        try {
            try {
                runner.submit(
                    false,
                    RemoveTokenAction(
                        model,
                        tokenId,
                        tokenPolicy,
                        tokenDenom,
                        uploadAsFile,
                        processingState
                    )
                )
                // The toast, the selection reset and the refresh all run only if submit returned
                // without throwing.
                walletPassword.show(CommonUtils.localizeText("已移除该代币。"), isSuccess = true)
                val selected = selectedToken.value
                // The match is on the token field alone, and on a match the four related selection
                // states are reset together.
                if (selected?.token == tokenPolicy.token) {
                    statusFlag.value = ""
                    selectedToken.value = null
                    resultState.value = ""
                    extraState.value = ""
                }
                // The error, content and reference holders are passed as runtime.MutableValue, so
                // the refresh can write to them.
                TokenLimitScreens.launchRefresh(scope, model, tokenId, errorState as runtime.MutableValue<Any?>, contentState as runtime.MutableValue<Any?>, refState as runtime.MutableValue<Any?>)
            } catch (e: Exception) {
                // Cancellation is rethrown unchanged so it is not reported as a removal error.
                if (e is CancellationException) throw e
                // The message is mapped through UploadErrorMessages, the same as in
                // LoadCollectionsJob.
                errorMessage.value = UploadErrorMessages.toUserMessage(e.message)
            }
        } finally {
            // This runs after success, failure and cancellation alike.
            successState.value = ""
        }
    }
}
