package io.melredex.wallet.data

import app.upload2.UploadRescueOutcome
import app.upload2.UploadStateMapper

/**
 * cancelUpload - 中止上传。
 *
 * 流程：
 * 1. 查询 session；不存在、已处于终态或已请求中止 → 返回 task_unavailable
 * 2. 尝试重新分配给 agent key
 * 3. 若重新分配成功：更新 session 状态
 */
suspend fun cancelUpload(
    uploadManager: UploadManager2,
    sessionId: String
): UploadRescueOutcome {
    // 查询 session
    val currentSession = uploadManager.sessionStore.getSession(sessionId)
        ?: return UploadRescueOutcome(12, "task_unavailable", null, false, false)
    // 终态或已请求中止 → 无操作
    if (currentSession.status in UploadSession.finalStatuses || currentSession.stopRequested) {
        // A final or already stopping session gets the same outcome as a missing one.
        return UploadRescueOutcome(12, "task_unavailable", null, false, false)
    }
    // 尝试重新分配给 agent key
    val rescueResult = uploadManager.apiClient.reassignAgentKey(currentSession)
    // 重新分配成功 → 更新 session 状态
    if (rescueResult.rescued) {
        // The session is resolved only after a successful reassignment. Otherwise it is left
        // unchanged and the result is returned as is.
        uploadManager.sessionStore.resolveSession(sessionId, UploadStateMapper(29))
    }
    return rescueResult
}
