package flow

import androidx.compose.material3.internal.restartable
import app.util.SliderState
import app.wallet.ui3.TransferStatus
import app.wallet.ui3.UploadInputState
import app.wallet.ui3.UploadViewModel
import app.wallet.ui3.friendlyError
import app.wallet.ui3.uploadSteps
import data.Bootstrap
import data.TextRepository
import app.util2.CommonUtils.Companion.translate
import app.util2.CommonUtils.Companion.translateFormat
import kotlinx.coroutines.Job
import requests.Request
import requests.RequestHandler
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class TaskRunner(
    private val target: Any?,
    private val payload: Any?,
    private val kind: Int,
) {
    constructor(block: suspend (String) -> Any?, text: String) : this(block, text, 2)

    constructor(inputState: UploadInputState, block: suspend () -> Any?) : this(inputState, block, 5)

    /**
     * Kind 7 has no branch of its own and falls to the last one.
     */
    constructor(viewModel: UploadViewModel, block: suspend () -> Any?) : this(viewModel, block, 7)

    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(): Any? {
        // The kind decides how target and payload are cast; a mismatched pair throws
        // ClassCastException, and any kind outside 0 to 6 runs the last branch.
        return when (kind) {
            0 -> {
                val sliderState = target as SliderState
                restartable(StateReader(sliderState, 0), StateUpdater(payload as DragAction, sliderState)::invoke)
            }
            1 -> (target as RequestHandler).handle(payload as Request)
            2 -> (target as suspend (String) -> Any?)(payload as String)
            3 -> (target as suspend (String) -> Any?)(payload as String)
            4 -> (target as TextRepository).load(payload as String)
            5 -> {
                (target as UploadInputState).text.value = ""
                (payload as suspend () -> Any?)()
            }
            6 -> {
                Bootstrap.await()
                (target as UploadViewModel).refresh(false)
                (payload as suspend () -> Any?)()
            }
            else -> {
                // All progress fields are cleared before the block starts, so nothing from an
                // earlier run is shown.
                val idle = TransferStatus.IDLE
                val viewModel = target as UploadViewModel
                viewModel.message = ""
                viewModel.status = idle
                viewModel.detail = ""
                viewModel.stepState.value = ""
                viewModel.progress = 0
                viewModel.total = 0
                viewModel.pendingAction = null
                // Holds this coroutine's Job only while the block runs; finally clears it on every
                // outcome.
                viewModel.job = coroutineContext[Job]
                try {
                    (payload as suspend () -> Any?)()
                    // A block that did not report a status of its own counts as done
                    if (viewModel.statusState.value == idle) {
                        viewModel.status = TransferStatus.OK
                    }
                } catch (e: CancellationException) {
                    // This clause must stay before the Exception one, which would otherwise catch
                    // cancellation and report it as a failure; rethrowing keeps the coroutine
                    // cancelled.
                    viewModel.message = translate("\u4efb\u52a1\u5df2\u53d6\u6d88")
                    viewModel.status = TransferStatus.CANCELLED
                    throw e
                } catch (e: Exception) {
                    // Name the step that was running, if any, in the error text
                    val stepId = viewModel.stepState.value.takeIf { it.isNotEmpty() }
                    val stepTitle = stepId?.let { uploadSteps()[it] }?.title
                    // A blank message counts as none and gets the generic text.
                    val message = e.message?.takeUnless { it.isBlank() }
                    var text = if (message != null) friendlyError(message) else translate("\u64cd\u4f5c\u5931\u8d25")
                    if (stepTitle != null) {
                        text = translateFormat("\u300c{0}\u300d\u8fd9\u4e00\u6b65\u6ca1\u8fc7\u53bb\uff1a{1}", stepTitle, text)
                    }
                    viewModel.message = text
                    viewModel.status = TransferStatus.FAILED
                } finally {
                    viewModel.job = null
                }
                Unit
            }
        }
    }

    suspend operator fun invoke(): Any? = dispatch()
}
