package app.wallet.ui3

import android.content.Context
import android.graphics.Bitmap

/** The picked image's small thumbnail (LoadThumbnail does the decoding); null when it cannot be read. */
internal suspend fun loadThumbnail(context: Context, file: PickedFile): Bitmap? =
    (LoadThumbnail(null, context, file) as suspend (Any?) -> Bitmap?)(null)
