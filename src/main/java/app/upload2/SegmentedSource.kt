package app.upload2

import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads [source] segment by segment in one forward pass and turns each segment into its shards:
 * [start] data and [end] parity shards, the plain bytes encrypted first when [cache] is set.
 * The blocks it runs (ServiceStatusLookup, StreamReader2, StreamCopier, EncryptPayloadAction)
 * read these fields.
 */
class SegmentedSource(
    @JvmField val source: InputSource,
    private val segmentSize: Int,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val cache: ChunkEncryptor?,
) {
    /** Opened on the first read; segments must be asked for in order. */
    @JvmField var stream: InputStream? = null
    private var next = 0

    private fun lengthOf(index: Int): Int =
        minOf(segmentSize.toLong(), source.size - index.toLong() * segmentSize).toInt()

    private suspend fun openIfNeeded() {
        if (stream == null) {
            stream = withContext(Dispatchers.IO, ServiceStatusLookup(this, null) as suspend CoroutineScope.() -> InputStream)
            next = 0
        }
    }

    /** Skips the plain bytes of segment [index]; an encryptor still sees them, as it chains segments. */
    suspend fun skipSegment(index: Int) {
        openIfNeeded()
        val length = lengthOf(index)
        val position = index.toLong() * segmentSize
        if (cache == null) {
            withContext(Dispatchers.IO, StreamCopier(this, length, index, position, null) as suspend CoroutineScope.() -> Unit)
        } else {
            val plain = withContext(Dispatchers.IO, StreamReader2(this, length, index, position, null) as suspend CoroutineScope.() -> ByteArray)
            cache.invoke(index, plain)
        }
        next = index + 1
    }

    /** The shards of segment [index], skipping any segments before it that were not read. */
    suspend fun readSegment(index: Int): List<ByteArray> {
        openIfNeeded()
        while (next < index) skipSegment(next)
        val length = lengthOf(index)
        val plain = withContext(
            Dispatchers.IO,
            StreamReader2(this, length, index, index.toLong() * segmentSize, null) as suspend CoroutineScope.() -> ByteArray
        )
        next = index + 1
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.Default, EncryptPayloadAction(this, index, plain, null) as suspend CoroutineScope.() -> List<ByteArray>)
    }
}
