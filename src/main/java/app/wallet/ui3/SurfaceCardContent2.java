/*
 * Column-scoped content that draws a word grid from the stored phrase list and column count
 * through WalletScreens2.showWordGrid.
 */
package app.wallet.ui3;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceCardContent2 implements Function3 {
    public final int $columns;
    public final List $phrase;

    public SurfaceCardContent2(List list, int i) {
        this.$phrase = list;
        this.$columns = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        B.B_2 columnScope = (B.B_2) obj;
        T.o_2 composer = (T.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$SurfaceCard");
        // Only the bits of mask 17 are tested: a value of 16 meets the condition, so composer.R()
        // runs if composer.B() is true, while 17 or 0 always draw the grid.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            WalletScreens2.showWordGrid(this.$phrase, this.$columns, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
