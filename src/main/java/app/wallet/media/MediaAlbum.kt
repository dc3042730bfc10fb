package app.wallet.media

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import app.upload2.AlbumItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The in-app media picker's loads (ShareScreens.mediaPermissionGate hosts the picker): the permission check made
// when it opens, and the album read from MediaStore once reading is allowed.

@Suppress("UNCHECKED_CAST")
private fun runEffect(completion: Continuation<Any?>, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/** The device's photos (or videos), newest first, as the picker's grid shows them. No media provider: none. */
fun queryAlbum(context: Context, video: Boolean): List<AlbumItem> {
    val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val columns = mutableListOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_ADDED)
    if (video) columns.add(MediaStore.Video.VideoColumns.DURATION)
    val items = ArrayList<AlbumItem>()
    context.contentResolver.query(collection, columns.toTypedArray(), null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
        val nameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
        val sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
        val dateColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
        val durationColumn = if (video) cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION) else -1
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            val name = (if (nameColumn >= 0) cursor.getString(nameColumn) else null) ?: id.toString()
            // A missing size is unknown (-1), as the upload page counts it.
            val size = if (sizeColumn >= 0 && !cursor.isNull(sizeColumn)) cursor.getLong(sizeColumn) else -1L
            val added = if (dateColumn >= 0) cursor.getLong(dateColumn) else 0L
            val duration = if (durationColumn >= 0) cursor.getLong(durationColumn) else 0L
            items.add(AlbumItem(id, ContentUris.withAppendedId(collection, id), name, size, added, duration, video))
        }
    }
    return items
}

/**
 * The picker's first check: reading is allowed already, or the system is asked (the launcher's answer runs the
 * check again, then showing the settings prompt on a refusal).
 */
class MediaAccessEffect(
    private val check: () -> Any?,
    private val granted: androidx.compose.runtime.MutableState<Any?>,
    private val launcher: d.k_2<String, *>,
    private val permission: String,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = runEffect(completion) {
        check()
        if (granted.value != true) launcher.launch(permission)
    }
}

/**
 * Reads the album into items once reading is allowed (and again on each retry). items is null while it loads; a
 * failed read sets hasError, which shows the retry message.
 */
class AlbumLoadEffect(
    private val context: Context,
    private val video: Boolean,
    private val granted: androidx.compose.runtime.MutableState<Any?>,
    private val items: androidx.compose.runtime.MutableState<Any?>,
    private val hasError: androidx.compose.runtime.MutableState<Any?>,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = runEffect(completion) {
        if (granted.value != true) return@runEffect
        hasError.value = false
        items.value = null
        try {
            items.value = withContext(Dispatchers.IO) { queryAlbum(context, video) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            hasError.value = true
        }
    }
}
