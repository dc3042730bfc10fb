/*
 * Captures the arguments of one WalletScreens.BalanceSummary call so that the call can be run
 * again later with the same title, flags, five callbacks and modifier. Each invoke casts its first
 * argument to T.o_2, ignores the second and returns w3.z_2.a.
 */
package app.wallet.ui3;

import app.wallet.ui2.WalletScreens;

public final class ActionBarLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final kotlin.jvm.functions.Function0 $onFirst;
    public final boolean $enabled;
    public final boolean $expanded;
    public final kotlin.jvm.functions.Function0 $onSecond;
    public final kotlin.jvm.functions.Function0 $onThird;
    public final kotlin.jvm.functions.Function0 $onFourth;
    public final kotlin.jvm.functions.Function0 $onFifth;
    public final f0.r_2 $modifier;
    public final P0.g_2 $title;

    @Override
    public final Object invoke(Object obj, Object obj_1) {
        // The stored changed mask reaches T.b_2.D with bit 0 forced on, so a stored 0 becomes 1
        // and a stored 6 becomes 7, while a mask that already has bit 0 set passes through
        // unchanged.
        WalletScreens.BalanceSummary(this.$title, this.$enabled, this.$onFirst, this.$expanded, this.$onSecond, this.$onThird, this.$onFourth, this.$onFifth, this.$modifier, (T.o_2) obj, T.b_2.D(this.$$changed | 1));
        return w3.z_2.a;
    }

    public ActionBarLambda(P0.g_2 title, boolean enabled, kotlin.jvm.functions.Function0 onFirst, boolean expanded, kotlin.jvm.functions.Function0 onSecond, kotlin.jvm.functions.Function0 onThird, kotlin.jvm.functions.Function0 onFourth, kotlin.jvm.functions.Function0 onFifth, f0.r_2 modifier, int changed) {
        this.$title = title;
        this.$enabled = enabled;
        this.$onFirst = onFirst;
        this.$expanded = expanded;
        this.$onSecond = onSecond;
        this.$onThird = onThird;
        this.$onFourth = onFourth;
        this.$onFifth = onFifth;
        this.$modifier = modifier;
        this.$$changed = changed;
    }
}
