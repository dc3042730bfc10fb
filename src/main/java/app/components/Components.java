package app.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's shared blocks under the name WalletScreens2 calls them by: one class, see ComposeComponentsKt. The
 * three names below are the dialog, sheet and screen column that class holds under other names.
 */
public class Components extends app.melredex.ComposeComponentsKt {

    public static void alertDialog(Object onDismiss, Object title, Object confirmLabel, Object onConfirm, boolean confirmEnabled, boolean destructive, boolean loading, boolean wide, Object result, Object dismissLabel, Object onDismissAction, boolean scrollable, float width, Object titleContent, boolean dismissOnOutside, Object content, Composer composer, int changed, int changed1, int defaults) {
        confirmDialog(onDismiss, title, confirmLabel, onConfirm, confirmEnabled, destructive, loading, wide, result, dismissLabel, onDismissAction, scrollable, width, titleContent, dismissOnOutside, content, composer, changed, changed1, defaults);
    }

    /** A sheet: the content, then the button row the fourth argument carries (a composable slot) when given. */
    public static void modalSheet(Object onDismiss, Object modifier, boolean fullWidth, Object buttons, Object content, Composer composer, int changed, int defaults) {
        Object body = content;
        if (buttons instanceof Function2) {
            body = (Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                ((Function3) content).invoke(scope, c, 0);
                ((Function2) buttons).invoke(c, 0);
                return Unit.INSTANCE;
            };
        }
        AppDialog(onDismiss, modifier, fullWidth, null, body, composer, changed, defaults);
    }

    public static void screenColumn(Object modifier, boolean scroll, Object content, Composer composer, int changed, int defaults) {
        screen(modifier, scroll, content, composer, changed, defaults);
    }
}
