/*
 * Compose calls invoke with a composer to redraw VpnHint. The call's own flags argument is unboxed
 * and dropped. The flags captured at construction, with the lowest bit set, go through T.b_2.D
 * instead.
 */
package app.wallet.ui3;

/** Restart lambda of ItemScreens.VpnHint: recomposes it with the captured arguments. */
public final class ErrorHintRecompose implements kotlin.jvm.functions.Function2 {
    public final String message;
    public final boolean isError;
    public final boolean vpnActive;
    public final int changed;

    public ErrorHintRecompose(String message, boolean isError, boolean vpnActive, int changed) {
        this.message = message;
        this.isError = isError;
        this.vpnActive = vpnActive;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        ItemScreens.VpnHint(message, isError, vpnActive, (T.o_2) composer, T.b_2.D(this.changed | 1));
        return w3.z_2.a;
    }
}
