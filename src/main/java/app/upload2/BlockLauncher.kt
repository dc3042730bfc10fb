/*
 * Wraps a FileRequest as a suspending scope block that runs FileRequest.execute with a new
 * ProbeDownloader for that request.
 */
package app.upload2

import kotlinx.coroutines.CoroutineScope
import app.util.FileRequest

class BlockLauncher(private val owner: FileRequest) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return FileRequest.execute(owner, ProbeDownloader(owner, null))
    }
}
