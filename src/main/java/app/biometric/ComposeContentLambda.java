/*
 * A two-argument composable body whose kind chooses between forwarding to a wrapped composable
 * lambda and drawing a row with the selected option label of a preference followed by a small
 * muted icon. Both branches first test the changed bits together with composer.B(), and call
 * composer.R() instead of emitting anything when that test passes.
 */
package app.biometric;

import B.r0_2;
import B.t0_2;

import P.p1_2;

import P0.N_2;

import T.j0_2;

import app.melredex.ComposeComponentsKt;

import s0.E_2;

import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;

import app.wallet.ui3.PrefItem;

import w3.z_2;

/**
 * kind 0 forwards to the payload; every other kind treats the payload as a PrefItem and draws the
 * row.
 */
public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object payload;

    public ComposeContentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    // Only the low two bits of changed are tested. For example, changed = 6 gives
                    // 6 & 3 = 2, so with composer.B() true the branch calls R() and draws nothing.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // The wrapped lambda receives the same composer and a fixed 0 as its own
                        // changed value.
                        Integer zero = 0;
                        ((b0.d_2) this.payload).g(composer, zero);
                    }
                    return z_2.a;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        f0.o_2 modifier = f0.o_2.a;
                        // Only the first padding value is set, to AppDimens.itemPadding; the other
                        // three are 0.
                        f0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, AppDimens.itemPadding, 0.0F, 0.0F, 0.0F, 14);
                        f0.i_2 alignment = f0.c_2.l;
                        t0_2 measurePolicy = r0_2.a(B.k_2.a, alignment, composer, 48);
                        int compoundKeyHash = composer.P;
                        j0_2 localMap = composer.m();
                        f0.r_2 materializedModifier = f0.a_2.d(composer, paddedModifier);
                        E0.k_2.i.getClass();
                        E0.i_2 nodeFactory = E0.j_2.b;
                        // The row node is opened here and closed by p(true) at the end of the
                        // branch. Between them, the measure policy, the locals, the compound key
                        // hash and the modifier are applied in that order.
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer, measurePolicy);
                        T.b_2.A(E0.j_2.e, composer, localMap);
                        E0.h_2 setCompoundKeyHash = E0.j_2.g;
                        // The compound key hash is written only while inserting, or when the
                        // stored value differs from the current hash.
                        if (composer.O || !K3.k_2.a(composer.L(), compoundKeyHash)) {
                            E_2.i(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        T.b_2.A(E0.j_2.d, composer, materializedModifier);
                        PrefItem prefItem = (PrefItem) this.payload;
                        // The label is the option at index selected; a selected index outside
                        // options makes List.get throw.
                        String label = (String) prefItem.options.get(prefItem.selected);
                        N_2 textStyle = AppTextStyles.body;
                        p1_2.b(label, null, AppColors.current().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                textStyle, composer, 0, 3072, 57338);
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.spacerWidth));
                        // The icon uses the same muted color as the label and sits after a spacer
                        // of AppDimens.spacerWidth.
                        ComposeComponentsKt.IconImage(2131230834, null, null, AppColors.current().muted, AppIcons.small, composer, 48, 4);
                        composer.p(true);
                    }
                    return z_2.a;
                }
        }
    }
}
