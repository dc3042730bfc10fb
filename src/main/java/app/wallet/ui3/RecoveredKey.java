/*
 * Stores every argument of one AddUrlScreenKt.MenuItem call and replays that call when invoked
 * with a composer, returning Unit. The second invoke argument is only type-checked.
 */
package app.wallet.ui3;

import app.wallet.operation.Composer;
import app.wallet.operation.ComposeUtils;
import base.Unit;

public final class RecoveredKey implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final boolean $selected;
    public final boolean $showCheck;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $$changed;
    public final int $$default;
    public final int $leadingIcon;

    public RecoveredKey(int leadingIcon, String label, boolean selected, boolean showCheck, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.$leadingIcon = leadingIcon;
        this.$label = label;
        this.$selected = selected;
        this.$showCheck = showCheck;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the change flags are adjusted: bit 0 is set before updateChangedFlags, so 4 becomes
        // 5. The defaults mask is passed through unchanged.
        int changedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        int leadingIcon = this.$leadingIcon;
        String label = this.$label;
        boolean selected = this.$selected;
        boolean showCheck = this.$showCheck;
        kotlin.jvm.functions.Function0 onClick = this.$onClick;
        // The composer is cast to T.o_2 for this call after being cast to Composer above, so the
        // passed object must be of both types or a ClassCastException follows.
        AddUrlScreenKt.MenuItem(leadingIcon, label, selected, showCheck, onClick, (T.o_2) composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
