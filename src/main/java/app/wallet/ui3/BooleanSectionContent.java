/*
 * Holds an enabled flag and a mask, and when invoked with a composer and an ignored changed value
 * calls UploadScreens.SelectionIndicator with T.b_2.D(mask | 1), then returns w3.z_2.a.
 */
package app.wallet.ui3;

public final class BooleanSectionContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final int mask;

    public BooleanSectionContent(boolean enabled, int mask) {
        this.enabled = enabled;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changedArg).intValue();
        int flags = T.b_2.D(this.mask | 1);
        UploadScreens.SelectionIndicator(flags, composer, this.enabled);
        return w3.z_2.a;
    }
}
