/*
 * Looks up a content URI's display name and byte size through the ContentResolver, keeping the
 * given fallback name and -1 for whatever the query can't supply.
 */
package app.documents

import android.content.Context
import android.net.Uri

object DocumentQueries {
    /** The document's display name (or [fallbackName]) and size in bytes, -1 when unknown; never throws. */
    @JvmStatic
    fun queryNameAndSize(context: Context, uri: Uri, fallbackName: String): Pair<String, Long> {
        var name = fallbackName
        var size = -1L
        runCatching {
            context.contentResolver.query(uri, arrayOf("_display_name", "_size"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // A null or blank name column keeps the fallback.
                    cursor.getString(0)?.takeIf { it.isNotBlank() }?.let { name = it }
                    // A null size column leaves -1, and any failure inside runCatching returns
                    // whatever defaults are still set.
                    if (!cursor.isNull(1)) size = cursor.getLong(1)
                }
            }
        }
        return name to size
    }
}
