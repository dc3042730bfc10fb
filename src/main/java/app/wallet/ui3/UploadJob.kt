/*
 * Runs one upload from capacity check to queueing. It rejects files that exceed UploadPolicy,
 * plans segments, checks the remaining quota against one stored segment unit, then creates a
 * prepaid session and starts the upload on the IO dispatcher. A failure after the session exists
 * first tries to settle that session. A 1103 error triggers a second quota check, which picks the
 * user message. Results reach the UI through the view model's stage key and result state, and
 * cancellation is rethrown at both levels.
 */
package app.wallet.ui3

import android.app.Application
import app.chain.ChainClient
import wallet.storage.AgentKeyStore
import app.upload2.CreateUploadRequest
import app.upload2.FileInputSource
import app.upload2.SessionBudget
import app.upload2.StorageFeeParams
import app.upload2.UploadPolicy
import app.segment.SegmentPlanner
import app.util2.CommonUtils
import wallet.storage.WalletStore
import io.melredex.wallet.data.UploadSession
import io.melredex.wallet.data.startUpload
import io.melredex.wallet.wallet.StoredWallet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 一次上传的端到端流程:
// 容量校验 → 建会话 → 入队上传。
suspend fun uploadJob(
    file: FileInputSource,
    vm: UploadViewModel,
    recordKind: String,
    privateMode: Boolean,
    feeParams: StorageFeeParams?,
    client: ChainClient,
    wallet: StoredWallet,
    walletStore: WalletStore,
    agentAddress: String,
    budget: SessionBudget,
    keyStore: AgentKeyStore,
    uri: String,
    fileKey: String,
    dataShards: Int,
    parityShards: Int,
    durationSeconds: Long,
    collectionId: String,
    envelopeMode: String,
    recordKey: String,
    estimatedCostWei: String,
    onDone: () -> Unit
) {
    val fileLength = file.file.length()
    val uploadPolicy = UploadPolicy.DEFAULT
    // A zero or negative length skips validation entirely, so an empty file goes straight to
    // segment planning.
    if (!(fileLength <= 0)) {
        try {
            UploadPolicy.validate(
                uploadPolicy,
                fileLength,
                0,
                false
            )
        } catch (e: IllegalArgumentException) {
            // The bundle text is chosen only when recordKind is exactly "bundle"; any other kind
            // gets the single-file text.
            vm.setStageKey(
                if (recordKind == "bundle") CommonUtils.tr("打包后超过 150 段上限，请改为逐个上传或减少文件") else CommonUtils.tr(
                    "单个文件超过 150 段上限，请选择更小的文件或拆分后上传"
                )
            )
            vm.setResultState(TransferStatus.FAILED)
            return
        }
    }
    vm.resetTrackerForFlow(privateMode)
    // The fallback is used only for the quota checks and messages; the request below still
    // receives the raw feeParams, which may be null.
    val resolvedFeeParams = feeParams ?: StorageFeeParams.DEFAULT
    val segmentPlan = SegmentPlanner.planFileSegments(file.file.length(), privateMode, uploadPolicy)
    val plainSegmentUnit = segmentPlan.storedSize
    val preflightIntents = CommonUtils.fetchRemainingQuota(client, wallet.address, resolvedFeeParams)
    // A null quota result skips the preflight check, and the upload proceeds.
    if (preflightIntents != null) {
        if (!preflightIntents.fits(plainSegmentUnit)) {
            vm.setStageKey(vm.buildQuotaMessage(preflightIntents, resolvedFeeParams))
            vm.setResultState(TransferStatus.FAILED)
            return
        }
    }
    val started = try {
        // The session is created before the request because its id goes into the request. A
        // failure here skips settlement and reaches the outer catch directly.
        val sessionId = vm.createUploadSession(client, walletStore, wallet, agentAddress, budget)
        try {
            val appBuildContext = vm.getApplication<Application>()
            val request = CreateUploadRequest(
                wallet.address,
                file,
                uri,
                fileKey,
                privateMode,
                dataShards,
                parityShards,
                durationSeconds,
                collectionId,
                agentAddress,
                envelopeMode,
                recordKind,
                recordKey,
                null,
                null,
                feeParams,
                estimatedCostWei,
                sessionId,
                System.currentTimeMillis(),
                UploadPolicy.DEFAULT, 0x6000
            )
            withContext(
                Dispatchers.IO) {
                startUpload(
                    request,
                    appBuildContext,
                    walletStore,
                    wallet,
                    client,
                    vm.onError,
                    keyStore
                )
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so that it never turns into a settle attempt or an error
            // message.
            throw cancelled
        } catch (error: Exception) {
            val wrapped = vm.settleBindingKey(
                client,
                walletStore,
                wallet,
                sessionId
            )
            // When settlement reports true or the error is 1103, the original error is rethrown.
            // Otherwise it is wrapped with a note that the prepaid session is still open.
            if (wrapped || CommonUtils.isCode1103Error(error)) throw error
            throw IllegalStateException(
                CommonUtils.trFormat(
                    "{0}（预付费会话暂未关闭，稍后会自动重试或到期退回）",
                    error.message ?: CommonUtils.tr("操作失败")
                )
            )
        }
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (orderError: Exception) {
        // Errors other than 1103 propagate to the caller without any stage key or result state
        // being set here.
        if (!CommonUtils.isCode1103Error(orderError)) throw orderError
        // 命中 1103 = 建单时额度已超:重新预校验,说明到底是真没额度,还是链上有僵尸占着。
        val recheck = CommonUtils.fetchRemainingQuota(client, wallet.address, resolvedFeeParams)
        // The quota message is used only when the recheck returns a value that does not fit. A
        // null recheck, or one that fits, falls back to the generic 1103 text.
        vm.setStageKey(
            if (recheck != null && !recheck.fits(plainSegmentUnit)) vm.buildQuotaMessage(
                recheck,
                resolvedFeeParams
            ) else CommonUtils.tr("建单被链上拒绝（错误码 1103）：先完成或终止旧单再试，仍不行请重选文件")
        )
        vm.setResultState(TransferStatus.FAILED)
        return
    }
    val startedStatus = started.status
    // Any status not listed, including the active ones, shows the queued text.
    vm.setStageKey(
        when (startedStatus) {
            "completed" -> CommonUtils.tr("上传完成")
            "terminated" -> CommonUtils.tr("链上订单已终止")
            "failed" -> CommonUtils.tr("上传失败")
            "paused" -> CommonUtils.tr("已暂停上传")
            "needs_source" -> CommonUtils.tr("源文件已不可读，只能终止退款后重传")
            else -> CommonUtils.tr("已加入上传队列")
        }
    )
    // QUIET is set for every returned status, even "failed" or "terminated".
    vm.setResultState(TransferStatus.QUIET)
    // onDone runs only for statuses in UploadSession.activeStatuses; completed or failed uploads
    // return without calling it.
    if (UploadSession.activeStatuses.contains(startedStatus)) {
        vm.markBackgroundPending()
        onDone()
    }
}
