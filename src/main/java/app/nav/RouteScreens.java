/*
 * Provides the composable content for four navigation destinations from one Function4, selected by
 * the kind field set at construction. Each branch casts the scope, back-stack entry, composer and
 * flags, passes them to ComposableHelpers.checkSceneArgs, then builds the callbacks its screen
 * needs from the shared nav controller and the branch's payload. A branch reads a slot with
 * composer.L() and builds and stores a new callback through composer.g0 only when the slot holds
 * the sentinel T.k_2.a or a keyed input reports a change. Every composer.W call in a branch is
 * matched by a later composer.p(false) in nested order.
 */
package app.nav;

import android.content.Context;
import android.os.BaseBundle;

import app.navigation2.ContextCallback;
import app.navigation2.StateCallback;

import app.market.MarketScreenKt;
import app.panel.WalletPanelKt;
import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.UploadScreens;
import app.wallet.ui3.WalletUploadState;

import app.helpers.ComposableHelpers;

/**
 * Composes one of four destinations chosen by kind: 0, 1 and 2 have their own branches, and every
 * other value falls to the default. The type of payload must match kind: Context for 0, a T.Y_2
 * holding a Number for 1, WalletUploadState for 2, and app.navigation.NavRouteAction otherwise. A mismatch throws
 * ClassCastException only when that branch is composed, not at construction.
 */
public final class RouteScreens implements kotlin.jvm.functions.Function4 {
    /**
     * Set once; 0, 1 and 2 select their own branches, and any other value, negative ones included,
     * selects the default upload-list branch.
     */
    public final int kind;
    public final app.navigation.ReceiptEntry navController;
    /**
     * Typed as Object so one class serves every kind; its real type is checked only by the cast
     * inside the chosen branch.
     */
    public final Object payload;

    public RouteScreens(app.navigation.ReceiptEntry navController, Object payload, int i) {
        this.kind = i;
        this.navController = navController;
        this.payload = payload;
    }

    /**
     * Assigns the same three fields as the other constructor; only the parameter order differs.
     */
    public RouteScreens(Object payload, app.navigation.ReceiptEntry navController, int i) {
        this.kind = i;
        this.payload = payload;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // kind selects which destination's content is composed
        switch (this.kind) {
            case 0:
                t.j_2 BaseRouteNavHost = (t.j_2) scopeArg;
                app.navigation.NavBackStackEntry it = (app.navigation.NavBackStackEntry) entryArg;
                T.o_2 composer = (T.o_2) composerArg;
                ComposableHelpers.checkSceneArgs((Number) changedArg, BaseRouteNavHost, "$this$composable", it, "it");
                // This outer composer.W call is matched only by the composer.p(false) after
                // MarketScreen, with the five callback pairs nested inside it, whereas the other
                // branches match every W before calling their screen.
                composer.W(-1272594848);
                composer.W(790235749);
                app.navigation.ReceiptEntry navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.L();
                if (changed || rememberedValue == T.k_2.a) {
                    // NavCallback code 6 becomes MarketScreen's one-argument first callback;
                    // NavRouteAction codes 7, 8 and 9 below are the three no-argument ones, passed
                    // in that order after the ContextCallback.
                    rememberedValue = new NavCallback(navController, 6);
                    composer.g0(rememberedValue);
                }
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue;
                composer.p(false);
                composer.W(790247252);
                // Bitwise | rather than || makes both composer.i checks run on every pass, so the
                // context check is not skipped when the scope already reports a change; a change
                // in either rebuilds the ContextCallback.
                boolean changed2 = composer.i(BaseRouteNavHost) | composer.i((Context) this.payload);
                Object rememberedValue2 = composer.L();
                if (changed2 || rememberedValue2 == T.k_2.a) {
                    rememberedValue2 = new ContextCallback(BaseRouteNavHost, (Context) this.payload);
                    composer.g0(rememberedValue2);
                }
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) rememberedValue2;
                composer.p(false);
                composer.W(790268432);
                boolean changed3 = composer.i(navController);
                Object rememberedValue3 = composer.L();
                if (changed3 || rememberedValue3 == T.k_2.a) {
                    rememberedValue3 = new app.navigation.NavRouteAction(navController, 7);
                    composer.g0(rememberedValue3);
                }
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue3;
                composer.p(false);
                composer.W(790271698);
                boolean changed4 = composer.i(navController);
                Object rememberedValue4 = composer.L();
                if (changed4 || rememberedValue4 == T.k_2.a) {
                    rememberedValue4 = new app.navigation.NavRouteAction(navController, 8);
                    composer.g0(rememberedValue4);
                }
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue4;
                composer.p(false);
                composer.W(790275059);
                boolean changed5 = composer.i(navController);
                Object rememberedValue5 = composer.L();
                if (changed5 || rememberedValue5 == T.k_2.a) {
                    rememberedValue5 = new app.navigation.NavRouteAction(navController, 9);
                    composer.g0(rememberedValue5);
                }
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) rememberedValue5;
                composer.p(false);
                MarketScreenKt.MarketScreen(function1, function12, function0, function02, function03, composer, 0);
                composer.p(false);
                return w3.z_2.a;
            case 1:
                t.j_2 BaseRouteNavHost2 = (t.j_2) scopeArg;
                app.navigation.NavBackStackEntry it2 = (app.navigation.NavBackStackEntry) entryArg;
                T.o_2 composer2 = (T.o_2) composerArg;
                ComposableHelpers.checkSceneArgs((Number) changedArg, BaseRouteNavHost2, "$this$composable", it2, "it");
                // For kind 1 the payload is a T.Y_2 whose value must be a Number; its int value is
                // read on each call and becomes the panel's first argument, so a state holding 3L
                // passes 3 and one holding 2.7 passes 2.
                T.Y_2 mutableState2 = (T.Y_2) this.payload;
                int intValue = ((Number) mutableState2.getValue()).intValue();
                composer2.W(790370825);
                Object rememberedValue6 = composer2.L();
                Object emptyMarker = T.k_2.a;
                // This slot has no change key: the StateCallback is built only when the slot holds
                // the sentinel, with no test on whether the state object differs.
                if (rememberedValue6 == emptyMarker) {
                    rememberedValue6 = new StateCallback(mutableState2, 1);
                    composer2.g0(rememberedValue6);
                }
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) rememberedValue6;
                composer2.p(false);
                composer2.W(790373669);
                app.navigation.ReceiptEntry navController2 = this.navController;
                boolean changed6 = composer2.i(navController2);
                Object rememberedValue7 = composer2.L();
                // Unlike the slot above, this one is keyed on navController2, so NavCallback code
                // 11 is rebuilt when composer.i reports a change.
                if (changed6 || rememberedValue7 == emptyMarker) {
                    rememberedValue7 = new NavCallback(navController2, 11);
                    composer2.g0(rememberedValue7);
                }
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) rememberedValue7;
                composer2.p(false);
                WalletPanelKt.showWalletPanel(intValue, function04, function13, composer2, 48);
                return w3.z_2.a;
            case 2:
                t.j_2 BaseRouteNavHost3 = (t.j_2) scopeArg;
                app.navigation.NavBackStackEntry entry = (app.navigation.NavBackStackEntry) entryArg;
                T.o_2 composer3 = (T.o_2) composerArg;
                ComposableHelpers.checkSceneArgs((Number) changedArg, BaseRouteNavHost3, "$this$composable", entry, "entry");
                // The url argument comes from the entry's bundle; a null bundle or a missing key
                // both become the empty string, so DappBrowserScreen is always given a non-null
                // url.
                BaseBundle bundle = entry.h.a();
                String string = bundle != null ? bundle.getString("url") : null;
                if (string == null) {
                    string = "";
                }
                composer3.W(790422503);
                app.navigation.ReceiptEntry navController3 = this.navController;
                boolean changed7 = composer3.i(navController3);
                Object rememberedValue8 = composer3.L();
                if (changed7 || rememberedValue8 == T.k_2.a) {
                    rememberedValue8 = new app.navigation.NavRouteAction(navController3, 13);
                    composer3.g0(rememberedValue8);
                }
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) rememberedValue8;
                composer3.p(false);
                DappBrowserKt.DappBrowserScreen(string, (WalletUploadState) this.payload, function05, false, 0.0f, composer3, 48, 24);
                return w3.z_2.a;
            default:
                // Covers every kind other than 0, 1 and 2; payload must be an app.navigation.NavRouteAction.
                t.j_2 BaseRouteNavHost4 = (t.j_2) scopeArg;
                app.navigation.NavBackStackEntry it3 = (app.navigation.NavBackStackEntry) entryArg;
                T.o_2 composer4 = (T.o_2) composerArg;
                ComposableHelpers.checkSceneArgs((Number) changedArg, BaseRouteNavHost4, "$this$composable", it3, "it");
                composer4.W(790481799);
                app.navigation.ReceiptEntry navController4 = this.navController;
                boolean changed8 = composer4.i(navController4);
                Object rememberedValue9 = composer4.L();
                // Both callbacks in this branch share this sentinel and are keyed only on the nav
                // controller: NavRouteAction code 16 becomes the first screen argument and
                // NavCallback code 13 the second.
                Object emptySlot = T.k_2.a;
                if (changed8 || rememberedValue9 == emptySlot) {
                    rememberedValue9 = new app.navigation.NavRouteAction(navController4, 16);
                    composer4.g0(rememberedValue9);
                }
                kotlin.jvm.functions.Function0 function06 = (kotlin.jvm.functions.Function0) rememberedValue9;
                composer4.p(false);
                composer4.W(790486930);
                boolean changed9 = composer4.i(navController4);
                Object rememberedValue10 = composer4.L();
                if (changed9 || rememberedValue10 == emptySlot) {
                    rememberedValue10 = new NavCallback(navController4, 13);
                    composer4.g0(rememberedValue10);
                }
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) rememberedValue10;
                composer4.p(false);
                // The payload is passed straight through as UploadsScreen's third argument and is
                // not stored in a slot.
                UploadScreens.UploadsScreen(function06, function14, (app.navigation.NavRouteAction) this.payload, composer4, 0);
                return w3.z_2.a;
        }
    }
}
