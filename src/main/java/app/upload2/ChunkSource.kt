package app.upload2

import app.chain.RpcException

/**
 * Source that fetches whole content or a range given as a from and to pair.
 */
// Kotlin, so that the Kotlin sources can implement it with suspend functions.
interface ChunkSource {
    suspend fun fetch(): RemoteMeta?

    @Throws(RpcException::class)
    suspend fun fetchRange(from: Long, to: Long): ByteArray
}
