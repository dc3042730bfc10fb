/*
 * Builds the sheet's body inside a composable lambda: the stored content goes into a column, then
 * a dismiss button and a confirm button, each drawn only when its label and its handler are both
 * set. All seven fields are fixed at construction and read again on every composition.
 */
package s3;

import app.melredex.ComposeComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The bottom sheet's body below its title (BottomSheetContent): the caller's content in a column,
 * then the actions, dismiss before confirm. A missing label or handler leaves its button out; with
 * emphasis the confirm button is the destructive one.
 */
public final class ActionRow implements Function2 {
    public final Function3 content;
    public final Function0 onConfirm;
    public final String confirmLabel;
    public final Function0 onDismiss;
    public final String dismissLabel;
    public final boolean confirmEnabled;
    public final boolean emphasis;

    public ActionRow(Function3 content, Function0 onConfirm, String confirmLabel, Function0 onDismiss, String dismissLabel,
            boolean confirmEnabled, boolean emphasis) {
        this.content = content;
        this.onConfirm = onConfirm;
        this.confirmLabel = confirmLabel;
        this.onDismiss = onDismiss;
        this.dismissLabel = dismissLabel;
        this.confirmEnabled = confirmEnabled;
        this.emphasis = emphasis;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // When the changed flags mark the inputs as unchanged and the composer allows skipping,
        // the whole body is skipped and what was composed before stays.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        uistub.Ui.box(composer, "column", null, uistub.Ui.scope(), this.content);
        boolean showDismiss = this.dismissLabel != null && this.onDismiss != null;
        // Each branch opens its own replace group key, so the composer keeps the shown and the
        // hidden button apart when showDismiss flips between compositions.
        composer.startReplaceGroup(showDismiss ? 0x5a01 : 0x5a02);
        if (showDismiss) {
            ComposeComponentsKt.SecondaryButton(this.dismissLabel, this.onDismiss, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        }
        composer.endReplaceGroup();
        boolean showConfirm = this.confirmLabel != null && this.onConfirm != null;
        composer.startReplaceGroup(showConfirm ? 0x5a03 : 0x5a04);
        if (showConfirm) {
            // confirmEnabled and emphasis pass straight through to the primary button, while the
            // dismiss button above is always enabled.
            ComposeComponentsKt.PrimaryButton(this.confirmLabel, this.onConfirm, null, this.confirmEnabled, this.emphasis, null, false, 0.0F, null, composer, 0, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
