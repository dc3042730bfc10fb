package app.upload2

import io.melredex.wallet.data.SegmentPolicyConfig
import io.melredex.wallet.data.SegmentProfile

/**
 * Picks the segment size for a file under a segment policy. A file may span at most
 * [MAX_SEGMENTS] segments; a file that needs more at the largest allowed size is refused with
 * IllegalArgumentException, which the callers report as "over the 150-segment limit".
 */
object UploadPolicy {
    const val MAX_SEGMENTS = 150

    /** Allowed segment sizes, smallest first. */
    @JvmField
    val segmentSizesMib: List<Int> = listOf(8, 16, 32, 64)

    /** LEGACY profile, mobile device, constrained network, no size or memory override (mask 0x15). */
    @JvmField
    val DEFAULT: SegmentPolicyConfig = SegmentPolicyConfig(null, null, null, 0x15)

    /** AES-GCM tag each encrypted segment carries on top of its plaintext. */
    private const val GCM_TAG_BYTES = 16L

    /**
     * Returns the segment size in bytes for a file of [fileSize] bytes. A positive [hint] (the
     * size the chain already uses for this file) wins when it is an allowed size and fits.
     */
    @JvmStatic
    fun validate(policy: SegmentPolicyConfig, fileSize: Long, hint: Int, encrypted: Boolean): Int {
        require(fileSize >= 0L) { "negative file size" }
        val memoryCap = policy.memoryBudgetBytes?.takeIf { it > 0 }?.toLong() ?: Long.MAX_VALUE
        val explicit = policy.sizeBytes?.takeIf { it > 0 }
        val candidates = when {
            explicit != null -> listOf(explicit)
            hint > 0 && segmentSizesMib.any { it * MIB == hint } -> listOf(hint)
            else -> segmentSizesMib.map { it * MIB }.filter { it >= startSize(policy) && it <= memoryCap }
                .ifEmpty { listOf(segmentSizesMib.first() * MIB) }
        }
        for (size in candidates) {
            if (segmentsFor(fileSize, size, encrypted) <= MAX_SEGMENTS) return size
        }
        throw IllegalArgumentException(
            "file needs more than $MAX_SEGMENTS segments of ${candidates.last() / MIB} MiB"
        )
    }

    private const val MIB = 1024 * 1024

    /** AUTO starts larger on fast links and big machines; LEGACY always starts at the smallest. */
    private fun startSize(policy: SegmentPolicyConfig): Int {
        if (policy.profile != SegmentProfile.AUTO) return segmentSizesMib.first() * MIB
        val fast = policy.network != NetworkType.CONSTRAINED
        val big = policy.device != DeviceKind.MOBILE
        val mib = when {
            fast && big -> 32
            fast || big -> 16
            else -> 8
        }
        return mib * MIB
    }

    private fun segmentsFor(fileSize: Long, segmentSize: Int, encrypted: Boolean): Long {
        if (fileSize == 0L) return 1L
        val payload = if (encrypted) segmentSize - GCM_TAG_BYTES else segmentSize.toLong()
        return (fileSize + payload - 1) / payload
    }
}
