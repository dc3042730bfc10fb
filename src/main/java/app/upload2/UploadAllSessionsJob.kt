package app.upload2

import io.melredex.wallet.data.UploadManager2
import io.melredex.wallet.data.UploadSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// 每个会话一个协程，并发处理后等全部完成。
suspend fun uploadAllSessions(
    rpc: CoroutineScope,
    sessions: List<UploadSession>,
    chain: UploadManager2,
) = sessions.map { rpc.async { UploadManager2.resolveSession(chain, it.intentId) } }.awaitAll()
