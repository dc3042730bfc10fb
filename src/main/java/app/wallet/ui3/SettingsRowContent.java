/*
 * Captures every argument of one ButtonsKt.optionRow call and replays it when invoked with a
 * composer, returning the unit value. The second invoke argument is ignored. Before the call, bit
 * 0 is ORed into the captured changed mask, which then goes through updateFlags, while the default
 * mask is passed unchanged.
 */
package app.wallet.ui3;

import base.UnitValue;
import buttons.ButtonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import runtime.UiComposer;
import ui.UiModifier;

import java.util.List;

public final class SettingsRowContent implements Function2 {
    public final int $tone;
    public final String $title;
    public final List $items;
    public final UiModifier $modifier;
    public final boolean $enabled;
    public final int $index;
    public final boolean $selected;
    public final Function0 $onClick;
    /**
     * Change bits of the original call. invoke ORs in 1 before using them, so 4 becomes 5.
     */
    public final int $$changed;
    /**
     * Passed unchanged as the last argument of optionRow.
     */
    public final int $$default;

    public SettingsRowContent(int tone, String title, List items, UiModifier modifier, boolean enabled, int index,
            boolean selected, Function0 onClick, int changed, int defaults) {
        this.$tone = tone;
        this.$title = title;
        this.$items = items;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$index = index;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // updateFlags receives the captured mask with bit 0 set.
        int flags = ComposeHelpers.updateFlags(this.$$changed | 1);
        String title = this.$title;
        List items = this.$items;
        Function0 onClick = this.$onClick;
        int defaults = this.$$default;
        ButtonsKt.optionRow(this.$tone, title, items, this.$modifier, this.$enabled, this.$index, this.$selected,
                onClick, composer, flags, defaults);
        return UnitValue.INSTANCE;
    }
}
