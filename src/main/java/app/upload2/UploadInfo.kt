package app.upload2

/**
 * What SegmentedHasher reads off a file: the file root over the segment roots, each segment's
 * root, the roots of each even/odd segment pair, the segment manifests, the encoded size and each
 * segment's shard hashes.
 */
data class UploadInfo(
    val fileRoot: String,
    val segmentHashes: List<String>,
    val segmentRoots: List<String>,
    val pairedRoots: List<String>,
    val segmentPlans: List<Map<*, *>>,
    val encodedSize: Long,
    val shardHashes: List<List<*>>,
)

/** Pairs an odd segment with the even one before it: one root over both segments' shard hashes. */
object SegmentPairing {
    fun merge(@Suppress("UNUSED_PARAMETER") index: Int, left: List<*>, right: List<*>): String =
        MerkleHasher().computeRootHex((left + right).map { it.toString() })
}
