package app.nav;

import app.wallet.ui3.UploadScreenKt;

import app.helpers.ComposableHelpers;

/**
 * Composes the upload screen. onConfirm and onCancel are passed straight through on each pass;
 * only the two navController callbacks are cached.
 */
public final class EditRoute implements J3.g_2 {
    public final N1.h_2 onCancel;
    public final N1.h_2 onConfirm;
    public final N1.y navController;

    public EditRoute(N1.y navController, N1.h_2 onConfirm, N1.h_2 onCancel) {
        this.navController = navController;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object k(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        t.j_2 BaseRouteNavHost = (t.j_2) scopeArg;
        N1.f_2 it = (N1.f_2) entryArg;
        T.o_2 composer = (T.o_2) composerArg;
        ComposableHelpers.checkSceneArgs((Number) changedArg, BaseRouteNavHost, "$this$composable", it, "it");
        composer.W(790464551);
        N1.y navController = this.navController;
        boolean changed = composer.i(navController);
        Object rememberedValue = composer.L();
        // Rebuilt when the navController check reports a change or the slot holds T.k_2.a; the
        // same rule guards the second callback below.
        if (changed || rememberedValue == T.k_2.a) {
            rememberedValue = new N1.h_2(navController, 14);
            composer.g0(rememberedValue);
        }
        J3.a_2 function0 = (J3.a_2) rememberedValue;
        composer.p(false);
        composer.W(790472086);
        boolean changed2 = composer.i(navController);
        Object rememberedValue2 = composer.L();
        if (changed2 || rememberedValue2 == T.k_2.a) {
            rememberedValue2 = new N1.h_2(navController, 15);
            composer.g0(rememberedValue2);
        }
        J3.a_2 function02 = (J3.a_2) rememberedValue2;
        composer.p(false);
        // The argument order differs from the constructor: the two cached callbacks surround
        // onConfirm and onCancel.
        UploadScreenKt.UploadScreen(function0, onConfirm, onCancel, function02, composer, 0);
        return w3.z_2.a;
    }
}
