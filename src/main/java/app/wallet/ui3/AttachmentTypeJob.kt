package app.wallet.ui3

import android.content.Context
import app.wallet.operation.StateProducerScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resolveAttachmentType(state: StateProducerScope, context: Context, file: PickedFile) {
    // With no dot the extension is empty, so the file is not treated as an image.
    val ext = file.name.substringAfterLast('.', "").lowercase()
    val isImage = ext in setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif", "avif")
    // Only image extensions load a thumbnail on IO. Other files set the state to null.
    val bitmap = if (isImage) withContext(Dispatchers.IO) { loadThumbnail(context, file) } else null
    state.value = bitmap
}
