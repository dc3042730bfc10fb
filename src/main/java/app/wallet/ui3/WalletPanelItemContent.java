/*
 * Builds a three-argument item body that takes a D.c_2 receiver, a composer and an int. The body
 * either skips or wraps a ContentCore, with zero padding and content from a SectionContentLambda
 * over state, inside a node built from modifier. Both branches run the same steps in the same
 * order. kind only chooses the SectionContentLambda variant (6 or 7) and the key passed to
 * b0.j_2.d.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;

public final class WalletPanelItemContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final f0.r_2 modifier;
    public final T.Y_2 state;

    public WalletPanelItemContent(f0.r_2 modifier, T.Y_2 state, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    D.c_2 lazyItemScope = (D.c_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    // Only the 0x11 bits of i are tested. With i = 16 the masked value is 16, so
                    // skipping is possible; with i = 17 or i = 0 the else path runs.
                    int i = ((Number) obj3).intValue();
                    // The receiver is passed to K3.k_2.e under the name "$this$item" and is not
                    // otherwise used.
                    K3.k_2.e(lazyItemScope, "$this$item");
                    // Skip the whole item when nothing changed and the composer allows skipping
                    if ((i & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        C0.H_2 measurePolicy = B.r_2.d(f0.c_2.a, false);
                        // compoundKeyHash is read from composer.P before the node starts. Later,
                        // block is applied through s0.E_2.i only when composer.O is true or
                        // composer.L() differs from this hash.
                        int compoundKeyHash = composer.P;
                        T.j0_2 currentCompositionLocalScope = composer.m();
                        // The stored modifier is passed with the composer to f0.a_2.d, and the
                        // result is applied to the node last, after the measure policy and locals.
                        f0.r_2 modifierMaterialize = f0.a_2.d(composer, this.modifier);
                        E0.k_2.i.getClass();
                        E0.i_2 nodeFactory = E0.j_2.b;
                        composer.Z();
                        // composer.O chooses between creating the node with nodeFactory through l
                        // and calling j0(); after either call, the same three T.b_2.A calls
                        // follow.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer, measurePolicy);
                        T.b_2.A(E0.j_2.e, composer, currentCompositionLocalScope);
                        E0.h_2 block = E0.j_2.g;
                        if (composer.O || !K3.k_2.a(composer.L(), compoundKeyHash)) {
                            s0.E_2.i(compoundKeyHash, composer, compoundKeyHash, block);
                        }
                        T.b_2.A(E0.j_2.d, composer, modifierMaterialize);
                        // B.n0_2 receives 0 on all four sides.
                        float padding = 0;
                        ComposeComponentsKt.ContentCore(null, new B.n0_2(padding, padding, padding, padding), null, false, true,
                                b0.j_2.d(1702651999, new SectionContentLambda(this.state, 6), composer), composer, 221232, 13);
                        // composer.p(true) is the last call on this path, matching the
                        // composer.Z() made before the node was set up.
                        composer.p(true);
                    }
                    return w3.z_2.a;
                }
            default:
                {
                    D.c_2 lazyItemScope = (D.c_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int i = ((Number) obj3).intValue();
                    // Same steps as kind 0; see the comments there.
                    K3.k_2.e(lazyItemScope, "$this$item");
                    // Skip the whole item when nothing changed and the composer allows skipping
                    if ((i & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        C0.H_2 measurePolicy = B.r_2.d(f0.c_2.a, false);
                        int compoundKeyHash = composer.P;
                        T.j0_2 currentCompositionLocalScope = composer.m();
                        f0.r_2 modifierMaterialize = f0.a_2.d(composer, this.modifier);
                        E0.k_2.i.getClass();
                        E0.i_2 nodeFactory = E0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer, measurePolicy);
                        T.b_2.A(E0.j_2.e, composer, currentCompositionLocalScope);
                        E0.h_2 block = E0.j_2.g;
                        if (composer.O || !K3.k_2.a(composer.L(), compoundKeyHash)) {
                            s0.E_2.i(compoundKeyHash, composer, compoundKeyHash, block);
                        }
                        T.b_2.A(E0.j_2.d, composer, modifierMaterialize);
                        float padding = 0;
                        // Differs from kind 0 only in the key 734691070 and in
                        // SectionContentLambda variant 7.
                        ComposeComponentsKt.ContentCore(null, new B.n0_2(padding, padding, padding, padding), null, false, true,
                                b0.j_2.d(734691070, new SectionContentLambda(this.state, 7), composer), composer, 221232, 13);
                        composer.p(true);
                    }
                    return w3.z_2.a;
                }
        }
    }
}
