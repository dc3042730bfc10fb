/*
 * SealToast lays out a box, draws the caller's content in it, and then animates a toast in or out
 * depending on whether the SealToastState message is non-empty. The enter and exit transitions are
 * chosen on each call from rememberReduceMotion. LocalSealToast is a shared U0_2 built from
 * DefaultValueProvider(23).
 */
package app.melredex;

import T.U0_2;
import T.p0_2;

import app.compose.CompositionGroupHelper;
import app.motion.Easings;
import wallet.MotionKt;
import app.navigation2.ComposableContentLambda;
import theme.AppDimens;
import app.wallet.ui.MarketComposables;
import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.DefaultValueProvider;
import app.wallet.ui3.UiLambda;

import kotlin.jvm.internal.Intrinsics;

import u.x0_2;
import u.y0_2;

public abstract class SealToastHost {
    public static final U0_2 LocalSealToast = new U0_2(new DefaultValueProvider(23));

    public static final void SealToast(SealToastState toast, b0.d_2 content, T.o_2 composer, int changed) {
        composer.X(-423801965);
        int dirty;
        // When the bits under mask 6 are zero, composer.i(toast) supplies 4 if true or 2 if false.
        // Likewise, mask 0x30 gets 32 or 16 from composer.i(content).
        if ((changed & 6) == 0) {
            dirty = (composer.i(toast) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        // dirty & 0x13 equals 18 only when both values are low: 2|16 = 18 consults composer.B().
        // If toast gives 4, dirty is 20, which masks to 16, so the body runs.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            boolean reduceMotion = DappBrowserKt.rememberReduceMotion(composer, 0);
            f0.o_2 modifier = f0.o_2.a;
            C0.H_2 boxMeasure = B.r_2.d(f0.c_2.a, false);
            int boxKey = composer.P;
            T.j0_2 boxLocals = composer.m();
            f0.r_2 boxModifier = f0.a_2.d(composer, modifier);
            E0.i_2 boxFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(boxFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, boxMeasure);
            T.b_2.A(E0.j_2.e, composer, boxLocals);
            E0.h_2 setBoxKey = E0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), boxKey)) {
                CompositionGroupHelper.updateCompositeKeyHash(boxKey, composer, boxKey, setBoxKey);
            }
            T.b_2.A(E0.j_2.d, composer, boxModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // content receives dirty shifted right by 3 and masked with 0xe, so dirty 32 passes 4
            // and dirty 16 passes 2.
            content.g(composer, dirty >> 3 & 0xe);
            String message = (String) toast.message.getValue();
            // An empty message, which is SealToastState's initial value, hides the toast. Any
            // non-empty text shows it.
            boolean visible = message.length() > 0;
            // With reduced motion the toast only fades; otherwise it also slides.
            t.M_2 enter;
            if (reduceMotion) {
                enter = t.H_2.c(MotionKt.floatTween(0, Easings.reduced), 2);
            } else {
                u.s_2 enterEasing = Easings.enter;
                x0_2 slideSpec = MotionKt.offsetTween(260, enterEasing);
                UiLambda slideOffset = new UiLambda(7);
                y0_2 offsetConverter = t.H_2.a;
                d0.c_2 slideLambda = new d0.c_2(7, slideOffset);
                enter = new t.M_2(new t.Y_2(null, new t.W_2(slideLambda, slideSpec), null, null, false, null, 61))
                        .a(t.H_2.c(MotionKt.floatTween(260, enterEasing), 2));
            }
            // Exit mirrors enter but uses 120 instead of 260, Easings.exit, UiLambda(10) and
            // d0.c_2(9, ...).
            t.N_2 exit;
            if (reduceMotion) {
                exit = t.H_2.d(MotionKt.floatTween(0, Easings.reduced), 2);
            } else {
                u.s_2 exitEasing = Easings.exit;
                x0_2 slideSpec = MotionKt.offsetTween(120, exitEasing);
                UiLambda slideOffset = new UiLambda(10);
                d0.c_2 slideLambda = new d0.c_2(9, slideOffset);
                exit = new t.N_2(new t.Y_2(null, new t.W_2(slideLambda, slideSpec), null, null, false, null, 61))
                        .a(t.H_2.d(MotionKt.floatTween(120, exitEasing), 2));
            }
            // The modifier chain starts from the box scope's a with f0.c_2.b. It applies
            // AppDimens.horizontalPadding via a_2.k and passes LocalTopInset's a to a_2.m. The
            // body comes from MarketComposables(19, toast, message), using the message read above.
            androidx.compose.animation.b_2.c(visible,
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(boxScope.a(modifier, f0.c_2.b),
                    AppDimens.horizontalPadding, 0.0F, 2), 0.0F, ((b1.f_2) composer.k(ComposeComponentsKt.LocalTopInset)).a, 0.0F, 0.0F, 13), enter, exit, null,
                    b0.j_2.d(1197739249, new MarketComposables(19, toast, message), composer), composer, 196608, 16);
            composer.p(true);
        }
        // When composer.t() returns a scope, its d is set to a ComposableContentLambda that holds
        // the incoming changed (not dirty) together with toast and content.
        p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableContentLambda(changed, 18, toast, content);
        }
    }
}
