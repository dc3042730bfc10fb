/*
 * Reads a picked folder on the IO dispatcher, filters its files through the default upload policy,
 * then either shows an error toast or stores a FolderPlan as the view model's pending action. The
 * loading flag is cleared as soon as the scan returns, whatever its result.
 */
package app.wallet.ui3

import app.wallet.components.show
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.melredex.SealToastState
import app.upload2.TreeFile
import app.upload2.TreeScan
import app.upload2.UploadPolicy
import app.util2.CommonUtils

/** Scans the picked folder off the main thread, drops files the segment policy rejects and publishes the plan. */
internal class FolderScanJob(
    private val viewModel: UploadState,
    private val toastState: SealToastState,
    private val context: Context,
    private val folderUri: Uri,
) {
    suspend fun run() {
        val scan = withContext(Dispatchers.IO, ReadUriSuspend(context, folderUri, null) as suspend CoroutineScope.() -> TreeScan?)
        viewModel.loading.value = false
        val all = scan?.files.orEmpty()
        // A file is kept when its size is zero or less, or when UploadPolicy.validate accepts it;
        // only an IllegalArgumentException from validate counts as a rejection.
        val accepted = all.filter { file ->
            val size = file.size
            if (size > 0L) {
                try {
                    UploadPolicy.validate(UploadPolicy.DEFAULT, size, 0, false)
                    true
                } catch (e: IllegalArgumentException) {
                    false
                }
            } else {
                true
            }
        }
        val ignored = all.size - accepted.size
        // Emptiness is judged on the unfiltered list, and the toast text depends on whether the
        // scan skipped any entries.
        if (scan == null || scan.files.isEmpty()) {
            val message = if (scan != null && scan.skipped > 0) {
                CommonUtils.localizeText("文件夹里的文件都读不到大小，无法加入队列")
            } else {
                CommonUtils.localizeText("这个文件夹里没有可上传的文件")
            }
            toastState.show(message, true)
        } else if (accepted.isEmpty()) {
            toastState.show(CommonUtils.localizeText("文件夹里的文件都超过 150 段上限"), true)
        } else {
            val items = ArrayList(accepted.map { file -> PickedFile(file.uri, file.name, file.size) })
            val counted = scan.files.size
            val sized = scan.total
            val unreadable = scan.skipped
            // With a total of 10, 7 listed files and 2 skipped, tooLarge is 1; a negative
            // difference is clamped to 0.
            val tooLarge = (sized - counted - unreadable).coerceAtLeast(0)
            viewModel.pendingAction.value = FolderPlan(items, sized, unreadable, tooLarge, ignored)
        }
    }
}
