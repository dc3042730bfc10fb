/*
 * Runs the agent-key signing task through lockedRunner. On failure it turns the exception into a
 * message naming the step that was in progress. Afterwards it always clears the running and step
 * state.
 */
package app.wallet.ui3

import app.wallet.operation.MutableState2
import app.wallet.operation.DialogHolder
import app.util2.CommonUtils
import io.melredex.wallet.wallet.StoredWallet
import java.math.BigInteger
import wallet.storage.AgentKeyStore

// 签发流程
internal class SignStepRunner(
    private val lockedRunner: InputHolder,
    private val client: WalletRepository,
    private val wallet: StoredWallet,
    private val recorder: AgentKeyStore,
    private val sessionTime: Long,
    private val busyFlag: MutableState2<Any?>,
    private val stepList: List<Any?>,
    private val sink: DialogHolder,
    private val fee: BigInteger,
    private val balance: BigInteger,
    private val loading: MutableState2<Any?>,
    private val stepCounter: MutableState2<Any?>,
    private val errorMessage: MutableState2<Any?>,
    private val running: MutableState2<Any?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Java launches it as the suspend lambda it stands for, with a trailing (unused) continuation.
    constructor(lockedRunner: InputHolder, client: WalletRepository, wallet: StoredWallet, recorder: AgentKeyStore, sessionTime: Long, busyFlag: MutableState2<Any?>, stepList: List<Any?>, sink: DialogHolder, fee: BigInteger, balance: BigInteger, loading: MutableState2<Any?>, stepCounter: MutableState2<Any?>, errorMessage: MutableState2<Any?>, running: MutableState2<Any?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(lockedRunner, client, wallet, recorder, sessionTime, busyFlag, stepList, sink, fee, balance, loading, stepCounter, errorMessage, running)

    // 在锁内执行签发任务
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            // busyFlag is handed to the task and read back in the catch block as a 1-based step
            // number.
            val task = StoreAgentKeyTask(client,wallet,recorder, sessionTime, busyFlag, stepList, sink, fee, balance, loading, stepCounter)
            lockedRunner.submit(true, task)
        } catch (error: Exception) {
            // 出错时说明是哪一步没通过
            val todo = UploadStages.unlockKeyStepLabels()
            // A busyFlag of 2 picks index 1, the second step label. A value of 0 gives index -1,
            // so getOrNull yields null and only the raw message is shown.
            val label = (todo.getOrNull((busyFlag.value as Int) - 1) as FlowStep?)?.title
            // With a label, a null error message becomes ?; without one, a localized default is
            // used.
            errorMessage.value = if (label != null) CommonUtils.formatText("\u300c{0}\u300d\u8fd9\u4e00\u6b65\u6ca1\u8fc7\u53bb\uff1a{1}", label, error.message ?: "?") else error.message ?: CommonUtils.localizeText("\u7b7e\u53d1\u5931\u8d25")
        } finally {
            // This runs on success and failure, after the catch has read busyFlag. Only Exception
            // is caught, but other throwables still pass through this reset.
            running.value = false; busyFlag.value = 0
        }
    }
}
