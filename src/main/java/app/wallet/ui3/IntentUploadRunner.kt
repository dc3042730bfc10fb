/*
 * Runs one combined text-and-files upload. It rejects oversized files and checks the text against
 * the remaining quota, then builds file drafts. It opens an upload session budgeted for every
 * planned intent and uploads the text at once. Finally it enqueues the files, tagged with the
 * text's intent id and the session id. Progress and outcome go to UploadViewModel through
 * setStageKey and setResultState; releaser runs only on the paths reached after the text step,
 * never on the early failure returns.
 */
package app.wallet.ui3

import app.biometric.ActionLambda
import app.chain.ChainClient
import app.segment.SegmentPlanner
import app.upload2.DataException
import app.upload2.FileInputSource
import app.upload2.SessionBudget
import app.upload2.StorageFeeParams
import app.upload2.UploadDraft2
import app.upload2.UploadPolicy
import app.util2.CommonUtils
import io.melredex.wallet.data.UploadSessionFactory
import io.melredex.wallet.data.startUpload
import io.melredex.wallet.wallet.StoredWallet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore

internal class IntentUploadRunner(
    private val intents: ArrayList<UploadDraft2>,
    private val uploader: UploadViewModel,
    private val skipQuota: Boolean,
    private val sizeLimit: StorageFeeParams?,
    private val text: String,
    private val apiClient: ChainClient,
    private val wallet: StoredWallet,
    private val formatCode: Int,
    private val kind: Int,
    private val quotaBytes: Long,
    private val contentType: String?,
    private val locale: String?,
    private val uploadToken: WalletStore,
    private val budget: SessionBudget?,
    private val recorder: AgentKeyStore,
    private val releaser: ActionLambda,
) : suspend () -> Unit {
    /** The block UploadViewModel.launchFlow runs (the Java upload screen builds one per text-and-files upload). */
    override suspend fun invoke() = run()

    suspend fun run() {
        // —(一)先检查每个文件的段数是否超限
        intents.forEach { file ->
            if (file.size > 0L) {
                // Zero-size files skip the check. The first file that fails validation ends the
                // run before any quota query, session or upload, so nothing needs cleanup.
                try {
                    UploadPolicy.validate(UploadPolicy.DEFAULT, file.size, 0, false)
                } catch (_: IllegalArgumentException) {
                    uploader.setStageKey(CommonUtils.localizeText("\u5355\u4e2a\u6587\u4ef6\u8d85\u8fc7 150 \u6bb5\u4e0a\u9650\uff0c\u8bf7\u9009\u62e9\u66f4\u5c0f\u7684\u6587\u4ef6\u6216\u62c6\u5206\u540e\u4e0a\u4f20"))
                    uploader.setResultState(TransferStatus.FAILED)
                    return
                }
            }
        }

        // The tracker is reset only once every file has passed validation.
        uploader.resetTrackerForFlow(skipQuota)
        val app = uploader.getApplication<android.app.Application>()
        val fee = sizeLimit ?: StorageFeeParams.DEFAULT
        // The limit counts UTF-8 bytes, not characters: 50_000 three-byte characters give 150_000
        // bytes. That throws DataException out of run instead of reporting through setStageKey.
        val textBytes = if (text.isEmpty()) 0L else text.toByteArray(Charsets.UTF_8).let { bytes ->
            if (bytes.size > 131_072) throw DataException("text intent is 131072-limited")
            bytes.size.toLong()
        }

        if (text.isNotEmpty()) {
            // A null result skips the quota check and the upload proceeds; only the text's segment
            // count is compared here.
            val pending = CommonUtils.fetchRemainingQuota(apiClient, wallet.address, fee)
            if (pending != null) {
                // The text's segment count comes from the same planner and default policy, with
                // skipQuota passed through.
                val seg = SegmentPlanner.planFileSegments(textBytes, skipQuota, UploadPolicy.DEFAULT).segmentCount
                if (!pending.fits(seg)) {
                    uploader.setStageKey(uploader.buildQuotaMessage(pending, fee))
                    uploader.setResultState(TransferStatus.FAILED)
                    return
                }
            }
        }

        // —(二)算出能加入上传队列的文件
        val fileDrafts = if (intents.isEmpty()) emptyList() else withContext(Dispatchers.IO) {
            (FileUploadSegments(
                uploader, intents, wallet, skipQuota, formatCode,
                kind, quotaBytes, locale, contentType, null,
            ) as suspend (Any?) -> List<io.melredex.wallet.data.UploadDraft>)(this)
        }

        // —(三)既没有文字也没有可上传的文件：报错
        if (text.isEmpty() && fileDrafts.isEmpty()) {
            // This is reached before any session exists, so there is nothing to close.
            uploader.setStageKey(CommonUtils.localizeText("\u6240\u9009\u6587\u4ef6\u90fd\u65e0\u6cd5\u52a0\u5165\u4e0a\u4f20\u961f\u5217"))
            uploader.setResultState(TransferStatus.FAILED)
            return
        }

        // —(四)创建上传会话，预留 = 文件个数 + 有文字 1 条
        val plannedBudget = budget?.let {
            // Reserves one intent per accepted file draft plus one for the text: three drafts with
            // text give 4, and three without give 3. With no budget, null is passed on.
            SessionBudget.withPlannedIntents(
                it,
                fileDrafts.size + if (text.isNotEmpty()) 1 else 0,
            )
        }
        // sessionId is nullable; the file drafts later receive an empty string in its place.
        val sessionId = uploader.createUploadSession(apiClient, uploadToken, wallet, contentType, plannedBudget)

        // —(五)上传文字
        val textIntentId = if (text.isEmpty()) {
            ""
        } else {
            // The text is written to a temporary file on the IO dispatcher and uploaded under the
            // name description.txt.
            val textFile = withContext(Dispatchers.IO) { (TextIntentFileWriter(app, text, null) as suspend (Any?) -> java.io.File)(this) }
            try {
                val spec = UploadSessionFactory.createDraftSpec(
                    wallet.address,
                    FileInputSource(textFile, "description.txt"),
                    textFile.absolutePath,
                    skipQuota,
                    formatCode,
                    kind,
                    quotaBytes,
                    contentType,
                    sizeLimit,
                    sessionId,
                    System.currentTimeMillis(),
                    UploadPolicy.DEFAULT,
                )
                // The text upload finishes before any file is queued, because its intentId is
                // stamped onto every file draft below.
                val result = kotlinx.coroutines.withContext(Dispatchers.IO) {
                    startUpload(spec, app, uploadToken, wallet, apiClient, uploader.onError, recorder)
                }
                result.intentId
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // On any other failure the temp file is removed, and settleBindingKey then tries
                // to close the session.
                kotlinx.coroutines.withContext(Dispatchers.IO) { (FileDeleteCoroutine(textFile, null) as suspend (Any?) -> Any?)(this) }
                // 文字上传失败：删除临时文件后尝试关闭会话
                val closed = uploader.settleBindingKey(apiClient, uploadToken, wallet, sessionId)
                // 会话已关闭或属于该类错误时原样抛出，否则在消息后注明会话未关闭
                if (closed || CommonUtils.isCode1103Error(error)) throw error
                // The wrapper keeps only the message text; a null message falls back to a
                // localized default.
                throw IllegalStateException(
                    CommonUtils.formatText(
                        "{0}\uff08\u9884\u4ed8\u8d39\u4f1a\u8bdd\u6682\u672a\u5173\u95ed\uff0c\u7a0d\u540e\u4f1a\u81ea\u52a8\u91cd\u8bd5\u6216\u5230\u671f\u9000\u56de\uff09",
                        error.message ?: CommonUtils.localizeText("\u64cd\u4f5c\u5931\u8d25"),
                    ),
                )
            }
        }

        // —(六)文字已提交，再把文件加入上传队列
        if (fileDrafts.isEmpty()) {
            // In a text-only run, success shows as QUIET with background work pending, and
            // releaser runs.
            uploader.setStageKey(CommonUtils.localizeText("\u6587\u5b57\u5df2\u63d0\u4ea4\uff0c\u6b63\u5728\u540e\u53f0\u4e0a\u4f20"))
            uploader.setResultState(TransferStatus.QUIET)
            uploader.markBackgroundPending()
            releaser.invoke()
            return
        }
        // Without text, descriptionIntentId is the empty string produced by the text step.
        val pendingDrafts = fileDrafts.map { it.copy(descriptionIntentId = textIntentId, sessionId = sessionId.orEmpty()) }
        val enqueue = withContext(Dispatchers.IO) { (EnqueueUploadDrafts(uploader, ArrayList(pendingDrafts), sessionId, null) as suspend (Any?) -> app.upload2.UploadDraftAppendResult)(this) }

        // The text has already been submitted here, so releaser still runs even though the result
        // is FAILED.
        if (enqueue.queued == 0) {
            releaser.invoke()
            uploader.setStageKey(CommonUtils.localizeText("\u6587\u5b57\u5df2\u63d0\u4ea4\uff1b\u6587\u4ef6\u672a\u80fd\u8fdb\u5165\u4e0a\u4f20\u961f\u5217\uff0c\u5269\u4f59\u9884\u4ed8\u8d39\u5c06\u5728\u6587\u5b57\u5355\u7ed3\u7b97\u540e\u9000\u56de"))
            uploader.setResultState(TransferStatus.FAILED)
            return
        }
        // The queued count fills {0}; for example, 2 of 3 drafts queued shows 2.
        uploader.setStageKey(CommonUtils.formatText("\u6587\u5b57\u5df2\u63d0\u4ea4\uff0c{0} \u4e2a\u6587\u4ef6\u5df2\u52a0\u5165\u4e0a\u4f20\u961f\u5217", enqueue.queued.toString()))
        uploader.setResultState(TransferStatus.QUIET)
        uploader.markBackgroundPending()
        releaser.invoke()
    }
}
