/*
 * Composable callback that replays one call to UploadScreenKt.showFeeSummary with a fee quote, a
 * label, enabled and visible flags, and start and stop callbacks, all captured at construction.
 * This lets the same arguments be recomposed later.
 */
package app.wallet.ui3;

import app.upload2.FeeQuote;
import app.wallet.operation.Composer;
import app.wallet.operation.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BudgetSheetContent implements Function2 {
    public final FeeQuote feeQuote;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onStart;
    public final Function0 onStop;
    public final int flags;

    public BudgetSheetContent(FeeQuote store, String str, boolean z, boolean z3, Function0 function0, Function0 onStop, int i) {
        this.feeQuote = store;
        this.label = str;
        this.enabled = z;
        this.visible = z3;
        this.onStart = function0;
        this.onStop = onStop;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        // The first argument is passed on as the composer. The second must be a Number; it is
        // unboxed but unused, so a non-Number throws ClassCastException.
        T.o_2 composer = (T.o_2) obj;
        ((Number) i).intValue();
        // The lowest bit is set on the captured flags before updateChangedFlags, and the result
        // goes in as the changed-flags argument.
        UploadScreenKt.showFeeSummary(this.feeQuote, this.label, this.enabled, this.visible, this.onStart, this.onStop, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
