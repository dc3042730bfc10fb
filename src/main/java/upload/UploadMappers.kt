package upload

import io.melredex.wallet.data.UploadDraft
import io.melredex.wallet.data.UploadErrorClassifier
import io.melredex.wallet.data.UploadSession

/** Base of the upload errors that end a draft or session for good: UploadErrorClassifier never retries them. */
open class UploadAbortException(message: String? = null) : Exception(message)

/** Chain messages that mean the deal had already been finalized when the upload tried to finish it. */
object ChainErrorMatcher {
    private val finalizedPattern = Regex(
        "already finali[sz]ed|deal (is )?finali[sz]ed|status:? ?finalized|not in uploading state",
        RegexOption.IGNORE_CASE
    )

    @JvmStatic
    fun looksFinalized(message: String?): Boolean =
        !message.isNullOrBlank() && finalizedPattern.containsMatchIn(message)
}

/**
 * A draft whose session could not be opened for an unknown reason: a retryable error sends it back
 * to "waiting" (blocker "no_miners" when no miner could take it), any other error fails it with the
 * message, or the class name when the message is blank.
 */
class DraftOpenFailureMapper(private val retryable: Boolean, private val error: Exception) : (UploadDraft) -> UploadDraft {
    override fun invoke(draft: UploadDraft): UploadDraft {
        if (retryable) {
            val blocker = if (UploadErrorClassifier.isNoMinersError(error)) "no_miners" else ""
            return draft.copy(phase = "", phaseDone = 0, phaseTotal = 0, status = "waiting", blocker = blocker)
        }
        val detail = error.message?.trim()?.takeIf { it.isNotEmpty() } ?: error.javaClass.simpleName
        return draft.copy(status = "failed", blocker = detail)
    }
}

/**
 * Records an upload failure on a session. Kind 10 puts an uploading session back in the queue with
 * the reason (a retryable error); kinds 9 and 11 fail any session that is not final yet.
 */
class SessionFailureMapper(private val reason: String, private val kind: Int) : (UploadSession) -> UploadSession {
    override fun invoke(session: UploadSession): UploadSession {
        val status = when (kind) {
            10 -> if (session.status == "uploading") "queued" else return session
            else -> if (session.status in UploadSession.finalStatuses) return session else "failed"
        }
        // Masks as in UploadStateMapper: only status (mask0 bit 16) and lastError (mask1 bit 0) are taken.
        return UploadSession.`copy$default`(
            session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, status, false,
            null, 0L, null, 0, reason, 0L, false, null, null, -65537, 30
        )
    }
}
