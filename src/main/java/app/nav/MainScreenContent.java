package app.nav;

import io.melredex.wallet.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * The activity's content: the app shell (MainScaffold), fed the upload routes that launch and new
 * intents put into the activity's uploadRouteFlow.
 */
public final class MainScreenContent implements Function2 {
    public final MainActivity activity;
    public final int kind;

    public MainScreenContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        // Skipped only when the low two bits of the changed mask are 2 and the composer can skip.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // The upload view model (secondaryViewModel) is handed to the screens that read viewModelOwnerLocal.
            T.b_2.a(app.wallet.ui3.WalletScreensKt.viewModelOwnerLocal.provides(activity.secondaryViewModel.getValue()), (Function2) (c, ch) -> {
                NavigationComponents.MainScaffold(activity.uploadRouteFlow, (T.o_2) c, 0);
                return w3.z_2.a;
            }, composer, 0);
        }
        return w3.z_2.a;
    }
}
