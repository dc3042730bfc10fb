package app.wallet.ui3;

/**
 * Leading slot of the storage card's upload button. overCap is kept so the slot recomposes with
 * the button when the cap is reached; the icon itself is drawing only, so nothing joins the tree.
 */
public final class UploadButtonLabel implements kotlin.jvm.functions.Function2 {
    public final boolean overCap;
    public final int kind;

    public UploadButtonLabel(boolean overCap, int kind) {
        this.overCap = overCap;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        }
        return w3.z_2.a;
    }
}
