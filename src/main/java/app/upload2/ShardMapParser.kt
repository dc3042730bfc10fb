package app.upload2

/** Keys of the shard map (StringMapHolder.values): one Long per (segment, shard). */
object ShardMapParser {
    @JvmStatic
    fun packShardKey(segment: Int, shard: Int): Long = (segment.toLong() shl 32) or (shard.toLong() and 0xffffffffL)
}
