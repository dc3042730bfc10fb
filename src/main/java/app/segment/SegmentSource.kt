package app.segment

/** Gives one whole segment of a stored file by index; SegmentCache reads through it. */
interface SegmentSource {
    suspend fun readSegment(index: Int, length: Int): ByteArray
}
