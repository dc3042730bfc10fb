package app.wallet.nav;

import android.os.BaseBundle;

import app.navigation.NavBackStackEntry;
import app.navigation.ReceiptEntry;
import app.util.WalletComposables;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui2.WalletUiHelpers;
import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.StakingUiKt;

/**
 * Content of the destinations whose screens take no navigation callback; kind selects the screen
 * (see NavHostLambda), and kinds 6, 7 and 9 read their id from the entry's arguments.
 */
public final class RouteContent implements kotlin.jvm.functions.Function4 {
    public final ReceiptEntry navController;
    public final int kind;

    public RouteContent(ReceiptEntry navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        switch (kind) {
            case 0:
                DappBrowserKt.AboutScreen(composer, 0);
                break;
            case 1:
                DappBrowserKt.PreferencesScreen(composer, 0);
                break;
            case 2:
                DappBrowserKt.NodeSettingsScreen(composer, 0);
                break;
            case 3:
                app.util.WalletScreens.WalletAddressScreen(composer, 0);
                break;
            case 4:
                WalletComposables.ContactList(0, composer);
                break;
            case 5:
                StakingUiKt.showStakingContent(0, composer);
                break;
            case 6:
                WalletUiHelpers.CollectionRemovalScreen(argument((NavBackStackEntry) entryArg, "collectionId"), composer, 0);
                break;
            case 8:
                app.wallet.ui2.WalletScreens2.quickPayScreen(0, composer);
                break;
            case 9:
                // One transaction of the history, by its hash.
                app.wallet.ui3.EventTypes.WalletAddressCard(argument((NavBackStackEntry) entryArg, "hash"), composer, 0);
                break;
            default:
                CacheUiKt.showGatewayIntent(argument((NavBackStackEntry) entryArg, "intentId"), composer, 0);
                break;
        }
        return w3.z_2.a;
    }

    // A missing bundle or key gives "", as in ComposableRoute.
    private static String argument(NavBackStackEntry entry, String key) {
        BaseBundle args = entry.h.a();
        String value = args != null ? args.getString(key) : null;
        return value == null ? "" : value;
    }
}
