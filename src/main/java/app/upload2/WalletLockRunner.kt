package app.upload2

import io.melredex.wallet.data.UploadManager2

class WalletLockRunner {
    /** Runs [block] while holding the wallet mutex. */
    suspend fun <T> runLocked(block: suspend () -> T): T {
        val mutex = UploadManager2.mutex
        mutex.lock(null)
        // Unlocking in finally releases the shared mutex even when block throws.
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }
}
