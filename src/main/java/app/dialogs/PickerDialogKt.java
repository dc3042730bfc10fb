/*
 * Shows a confirm dialog whose body holds one radio option for each element of options. Each
 * option's label is the element's String.valueOf text. An option is marked when that text equals
 * selected. onDismiss goes to confirmDialog in two argument places, and busy goes in negated to
 * the options and to the dialog.
 */
package app.dialogs;

import app.melredex.ComposeComponentsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A dialog listing options to pick one from; the current one is marked, a pick hands it on. */
public final class PickerDialogKt {
    private PickerDialogKt() {
    }

    public static final void PickerDialog(List options, String title, boolean busy, String selected, Function1 onPick,
            Function0 onDismiss, T.o_2 composer, int changed) {
        Function3 body = (scope, c, flags) -> {
            for (Object option : options) {
                // Marking compares text, so every option whose text equals selected is marked,
                // even if the elements differ.
                String label = String.valueOf(option);
                // Captures the element itself, so onPick receives the original list object, not
                // its label.
                Function0 pick = () -> onPick.invoke(option);
                ComposeComponentsKt.RadioOption(label, label.equals(selected), pick, null, !busy, null, false, false,
                        (androidx.compose.runtime.Composer) c, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        ComposeComponentsKt.confirmDialog(onDismiss, title, null, null, !busy, false, busy, false, null,
                app.util2.CommonUtils.localizeText("取消"), onDismiss, true, 0.0F, null, true, body, composer, 0, 0, 0);
    }
}
