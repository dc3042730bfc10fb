/*
 * Lays out sheet content in a full-width column that holds an inner column, built with
 * app.share.B_2.X, into which content is composed, followed by an optional footer. The inner
 * column's top padding depends on headerShown, and bottom padding is added only when there is no
 * footer. content receives the outer scope B.B_2.a with flags 6. Both branches emit the same node
 * sequence and differ only in the inner modifier and the footer call.
 */
package s3;

import kotlin.jvm.functions.Function2;

import K3.Intrinsics;

import T.ComposerImpl;

import f0.Modifier;

import s0.CompositionGroupHelper;

import theme.AppDimens;

import kotlin.Unit;

public final class SheetScrollContent implements Function2 {
    public final Function2 footer;
    public final boolean headerShown;
    public final b0.d_2 content;

    public SheetScrollContent(Function2 footer, boolean headerShown, b0.d_2 content) {
        this.footer = footer;
        this.headerShown = headerShown;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // Only a masked value of 2 together with composer.B() returning true skips; any other
        // pattern of the low two bits emits the layout.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 modifierCompanion = f0.o_2.a;
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            B.e_2 verticalArrangement = B.k_2.c;
            f0.h_2 horizontalAlignment = f0.c_2.n;
            B.A_2 measurePolicy = B.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = composer.P;
            T.j0_2 localMap = composer.m();
            Modifier materialized = f0.a_2.d(composer, fillWidth);
            E0.k_2.i.getClass();
            E0.i_2 nodeConstructor = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, measurePolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, localMap);
            E0.h_2 setKeyHash = E0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, materialized);
            B.B_2 columnScope = B.B_2.a;
            b0.d_2 content = this.content;
            Function2 footer = this.footer;
            boolean headerShown = this.headerShown;
            // Without a footer the inner column is the last item in the sheet, so it also takes
            // screenPadding as bottom padding.
            if (footer == null) {
                composer.W(-1784331248);
                // Top padding is screenPadding when headerShown is true, else itemSpacing; the
                // outer call adds screenPadding at the bottom. Example: headerShown false gives
                // itemSpacing at the top and screenPadding at the bottom.
                Modifier scrollModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.m(app.share.B_2.X(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), app.share.B_2.R(composer)), 0.0f, headerShown ? AppDimens.screenPadding : AppDimens.itemSpacing, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, AppDimens.screenPadding, 7);
                B.A_2 innerPolicy = B.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int innerKeyHash = composer.P;
                T.j0_2 innerLocalMap = composer.m();
                Modifier innerModifier = f0.a_2.d(composer, scrollModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, innerPolicy);
                T.b_2.A(setLocals, composer, innerLocalMap);
                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(innerKeyHash))) {
                    CompositionGroupHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                T.b_2.A(setModifier, composer, innerModifier);
                // content is invoked with the outer B.B_2.a scope, not a scope belonging to the
                // inner column.
                content.f(columnScope, composer, 6);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-1783936990);
                // With a footer, the full-width modifier first passes through columnScope.a with
                // false and then B_2.X, and no bottom padding is added, so the footer follows the
                // content directly.
                Modifier scrollModifier = androidx.compose.foundation.layout.a_2.m(app.share.B_2.X(columnScope.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), false), app.share.B_2.R(composer)), 0.0f, headerShown ? AppDimens.screenPadding : AppDimens.itemSpacing, 0.0f, 0.0f, 13);
                B.A_2 innerPolicy = B.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int innerKeyHash = composer.P;
                T.j0_2 innerLocalMap = composer.m();
                Modifier innerModifier = f0.a_2.d(composer, scrollModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, innerPolicy);
                T.b_2.A(setLocals, composer, innerLocalMap);
                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(innerKeyHash))) {
                    CompositionGroupHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                T.b_2.A(setModifier, composer, innerModifier);
                content.f(columnScope, composer, 6);
                // p(true) pairs with the inner column's Z before the footer runs, so the footer is
                // emitted after the inner column as its sibling inside the outer column.
                composer.p(true);
                footer.invoke(composer, 0);
                composer.p(false);
            }
            // Pairs with the outer column's Z call in both branches.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
