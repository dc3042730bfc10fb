/*
 * Provides the body lambda for two welcome layouts from one Function3 that shares the same two
 * callbacks. invoke casts obj to the scope of the chosen branch, obj2 to the composer and obj3 to
 * an int of flags, and returns kotlin.Unit after drawing or skipping. Kind 0 lays out a row of two
 * buttons, the first running onCreate and the second onImport. Every other kind nests containers:
 * a scrolling outer column, a content column, a header column holding the logo box and three
 * texts, and a button column with create and import buttons followed by a footnote.
 */
package app.wallet.ui;

import P.p1_2;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import common.Animations;
import components.Controls;
import theme.AppColors;
import theme.AppTypography;
import theme.Spacing;

public final class WelcomeContent implements kotlin.jvm.functions.Function3 {
    // Selects which body this instance renders: 0 = action row card, 1 = full welcome screen.
    public final int kind;
    public final kotlin.jvm.functions.Function0 onCreate;
    public final kotlin.jvm.functions.Function0 onImport;

    /**
     * kind is stored as given. 0 selects the row body, and every other value, not only 1, falls
     * into the default branch.
     */
    public WelcomeContent(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = i;
        this.onCreate = function0;
        this.onImport = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        f0.o_2 o_2Var = f0.o_2.a;
        switch (this.kind) {
            case 0:
                {
                    B.B_2 columnScope = (B.B_2) obj;
                    T.o_2 composer = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(columnScope, "$this$SurfaceCard");
                    // Skipping through R() requires B() to be true and the flags to have bit 4 set
                    // with bit 0 clear. For example, 16 may skip and 17 always draws.
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        f0.r_2 c = androidx.compose.foundation.layout.c_2.c(o_2Var, 1.0f);
                        B.c_2 start = B.k_2.a;
                        // The row policy takes B.k_2.g(Spacing.rowGap) and f0.c_2.k, and the row
                        // modifier is c(o_2Var, 1.0f).
                        B.t0_2 rowPolicy = B.r0_2.a(B.k_2.g(Spacing.rowGap), f0.c_2.k, composer, 6);
                        // The hash and the local map are read before Z() opens the row node. The
                        // hash is written through s0.E_2.i only when O is set or when L() reads
                        // back a different value.
                        int compositeKeyHash = composer.P;
                        T.j0_2 localMap = composer.m();
                        f0.r_2 d = f0.a_2.d(composer, c);
                        E0.k_2.i.getClass();
                        E0.i_2 b = E0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(b);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer, rowPolicy);
                        T.b_2.A(E0.j_2.e, composer, localMap);
                        E0.h_2 g = E0.j_2.g;
                        if (composer.O || !K3.k_2.a(composer.L(), compositeKeyHash)) {
                            s0.E_2.i(compositeKeyHash, composer, compositeKeyHash, g);
                        }
                        T.b_2.A(E0.j_2.d, composer, d);
                        b0.d_2 createContent = ComposableSingletons.createActionContent;
                        // Both buttons use the same P.S0_2.e call with flags 805306368 and mask
                        // 510. Only the handler and the content singleton differ.
                        P.S0_2.e(this.onCreate, null, false, null, null, null, null, null, null, createContent, composer, 805306368, 510);
                        b0.d_2 importContent = ComposableSingletons.importActionContent;
                        P.S0_2.e(onImport, null, false, null, null, null, null, null, null, importContent, composer, 805306368, 510);
                        // This p(true) pairs with the Z() that opened the row, after both buttons
                        // are drawn.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    B.y boxScope = (B.y) obj;
                    T.o_2 composer2 = (T.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    K3.k_2.e(boxScope, "$this$BoxWithConstraints");
                    // The widened flags are tested inline without being stored. If bits 1 and 2
                    // are clear, 4 or 2 is ORed in from g(boxScope), and a skip needs the result &
                    // 19 to equal 18. Flags 16 with g false become 18 and may skip; with g true
                    // they become 20 and draw.
                    if ((((intValue & 6) == 0 ? intValue | (composer2.g(boxScope) ? 4 : 2) : intValue) & 19) == 18 && composer2.B()) {
                        composer2.R();
                    } else {
                        // The height comes from the constraints in boxScope.b. When b1.a_2.c
                        // accepts them, b1.a_2.g gives an int height that boxScope.a.v0 converts.
                        long constraints = boxScope.b;
                        float maxHeight;
                        if (b1.a_2.c(constraints)) {
                            int height = b1.a_2.g(constraints);
                            maxHeight = boxScope.a.v0(height);
                        } else {
                            // An infinite maxHeight stays infinite after the insets are
                            // subtracted, so the clamp below receives infinity rather than a
                            // finite size.
                            maxHeight = Float.POSITIVE_INFINITY;
                        }
                        float topInset = Spacing.topInset;
                        float bottomInset = Spacing.bottomInset;
                        // Content keeps at least the visible height minus the insets, never below zero.
                        b1.f_2 minHeight = (b1.f_2) i2.t_2.A(new b1.f_2(maxHeight - topInset - bottomInset), new b1.f_2(0));
                        f0.r_2 scrollModifier = app.share.B_2.X(androidx.compose.foundation.layout.c_2.c, app.share.B_2.R(composer2));
                        B.e_2 verticalArrangement = B.k_2.c;
                        B.A_2 a = B.z_2.a(verticalArrangement, f0.c_2.n, composer2, 0);
                        int i = composer2.P;
                        T.j0_2 localMap2 = composer2.m();
                        f0.r_2 d2 = f0.a_2.d(composer2, scrollModifier);
                        E0.k_2.i.getClass();
                        E0.i_2 b2 = E0.j_2.b;
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(b2);
                        } else {
                            composer2.j0();
                        }
                        E0.h_2 setPolicy = E0.j_2.f;
                        T.b_2.A(setPolicy, composer2, a);
                        E0.h_2 setLocals = E0.j_2.e;
                        T.b_2.A(setLocals, composer2, localMap2);
                        E0.h_2 g2 = E0.j_2.g;
                        if (composer2.O || !K3.k_2.a(composer2.L(), i)) {
                            s0.E_2.i(i, composer2, i, g2);
                        }
                        E0.h_2 setModifier = E0.j_2.d;
                        T.b_2.A(setModifier, composer2, d2);
                        f0.h_2 centerHorizontally = f0.c_2.p;
                        // The content modifier starts from a HorizontalAlignElement. It then takes
                        // Spacing.contentMaxWidth, a fill of 1.0f, minHeight.a,
                        // Spacing.screenPadding, and topInset and bottomInset in that order, so
                        // the clamped height reaches this column.
                        f0.r_2 contentModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(new HorizontalAlignElement(),
                                0.0f, Spacing.contentMaxWidth, 1), 1.0f), minHeight.a, 0.0f, 2), Spacing.screenPadding, 0.0f, 2), 0.0f, topInset, 0.0f, bottomInset, 5);
                        // This column passes B.k_2.e with centerHorizontally and flag 54. The
                        // outer column instead uses B.k_2.c with f0.c_2.n.
                        B.A_2 a2 = B.z_2.a(B.k_2.e, centerHorizontally, composer2, 54);
                        int i2 = composer2.P;
                        T.j0_2 localMap4 = composer2.m();
                        f0.r_2 d4 = f0.a_2.d(composer2, contentModifier);
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(b2);
                        } else {
                            composer2.j0();
                        }
                        T.b_2.A(setPolicy, composer2, a2);
                        T.b_2.A(setLocals, composer2, localMap4);
                        if (composer2.O || !K3.k_2.a(composer2.L(), i2)) {
                            s0.E_2.i(i2, composer2, i2, g2);
                        }
                        T.b_2.A(setModifier, composer2, d4);
                        // B.d_2.d is called with bottomInset here and again after the logo box, so
                        // the gaps above and below the logo use the same value.
                        B.d_2.d(composer2, androidx.compose.foundation.layout.c_2.d(o_2Var, bottomInset));
                        // The header column opens with no modifier of its own (plain o_2Var) and
                        // holds the logo box and the three texts.
                        B.A_2 headerPolicy = B.z_2.a(verticalArrangement, centerHorizontally, composer2, 48);
                        int i4 = composer2.P;
                        T.j0_2 localMap5 = composer2.m();
                        f0.r_2 d5 = f0.a_2.d(composer2, o_2Var);
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(b2);
                        } else {
                            composer2.j0();
                        }
                        T.b_2.A(setPolicy, composer2, headerPolicy);
                        T.b_2.A(setLocals, composer2, localMap5);
                        if (composer2.O || !K3.k_2.a(composer2.L(), i4)) {
                            s0.E_2.i(i4, composer2, i4, g2);
                        }
                        T.b_2.A(setModifier, composer2, d5);
                        // The logo box takes the modifier from Animations.logoModifier and a
                        // policy from B.r_2.d(f0.c_2.a, false). It holds only WalletLogo and is
                        // closed by the p(true) right after.
                        f0.r_2 logoBoxModifier = Animations.logoModifier(composer2);
                        C0.H_2 boxPolicy = B.r_2.d(f0.c_2.a, false);
                        int i5 = composer2.P;
                        T.j0_2 localMap6 = composer2.m();
                        f0.r_2 d6 = f0.a_2.d(composer2, logoBoxModifier);
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(b2);
                        } else {
                            composer2.j0();
                        }
                        T.b_2.A(setPolicy, composer2, boxPolicy);
                        T.b_2.A(setLocals, composer2, localMap6);
                        if (composer2.O || !K3.k_2.a(composer2.L(), i5)) {
                            s0.E_2.i(i5, composer2, i5, g2);
                        }
                        T.b_2.A(setModifier, composer2, d6);
                        app.util.WalletComposables.WalletLogo(96, composer2, 6);
                        composer2.p(true);
                        B.d_2.d(composer2, androidx.compose.foundation.layout.c_2.d(o_2Var, bottomInset));
                        String s = w0.c_2.X("欢迎使用 PimuWallet");
                        P0.N_2 headlineStyle = AppTypography.headline;
                        long primaryColor = AppColors.current().textPrimary;
                        // The three texts use stagger indices 0, 1 and 2, and the button column
                        // uses 3. All of them pass the same second argument, 54.
                        p1_2.b(s, Animations.enterStaggered(0, 54, composer2, o_2Var), primaryColor, 0L, null, null, null, 0L, null, new a1.k_2(3), 0L, 0,
                                false, 0, 0, null, headlineStyle, composer2, 0, 0, 65016);
                        float itemGap = Spacing.itemGap;
                        // outline.a_2.C takes a gap and a text and returns the string drawn next.
                        // itemGap is given before the body text and the import label, textGap
                        // before the caption, and topInset before the footnote.
                        String s2 = outline.a_2.C(o_2Var, itemGap, composer2,
                                "创建新钱包，或用助记词、私钥导入已有钱包");
                        P0.N_2 bodyStyle = AppTypography.body;
                        long secondaryColor = AppColors.current().textSecondary;
                        p1_2.b(s2, Animations.enterStaggered(1, 54, composer2, o_2Var), secondaryColor, 0L, null, null, null, 0L, null, new a1.k_2(3), 0L, 0,
                                false, 0, 0, null, bodyStyle, composer2, 0, 0, 65016);
                        String s3 = outline.a_2.C(o_2Var, Spacing.textGap, composer2,
                                "观察地址也可以只导入地址");
                        P0.N_2 captionStyle = AppTypography.caption;
                        long tertiaryColor = AppColors.current().textTertiary;
                        p1_2.b(s3, Animations.enterStaggered(2, 54, composer2, o_2Var), tertiaryColor, 0L, null, null, null, 0L, null, new a1.k_2(3), 0L, 0,
                                false, 0, 0, null, captionStyle, composer2, 0, 0, 65016);
                        // This p(true) closes the header column, so the buttons go into a sibling
                        // column that opens next.
                        composer2.p(true);
                        f0.r_2 H = Animations.enterStaggered(3, 54, composer2, androidx.compose.foundation.layout.c_2.c(o_2Var, 1.0f));
                        B.A_2 a3 = B.z_2.a(verticalArrangement, centerHorizontally, composer2, 48);
                        int i3 = composer2.P;
                        T.j0_2 localMap7 = composer2.m();
                        f0.r_2 d7 = f0.a_2.d(composer2, H);
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(b2);
                        } else {
                            composer2.j0();
                        }
                        T.b_2.A(setPolicy, composer2, a3);
                        T.b_2.A(setLocals, composer2, localMap7);
                        if (composer2.O || !K3.k_2.a(composer2.L(), i3)) {
                            s0.E_2.i(i3, composer2, i3, g2);
                        }
                        T.b_2.A(setModifier, composer2, d7);
                        String s4 = w0.c_2.X("创建钱包");
                        f0.r_2 c2 = androidx.compose.foundation.layout.c_2.c(o_2Var, 1.0f);
                        // Both buttons take onCreate and onImport directly, with no cached
                        // wrapper, so each render passes the instances the constructor stored.
                        Controls.primaryButton(s4, this.onCreate, c2, false, false, null, false, 0.0f, null, composer2, 384, 504);
                        String s5 = outline.a_2.C(o_2Var, itemGap, composer2,
                                "导入钱包");
                        f0.r_2 c3 = androidx.compose.foundation.layout.c_2.c(o_2Var, 1.0f);
                        Controls.secondaryButton(s5, this.onImport, c3, false, 0L, false, null, null, 0.0f, null, composer2, 384, 1016);
                        String s6 = outline.a_2.C(o_2Var, topInset, composer2,
                                "密钥只保存在本机；助记词一旦丢失无法找回。");
                        P0.N_2 footnoteStyle = AppTypography.footnote;
                        // The footnote passes no modifier and mask 65018, while the three header
                        // texts pass a stagger modifier and mask 65016.
                        p1_2.b(s6, null, AppColors.current().textTertiary, 0L, null, null, null, 0L, null, new a1.k_2(3), 0L, 0, false, 0,
                                0, null, footnoteStyle, composer2, 0, 0, 65018);
                        // B4.a_2.s runs with three true flags after the footnote. At that point
                        // the button column, the content column and the outer column are the nodes
                        // opened by Z() that are still without a matching p(true).
                        B4.a_2.s(composer2, true, true, true);
                    }
                    return unit;
                }
        }
    }
}
