/*
 * Calls one of several composable functions that take a label, a click callback, a composer and
 * flags, choosing the target by a class id fixed at construction. Each branch casts the first
 * argument to T.o_2 and ignores the unboxed second argument. It then passes the captured changed
 * value, with its lowest bit set, through T.b_2.D before forwarding it.
 */
package app.wallet.ui;

import app.share.ShareScreens;
import app.util.WalletComposables;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui2.WalletUiHelpers;
import app.wallet.ui3.TokenLimitScreens;
import app.wallet.ui3.WalletScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layout.LayoutSizes;

public final class ScreenActionLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 6 have explicit cases, and every other value,
     * including 7 and negatives, falls to WalletActionButton.
     */
    public final int $r8$classId;
    public final String $label;
    public final Function0 $onClick;
    public final int $$changed;

    /**
     * The changed value is the third argument and the class id is the last, so swapping them would
     * pick a different target.
     */
    public ScreenActionLambda(String str, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.$label = str;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                T.o_2 composer = (T.o_2) obj;
                ((Integer) obj2).intValue();
                // The OR sets bit 1: a captured 6 becomes 7, and a captured 7 stays 7, before the
                // call through T.b_2.D.
                int flags = T.b_2.D(this.$$changed | 1);
                LayoutSizes.ActionButton(this.$label, this.$onClick, composer, flags);
                return Unit.INSTANCE;
            case 1:
                T.o_2 composer2 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags2 = T.b_2.D(this.$$changed | 1);
                TokenLimitScreens.IconButton(this.$label, this.$onClick, composer2, flags2);
                return Unit.INSTANCE;
            // Cases 2 and 3 both call CacheUiKt.assetSection with the same arguments, so those two
            // ids give the same result.
            case 2:
                T.o_2 composer3 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags3 = T.b_2.D(this.$$changed | 1);
                CacheUiKt.assetSection(this.$label, this.$onClick, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                T.o_2 composer4 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags4 = T.b_2.D(this.$$changed | 1);
                CacheUiKt.assetSection(this.$label, this.$onClick, composer4, flags4);
                return Unit.INSTANCE;
            case 4:
                T.o_2 composer5 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags5 = T.b_2.D(this.$$changed | 1);
                WalletComposables.TopBar(this.$label, this.$onClick, composer5, flags5);
                return Unit.INSTANCE;
            case 5:
                T.o_2 composer6 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags6 = T.b_2.D(this.$$changed | 1);
                ShareScreens.listLoadError(this.$label, this.$onClick, composer6, flags6);
                return Unit.INSTANCE;
            case 6:
                T.o_2 composer7 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags7 = T.b_2.D(this.$$changed | 1);
                WalletUiHelpers.StatusText(this.$label, this.$onClick, composer7, flags7);
                return Unit.INSTANCE;
            default:
                T.o_2 composer8 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags8 = T.b_2.D(this.$$changed | 1);
                WalletScreensKt.WalletActionButton(this.$label, this.$onClick, composer8, flags8);
                return Unit.INSTANCE;
        }
    }
}
