/*
 * Opens the upload database and runs checkUploads, returning true only when neither step throws;
 * any exception becomes false.
 */
package app.wallet.ui3

import android.content.Context
import io.melredex.wallet.data.UploadManager

private class DatabaseOpener(
    private val context: Context
) {
    suspend operator fun invoke(): Boolean {
        return runCatching {
            val database = UploadManager.getDatabase(context)
            database.checkUploads()
        }.isSuccess
    }
}
