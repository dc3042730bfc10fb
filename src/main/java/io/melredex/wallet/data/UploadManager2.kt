/*
 * Runs the upload queue: it opens queued drafts into sessions once the owner's balance covers
 * pending costs, then checks each active session against its deal's chain status. Each session is
 * then uploaded, completed, marked terminated, or terminated with a reason. checkUploads and
 * checkSessionStatus run their work under the shared companion mutex. checkUploads keeps opening
 * drafts while fewer than three sessions are active, then resolves active sessions in parallel
 * batches of up to three. The finishing paths (completeUpload, handleChainStatus and a successful
 * terminateSession) each clear progress, delete the local file while ignoring errors, notify when
 * the stored status allows it, and call refundRemainder. Every session state change goes through
 * sessionStore.resolveSession with a mapper object.
 */
package io.melredex.wallet.data

import androidx.work.WorkManager
import app.wallet.ui3.TokenAmountFormat
import funding.FundingErrors
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.upload.UploadManager
import mappers.DraftErrorMapper
import mappers.SessionResultMapper
import app.database.formatFailureReason as describeUploadFailure
import app.database.ensureNotificationChannel as ensureUploadChannel
import app.database.notifyUploadOutcome as showUploadNotification
import app.compose.ProvidersFactory
import app.support.AppSupport
import app.util2.CommonUtils
import app.upload2.AgentKeyUnavailableException
import upload.ChainErrorMatcher
import upload.DealClosedException
import app.upload2.DealManager
import app.upload2.DealStep
import app.upload2.UploadStageUpdater
import app.upload2.UploadSessionJob
import upload.DraftAbortedException
import upload.DraftCancelledException
import upload.DraftFailedException
import upload.DraftInvalidException
import upload.DraftOpenFailureMapper
import upload.DraftRejectedException
import upload.EnvelopesExhaustedException
import upload.OpenBlockedException
import upload.OpenDelayedException
import upload.OpenPendingException
import upload.OpenRetryException
import app.upload2.ProgressResult
import app.upload2.ProgressStore
import app.wallet.ui3.SessionComparator
import upload.SessionFailureMapper
import upload.SourceRejectedException
import app.upload2.TerminateSessionMapper
import app.upload2.UploadChainState
import app.upload2.UploadCoordinator
import upload.UploadDeadlineException
import upload.UploadInterruptedException
import app.upload2.UploadQueueRunResult
import app.upload2.UploadSessionManager
import app.upload2.UploadStateMapper
import upload.UploadStopRequestedException
import app.upload2.UploadTerminateOutcome
import java.math.BigInteger
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CancellationException

/**
 * The three nullable dependencies only affect draft handling: processDraftQueue returns None
 * without draftStore or draftProcessor, and skips the balance check when chainBridge is null.
 */
class UploadManager2(
    @JvmField val sessionStore: UploadManager,
    val apiClient: DealManager,
    val sessionHandler: UploadManager,
    val uploader: UploadCoordinator,
    val notifier: UploadManager,
    val draftStore: UploadManager?,
    val draftProcessor: UploadSessionManager?,
    val chainBridge: UploadManager?
) {
  /**
   * Holds task ids whose refund has already been seen as closed. It is always accessed inside
   * synchronized, so the refund notice is posted at most once per task for this instance.
   */
  val closedTaskIds = HashSet<String>()
  /**
   * Supplies the current time for every age and deadline check below; its value is compared
   * directly with updatedAt, completedAt and deadlineUnix.
   */
  @Suppress("UNCHECKED_CAST") @JvmField val clock: () -> Long = ProvidersFactory(16) as () -> Long

  companion object {
    /**
     * This mutex lives in the companion, so it is shared by all instances. It is not reentrant, so
     * checkSessionStatus must not be called from inside checkUploads, which already holds it.
     */
    val mutex = Mutex()

    @JvmStatic
    suspend fun resolveSession(manager: UploadManager2, intentId: String): UploadQueueRunResult {
        // A missing or inactive session means there is nothing to do, so both flags are false.
        val session = manager.sessionStore.getSession(intentId) ?: return UploadQueueRunResult(false, false)
        if (!UploadSession.activeStatuses.contains(session.status)) {
            return UploadQueueRunResult(false, false)
        }
        // Unlike the missing-session case, a failed chain lookup or a lookup without a status sets
        // the second flag.
        val info = manager.queryDealInfo(intentId) ?: return UploadQueueRunResult(false, true)
        val chainStatus = info.status ?: return UploadQueueRunResult(false, true)
        // The later of the local and chain deadlines wins. When both are zero, the `deadline > 0L`
        // test below never treats the deal as close to its deadline.
        val deadline = maxOf(session.deadlineUnix, info.deadlineUnix)
        val targetReplicas = session.totalSegments
        // Needs a positive target; either the local committed count or the chain count is enough.
        // Example: totalSegments 4, local 2, chain 4 gives true.
        val replicasReached = targetReplicas > 0 &&
            (session.countCommittedSegments() >= targetReplicas || info.committedSegments >= targetReplicas)
        val now = manager.clock()
        val sourceAvailable = AppSupport.hasMatchingLocalContent(manager.sessionHandler.context, session)
        val status = session.status
        val active = UploadSession.activeStatuses.contains(status)
        var step = DealStep.SKIP
        val stopRequested = session.stopRequested
        // Sessions still being created get ten minutes before they are judged.
        if (active) {
            if (status != "creating" || now - session.updatedAt >= 600L) {
                // Closed chain states map to MARK_TERMINATED, "finalized" maps to FINISH, and any
                // other status is still open and goes through the deadline test.
                when (chainStatus) {
                    "expired",
                    "terminated",
                    "missing",
                    "settled" -> step = DealStep.MARK_TERMINATED

                    "finalized" -> step = DealStep.FINISH
                    else -> {
                        step = DealStep.TERMINATE
                        // TERMINATE stays only on a stop request, or when the deadline is within
                        // 7200 of now and replicas are not reached. Example: deadline = now + 3600
                        // with replicas missing terminates; now + 10000 goes on to NEEDS_SOURCE or
                        // UPLOAD.
                        if (!(stopRequested || deadline > 0L && deadline - now <= 7200L && !replicasReached)) {
                            step = if (!sourceAvailable) DealStep.NEEDS_SOURCE else DealStep.UPLOAD
                        }
                    }
                }
            }
        }
        // SKIP covers an inactive session and a "creating" session that is still younger than the
        // grace period.
        when (step) {
            DealStep.UPLOAD -> {
                return manager.settleSession(session, deadline)
            }

            DealStep.FINISH -> {
                manager.completeUpload(session)
                return UploadQueueRunResult(true, false)
            }

            DealStep.MARK_TERMINATED -> {
                manager.handleChainStatus(session, chainStatus)
                return UploadQueueRunResult(true, false)
            }

            DealStep.TERMINATE -> {
                // The reason has a fixed priority: a user stop wins over missing envelopes, which
                // wins over deadline closing.
                val reason = when {
                    stopRequested -> "user_stop"
                    session.privateUpload && !session.envelopesReady -> "no_envelopes"
                    else -> "deadline_close"
                }
                return manager.terminateSession(session, reason)
            }

            DealStep.NEEDS_SOURCE -> {
                val id = session.intentId
                // The state is changed by the mapper and progress is dropped, but the file is not
                // deleted and no refund is checked.
                manager.sessionStore.resolveSession(id, UploadStateMapper(18))
                ProgressStore.removeIntent(id)
                return UploadQueueRunResult(true, false)
            }

            DealStep.SKIP -> return UploadQueueRunResult(false, false)
        }
    }
  }

  /**
   * Removes sessions in a final status whose completedAt, or updatedAt when completedAt ≤ 0, is at
   * least 86400 clock units old. Example: completedAt 0 and updatedAt = cutoff − 1 is removed.
   */
  fun cleanupExpired(): Boolean {
    val cutoff = clock() - 86400L
    val store = sessionStore
    // Candidates are collected first and removed afterwards, so the store is not changed while
    // getSessions is being iterated.
    val list = ArrayList<UploadSession>()
    for (session in store.getSessions()) {
        if (UploadSession.finalStatuses.contains(session.status)) {
            val finishedAt = session.completedAt
            val finishedOrNull: Long? = if (finishedAt <= 0) null else finishedAt
            if ((finishedOrNull ?: session.updatedAt) <= cutoff) {
                list.add(session)
            }
        }
    }
    for (session in list) {
        try {
            // A failed file delete is ignored so the store record is still removed.
            sessionHandler.deleteFile(session)
        } catch (_: Throwable) { }
        val intentId = session.intentId
        val context = store.context
        val stored = UploadSessionStore.findByIntentId(context, intentId) ?: continue
        UploadSessionStore.removeSession(context, stored.master, intentId)
    }
    // Returns true when any candidate was found, even if its store record was already gone.
    return list.isNotEmpty()
  }

  suspend fun completeUpload(session: UploadSession) {
    // The session is re-read, and a session already in a final status returns early, so repeated
    // calls do not notify twice.
    val current = sessionStore.getSession(session.intentId) ?: return
    if (UploadSession.finalStatuses.contains(current.status)) {
        return
    }
    var appendReason = ""
    // The collection check runs only when collectionId is set. A false result or an exception both
    // record "collection_append_failed"; cancellation is rethrown.
    if (!current.collectionId.isBlank()) {
        try {
            if (!apiClient.isSessionReady(current)) {
                appendReason = "collection_append_failed"
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            appendReason = "collection_append_failed"
        }
    }
    // The mapper receives the append reason. If the update yields null, the method returns without
    // cleanup or refund.
    val updated = sessionStore.resolveSession(current.intentId, SessionResultMapper(10, this, appendReason)) ?: return
    ProgressStore.removeIntent(current.intentId)
    try {
        sessionHandler.deleteFile(updated)
    } catch (_: Throwable) { }
    // The notification goes out only if the mapper left the session "completed". That block also
    // cancels the unique deadline work named for this intent.
    if (updated.status == "completed") {
        val context = notifier.context
        ensureUploadChannel(context)
        val title = CommonUtils.localizeText("上传完成")
        val reason = updated.lastError
        val appendFailed = reason == "collection_append_failed"
        val fileName = updated.fileName
        val body = if (appendFailed) {
            CommonUtils.formatText("{0} 已上传完成；{1}", fileName, describeUploadFailure(reason))
        } else {
            CommonUtils.formatText("{0} 已上传完成", fileName)
        }
        val intentId = updated.intentId
        NotificationStore.post(context, "upload:$intentId:completed", "data", "upload", title, body, "data/file/$intentId")
        showUploadNotification(context, updated, title, body)
        WorkManager.getInstance(context).cancelUniqueWork("upload-deadline-$intentId")
    }
    // The refund check runs whatever status the mapper produced.
    refundRemainder(updated, "")
  }

  suspend fun handleChainStatus(session: UploadSession, chainStatus: String?) {
    // Any other value, including null and "expired", is recorded as "chain_expired".
    val reason = when (chainStatus) {
        "settled" -> "chain_settled"
        "terminated" -> "chain_terminated"
        "missing" -> "chain_missing"
        else -> "chain_expired"
    }
    val intentId = session.intentId
    val updated = sessionStore.resolveSession(intentId, TerminateSessionMapper(this, reason, 0)) ?: return
    ProgressStore.removeIntent(session.intentId)
    try {
        sessionHandler.deleteFile(updated)
    } catch (_: Throwable) { }
    // The terminated notice is sent only if the mapper actually set "terminated"; the refund check
    // runs either way.
    if (updated.status == "terminated") {
        notifier.reportUploadTerminated(updated, reason, "")
    }
    refundRemainder(updated, "")
  }

  /**
   * Takes the oldest eligible draft and sums what its owner still has pending: waiting drafts not
   * yet bound to a session, plus the unspent budget of active unbound sessions. It opens the draft
   * only if a readable balance covers that sum plus a margin.
   */
  suspend fun processDraftQueue(): ProgressResult {
    val drafts = draftStore ?: return ProgressResult.None
    val processor = draftProcessor ?: return ProgressResult.None
    val context = drafts.context
    val next = UploadDraftStore.getAllDrafts(context).asSequence()
        .filter { UploadStateMapper(5).invoke(it) == true }
        .minByOrNull { it.createdAtMillis } ?: return ProgressResult.None
    var pending = BigInteger.ZERO
    var hasPending = false
    val owner = next.master
    for (draft in UploadDraftStore.getAllDrafts(context)) {
        // Owners are compared without case, so the same address in different letter case counts as
        // one owner.
        if (draft.master.equals(owner, ignoreCase = true) &&
            draft.status == "waiting" &&
            draft.sessionId.isBlank()
        ) {
            // Costs that cannot be parsed, and non-positive costs, add nothing.
            val cost = draft.estimatedCostWei.toBigIntegerOrNull()
            if (cost != null && cost.signum() > 0) {
                pending = pending.add(cost)
                hasPending = true
            }
        }
    }
    for (session in sessionStore.getSessions()) {
        if (session.master.equals(owner, ignoreCase = true)) {
            if (UploadSession.activeStatuses.contains(session.status) && session.sessionId.isBlank()) {
                val budget = session.estimatedCostWei.toBigIntegerOrNull()
                if (budget != null && budget.signum() > 0) {
                    val spent = session.depositWei.toBigIntegerOrNull() ?: BigInteger.ZERO
                    // Only the unspent part counts. Example: budget 1000 with deposit 400 adds
                    // 600; a deposit of 1000 or more adds nothing.
                    val remaining = budget.subtract(spent)
                    if (remaining.signum() > 0) {
                        pending = pending.add(remaining)
                        hasPending = true
                    }
                }
            }
        }
    }
    // Required balance: everything still pending plus a 5% margin.
    val required: BigInteger? = if (!hasPending) null else pending.add(pending.divide(BigInteger.valueOf(20L)))
    if (required != null) {
        val bridge = chainBridge
        if (bridge != null) {
            // A failed balance read gives null, and the check below is then skipped rather than
            // blocking the draft.
            val balance: BigInteger? = try {
                bridge.decodeSerializable(owner) as BigInteger?
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                null
            }
            if (balance != null && balance.compareTo(required) < 0) {
                // The draft is updated by the mapper and left in the queue; RetryLater makes
                // checkUploads stop this run.
                drafts.getDraft(next.draftId, UploadStateMapper(23))
                return ProgressResult.RetryLater
            }
        }
    }
    // The draft is updated before the open call; if no draft comes back, nothing is opened.
    val opening = drafts.getDraft(next.draftId, UploadStateMapper(26)) ?: return ProgressResult.None
    try {
        processor.openUploadSession(opening)
        val id = opening.draftId
        UploadDraftStore.deleteDraft(drafts.context, id)
        return ProgressResult.Progressed
    } catch (e: CancellationException) {
        throw e
    } catch (e: OpenRetryException) {
        drafts.getDraft(opening.draftId, UploadStateMapper(27))
        return ProgressResult.RetryLater
    } catch (e: OpenDelayedException) {
        drafts.getDraft(opening.draftId, UploadStateMapper(28))
        return ProgressResult.RetryLater
    } catch (e: OpenPendingException) {
        drafts.getDraft(opening.draftId, UploadStateMapper(12))
        return ProgressResult.RetryLater
    } catch (e: DraftRejectedException) {
        val failed = drafts.getDraft(opening.draftId, DraftErrorMapper(10, e))
        if (failed != null) {
            processor.notifyDraftFailed(failed)
        }
        return ProgressResult.Progressed
    } catch (e: OpenBlockedException) {
        drafts.getDraft(opening.draftId, UploadStateMapper(13))
        return ProgressResult.RetryLater
    } catch (e: AgentKeyUnavailableException) {
        val failed = drafts.getDraft(opening.draftId, UploadStateMapper(14))
        if (failed != null) {
            processor.notifyDraftFailed(failed)
        }
        return ProgressResult.Progressed
    } catch (e: DraftFailedException) {
        drafts.getDraft(opening.draftId, UploadStateMapper(15))
        return ProgressResult.Progressed
    } catch (e: DraftInvalidException) {
        drafts.getDraft(opening.draftId, UploadStateMapper(16))
        return ProgressResult.Progressed
    } catch (e: SourceRejectedException) {
        val failed = drafts.getDraft(opening.draftId, DraftErrorMapper(11, e))
        if (failed != null) {
            processor.notifyDraftFailed(failed)
        }
        return ProgressResult.Progressed
    } catch (e: DraftAbortedException) {
        val failed = drafts.getDraft(opening.draftId, UploadStateMapper(24))
        if (failed != null) {
            processor.notifyDraftFailed(failed)
        }
        return ProgressResult.Progressed
    } catch (e: DraftCancelledException) {
        val failed = drafts.getDraft(opening.draftId, UploadStateMapper(25))
        if (failed != null) {
            processor.notifyDraftFailed(failed)
        }
        return ProgressResult.Progressed
    } catch (e: Exception) {
        // If a session matching this draft already exists, the open is taken to have gone through
        // despite the error, so the draft is deleted instead of marked failed.
        val submitted = DraftSessionMatcher.hasMatchingSession(opening, sessionStore.getSessions())
        val id = opening.draftId
        if (submitted) {
            UploadDraftStore.deleteDraft(drafts.context, id)
            return ProgressResult.Progressed
        }
        val retryable = e.isRetryable()
        val failed = drafts.getDraft(id, DraftOpenFailureMapper(retryable, e))
        if (!retryable && failed != null) {
            processor.notifyDraftFailed(failed)
        }
        // Only non-retryable failures notify, and they count as progress so the queue moves to the
        // next draft.
        return if (retryable) ProgressResult.RetryLater else ProgressResult.Progressed
    }
  }

  /**
   * A locked, one-off counterpart of resolveSession. It also acts on statuses that are neither
   * active nor final, and it never starts an upload; near the deadline it either marks a fully
   * replicated session or terminates it.
   */
  suspend fun checkSessionStatus(intentId: String): UploadQueueRunResult {
    mutex.withLock {
        val session = sessionStore.getSession(intentId)
            ?: return UploadQueueRunResult(false, false)
        if (UploadSession.finalStatuses.contains(session.status)) {
            return UploadQueueRunResult(false, false)
        }
        val info = queryDealInfo(intentId) ?: return UploadQueueRunResult(false, true)
        val chainStatus = info.status ?: return UploadQueueRunResult(false, true)
        when (chainStatus) {
            "expired",
            "terminated",
            "missing",
            "settled" -> {
                handleChainStatus(session, chainStatus)
                return UploadQueueRunResult(true, false)
            }

            "finalized" -> {
                completeUpload(session)
                return UploadQueueRunResult(true, false)
            }

            else -> {
                val deadline = maxOf(session.deadlineUnix, info.deadlineUnix)
                // Without any deadline there is nothing to enforce yet.
                if (deadline <= 0L) {
                    return UploadQueueRunResult(false, false)
                }
                // Example: a deadline of now + 7201 returns early with the deadline in the result,
                // while now + 7200 falls through to the replica check.
                if (deadline - clock() > 7200L) {
                    return UploadQueueRunResult(false, false, deadline)
                }
            }
        }
        val targetReplicas = session.totalSegments
        if (targetReplicas > 0) {
            if (session.countCommittedSegments() >= targetReplicas || info.committedSegments >= targetReplicas) {
                // Once the replicas are reached, the mapper updates the session instead of
                // terminating it, and both flags are set.
                sessionStore.resolveSession(intentId, UploadStateMapper(22))
                return UploadQueueRunResult(true, true)
            }
        }
        val reason = when {
            session.stopRequested -> "user_stop"
            session.privateUpload && !session.envelopesReady -> "no_envelopes"
            else -> "deadline_close"
        }
        return terminateSession(session, reason)
    }
  }

  /**
   * Uploads one session. The first state update must leave the session "uploading", otherwise the
   * method returns with no change. Every outcome of the upload then maps to completion,
   * termination, a failure state or a retry state.
   */
  suspend fun settleSession(session: UploadSession, deadline: Long): UploadQueueRunResult {
    val intentId = session.intentId
    val store = sessionStore
    val current = store.resolveSession(intentId, UploadStateMapper(17))
        ?: return UploadQueueRunResult(false, false)
    if (current.status != "uploading") {
        return UploadQueueRunResult(false, false)
    }
    val source = try {
        // If the source cannot be created, a pending stop request is honoured first. Otherwise the
        // session gets the same mapper as NEEDS_SOURCE.
        sessionHandler.createSource(current)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val id = current.intentId
        val latest = store.getSession(id) ?: current
        if (latest.stopRequested && !UploadSession.finalStatuses.contains(latest.status)) {
            ProgressStore.removeIntent(id)
            return terminateSession(latest, "user_stop")
        }
        store.resolveSession(id, UploadStateMapper(18))
        ProgressStore.removeIntent(id)
        return UploadQueueRunResult(true, false)
    }
    try {
        // After openSession returns normally, a stop request recorded during the upload still
        // leads to termination instead of completion.
        uploader.openSession(
            current,
            source,
            UploadSessionJob(this, current, null),
            UploadStageUpdater(this, current, deadline)
        )
        val latest = sessionStore.getSession(current.intentId)
        if (latest != null && latest.stopRequested) {
            ProgressStore.removeIntent(current.intentId)
            return terminateSession(latest, "user_stop")
        }
        completeUpload(current)
        return UploadQueueRunResult(true, false)
    } catch (e: CancellationException) {
        // State and progress are updated before cancellation is rethrown, using the same mapper as
        // an interruption.
        ProgressStore.removeIntent(current.intentId)
        sessionStore.resolveSession(current.intentId, UploadStateMapper(21))
        throw e
    } catch (e: UploadStopRequestedException) {
        ProgressStore.removeIntent(current.intentId)
        val latest = sessionStore.getSession(current.intentId) ?: current
        return terminateSession(latest, "user_stop")
    } catch (e: UploadDeadlineException) {
        ProgressStore.removeIntent(current.intentId)
        val latest = sessionStore.getSession(current.intentId) ?: current
        return terminateSession(latest, "deadline_close")
    } catch (e: UploadInterruptedException) {
        ProgressStore.removeIntent(current.intentId)
        sessionStore.resolveSession(current.intentId, UploadStateMapper(21))
        return UploadQueueRunResult(true, false)
    } catch (e: EnvelopesExhaustedException) {
        ProgressStore.removeIntent(current.intentId)
        val latest = sessionStore.getSession(current.intentId) ?: current
        return terminateSession(latest, "no_envelopes")
    } catch (e: DealClosedException) {
        ProgressStore.removeIntent(current.intentId)
        val latest = sessionStore.getSession(current.intentId) ?: current
        handleChainStatus(latest, e.status)
        return UploadQueueRunResult(true, false)
    } catch (e: Exception) {
        ProgressStore.removeIntent(current.intentId)
        val id = current.intentId
        val latest = sessionStore.getSession(id) ?: current
        if (latest.stopRequested && !UploadSession.finalStatuses.contains(latest.status)) {
            return terminateSession(latest, "user_stop")
        }
        // The error may only mean the deal was already finalized on chain.
        if (ChainErrorMatcher.looksFinalized(e.message)) {
            val info = queryDealInfo(id)
            if (info?.status == "finalized") {
                completeUpload(current)
                return UploadQueueRunResult(true, false)
            }
        }
        // A transient failure only moves the session through a mapper and sets both flags, with no
        // notice.
        if (e.isTransientFailure()) {
            sessionStore.resolveSession(current.intentId, UploadStateMapper(19))
            return UploadQueueRunResult(true, true)
        }
        val message = e.message?.trim() ?: ""
        // && binds tighter than ||. An empty message, or one mentioning neither miner phrase, is
        // classified here; anything else falls through to the "distinct_miners" failure below.
        if (message.isEmpty() ||
            !message.contains("distinct miners", ignoreCase = true) &&
            !message.contains("deal is not fully committed", ignoreCase = true)
        ) {
            // Funding problems are checked before the key error, and the first match wins.
            val failureKind = when {
                FundingErrors.isInsufficientFunds(e) -> "funds"
                FundingErrors.isAllowanceMissing(e) -> "agent_allowance"
                e is AgentKeyUnavailableException -> "agent_key_unavailable"
                else -> null
            }
            if (failureKind != null) {
                val failed = sessionStore.resolveSession(current.intentId, SessionFailureMapper(failureKind, 9)) ?: current
                if (failed.status == "failed") {
                    notifier.reportUploadFailure(failed, failureKind)
                }
                return UploadQueueRunResult(true, false)
            }
            // The error text falls back to the exception class name when the message is blank.
            val detail = e.message?.takeIf { !it.isBlank() } ?: e.javaClass.simpleName
            // Retryable errors are stored without a notice and set both flags; other errors notify
            // only if the mapper produced "failed".
            if (e.isRetryable()) {
                sessionStore.resolveSession(current.intentId, SessionFailureMapper(detail, 10))
                return UploadQueueRunResult(true, true)
            }
            val failed = sessionStore.resolveSession(current.intentId, SessionFailureMapper(detail, 11)) ?: current
            if (failed.status == "failed") {
                notifier.reportUploadFailure(failed, detail)
            }
            return UploadQueueRunResult(true, false)
        }
        val failed = sessionStore.resolveSession(current.intentId, UploadStateMapper(20)) ?: current
        if (failed.status == "failed") {
            notifier.reportUploadFailure(failed, "distinct_miners")
        }
        return UploadQueueRunResult(true, false)
    }
  }

  /**
   * Every failure except cancellation becomes null, which callers treat as an unknown chain state.
   */
  suspend fun queryDealInfo(intentId: String): UploadChainState? {
    return try {
        apiClient.getDealStatus(intentId)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        null
    }
  }

  /**
   * Posts at most one refund notice per task id, and only after every session sharing that id is
   * final and the refund info reports "closed".
   */
  suspend fun refundRemainder(session: UploadSession, txHash: String) {
    val taskId = session.sessionId
    // A blank task id, or a task already handled, returns before any network call.
    if (taskId.isBlank() || synchronized(closedTaskIds) { closedTaskIds.contains(taskId) }) {
        return
    }
    // The refund is only checked once every session of the task has finished.
    val list = sessionStore.getSessions()
    for (other in list) {
        if (other.sessionId == taskId && !UploadSession.finalStatuses.contains(other.status)) {
            return
        }
    }
    // Lookup failures and null results return without marking the task, so a later call checks
    // again.
    val refund = try {
        apiClient.getRefundInfo(taskId)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        return
    } ?: return
    if (refund.status != "closed") {
        return
    }
    // add returns false if another caller recorded the task first, so only one caller goes on to
    // notify.
    if (!synchronized(closedTaskIds) { closedTaskIds.add(taskId) }) {
        return
    }
    val amount = refund.refundedWei
    // A zero refund still marks the task closed, but no notice is posted.
    if (amount.signum() > 0) {
        val context = notifier.context
        ensureUploadChannel(context)
        val title = CommonUtils.localizeText("上传费用已退回")
        val body = CommonUtils.formatText("本次上传剩余 {0} PIMU 已自动退回", TokenAmountFormat.formatWei(amount))
        NotificationStore.post(context, "upload:${session.intentId}:refunded", "data", "refund", title, body, "wallet/history")
        showUploadNotification(context, session, title, body)
    }
  }

  /**
   * Runs one pass of the queue under the mutex: cleanup, draft opening, then batches of active
   * sessions until a batch leaves something active or a result asks to stop.
   */
  suspend fun checkUploads(): UploadQueueRunResult {
    mutex.withLock {
        var progressed = cleanupExpired()
        while (true) {
            // Open queued drafts while fewer than three sessions are active.
            drafts@ while (true) {
                val activeCount = sessionStore.getSessions().count { UploadSession.activeStatuses.contains(it.status) }
                // The cap of three counts every active session, including ones opened earlier in
                // this loop.
                if (activeCount >= 3) {
                    break@drafts
                }
                when (processDraftQueue()) {
                    ProgressResult.None -> break@drafts
                    ProgressResult.Progressed -> progressed = true
                    ProgressResult.RetryLater -> return UploadQueueRunResult(true, true)
                }
            }
            val active = sessionStore.getSessions()
                .filter { UploadSession.activeStatuses.contains(it.status) }
                .sortedWith(SessionComparator(11))
            if (active.isEmpty()) {
                return UploadQueueRunResult(progressed, false)
            }
            // Up to three sessions are taken, in SessionComparator(11) order.
            val batch = active.take(3)
            val results = coroutineScope {
                // coroutineScope waits for the whole batch, and a failure in one child cancels the
                // others.
                batch.map { async { resolveSession(this@UploadManager2, it.intentId) } }.awaitAll()
            }
            for (result in results) {
                progressed = progressed || result.changed
            }
            // Any pending result ends the run with both flags set.
            if (results.any { it.pending }) {
                return UploadQueueRunResult(true, true)
            }
            val activeIds = sessionStore.getSessions()
                .filter { UploadSession.activeStatuses.contains(it.status) }
                .map { it.intentId }
                .toSet()
            // The loop repeats only when the whole batch left active status. Example: with five
            // active sessions, if the first three all finish, the next pass opens drafts again and
            // takes the remaining two.
            if (batch.any { activeIds.contains(it.intentId) }) {
                return UploadQueueRunResult(progressed, false)
            }
        }
    }
  }

  /**
   * Asks the deal manager to end the deal and records the outcome. Only a successful outcome goes
   * on to clean up, notify and check the refund.
   */
  suspend fun terminateSession(session: UploadSession, reason: String): UploadQueueRunResult {
    val outcome = try {
        apiClient.terminateDeal(session)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val message = e.message?.takeIf { it.isNotBlank() } ?: e.javaClass.simpleName
        // An exception is turned into a failed outcome whose retryable flag comes from the
        // exception itself.
        UploadTerminateOutcome(8, message, null, false, e.isRetryable())
    }

    if (!outcome.ok) {
        var failure = outcome.reason
        // A blank reason is replaced so the stored failure is never empty.
        if (failure.isBlank()) {
            failure = "terminate_failed"
        }
        val current = sessionStore.resolveSession(session.intentId, SessionResultMapper(11, outcome, failure)) ?: session
        val retryable = outcome.retryable
        // Retryable failures are stored without a notice, and the second flag then tells the
        // caller to come back later.
        if (!retryable && current.status == "failed") {
            notifier.reportUploadFailure(current, failure)
        }
        return UploadQueueRunResult(true, retryable)
    }

    // The session is marked with the given reason, and the same cleanup as handleChainStatus
    // follows, this time passing the chain transaction hash along.
    val updated = sessionStore.resolveSession(session.intentId, TerminateSessionMapper(this, reason, 1)) ?: session
    ProgressStore.removeIntent(session.intentId)
    try {
        sessionHandler.deleteFile(updated)
    } catch (_: Throwable) { }
    val txHash = outcome.txHash
    if (updated.status == "terminated") {
        notifier.reportUploadTerminated(updated, reason, txHash)
    }
    refundRemainder(updated, txHash)
    return UploadQueueRunResult(true, false)
  }

}
