/*
 * Invoke draws the chips in the presets' list order, each with its own click lambda capturing that
 * preset's value, and then the custom chip last. A preset is marked only when it equals days,
 * which is fixed at construction, and showCustom is off.
 */
package app.wallet.ui3;

import java.util.List;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import runtime.ComposeContext;
import runtime.MutableStateHolder;

/**
 * The storage-duration sheet's chips: one per preset (0 reads as permanent) and a custom one that
 * opens the days field. Picking a preset turns custom entry off.
 */
public final class FlowRowOptions implements Function3 {
    public final List presets;
    public final MutableStateHolder showCustom;
    public final long days;
    public final MutableStateHolder optionState;

    public FlowRowOptions(List presets, MutableStateHolder showCustom, long days, MutableStateHolder optionState) {
        this.presets = presets;
        this.showCustom = showCustom;
        this.days = days;
        this.optionState = optionState;
    }

    @Override
    public final Object invoke(Object scope, Object obj2, Object obj3) {
        ComposeContext composer = (ComposeContext) obj2;
        // Read once, so every chip drawn in this pass agrees on whether custom entry is on.
        boolean custom = ((Boolean) showCustom.getValue()).booleanValue();
        for (Object preset : presets) {
            // Presets are unboxed as Number, so Integer or Long entries both work. With days 30
            // and custom off, a preset of 30 shows as selected.
            long value = ((Number) preset).longValue();
            Function0 pick = () -> {
                showCustom.setValue(Boolean.FALSE);
                optionState.setValue(value);
                return Unit.INSTANCE;
            };
            ComposeComponentsKt.SelectChip(RetentionPresets.label(value), !custom && days == value, pick, null, false, null, false, false, composer, 0, 248);
        }
        Function0 pickCustom = () -> {
            // Choosing custom leaves optionState as it was.
            showCustom.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        ComposeComponentsKt.SelectChip(CommonUtils.text("自定义"), custom, pickCustom, null, false, null, false, false, composer, 0, 248);
        return Unit.INSTANCE;
    }
}
