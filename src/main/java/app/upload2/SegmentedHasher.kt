/*
 * Splits an InputSource into fixed-size segments, reads them one by one from a single stream, and
 * hashes them in parallel batches to build an UploadInfo. Each segment is read on the IO
 * dispatcher, optionally rewritten by segmentTransform, then hashed by a ShardManifestBuilder job
 * started in the caller's scope. Results are awaited in index order, so every result list lines up
 * by segment number. Each odd segment is joined to the even one just before it through
 * SegmentPairing, and MerkleHasher turns the segment roots into one overall root.
 */
package app.upload2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SegmentedHasher(
    private val segmentSize: Int,
    private val sourceInput: InputSource,
    private val minSegments: Int,
    private val requestedThreads: Int?,
    private val segmentTransform: ((Int, ByteArray) -> ByteArray?)?,
    private val finalTransform: ((Int, Int) -> Unit)?,
    private val chunkLimit: Int,
    private val chunkSize: Int
) : suspend (CoroutineScope) -> UploadInfo {

    override suspend fun invoke(scope: CoroutineScope): UploadInfo {
        if (segmentSize <= 0) {
            throw IllegalArgumentException("segment size must be positive")
        }
        if (sourceInput.getSize() < 0L) {
            throw IllegalArgumentException("source size must not be negative")
        }

        val hashes = ArrayList<String>()
        val segmentRoots = ArrayList<String>()
        val segmentPlans = ArrayList<Map<*, *>>()
        val shardHashes = ArrayList<List<*>>()
        val mergedSegments = ArrayList<String>()
        var sizeCounter = 0L

        val segmentCount = if (sourceInput.getSize() == 0L) {
            0
        } else {
            // Rounds up, so a size of 10 with segmentSize 4 gives 3 segments, the last one
            // partial.
            Math.ceil(sourceInput.getSize().toDouble() / segmentSize).toInt()
        }
        // A minSegments above the real count adds trailing segments whose read length comes out as
        // zero.
        val totalSegments = Math.max(minSegments, segmentCount)

        val threadCount = requestedThreads ?: run {
            val availableProcessors = Runtime.getRuntime().availableProcessors()
            val maxMemory = Runtime.getRuntime().maxMemory()
            if (segmentSize <= 0) {
                throw IllegalArgumentException("segment size must be positive")
            }
            // This works out to five times segmentSize. For example, segments of 4194304 with a
            // maxMemory of 512 MiB allow 6 threads, still capped by the processor count and 6.
            val l = segmentSize * 20971520L / 4194304
            val min = Math.min(
                (maxMemory / 4 / l).toInt(),
                Math.min(if (availableProcessors < 1) 1 else availableProcessors, 6)
            )
            if (min < 1) 1 else min
        }
        // Even an explicit requestedThreads is clamped to 1..6 here.
        val batchSize = threadCount.coerceIn(1, 6)

        withContext(Dispatchers.IO, OpenSourceCoroutine(sourceInput, null) as suspend CoroutineScope.() -> java.io.InputStream).use { stream ->
            // Leaves of the last even-indexed segment, waiting for its odd partner
            var previousLeaves: List<*>? = null
            var previousIndex = -1
            var completed = 0

            var index = 0
            while (index < totalSegments) {
                val end = Math.min(index + batchSize, totalSegments)
                val batch = ArrayList<Deferred<SegmentPlan>>(end - index)
                // Segments are read one after another, then processed in parallel
                for (i in index until end) {
                    val offset = i.toLong() * segmentSize
                    // With a size of 10 and segmentSize 4, segment 2 gets offset 8 and length 2,
                    // while a padding segment 3 gets offset 12 and length 0.
                    val length = Math.min(segmentSize.toLong(), (sourceInput.getSize() - offset).coerceAtLeast(0L)).toInt()
                    val segment = withContext(Dispatchers.IO, StreamReader(stream, length, i, offset, sourceInput, null) as suspend CoroutineScope.() -> ByteArray)
                    // A null result keeps the original bytes. sizeCounter sums the transformed
                    // lengths, so it can differ from the source size.
                    val bytes = segmentTransform?.invoke(i, segment) ?: segment
                    sizeCounter += bytes.size.toLong()
                    batch.add(scope.async(block = ShardManifestBuilder(i, bytes, chunkLimit, chunkSize, null) as suspend CoroutineScope.() -> SegmentPlan))
                }

                for (d in batch) {
                    val plan = d.await()
                    hashes.add(plan.root)
                    segmentPlans.add(plan.plan)
                    shardHashes.add(plan.hashes)
                    segmentRoots.add(plan.root)
                    // The pairing state lives outside the batch loop because an odd batch size can
                    // split a pair across batches. With 5 segments, pairs (0,1) and (2,3) merge,
                    // and segment 4 is left unmerged.
                    if (plan.segment % 2 == 1) {
                        val leaves = previousLeaves
                        if (leaves != null && previousIndex == plan.segment - 1) {
                            mergedSegments.add(SegmentPairing.merge(plan.segment, leaves, plan.hashes))
                        }
                        previousLeaves = null
                        previousIndex = -1
                    } else {
                        previousLeaves = plan.hashes
                        previousIndex = plan.segment
                    }
                    completed++
                    finalTransform?.invoke(completed, totalSegments)
                }
                index = end
            }

            // With no segments nothing is read, so StreamCloser is called on the stream here.
            if (totalSegments == 0) {
                withContext(Dispatchers.IO, StreamCloser(stream, null) as suspend CoroutineScope.() -> Any?)
            }
        }

        return UploadInfo(
            MerkleHasher().computeRootHex(hashes),
            hashes,
            segmentRoots,
            mergedSegments,
            segmentPlans,
            sizeCounter,
            shardHashes
        )
    }
}
