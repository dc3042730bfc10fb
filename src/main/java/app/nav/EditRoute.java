/*
 * Builds the upload screen for a navigation destination: it casts the four Function4 arguments,
 * runs ComposableHelpers.checkSceneArgs on them, then creates or reuses two nav-controller
 * callbacks and passes them with the constructor's confirm and cancel actions to
 * UploadScreenKt.UploadScreen. The stored actions go straight through, while the two
 * NavRouteAction callbacks, with codes 14 and 15, are rebuilt only when composer.i reports the
 * controller changed or the slot holds the sentinel T.k_2.a.
 */
package app.nav;

import app.wallet.ui3.UploadScreenKt;

import app.helpers.ComposableHelpers;

public final class EditRoute implements kotlin.jvm.functions.Function4 {
    public final app.navigation.NavRouteAction onCancel;
    public final app.navigation.NavRouteAction onConfirm;
    public final app.navigation.ReceiptEntry navController;

    public EditRoute(app.navigation.ReceiptEntry navController, app.navigation.NavRouteAction onConfirm, app.navigation.NavRouteAction onCancel) {
        this.navController = navController;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        t.j_2 BaseRouteNavHost = (t.j_2) scopeArg;
        app.navigation.NavBackStackEntry it = (app.navigation.NavBackStackEntry) entryArg;
        T.o_2 composer = (T.o_2) composerArg;
        ComposableHelpers.checkSceneArgs((Number) changedArg, BaseRouteNavHost, "$this$composable", it, "it");
        composer.W(790464551);
        app.navigation.ReceiptEntry navController = this.navController;
        boolean changed = composer.i(navController);
        Object rememberedValue = composer.L();
        if (changed || rememberedValue == T.k_2.a) {
            rememberedValue = new app.navigation.NavRouteAction(navController, 14);
            composer.g0(rememberedValue);
        }
        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
        composer.p(false);
        composer.W(790472086);
        boolean changed2 = composer.i(navController);
        Object rememberedValue2 = composer.L();
        if (changed2 || rememberedValue2 == T.k_2.a) {
            rememberedValue2 = new app.navigation.NavRouteAction(navController, 15);
            composer.g0(rememberedValue2);
        }
        kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue2;
        composer.p(false);
        // Argument order matters here: the code 14 callback first, then onConfirm, onCancel, and
        // the code 15 callback last.
        UploadScreenKt.UploadScreen(function0, onConfirm, onCancel, function02, composer, 0);
        return w3.z_2.a;
    }
}
