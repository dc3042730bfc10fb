/*
 * Supplies the composable body for one of two bar destinations, picked by kind: 0 builds a URL
 * input field and every other value builds a history card. Each branch takes the current nav
 * controller, reuses the value read from the composer's slot unless the controller changed or the
 * slot holds the sentinel T.k_2.a, and hands that callback to the screen function.
 */
package app.nav;

import app.wallet.ui3.AddUrlScreenKt;

import app.share.ShareScreens;

public final class BarRoute implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the URL input field; any other value, negatives included, selects the history
     * card.
     */
    public final int kind;
    public final app.navigation.ReceiptEntry navController;

    public BarRoute(app.navigation.ReceiptEntry navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                T.o_2 composer = (T.o_2) composerArg;
                // Compose only when inputs changed or the composer cannot skip
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
                    composer.W(620632406);
                    app.navigation.ReceiptEntry navController = this.navController;
                    boolean changed = composer.i(navController);
                    Object rememberedValue = composer.L();
                    // A new NavCallback with code 20 is built and stored only when composer.i
                    // reports the controller changed or the slot holds the sentinel; otherwise the
                    // value read by composer.L() is passed on unchanged.
                    if (changed || rememberedValue == T.k_2.a) {
                        rememberedValue = new NavCallback(navController, 20);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue;
                    composer.p(false);
                    AddUrlScreenKt.UrlInputField(function1, composer, 0);
                } else {
                    composer.R();
                }
                return w3.z_2.a;
            default:
                T.o_2 composer2 = (T.o_2) composerArg;
                // Same test as the first branch: changedArg 0 or 1 has low bits other than 2 and
                // composes at once, while 2 or 6 (6 & 3 is 2) composes only when composer.B()
                // returns false and otherwise calls composer.R().
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.B()) {
                    composer2.W(620668286);
                    app.navigation.ReceiptEntry navController2 = this.navController;
                    boolean changed2 = composer2.i(navController2);
                    Object rememberedValue2 = composer2.L();
                    if (changed2 || rememberedValue2 == T.k_2.a) {
                        rememberedValue2 = new app.navigation.NavRouteAction(navController2, 24);
                        composer2.g0(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    composer2.p(false);
                    ShareScreens.historyCard(function0, composer2, 0);
                } else {
                    composer2.R();
                }
                return w3.z_2.a;
        }
    }
}
