package app.upload2

class RecordSubmitJob(
    private val seenKeys: HashSet<String>,
    private val deadline: Long,
    private val memo: String,
    private val next: (suspend (IntentSpec) -> Unit)?,
    private val txId: String,
    private val token: SegmentManifest,
    private val source: InputSource,
    private val amount: Long,
    private val gasLimit: Long,
    private val kind: Int
) {
    /**
     * seenKeys persists across calls, so each IntentSpec carries every key seen so far as a
     * snapshot copy. Keys still accumulate when next is null.
     */
    suspend operator fun invoke(newKeys: Set<String>) {
        seenKeys += newKeys
        next?.invoke(
            IntentSpec(
                intentId = txId,
                merkleRoot = token.manifestId,
                name = source.name,
                encryptedSize = amount,
                replicaCount = gasLimit,
                durationDays = kind,
                idempotencyKey = seenKeys.toSet(),
                idempotencyExpiry = deadline,
                encrypted = true,
                fileMemo = memo,
                encryptionHint = ""
            )
        )
    }
}
