package app.nav;

import io.melredex.wallet.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers MainActivity hands its two view-model lazies: kinds 0 and 3 give the factory,
 * 1 and 4 the store, 2 and 5 the creation extras (wallet and upload view model alike).
 */
public final class MainActivityInit implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityInit(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
            case 4:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
