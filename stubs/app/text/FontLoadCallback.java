// Stands in for the font callback Compose's font loader hands ResourcesCompat: resumes the waiting load.
package app.text;

import android.graphics.Typeface;
import kotlinx.coroutines.CancellableContinuation;

public final class FontLoadCallback {
    private final CancellableContinuation<? super Typeface> continuation;
    private final FontRequest font;

    public FontLoadCallback(CancellableContinuation<? super Typeface> continuation, FontRequest font) {
        this.continuation = continuation;
        this.font = font;
    }

    public void onLoaded(Typeface typeface) {
        continuation.resumeWith(typeface);
    }

    public void onFailed(int reason) {
        continuation.resumeWith(kotlin.ResultKt.createFailure(
                new IllegalStateException("Unable to load font " + font + " (reason=" + reason + ")")));
    }
}
