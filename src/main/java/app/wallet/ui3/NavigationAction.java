package app.wallet.ui3;

import kotlin.Unit;
import app.wallet.core.ActionHandler;
import kotlin.jvm.functions.Function0;
import app.wallet.operation.MutableStateHolder;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui2.WalletScreens;
import app.wallet.ui2.WalletUiHelpers;

/**
 * Click handler whose type picks one of nine routes. Every branch first sets the shared state to
 * false, directly or through a helper, and then navigates.
 */
public final class NavigationAction implements Function0 {
    public final MutableStateHolder state;
    public final ActionHandler navController;
    public final int type;

    /**
     * Nothing is checked here, so a null handler or holder throws only when call runs.
     */
    public NavigationAction(ActionHandler navController, MutableStateHolder expandedState, int type) {
        this.type = type;
        this.navController = navController;
        this.state = expandedState;
    }

    @Override
    public final Object invoke() {
        MutableStateHolder state = this.state;
        ActionHandler actionHandler = this.navController;
        Unit unit = Unit.INSTANCE;
        // Any type outside 0 to 7, including a negative one, falls to the default and opens
        // wallet/send.
        switch (this.type) {
            case 0:
                state.setValue(Boolean.FALSE);
                actionHandler.navigate("data/downloads");
                return unit;
            case 1:
                CacheUiKt.setExpanded(state, false);
                // This route is the empty string, unlike the named routes of the other branches.
                actionHandler.navigate("");
                return unit;
            case 2:
                WalletUiHelpers.setExpanded(state, false);
                actionHandler.navigate("select");
                return unit;
            case 3:
                WalletUiHelpers.setExpanded(state, false);
                actionHandler.navigate("mnemonic");
                return unit;
            case 4:
                WalletUiHelpers.setExpanded(state, false);
                actionHandler.navigate("private");
                return unit;
            case 5:
                WalletUiHelpers.setExpanded(state, false);
                actionHandler.navigate("rename");
                return unit;
            case 6:
                WalletUiHelpers.setExpanded(state, false);
                actionHandler.navigate("delete");
                return unit;
            case 7:
                WalletUiHelpers.setExpanded(state, false);
                actionHandler.navigate("deleteFamily");
                return unit;
            default:
                WalletScreens.setExpanded(state, false);
                actionHandler.navigate("wallet/send");
                return unit;
        }
    }
}
