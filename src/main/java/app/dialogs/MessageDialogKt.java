package app.dialogs;

import app.melredex.ComposeComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A dialog that shows one message under its title, with a single button that closes it. */
public final class MessageDialogKt {
    private MessageDialogKt() {
    }

    public static final void MessageDialog(String title, String message, String buttonLabel, Integer icon, boolean busy,
            Function0 onDismiss, T.o_2 composer, int changed) {
        Function3 body = (scope, c, flags) -> {
            ComposeComponentsKt.ListItem(icon != null ? icon.intValue() : 0, message, null, null, null, 0L, 0L, 0.0F, null,
                    true, true, (androidx.compose.runtime.Composer) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        // While busy the button stays disabled, so the dialog is not closed mid-task.
        ComposeComponentsKt.confirmDialog(onDismiss, title, buttonLabel, onDismiss, !busy, false, busy, false, null, null,
                null, false, 0.0F, null, !busy, body, composer, 0, 0, 0);
    }
}
