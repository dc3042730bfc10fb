/*
 * Adapts a call to WalletScreens.DownloadsPanel into a two-argument function. invoke casts the
 * first argument to the composer, unboxes the second and ignores it, and then passes on the
 * captured repository, both callbacks and a flag word derived from changed. Every branch of the
 * kind switch makes the identical call, so kind does not change the result.
 */
package app.wallet.ui3;

import app.wallet.ui2.WalletScreens;

public final class ScreenContent4 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final WalletRepository state;
    public final kotlin.jvm.functions.Function1 onFirst;
    public final kotlin.jvm.functions.Function1 onSecond;
    public final int changed;

    public ScreenContent4(WalletRepository state, kotlin.jvm.functions.Function1 onFirst, kotlin.jvm.functions.Function1 onSecond, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Bit 0 is forced on before T.b_2.D transforms the word; for example, changed 6
                // becomes 7 first.
                updatedChanged = T.b_2.D(this.changed | 1);
                WalletScreens.DownloadsPanel(this.state, this.onFirst, this.onSecond, composer, updatedChanged);
                return unit;
            case 1:
                updatedChanged = T.b_2.D(this.changed | 1);
                WalletScreens.DownloadsPanel(this.state, this.onFirst, this.onSecond, composer, updatedChanged);
                return unit;
            default:
                updatedChanged = T.b_2.D(this.changed | 1);
                WalletScreens.DownloadsPanel(this.state, this.onFirst, this.onSecond, composer, updatedChanged);
                return unit;
        }
    }
}
