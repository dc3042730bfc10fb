/*
 * Composes the body of a bottom sheet for choosing how long an upload is kept. It shows a header
 * with a back action, a wrapping row of preset duration chips, an optional custom days field and a
 * Done button. FlowRowOptions renders the preset chips from the presets, the showCustom flag, the
 * current day count and the option state. The text field appears only while showCustom holds true.
 * The back, text-change and Done callbacks are each remembered in their own keyed group and are
 * rebuilt only when the state object they capture changes.
 */
package app.wallet.ui3;

import java.util.List;

import base.UnitValue;
import app.melredex.ComposeComponentsKt;
import composables.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.util2.CommonUtils;
import layouts.ColumnReceiver;
import layouts.LayoutBlocks;
import layouts.Spacing;
import layouts.Spacings;
import runtime.ComposeContext;
import runtime.MutableStateHolder;
import runtime.Remembered;
import support.Checks;
import theme.Dimens;
import ui.EmptyModifier;
import ui.UiModifier;

public final class DurationSheetContent implements Function3 {
    public final UploadState uploadState;
    /**
     * The parsed day count. A negative value counts as invalid and shows the range error under the
     * custom field.
     */
    public final long days;
    public final MutableStateHolder daysInput;
    public final List presets;
    public final MutableStateHolder showCustom;
    public final MutableStateHolder optionState;

    public DurationSheetContent(UploadState uploadState, long days, MutableStateHolder mutableState, List presets, MutableStateHolder mutableState2, MutableStateHolder mutableState3) {
        this.uploadState = uploadState;
        this.days = days;
        this.daysInput = mutableState;
        this.presets = presets;
        this.showCustom = mutableState2;
        this.optionState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnReceiver sheetScope = (ColumnReceiver) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.requireParam(sheetScope, "$this$PimuSheet");
        // The body is skipped only when the masked flags equal 16 and the composer reports it may
        // skip. Flags 17 give 17 and always recompose, while flags 16 give 16 and may skip.
        if ((intValue & 17) != 16 || !composer.isSkipping()) {
            String title = CommonUtils.text("保存时长");
            // Each startGroup/end(false) pair brackets one remembered slot; the keys are fixed
            // constants and every group opened here is closed before the next component is
            // emitted.
            composer.startGroup(1620832183);
            UploadState uploadState = this.uploadState;
            boolean changed = composer.changed(uploadState);
            Object remembered = composer.remembered();
            // The back action is rebuilt when uploadState has changed or the slot is still empty
            // on first composition. Otherwise the stored StateUpdateAction with selector 20 is
            // reused.
            if (changed || remembered == Remembered.EMPTY) {
                remembered = new StateUpdateAction(uploadState, 20);
                composer.remember(remembered);
            }
            Function0 onBack = (Function0) remembered;
            composer.end(false);
            ComposeComponentsKt.SectionHeader(title, onBack, false, 0L, null, null, composer, 0, 60);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            float gap = Dimens.blockGap;
            UiModifier spacedModifier = outline.a_2.b(modifier, gap, composer, modifier, 1.0f);
            float padding = Dimens.screenPadding;
            UiModifier modifier2 = androidx.compose.foundation.layout.a_2.k(spacedModifier, padding, 0.0f, 2);
            Spacing arrangement = Spacings.INSTANCE;
            float spacing = Dimens.chipGap;
            // Presets are laid out as a wrapping row with chipGap between chips and between lines,
            // and the chip content lambda is remembered under a fixed key.
            LayoutBlocks.flowRow(modifier2, Spacings.spacedBy(spacing), Spacings.spacedBy(spacing), null, 0, 0, ComposableLambdas.remember(-171464058, new FlowRowOptions(this.presets, this.showCustom, this.days, this.optionState), composer), composer, 1572864, 56);
            composer.startGroup(1620859402);
            // The custom field and its spacer appear only while showCustom is true. The enclosing
            // group is opened and closed either way, so the slot layout has the same shape in both
            // cases.
            if (((Boolean) this.showCustom.getValue()).booleanValue()) {
                LayoutBlocks.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
                MutableStateHolder mutableState = this.daysInput;
                String str = (String) mutableState.getValue();
                String label = CommonUtils.text("天数（1-36500）");
                long j = this.days;
                // Only a negative day count produces the error text: days -1 shows the 1-36500
                // message, while days 30 shows none.
                String error = j < 0 ? CommonUtils.text("请输入 1-36500 之间的天数") : null;
                UiModifier fieldModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.k(modifier, padding, 0.0f, 2), Dimens.fieldSize);
                composer.startGroup(1620863799);
                boolean stateChanged = composer.changed(mutableState);
                Object value = composer.remembered();
                if (stateChanged || value == Remembered.EMPTY) {
                    // Text edits go through a ValueUpdater with selector 21 over the daysInput
                    // state, recreated only if that state object changes.
                    value = new ValueUpdater((T.Y_2) mutableState, 21);
                    composer.remember(value);
                }
                Function1 onValueChange = (Function1) value;
                composer.end(false);
                ComposeComponentsKt.LabeledTextField(str, onValueChange, label, fieldModifier, false, false, 0, false, 9, 0, null, error, null, null, null, FieldStyle.INSTANCE, null, true, 0.0f, null, composer, 100663296, 12779520, 882416);
            }
            composer.end(false);
            LayoutBlocks.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
            String doneLabel = CommonUtils.text("完成");
            composer.startGroup(1620884471);
            boolean stateChanged2 = composer.changed(uploadState);
            Object value2 = composer.remembered();
            if (stateChanged2 || value2 == Remembered.EMPTY) {
                // Done uses StateUpdateAction with selector 21 on the same uploadState, remembered
                // in its own keyed group in the same way as the back action.
                value2 = new StateUpdateAction(uploadState, 21);
                composer.remember(value2);
            }
            Function0 onClick = (Function0) value2;
            composer.end(false);
            ComposeComponentsKt.PrimaryButton(doneLabel, onClick, androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.k(modifier, padding, 0.0f, 2), 1.0f), false, false, null, false, 0.0f, null, composer, 0, 504);
            LayoutBlocks.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.bottomSpace));
        } else {
            // When skipped, the composer keeps the output of the last composition of this whole
            // block.
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
