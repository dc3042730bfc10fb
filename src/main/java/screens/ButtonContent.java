/*
 * Draws one enabled text button with the stored label and click handler each time the slot is
 * composed.
 */
package screens;

import app.melredex.ComposeComponentsKt;

/** A composable slot holding one text button (a header's trailing action). */
public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;

    public ButtonContent(String label, kotlin.jvm.functions.Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed flags are not read, so the button is drawn on every call and never skipped.
        ComposeComponentsKt.TextButton(label, onClick, null, true, 0L, false, null, null, 0.0F, null, (T.o_2) composerArg, 0, 0);
        return w3.z_2.a;
    }
}
