/*
 * Adds each batch of keys to a shared set and passes an IntentSpec to the optional next callback.
 * The spec combines the constructor values with every key collected so far.
 */
package app.upload2

class RecordSubmitJob(
    private val seenKeys: HashSet<Int>,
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
    suspend operator fun invoke(newKeys: Set<Int>) {
        // seenKeys is the set that was passed in, and it is changed in place. Keys therefore build
        // up across calls, and duplicates merge. The order of shardHashes follows HashSet
        // iteration, not the order in which keys arrived.
        seenKeys += newKeys
        // When next is null the keys are still recorded, but nothing is forwarded.
        next?.invoke(
            IntentSpec(
                intentId = txId,
                fileRoot = token.manifestId,
                fileName = source.name,
                fileSize = amount,
                segmentSize = gasLimit,
                segmentCount = kind,
                shardHashes = seenKeys.toList(),
                durationSeconds = deadline,
                autoFinalize = true,
                envelopePlansJson = memo,
                depositWei = ""
            )
        )
    }
}
