package flow

import app.wallet.ui3.InputHolder as UploadInputState
import kotlin.coroutines.Continuation

class TaskRunner(
    private val target: Any?,
    private val payload: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    constructor(block: suspend (String) -> Any?, text: String) : this(block, text, 2)

    // Java builds it as the suspend lambda it stands for, with a trailing (unused) continuation.
    constructor(inputState: UploadInputState, block: suspend () -> Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(inputState, block, 5)

    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(): Any? {
        // The kind decides how target and payload are cast; a mismatched pair throws
        // ClassCastException, and any kind but 2 and 3 runs the last branch.
        return when (kind) {
            2 -> (target as suspend (String) -> Any?)(payload as String)
            3 -> (target as suspend (String) -> Any?)(payload as String)
            else -> {
                (target as UploadInputState).text.value = ""
                (payload as suspend () -> Any?)()
            }
        }
    }

    override suspend operator fun invoke(): Any? = dispatch()
}
