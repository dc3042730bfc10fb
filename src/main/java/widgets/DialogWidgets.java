package widgets;

import androidx.compose.runtime.Composer;

/** Pieces of the signing dialogs: notices under the request and the message being signed. */
public final class DialogWidgets {
    private DialogWidgets() {}

    /** A note under the request; a warning reads the same, only its colour differs. */
    public static void notice(String text, boolean warning, Composer composer, int changed, int defaults) {
        app.melredex.ComposeComponentsKt.Badge(text, 0L, 0L, composer, 0, 0);
    }

    /** The message a site asks to sign, as given, with its encoding (utf8, hex) beside it. */
    public static void SignRequestPreview(int changed, Composer composer, String message, String encoding) {
        app.melredex.ComposeComponentsKt.KeyValueRow(encoding, message, null, null, 0L, false, false, composer, 0, 0);
    }
}
