/*
 * Adapts a captured call to StakingUiKt.showValidatorList into a two-argument function: the
 * constructor stores the list, enabled flag, label, click callback, flags and kind, and invoke
 * casts its first argument to the T.o_2 composer and replays the call with those stored values.
 * The kind field picks a switch branch, but the branches for 0, 1 and any other value make the
 * identical call.
 */
package app.wallet.ui3;

import java.util.ArrayList;

public final class ContentRefresher implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector read by invoke; every value reaches the same showValidatorList call, so it
     * changes nothing about the output.
     */
    public final int kind;
    public final ArrayList items;
    public final boolean enabled;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;

    public ContentRefresher(ArrayList items, boolean enabled, String label, kotlin.jvm.functions.Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0: {
                T.o_2 composer = (T.o_2) composerObject;
                ((Number) changed).intValue();
                // The stored flags get their lowest bit set before T.b_2.D sees them, so flags 4
                // becomes 5 and flags 5 stays 5.
                int updatedFlags = T.b_2.D(this.flags | 1);
                ArrayList items = this.items;
                String label = this.label;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                StakingUiKt.showValidatorList(items, this.enabled, label, onClick, composer, updatedFlags);
                return w3.z_2.a;
            }
            case 1: {
                T.o_2 composer = (T.o_2) composerObject;
                ((Number) changed).intValue();
                int updatedFlags = T.b_2.D(this.flags | 1);
                ArrayList items = this.items;
                String label = this.label;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                StakingUiKt.showValidatorList(items, this.enabled, label, onClick, composer, updatedFlags);
                return w3.z_2.a;
            }
            default: {
                T.o_2 composer = (T.o_2) composerObject;
                ((Number) changed).intValue();
                int updatedFlags = T.b_2.D(this.flags | 1);
                ArrayList items = this.items;
                String label = this.label;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                StakingUiKt.showValidatorList(items, this.enabled, label, onClick, composer, updatedFlags);
                return w3.z_2.a;
            }
        }
    }

}
