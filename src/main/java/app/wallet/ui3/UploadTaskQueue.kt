package app.wallet.ui3

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The upload view model's task line: tasks run one at a time, in the order they arrive. */
class UploadTaskQueue {
    private val running = Mutex()
    private val queued = AtomicInteger(0)

    /** Runs task once those before it are done and hands back its result; onQueued first hears how many are ahead (only when some are). */
    suspend fun <T> runTask(onQueued: (Int) -> Unit, task: suspend () -> T): T {
        val ahead = queued.getAndIncrement()
        try {
            if (ahead > 0) onQueued(ahead)
            return running.withLock { task() }
        } finally {
            queued.decrementAndGet()
        }
    }
}
