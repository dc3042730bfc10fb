/*
 * Packs several menu and navigation handlers into one callback class, chosen by an integer type.
 * On invoke it first sets the shared expanded state to false, then passes a fixed route string to
 * the navigation function it was given. Because the state change happens before the route call, it
 * stands even if the route call throws.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.wallet.operation.MutableStateHolder;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui2.WalletScreens;
import app.wallet.ui2.WalletUiHelpers;

public final class NavigationAction implements Function0 {
    public final MutableStateHolder state;
    /**
     * Index of the branch in invoke: 0 to 7 map to fixed routes, and any other value, negative or
     * larger, falls to the default route.
     */
    public final Function1 navController;
    public final int type;

    public NavigationAction(Function1 navController, MutableStateHolder expandedState, int type) {
        this.type = type;
        this.navController = navController;
        this.state = expandedState;
    }

    @Override
    public final Object invoke() {
        MutableStateHolder state = this.state;
        Function1 actionHandler = this.navController;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // Only this branch writes Boolean.FALSE straight into the holder; the others go
                // through CacheUiKt.setExpanded with false.
                state.setValue(Boolean.FALSE);
                actionHandler.invoke("data/downloads");
                return unit;
            case 1:
                CacheUiKt.setExpanded(state, false);
                // Passes an empty string as the route.
                actionHandler.invoke("");
                return unit;
            case 2:
                CacheUiKt.setExpanded(state, false);
                actionHandler.invoke("select");
                return unit;
            case 3:
                CacheUiKt.setExpanded(state, false);
                actionHandler.invoke("mnemonic");
                return unit;
            case 4:
                CacheUiKt.setExpanded(state, false);
                actionHandler.invoke("private");
                return unit;
            case 5:
                CacheUiKt.setExpanded(state, false);
                actionHandler.invoke("rename");
                return unit;
            case 6:
                CacheUiKt.setExpanded(state, false);
                actionHandler.invoke("delete");
                return unit;
            case 7:
                CacheUiKt.setExpanded(state, false);
                actionHandler.invoke("deleteFamily");
                return unit;
            default:
                CacheUiKt.setExpanded(state, false);
                actionHandler.invoke("wallet/send");
                return unit;
        }
    }
}
