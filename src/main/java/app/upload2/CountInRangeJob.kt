package app.upload2

import java.util.concurrent.atomic.AtomicInteger

internal suspend fun countInRange(
    intent: IntentSpec,
    count: AtomicInteger,
    listener: suspend (IntentSpec) -> Unit,
) {
    // Only hashes in [0, segmentCount) are counted, and duplicates each count. The count is set
    // before the listener runs, so it sees the new value.
    count.set(intent.shardHashes.count { (it in 0 until intent.segmentCount) })
    listener(intent)
}

/** The upload path's listener for each IntentSpec: counts the committed segments, then runs [job]. */
class CountInRangeJob(
    private val count: AtomicInteger,
    private val job: UploadSessionJob,
) : suspend (IntentSpec) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(intent: IntentSpec) =
        countInRange(intent, count, job as suspend (IntentSpec) -> Unit)
}
