// Stands in for the font callback Compose's font loader hands ResourcesCompat: resumes the waiting load.
package app.text

import android.graphics.Typeface
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FontLoadCallback(
    private val continuation: CancellableContinuation<Typeface?>,
    private val font: FontRequest,
) {
    fun onLoaded(typeface: Typeface) {
        continuation.resume(typeface)
    }

    fun onFailed(reason: Int) {
        continuation.resumeWithException(IllegalStateException("Unable to load font $font (reason=$reason)"))
    }
}
