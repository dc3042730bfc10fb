/*
 * A composable lambda that captures the shell state MainScaffold computes. When composed, it wraps
 * that state in a NavigationHost, turns the host into a composable lambda and hands it to the PIN
 * lock host, which is itself the content of SealToast. The toast host therefore sits outermost,
 * the lock next and the navigation host innermost. All captured values are passed through as
 * given; nothing here reads or changes them.
 */
package app.nav;

import android.content.Context;

import app.biometric.PinStore;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;
import app.wallet.ui3.WalletUploadState;

import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * The shell's content inside the paddings MainScaffold provides: the navigation host (wallet gate,
 * top bar, tab bar or rail, routes) under the toast host.
 */
public final class ReceiptEntry implements Function2 {
    public final PinStore pinStore;
    public final SealToastState toastState;
    public final boolean searchMode;
    public final X2.o_2 hazeState;
    public final String route;
    public final boolean isTabRoute;
    public final boolean isHome;
    public final c.A_2 backDispatcher;
    public final app.navigation.ReceiptEntry navController;
    public final WalletUploadState activeSearch;
    public final float railWidth;
    public final boolean useRail;
    public final String selectedTab;
    public final boolean isMarket;
    public final Set tabRoutes;
    public final boolean reduceMotion;
    public final Context context;
    public final WalletUploadState secondarySearch;
    public final float bottomPadding;
    public final T.Y_2 counterState;
    public final WalletUploadState browserSearch;
    public final T.Y_2 entryState;

    /**
     * NavigationHost takes every field except toastState, in this same order, so adding a field
     * means adding it to that call too.
     */
    public ReceiptEntry(PinStore pinStore, SealToastState toastState, boolean searchMode, X2.o_2 hazeState, String route, boolean isTabRoute, boolean isHome, c.A_2 backDispatcher, app.navigation.ReceiptEntry navController, WalletUploadState activeSearch, float railWidth, boolean useRail, String selectedTab, boolean isMarket, Set tabRoutes, boolean reduceMotion, Context context, WalletUploadState secondarySearch, float bottomPadding, T.Y_2 counterState, WalletUploadState browserSearch, T.Y_2 entryState) {
        this.pinStore = pinStore;
        this.toastState = toastState;
        this.searchMode = searchMode;
        this.hazeState = hazeState;
        this.route = route;
        this.isTabRoute = isTabRoute;
        this.isHome = isHome;
        this.backDispatcher = backDispatcher;
        this.navController = navController;
        this.activeSearch = activeSearch;
        this.railWidth = railWidth;
        this.useRail = useRail;
        this.selectedTab = selectedTab;
        this.isMarket = isMarket;
        this.tabRoutes = tabRoutes;
        this.reduceMotion = reduceMotion;
        this.context = context;
        this.secondarySearch = secondarySearch;
        this.bottomPadding = bottomPadding;
        this.counterState = counterState;
        this.browserSearch = browserSearch;
        this.entryState = entryState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        // With the low two bits of changed at 2 and a composer that can skip, nothing is rebuilt
        // and the last content stays on screen; for example, changed 6 gives 6 & 3 = 2.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // The tab bar shows on tab routes and the rail replaces it; the browser draws full bleed.
            NavigationHost host = new NavigationHost(pinStore, searchMode, hazeState, route, isTabRoute, isHome, backDispatcher, navController, activeSearch, railWidth, useRail, selectedTab, isMarket, tabRoutes, reduceMotion, context, secondarySearch, bottomPadding, counterState, browserSearch, entryState);
            b0.d_2 content = b0.j_2.d(-1925640478, host, composer);
            // The PIN lock (launch_verify) covers the shell while it is locked.
            SealToastHost.SealToast(toastState, b0.j_2.d(-1925640479, (kotlin.jvm.functions.Function2) (c, changed) -> {
                // The same pinStore reaches both PinLockHost and NavigationHost. The changed mask
                // given to PinLockHost is 0, whatever the outer mask was.
                app.biometric.PinLockScreens.PinLockHost(pinStore, content, (app.wallet.operation.Composer) c, 0);
                return w3.z_2.a;
            }, composer), composer, 48);
        }
        return w3.z_2.a;
    }
}
