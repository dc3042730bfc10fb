/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * T.o_2, ignoring the second argument. The constructor used fixes kind, and invoke switches on it
 * to call either WalletScreens.OptionCard or UploadScreenKt.ActionButtons with the stored fields.
 * Both branches pass changed, with its lowest bit set, through T.b_2.D.
 */
package app.wallet.ui3;

public final class ComposeDialogWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the two-string constructor and to 1 by the callback constructor; any value other
     * than 0 takes the default branch.
     */
    public final int kind;

    public final Object arg1;

    public final Object arg2;

    public final boolean flagA;

    public final kotlin.jvm.functions.Function0 onClick;

    public final boolean flagB;

    public final int changed;

    public ComposeDialogWrapper(String arg, String arg1, boolean flag, boolean flag1, kotlin.jvm.functions.Function0 onClick, int changed) {
        kind = 0;
        // In this form arg1 and arg2 hold the two Strings that case 0 casts back.
        this.arg1 = arg;
        this.arg2 = arg1;
        this.flagA = flag;
        this.flagB = flag1;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * In this form arg1 holds a kotlin.jvm.functions.Function1 and arg2 a kotlin.jvm.functions.Function0, matching the casts in the default
     * branch.
     */
    public ComposeDialogWrapper(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 arg, kotlin.jvm.functions.Function0 arg1, boolean flag, boolean flag1, int changed) {
        kind = 1;
        this.onClick = onClick;
        this.arg1 = arg;
        this.arg2 = arg1;
        this.flagA = flag;
        this.flagB = flag1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                T.o_2 c = (T.o_2) p1;
                int cf = T.b_2.D(changed | 1);
                WalletScreens.OptionCard((String) arg1, (String) arg2, flagA, flagB, onClick, c, cf);
                return w3.z_2.a;
            }
            default: {
                T.o_2 c = (T.o_2) p1;
                int cf = T.b_2.D(changed | 1);
                UploadScreenKt.ActionButtons(onClick, (kotlin.jvm.functions.Function1) arg1, (kotlin.jvm.functions.Function0) arg2, flagA, flagB, c, cf);
                return w3.z_2.a;
            }
        }
    }
}
