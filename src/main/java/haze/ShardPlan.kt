package haze

import app.upload2.DownloadTask
import app.upload2.UploadSessionRegistry
import kotlin.jvm.internal.Ref

/**
 * A registry download's status reporter (DownloadJob's reporter): each status key becomes the
 * message of the intent's entry, with the bytes and speed the progress callback last measured.
 */
class ShardPlan(
    private val intentId: String,
    private val fileName: String,
    private val bytes: Ref.LongRef,
    private val total: Long,
    private val speed: Ref.LongRef,
) : (String) -> Unit {
    override fun invoke(status: String) {
        UploadSessionRegistry.upsertSession(DownloadTask(intentId, fileName, bytes.element, total, speed.element, status, 0))
    }
}
