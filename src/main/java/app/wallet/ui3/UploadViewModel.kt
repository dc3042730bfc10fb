/*
 * Runs the upload page's download, paid-session and upload flows, and holds their progress as
 * Compose state. A flow starts through launchFlow or submitTask, which record the dispatch mode
 * and reset the phase index. While it runs, each stage key goes through reportError, which updates
 * completedSegments from the ProgressTracker, raises maxPhaseIndex for the active mode and writes
 * a readable label into statusText. Outcomes land in statusKey and settlementType. startUpload and
 * abandonIntent read and change the shared job and session tables in UploadSessionRegistry.
 */
package app.wallet.ui3

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.bridge.AgentKeyMapper
import app.biometric.SigningPolicy
import app.chain.ChainClient
import app.chain.RpcJson
import app.fetch.FetchListener
import app.notify.TransferNotifier
import app.segment.ProgressTracker
import app.segment.ShardFetcher
import app.ui.WalletUiHelpers
import app.upload2.DownloadHistory
import app.upload2.DownloadRepository
import app.upload2.ManifestShardMap
import app.upload2.PendingRoom
import app.upload2.PolicySorter
import app.upload2.SegmentCache
import app.upload2.StorageClient
import app.upload2.StorageFeeParams
import app.upload2.SessionBudget
import app.upload2.download
import app.upload2.UploadSessionRegistry
import app.util.FileRequest
import app.util.ShardUploadHandle
import app.util2.CommonUtils
import app.work.UploadWork
import io.melredex.wallet.data.PendingUploadSession
import io.melredex.wallet.data.PendingUploadStore
import io.melredex.wallet.data.UploadSessionHelper
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore
import java.io.File
import java.util.UUID

// 上传页的 ViewModel：持有上传/下载的流程编排与进度状态。
class UploadViewModel(app: Application) : AndroidViewModel(app) {
    // 当前流程任务
    @JvmField var uploadJob: Job? = null
    @JvmField var sessionJob: Job? = null
    internal var runCount = 0
    // Set while the upload screen's enqueue launch runs, so a second tap does not queue the files twice.
    @JvmField var launching = false
    // 忙碌标志
    val isBusy = mutableStateOf(false)
    // Upload tasks run one at a time; a waiting one is told how many are ahead of it.
    @JvmField val uploadTasks = UploadTaskQueue()
    // 状态文字
    val statusText = mutableStateOf("")
    // 结果提示文字
    val statusKey = mutableStateOf("")
    // 传输完成类型
    val settlementType = mutableStateOf(TransferStatus.IDLE)
    // 启动次数
    val startedCount = mutableStateOf(0)
    // 已下载文件（文件名与本地文件）
    private val uploadedFile = mutableStateOf<Pair<String, File>?>(null)
    // Files a collection download saved (name, file), waiting to be handed to the save queue.
    @JvmField
    val lastResult: T.g0_2<List<Pair<String, File>>?> = T.Y_2(null)
    val paymentNonce = mutableStateOf<Any?>(null)
    // 上传会话快照
    val sessions = UploadSessionRegistry.sessionsStore
    val walletOptions = PolicySorter.policiesHolder
    /**
     * The repository is lazy, but init reads it, so it is built when the ViewModel is constructed.
     * Later reads go through getStore.
     */
    private val effectivePageSize = lazy { DownloadRepository(app) }
    val alive = ShardUploadHandle<String>(6)
    val isScreenActive = ShardUploadHandle<String>(6)
    internal val onError = ErrorReporterAdapter(this)
    // 最近一次阶段 key
    val completedStage = mutableStateOf("")
    // 按出现顺序记录已见到的阶段 key
    internal var tracker: ProgressTracker? = null
    // 已完成的段数
    val completedSegments = mutableStateOf(0)
    // 本次流程的总段数
    val totalSegments = mutableStateOf(0)
    // 当前流程模式（为空时不跟踪阶段下标）
    val phaseMode = mutableStateOf<DispatchMode?>(null)
    // 已到达的最大阶段下标（只增不减）
    val maxPhaseIndex = mutableStateOf(0)

    fun getBusy(): Boolean = isBusy.value
    fun getStore(): DownloadRepository = effectivePageSize.value
    fun getFileInfo(): Pair<String, File>? = uploadedFile.value

    /**
     * The policy holder exposed as walletOptions is sorted from the repository once here, and
     * again after each abandonIntent. The lifecycle observer writes into alive for as long as
     * viewModelScope lives.
     */
    init {
        PolicySorter.sortPolicies(effectivePageSize.value)
        viewModelScope.launch { WalletUiHelpers.observeLifecycleAlive(alive) }
    }

    // 把进度重置为该 flow 的阶段数。
    internal fun resetTrackerForFlow(isProtected: Boolean) {
        // The tracker's limit equals this stage count, so reportError counts seen stages only up
        // to the length of the list chosen here.
        setTotalSegments(if (isProtected) UploadStages.queuedUploadStages.size else UploadStages.tokenSendStages.size)
        tracker = ProgressTracker(totalSegments.value)
        setCompletedSegments(0)
    }

    // 读取 intent 中的文件与分片参数，构造按段拉取的缓存。
    internal suspend fun prepareUploadInputs(
        client: ChainClient, address: String, intentJson: JsonObject,
        request: FileRequest, onShard: FetchListener,
    ): SegmentCache? {
        // A missing or non-positive file size returns null before any network call, so the caller
        // gets no cache.
        val fileSize = RpcJson.readLong("file_size", intentJson)
        if (fileSize <= 0L) return null
        // Segment size, data shards and parity shards each fall back to a default when absent or
        // not positive. For example, erasure {"data_shards":0,"parity_shards":3} gives 4 data and
        // 3 parity, so the roots are checked against 7 shards.
        val segmentLength = RpcJson.readLong("segment_size", intentJson).toInt().takeIf { it > 0 } ?: 4194304
        val spec = intentJson["erasure"] as? JsonObject
        val unitCount = spec?.let { RpcJson.readLong("data_shards", it).toInt().takeIf { n -> n > 0 } } ?: 4
        val replicaCount = spec?.let { RpcJson.readLong("parity_shards", it).toInt().takeIf { n -> n > 0 } } ?: 2
        // The manifest is fetched on the IO dispatcher, and the root check against the intent runs
        // before the cache is built.
        val statuses = withContext(Dispatchers.IO) {
            ManifestShardMap.fromJson(client.getShardManifest(address))
        }
        StorageClient.verifyManifestRoots(intentJson, statuses, unitCount + replicaCount)
        return SegmentCache(
            fileSize = fileSize, segmentSize = segmentLength,
            fetcher = ShardFetcher(client, address, statuses, unitCount, replicaCount, onShard),
            fallback = request,
        )
    }

    // 关闭指定会话；没有会话时视为成功。
    internal suspend fun settleBindingKey(
        client: ChainClient, store: WalletStore,
        wallet: StoredWallet, sessionId: String?,
    ): Boolean {
        // A null or blank id means there is nothing to close, so it counts as success. A key
        // lookup that throws or returns null yields false, as does a failed close call.
        val id = sessionId?.takeIf { !it.isBlank() } ?: return true
        val key = try {
            withContext(Dispatchers.IO) { store.getWalletPrivateKey(wallet.address) }
        } catch (_: Throwable) { null } ?: return false
        return try {
            UploadSessionHelper.sendCloseSession(client, wallet.address, key, id)
            true
        } catch (_: Throwable) { false }
    }

    // 为本次上传创建付费会话，返回会话创建结果。
    suspend fun createUploadSession(
        client: ChainClient, store: WalletStore,
        wallet: StoredWallet, payee: String?, operation: SessionBudget?,
    ): String? {
        // Returns null without touching the chain when there is no usable payee, no budget, or a
        // total of zero or less.
        if (payee == null) return null
        val target = payee.takeIf { !it.isBlank() }
        if (target == null || operation == null || operation.totalWei().signum() <= 0) return null
        val key = withContext(Dispatchers.IO) { store.getWalletPrivateKey(wallet.address) }
            ?: throw IllegalStateException(CommonUtils.text("私钥不可用"))

        // 先清理当前时间已过期的会话
        try {
            // The cutoff is the current time in seconds, not milliseconds.
            UploadSessionHelper.closeStaleSessions(
                getApplication<Application>(), wallet.address, System.currentTimeMillis() / 1000,
            )
        } catch (_: Throwable) {
            // 尽力而为：清理失败不阻塞本次上传
        }

        setStatusText(CommonUtils.text("正在创建付费会话…"))
        val sessionId = UUID.randomUUID().toString()
        // The local UUID is written as a pending record before the chain call. If that write
        // fails, the method throws before anything is spent.
        val pending = PendingUploadSession(
            operation.plannedIntents, System.currentTimeMillis(), sessionId, wallet.address,
            operation.feeBudgetWei.toString(), operation.gasBudgetWei.toString(), "",
        )
        if (!PendingUploadStore.instance.upsert(getApplication<Application>(), pending)) {
            throw IllegalStateException(CommonUtils.text("无法记录会话预扣状态，请重试"))
        }
        // 余额不足时给出可读提示
        return try {
            val result = UploadSessionHelper.createUploadSession(
                client, wallet.address, key, target, operation, 604800L, sessionId,
            )
            // On success, the chain's result is attached to the pending record that was keyed by
            // the local UUID.
            PendingUploadStore.instance.updateSessionId(getApplication<Application>(), sessionId, result)
            result
        } catch (e: Exception) {
            // Only insufficient-funds failures get a readable message. Every other exception is
            // rethrown unchanged.
            if (WalletUiHelpers.isInsufficientFunds(e)) {
                throw IllegalStateException(CommonUtils.text("主账户余额不足，无法一次扣清本次上传的费用"))
            }
            throw e
        }
    }

    fun buildQuotaMessage(
        usage: PendingRoom,
        params: StorageFeeParams,
    ): String {
        // Picks the count message when usage.intents is zero or less, and the byte message
        // otherwise. The first number in each message is coerced to zero at the lowest. For
        // example, maxPendingBytes 100 and usage.bytes 150 show 0.
        return if (usage.intents <= 0) {
            CommonUtils.format(
                "链上待处理的存储单已有 {0} 个，达到上限 {1} 个：先完成或终止旧单再上传",
                (params.maxPendingIntents - usage.intents).coerceAtLeast(0).toString(),
                params.maxPendingIntents.toString(),
            )
        } else {
            CommonUtils.format(
                "链上待处理的存储单已占用 {0}，达到上限 {1}：先完成或终止旧单再上传",
                formatSize((params.maxPendingBytes - usage.bytes).coerceAtLeast(0L)),
                formatSize(params.maxPendingBytes),
            )
        }
    }

    // 下载并解密指定 Intent 的文件。
    suspend fun download(
        client: ChainClient, store: WalletStore, agentStore: AgentKeyStore,
        wallet: StoredWallet, intentId: String, dir: File,
    ) {
        // The private key is required, while the mnemonic and the agent keys filtered for this
        // wallet are passed to the download as they are.
        val key = withContext(Dispatchers.IO) { store.getWalletPrivateKey(wallet.address) }
            ?: throw IllegalStateException(CommonUtils.text("私钥不可用"))
        val encryptionKey = withContext(Dispatchers.IO) { store.getMnemonic(wallet.address) }
        val agentKeys = withContext(Dispatchers.IO) { agentStore.filterByMaster(wallet.address) }
        val (fileName, file) = StorageClient.download(
            onError, client, intentId, wallet.address, key, dir, encryptionKey, agentKeys,
            AgentKeyMapper(agentStore, 6),
        )
        // The file info and the history entry are written before the stage text and the QUIET
        // result are set, so the file is already available when the UI reacts to the result.
        setFileInfo(Pair(fileName, file))
        DownloadHistory.record(getApplication<Application>(), intentId, fileName, file.length(), file.absolutePath)
        setStageKey(CommonUtils.format("下载完成（{0}），请在弹层选择保存位置", formatSize(file.length())))
        setResultState(TransferStatus.QUIET)
    }

    internal suspend fun markBackgroundPending() {
        // This reportError call can itself raise maxPhaseIndex to 4 in queue mode, and the check
        // below reads the index after that.
        reportError("background_pending", "")
        val mode = phaseMode.value
        val reached = maxPhaseIndex.value
        // 队列模式已走完全部阶段时稍作停顿
        val pause = if (mode == DispatchMode.QUEUE && reached >= UploadStages.stepLabelsFor(DispatchMode.QUEUE).size) {
            800L
        } else {
            0L
        }
        if (pause > 0L) {
            withContext(NonCancellable) { delay(pause) }
        }
    }

    fun setTotalSegments(count: Int) {
        totalSegments.value = count
    }

    fun setMaxPhaseIndex(index: Int) {
        maxPhaseIndex.value = index
    }

    override fun onCleared() {
        // Only the progress notification is cleared here. Coroutines in viewModelScope are
        // cancelled by the framework.
        TransferNotifier.cancelProgressNotification(getApplication<Application>())
    }

    fun abandonIntent(intentId: String) {
        val app = getApplication<Application>()
        // A blank id skips cancelling the WorkManager job but still goes through the in-memory
        // cleanup below.
        if (!intentId.isBlank()) {
            WorkManager.getInstance(app).cancelUniqueWork(UploadWork.uniqueName(intentId))
        }
        val store = getStore()
        val jobs = UploadSessionRegistry.runningJobs
        // The job and whether it is active are captured before any cancel, because after cancel()
        // isActive is false and the deferred-cleanup choice below would be lost.
        val running = jobs[intentId] as Job?
        val wasActive = running != null && running.isActive
        // The body runs only when add reports a new entry, so a repeated abandon for the same id
        // does not cancel or clean up again.
        if (UploadSessionRegistry.excludedIds.add(intentId)) {
            (jobs[intentId] as Job?)?.cancel()
            jobs.remove(intentId)
            UploadSessionRegistry.removeSession(intentId)
            val cleanup = { store.removeSession(intentId) }
            // 任务仍在运行时，等其结束后再清理本地记录
            if (running != null && wasActive) {
                running.invokeOnCompletion { cleanup() }
            } else {
                cleanup()
            }
        }
        PolicySorter.sortPolicies(getStore())
    }

    fun startUpload(
        api: ChainClient, store: WalletStore, agentStore: AgentKeyStore?,
        wallet: StoredWallet?, intentId: String, file: File?,
    ) {
        // The counter is bumped even when the intent is already running or the launched block
        // returns early.
        startedCount.value = startedCount.value + 1
        if (UploadSessionRegistry.isRunning(intentId)) return
        viewModelScope.launch {
            // Missing inputs end the coroutine silently, without setting any status.
            if (agentStore == null || wallet == null || file == null) return@launch
            try {
                download(api, store, agentStore, wallet, intentId, file)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it is not reported as a FAILED result.
                throw e
            } catch (e: Exception) {
                setStatusAndResult(e.message ?: CommonUtils.text("下载失败"), TransferStatus.FAILED)
            }
        }
    }

    fun setStatusAndResult(message: String, result: TransferStatus) {
        setStageKey(message)
        setResultState(result)
    }

    // 把阶段 key 映射为进度、阶段下标与用户可读的状态文字。
    fun reportError(stage: String, detail: String) {
        completedStage.value = stage
        val current = tracker
        val seen = if (current != null) {
            // completedSegments becomes the number of seen stages while it is within the tracker's
            // limit, and drops to 0 once it passes the limit. With a limit of 3, a fourth seen
            // stage shows 0.
            current.seenStages.add(stage)
            val size = current.seenStages.size
            if (current.limit > 0 && size <= current.limit) size else 0
        } else {
            0
        }
        setCompletedSegments(seen)
        val mode = phaseMode.value
        // With no mode set, the phase index is left alone. Stage keys outside the mode's table map
        // to 0, and 0 never raises the max.
        if (mode != null) {
            val index = if (mode == DispatchMode.QUEUE) {
                when (stage) {
                    "encrypting", "erasure" -> 1
                    "queued" -> 3
                    "creating_intent", "wrapping_key" -> 2
                    "background_pending" -> 4
                    else -> 0
                }
            } else {
                when (stage) {
                    "finalizing", "done" -> 3
                    "encrypting", "erasure", "creating_intent", "recovering_key", "wrapping_key" -> 1
                    "uploading" -> 2
                    else -> 0
                }
            }
            if (index > maxPhaseIndex.value) {
                setMaxPhaseIndex(index)
            }
        }
        val label = when (stage) {
            "finalizing" -> CommonUtils.text("定稿上链")
            "collection" -> CommonUtils.text("加入集合")
            "encrypting" -> CommonUtils.text("加密分片中")
            "erasure" -> CommonUtils.text("纠删码分片")
            "downloading" -> CommonUtils.text("下载分片")
            "queued" -> CommonUtils.text("已加入上传队列")
            "creating_intent" -> CommonUtils.text("创建存储意向")
            "done" -> CommonUtils.text("完成")
            "recovering_key" -> CommonUtils.text("恢复数据密钥")
            "wrapping_key" -> CommonUtils.text("封装密钥信封")
            "uploading" -> CommonUtils.text("上传分片")
            "background_pending" -> CommonUtils.text("等待后台上传数据")
            else -> stage
        }
        val shortDetail = if (detail.isBlank()) "" else AddressFormatter.truncate(28, detail)
        setStatusText(if (shortDetail.isNotEmpty()) "$label · $shortDetail" else label)
    }

    suspend fun confirmPayment(isProtected: Boolean) {
        // A false result from authentication becomes an exception, which ends the flow that called
        // it.
        if (!SigningPolicy.authenticate(isProtected)) {
            throw IllegalStateException(CommonUtils.text("支付验证未通过，操作已取消"))
        }
    }

    fun launchFlow(block: suspend () -> Unit, isProtected: Boolean, mode: DispatchMode?) {
        // Returns at once while another flow is running. The flag is set before the launch, so a
        // second call made before the coroutine starts is also rejected.
        if (getBusy()) return
        isBusy.value = true
        phaseMode.value = mode
        // Index 1 marks the first phase as reached at start. Without a mode it stays at 0.
        setMaxPhaseIndex(if (mode != null) 1 else 0)
        uploadJob = viewModelScope.launch {
            try {
                // The tracker is reset inside the coroutine, before the block runs. The finally
                // clears isBusy on success, failure or cancellation alike.
                resetTrackerForFlow(isProtected)
                block()
            } finally {
                isBusy.value = false
            }
        }
    }

    // The upload page's flows run as sessions: a failure becomes the stage text and FAILED (UploaderAction), not a crash.
    fun submitTask(task: suspend () -> Unit, useRetry: Boolean, mode: DispatchMode?) {
        // Unlike launchFlow, this does not check or set isBusy and does not reset the tracker. It
        // overwrites uploadJob without cancelling the previous job.
        phaseMode.value = mode
        setMaxPhaseIndex(if (mode != null) 1 else 0)
        uploadJob = viewModelScope.launch { UploadSessionJob(this@UploadViewModel, useRetry, task).run() }
    }

    fun setStageKey(text: String) {
        statusKey.value = text
    }

    fun setResultState(status: TransferStatus) {
        settlementType.value = status
    }

    fun setStatusText(text: String) {
        statusText.value = text
    }

    fun setFileInfo(entry: Pair<String, File>?) {
        uploadedFile.value = entry
    }

    fun setCompletedSegments(count: Int) {
        completedSegments.value = count
    }

    private var activeFlowIsProtected = false

    // The names other screens use for the same states.
    @JvmField
    val successMessage = statusKey

    fun setSuccessMessage(text: String) = setStageKey(text)

    fun pendingFile(): Pair<String, File>? = getFileInfo()

    /**
     * The two setStatus overloads write different states: text goes to statusText, and a
     * TransferStatus goes to settlementType.
     */
    fun setStatus(text: String) = setStatusText(text)

    fun setStatus(status: TransferStatus) = setResultState(status)
}
