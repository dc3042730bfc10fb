/*
 * Encodes the file at fileUri into a string off the main thread and writes it into
 * coverIntroState, so one load call either updates that state or shows a localized message.
 */
package app.wallet.ui

import app.melredex.SealToastState
import app.wallet.components.show
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CoverIntroLoader(
    private val messenger: SealToastState,
    private val context: Context,
    private val fileUri: Uri,
    private val coverIntroState: MutableState2<String>,
) {
    suspend fun load() {
        val encoded = withContext(Dispatchers.IO) {
            (ImageUriEncoder(context, fileUri, null) as suspend (Any?) -> String?)(this)
        }
        // A null result leaves coverIntroState at its previous value, and only the message is
        // shown.
        if (encoded == null) {
            messenger.show(
                CommonUtils.localizeText("封面或简介编号过长"),
                true,
            )
            return
        }
        coverIntroState.value = encoded
    }
}
