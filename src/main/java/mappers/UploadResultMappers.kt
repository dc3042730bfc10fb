package mappers

import app.upload2.UploadTerminateOutcome
import io.melredex.wallet.data.UploadDraft
import io.melredex.wallet.data.UploadManager2
import io.melredex.wallet.data.UploadSession

/**
 * A draft refused while its session was being opened. Kind 10 (the draft itself was rejected)
 * fails it; kind 11 (its file could not be read) waits for the user to pick the file again. The
 * error's message, or "", becomes the blocker.
 */
class DraftErrorMapper(private val kind: Int, private val error: Exception) : (UploadDraft) -> UploadDraft {
    override fun invoke(draft: UploadDraft): UploadDraft {
        val message = error.message ?: ""
        val status = if (kind == 11) "needs_source" else "failed"
        return draft.copy(status = status, blocker = message)
    }
}

/**
 * Kind 10 completes a session (arguments: the manager, whose clock stamps completedAt, and the
 * collection-append failure reason or ""); kind 11 records a terminate call that failed
 * (arguments: the outcome and its reason): a retryable failure keeps the session queued, any
 * other fails it. Final sessions are returned unchanged.
 */
class SessionResultMapper(private val kind: Int, private val first: Any?, private val reason: String) :
    (UploadSession) -> UploadSession {
    override fun invoke(session: UploadSession): UploadSession {
        if (session.status in UploadSession.finalStatuses) return session
        return if (kind == 10) {
            val now = (first as UploadManager2).clock()
            // mask1 = 28: lastError (bit 0) and completedAt (bit 1) are taken.
            UploadSession.`copy$default`(
                session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "completed",
                false, null, 0L, null, 0, reason, now, false, null, null, -65537, 28
            )
        } else {
            val status = if ((first as UploadTerminateOutcome).retryable) "queued" else "failed"
            UploadSession.`copy$default`(
                session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, status,
                false, null, 0L, null, 0, reason, 0L, false, null, null, -65537, 30
            )
        }
    }
}
