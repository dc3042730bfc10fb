/*
 * Runs a ChunkDownloader for the given start and length through the store.
 */
package app.upload2

import app.util.FileRequest

internal suspend fun loadRange(store: FileRequest, start: Long, length: Long): Any? = store.execute(ChunkDownloader(store, start, length, null))
