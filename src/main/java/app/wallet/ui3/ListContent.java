/*
 * Holds the arguments of one WalletScreens2.showWordGrid call so that the call can run again later
 * with a new composer.
 */
package app.wallet.ui3;

import java.util.List;

public final class ListContent implements kotlin.jvm.functions.Function2 {
    public final List list;
    public final int selectedIndex;
    public final int changed;
    public final int mask;

    public ListContent(List list, int selectedIndex, int changed, int mask) {
        this.list = list;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        // Sets bit 0 of the stored changed value before T.b_2.D, so 6 becomes 7 and 7 stays 7;
        // list, selectedIndex and mask pass through unchanged.
        int updatedChanged = T.b_2.D(this.changed | 1);
        WalletScreens2.showWordGrid(list, selectedIndex, composer, updatedChanged, mask);
        return w3.z_2.a;
    }
}
