/*
 * Defers a call to one of three two-text composables by storing its title, subtitle, modifier and
 * changed mask. Invoking it later with only a composer forwards those stored values. The kind
 * field picks the target: 0 and 1 go to the two CacheUiKt helpers, and any other value goes to
 * StakingUiKt.showLabeledValue.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.wallet.ui2.CacheUiKt;

public final class ComposableWrapper implements Function2 {
    /**
     * Read only in invoke; every value except 0 and 1 falls through to the default branch.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final f0.r_2 modifier;
    public final int changed;

    public ComposableWrapper(String title, String subtitle, f0.r_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int kind = this.kind;
        T.o_2 $composer = (T.o_2) composer;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Each branch sets the lowest bit of the stored mask before T.b_2.D runs, e.g.
                // changed 4 becomes 5.
                int $changed = T.b_2.D(this.changed | 1);
                CacheUiKt.TitleSubtitle(this.title, this.subtitle, this.modifier, $composer, $changed);
                return Unit.INSTANCE;
            case 1:
                int $changed2 = T.b_2.D(this.changed | 1);
                CacheUiKt.titledText(this.title, this.subtitle, this.modifier, $composer, $changed2);
                return Unit.INSTANCE;
            default:
                int $changed3 = T.b_2.D(this.changed | 1);
                StakingUiKt.showLabeledValue(this.title, this.subtitle, this.modifier, $composer, $changed3);
                return Unit.INSTANCE;
        }
    }
}
