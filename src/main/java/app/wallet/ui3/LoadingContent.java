/*
 * Captures a background colour, a content colour and a changed mask so that
 * CacheUiKt.LoadingIndicator can be run again with them; invoke casts its first argument to T.o_2
 * and passes the mask on with bit 0 set.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;

public final class LoadingContent implements kotlin.jvm.functions.Function2 {
    public final long $background;
    public final long $color;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj_1) {
        CacheUiKt.LoadingIndicator(this.$background, this.$color, (T.o_2) obj, T.b_2.D(this.$$changed | 1));
        return w3.z_2.a;
    }

    public LoadingContent(long background, long color, int changed) {
        this.$background = background;
        this.$color = color;
        this.$$changed = changed;
    }
}
