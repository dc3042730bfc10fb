/*
 * Looks up all names concurrently, with failed lookups becoming null, and returns the results
 * sorted by string form with nulls last.
 */
package app.chain

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 并发批量查询（`async { }.awaitAll()` 一次发完，而非逐个 await），结果排序后返回。
 */
suspend fun batchLookup(names: List<String>): List<Any?> = coroutineScope {
    names.map { n -> async { runCatching { lookup(n) }.getOrNull() } }.awaitAll()
        .sortedWith(compareBy<Any?>({ it == null }, { it.toString() }))
}
