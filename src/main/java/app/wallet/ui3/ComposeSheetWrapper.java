/*
 * Replays either WalletComposables.SettingsRow or ComposeComponentsKt.CardContainer when invoked
 * with a T.o_2. The constructor fixes kind, which picks the call, and invoke casts the shared
 * Object fields back to the types that constructor stored. Both calls receive changed, with its
 * lowest bit set, through T.b_2.D, plus defaultFlags unchanged.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.util.WalletComposables;

public final class ComposeSheetWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * 0 comes from the String constructor and 1 from the f0.r_2 constructor; invoke sends any
     * nonzero value to CardContainer.
     */
    public final int kind;

    public final Object arg1;

    public final Object arg2;

    public final boolean flagA;

    public final Object arg3;

    public final boolean flagB;

    public final kotlin.Function arg4;

    public final int changed;

    public final int defaultFlags;

    public ComposeSheetWrapper(String arg, String arg1, boolean flag, kotlin.jvm.functions.Function1 arg2, boolean flag1, kotlin.jvm.functions.Function0 arg3, int changed, int defaultFlags) {
        kind = 0;
        this.arg1 = arg;
        this.arg2 = arg1;
        this.flagA = flag;
        // The Function1 is kept in arg3, which case 0 casts back and passes fourth, after flagA.
        this.arg3 = arg2;
        this.flagB = flag1;
        // arg4 is typed kotlin.Function so it can hold either the kotlin.jvm.functions.Function0 here or the kotlin.jvm.functions.Function3 of the other
        // constructor.
        this.arg4 = arg3;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposeSheetWrapper(f0.r_2 modifier, B.m0_2 colors, androidcanvas.O_2 elevation, boolean flag, boolean flag1, kotlin.jvm.functions.Function3 arg, int changed, int defaultFlags) {
        kind = 1;
        this.arg1 = modifier;
        this.arg2 = colors;
        // The elevation goes to arg3, so arg3 holds an androidcanvas.O_2 in kind 1 and a Function1
        // in kind 0.
        this.arg3 = elevation;
        this.flagA = flag;
        this.flagB = flag1;
        this.arg4 = arg;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                T.o_2 c = (T.o_2) p1;
                int cf = T.b_2.D(changed | 1);
                WalletComposables.SettingsRow((String) arg1, (String) arg2, flagA, (kotlin.jvm.functions.Function1) arg3, flagB, (kotlin.jvm.functions.Function0) arg4, c, cf, defaultFlags);
                return w3.z_2.a;
            }
            default: {
                T.o_2 c = (T.o_2) p1;
                int cf = T.b_2.D(changed | 1);
                ComposeComponentsKt.CardContainer((f0.r_2) arg1, (B.m0_2) arg2, (androidcanvas.O_2) arg3, flagA, flagB, (kotlin.jvm.functions.Function3) arg4, c, cf, defaultFlags);
                return w3.z_2.a;
            }
        }
    }
}
