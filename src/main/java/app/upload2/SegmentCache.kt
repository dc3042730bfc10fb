/*
 * Assembles requested byte ranges from fixed-size segments that are loaded whole through the
 * segment source and kept in an insertion-ordered cache. fetchRange checks the range and hands it
 * to readSegments, which walks it one segment at a time through loadSegment. Under the mutex,
 * loadSegment shares one in-flight load per index, and trimCache evicts after each insert. After
 * the first segment failure, every later in-bounds range goes straight to the fallback.
 */
package app.upload2

import app.chain.RpcException
import app.segment.SegmentSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException

/**
 * Serves byte ranges from whole segments that are fetched once and cached (up to 8 MiB
 * in total). Concurrent readers of the same segment share a single load.
 */
class SegmentCache(
    private val fileSize: Long,
    private val segmentSize: Int,
    private val fetcher: SegmentSource,
    private val fallback: ChunkSource,
) : ChunkSource {
    /** Set on any segment error; we do not retry, just serve plain range fetches. */
    private var bypassed = false

    private val mutex = Mutex()
    /**
     * Insertion order decides eviction; cache hits do not reorder entries, so the earliest loaded
     * segment is dropped first.
     */
    private val segmentCache = LinkedHashMap<Int, ByteArray>()
    /**
     * Holds one deferred per segment being fetched; an entry is removed before its deferred
     * completes, so later callers find the cached bytes instead.
     */
    private val pendingLoads = HashMap<Int, CompletableDeferred<ByteArray>>()
    private val maxCacheBytes = 8L * 1024 * 1024

    init {
        // ceil(fileSize / segmentSize); unused.
        if (fileSize > 0 && segmentSize > 0) {
            @Suppress("UNUSED_VARIABLE")
            val segmentCount = (fileSize + segmentSize - 1) / segmentSize
        }
    }

    override suspend fun fetch(): RemoteMeta =
        RemoteMeta(fileSize, "")

    override suspend fun fetchRange(start: Long, end: Long): ByteArray {
        // An empty or reversed range yields zero bytes before any bounds check.
        if (start > end) return ByteArray(0)
        if (start < 0L || end >= fileSize) {
            throw RpcException("range $start-$end is outside file of $fileSize bytes", 0)
        }
        if (bypassed) return fallback.fetchRange(start, end)
        return try {
            readSegments(start, end)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            bypassed = true
            fallback.fetchRange(start, end)
        }
    }

    suspend fun readSegments(start: Long, end: Long): ByteArray {
        val out = ByteArrayOutputStream((end - start + 1).toInt())
        var pos = start
        // With segmentSize 100, fileSize 250 and range 90..210, segment 0 gives bytes 90..99,
        // segment 1 gives all 100, and segment 2 (50 bytes long) gives its first 11, totalling 121
        // bytes.
        while (pos <= end) {
            val index = (pos / segmentSize).toInt()
            val segStart = index.toLong() * segmentSize
            // The last segment is shorter when fileSize is not a multiple of segmentSize.
            val segLen = minOf(segmentSize.toLong(), fileSize - segStart).toInt()
            val segment = loadSegment(index, segLen)
            // A segment of the wrong length is treated as an error, which fetchRange turns into a
            // bypass.
            if (segment.size != segLen) {
                throw RpcException("segment $index: got ${segment.size} bytes, want $segLen", 0)
            }
            val from = (pos - segStart).toInt()
            val to = minOf(segLen, (end - segStart + 1).toInt())
            out.write(segment, from, to - from)
            pos = segStart + to
        }
        return out.toByteArray()
    }

    suspend fun loadSegment(index: Int, segLen: Int): ByteArray {
        // Serve from cache, join a load already in flight, or register a new one
        val (deferred, isOwner) = mutex.withLock {
            // This return leaves both the lambda and loadSegment; withLock still releases the
            // mutex.
            segmentCache[index]?.let { return it }
            val pending = pendingLoads[index]
            if (pending != null) {
                pending to false
            } else {
                val created = CompletableDeferred<ByteArray>()
                pendingLoads[index] = created
                created to true
            }
        }
        // Load in-flight, wait for it outside the lock
        if (!isOwner) return deferred.await()
        // Load from fetcher without lock
        return try {
            // Fetching runs outside the lock, so loads of different segments can proceed at the
            // same time.
            val data = fetcher.readSegment(index, segLen)
            mutex.withLock {
                pendingLoads.remove(index)
                segmentCache[index] = data
                trimCache()
            }
            deferred.complete(data)
            data
        } catch (e: Throwable) {
            mutex.withLock {
                pendingLoads.remove(index)
            }
            // Waiters get the same exception from await, and the index is free for a fresh load on
            // the next call.
            deferred.completeExceptionally(e)
            throw e
        }
    }

    private fun trimCache() {
        var total = segmentCache.values.sumOf { it.size.toLong() }
        val it = segmentCache.keys.iterator()
        // Evicts the oldest entries until the total is within 8 MiB, but keeps at least one
        // segment, so a single segment larger than the limit stays cached.
        while (total > maxCacheBytes && segmentCache.size > 1 && it.hasNext()) {
            total -= segmentCache[it.next()]!!.size
            it.remove()
        }
    }
}
