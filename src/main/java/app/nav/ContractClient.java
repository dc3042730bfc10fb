package app.nav;

import app.navigation.NavigationViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The top bar's back arrow: pops the current screen; with nothing left to pop, back goes to the
 * activity's dispatcher.
 */
public final class ContractClient implements Function0 {
    public final String route;
    public final activity.NavController dispatcher;
    public final NavigationViewModel navController;

    public ContractClient(String route, activity.NavController dispatcher, NavigationViewModel navController) {
        this.route = route;
        this.dispatcher = dispatcher;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        if (!navController.popBackStack() && dispatcher != null) {
            dispatcher.onBackPressed();
        }
        return w3.z_2.a;
    }
}
