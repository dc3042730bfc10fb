package app.segment

import app.upload2.UploadPolicy
import io.melredex.wallet.data.SegmentPolicyConfig

/** A file's layout under a segment policy: the segment size, how many segments, and the bytes they take. */
class FileSegments(val segmentSize: Int, val segmentCount: Long) {
    /** Whole segments' bytes, which is what the pending-bytes quota counts. */
    val storedSize: Long get() = segmentSize.toLong() * segmentCount
}

object SegmentPlanner {
    /** AES-GCM tag each encrypted segment carries on top of its plaintext. */
    private const val GCM_TAG_BYTES = 16L

    /** Plans [fileSize] bytes; throws IllegalArgumentException past the policy's segment limit. */
    @JvmStatic
    fun planFileSegments(fileSize: Long, encrypted: Boolean, policy: SegmentPolicyConfig): FileSegments {
        val size = UploadPolicy.validate(policy, fileSize, 0, encrypted)
        val payload = if (encrypted) size - GCM_TAG_BYTES else size.toLong()
        // An empty file still takes one segment.
        val count = if (fileSize == 0L) 1L else (fileSize + payload - 1) / payload
        return FileSegments(size, count)
    }
}
