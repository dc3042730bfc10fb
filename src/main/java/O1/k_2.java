/*
 * Lets the runtime rerun one of two composables: invoke takes the composer, ignores the changed
 * argument it receives and passes on the captured changed bits instead.
 */
package O1;

/** Restart lambdas: calls the composable again with its captured argument and changed flags (variant picks which). */
public final class k_2 implements kotlin.jvm.functions.Function2 {
    public final Object arg;
    public final int changed;
    public final int variant;

    public k_2(Object arg, int changed, int variant) {
        this.arg = arg;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The captured bits, with the lowest bit set, go through T.b_2.D for either callee.
        int flags = T.b_2.D(changed | 1);
        switch (variant) {
            case 1:
                app.nav.NavigationComponents.MainScaffold((kotlinx.coroutines.flow.MutableStateFlow) arg, (T.o_2) composer, flags);
                break;
            // Every variant but 1 lands here, so arg must then be a PickedFile.
            default:
                app.wallet.ui3.BillingFormat.FilePreview((app.wallet.ui3.PickedFile) arg, (T.o_2) composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
