/*
 * Stores updateDialog's arguments so the composition can call the dialog again with the same ones.
 */
package app.wallet.ui3;

/** Restarts UpdateScreens.updateDialog with the arguments of its last pass. */
public final class UpdateDialogRestart implements kotlin.jvm.functions.Function2 {
    public final ApkUpdater apkUpdater;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 dismissLater;
    public final int changed;
    public final int defaults;

    public UpdateDialogRestart(ApkUpdater apkUpdater, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 dismissLater, int changed, int defaults) {
        this.apkUpdater = apkUpdater;
        this.onDismiss = onDismiss;
        this.dismissLater = dismissLater;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // defaults goes through unchanged, while the stored changed flags get their lowest bit set
        // and pass through T.b_2.D. The composer is the one handed to invoke.
        UpdateScreens.updateDialog(this.apkUpdater, this.onDismiss, this.dismissLater, (T.o_2) composer, T.b_2.D(this.changed | 1), this.defaults);
        return w3.z_2.a;
    }
}
