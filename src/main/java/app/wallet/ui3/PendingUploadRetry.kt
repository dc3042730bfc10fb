/*
 * Resumes stalled uploads. It picks sessions that have not progressed and have a local path, then
 * looks up upload state for key on the IO dispatcher. It hands both to UploadSessionResume.
 */
package app.wallet.ui3

import android.content.Context
import app.wallet.operation.MutableStateHolder
import io.melredex.wallet.data.UploadSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PendingUploadRetry(
    uploadSessions: MutableStateHolder<List<UploadSession>?>,
    localStorage: Context,
    key: String,
    walletRepository: WalletRepository
) {
    val list = uploadSessions.value ?: emptyList()

    // Sessions that have not progressed yet but still point at a local file
    val pending = ArrayList<UploadSession>()
    for (session in list) {
        if (session.offset <= 0L && !session.localPath.isBlank()) {
            pending.add(session)
        }
    }

    // An empty key, no pending sessions or an empty lookup result each end the call early.
    // Resuming runs only when all three are present.
    if (key.isEmpty()) {
        return
    }
    if (pending.isEmpty()) {
        return
    }

    val m = withContext(Dispatchers.IO) { UploadSessionLookup(walletRepository, key) }
    if (m.isEmpty()) {
        return
    }

    withContext(Dispatchers.IO) { UploadSessionResume(pending, m, localStorage) }
}
