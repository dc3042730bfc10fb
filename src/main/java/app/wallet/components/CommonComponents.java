package app.wallet.components;

import androidx.compose.runtime.Composer;

/** The app's shared blocks under the name the wallet screens call them by, see ComposeComponentsKt. */
public class CommonComponents extends app.melredex.ComposeComponentsKt {
    protected CommonComponents() {}

    public static void ContentColumn(Object modifier, boolean scroll, Object content, Composer composer, int changed, int defaults) {
        ScrollableColumn(modifier, scroll, content, composer, changed, defaults);
    }

    /** A dialog showing the steps of a running operation while visible. */
    public static void ProgressDialog(boolean visible, Object message, Object title, Object subtitle, Object onClick, int step, int offset, Object labels, Composer composer, int changed, int defaults) {
        StepProgressDialog(visible, message, title, subtitle, onClick, step, offset, labels, composer, changed, defaults);
    }
}
