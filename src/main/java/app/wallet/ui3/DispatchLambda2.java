/*
 * Captures a title, a content lambda and change flags so that invoke can later re-run one of two
 * section composables with a given composer. Index 0 picks showSectionWithContent and every other
 * index picks SectionTitled. Both branches return Unit.
 */
package app.wallet.ui3;

import app.wallet.operation.Composer;
import app.wallet.operation.ComposeUtils;
import base.Unit;
import app.lambdas.ComposableLambda;

public final class DispatchLambda2 implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final String $title;
    public final ComposableLambda $content;
    public final int $$changed;

    public DispatchLambda2(String title, ComposableLambda content, int changed, int index) {
        this.index = index;
        this.$title = title;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        T.o_2 composer = (T.o_2) p1;
        ((Integer) p2).getClass();
        switch (index) {
            case 0:
                // The stored flags get their lowest bit set before updateChangedFlags, so 6
                // becomes 7. The default branch repeats the same step.
                int sectionFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                WalletScreens2.showSectionWithContent(this.$title, this.$content, composer, sectionFlags);
                return Unit.INSTANCE;
            default:
                int titledFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                UploadScreenKt.SectionTitled(this.$title, (b0.d_2) this.$content, composer, titledFlags);
                return Unit.INSTANCE;
        }
    }
}
