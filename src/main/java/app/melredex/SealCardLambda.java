/*
 * Draws a placeholder card body: a column spaced by AppDimens.itemSpacing that holds index rows.
 * Each row holds a skeletonBlock with weight 1, followed by one sized through c_2.n from
 * AppDimens.cardWidth / 8. The composer and changed bits come in as p2 and p3, and p1 is ignored.
 * Every layout node is built in the same call order: Z, then l or j0 depending on composer.O, then
 * the T.b_2.A setters, then a conditional key-hash update, and finally p(true).
 */
package app.melredex;

import B.r0_2;
import B.t0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.compose.CompositionGroupHelper;
import app.share.ShareScreens;
import theme.AppDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/** Surface card content: a column of placeholder rows. */
public final class SealCardLambda implements Function3 {
    /**
     * Number of rows emitted. Zero or a negative value leaves the column empty.
     */
    public final int index;

    public SealCardLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        T.o_2 composer = (T.o_2) p2;
        int changed = ((Number) p3).intValue();
        // Only R() runs when changed & 0x11 equals 16 and composer.B() returns true. Otherwise the
        // column is built.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            B.c_2 topArrangement = B.k_2.a;
            B.h_2 columnArrangement = B.k_2.g(AppDimens.itemSpacing);
            f0.o_2 modifier = f0.o_2.a;
            B.A_2 columnPolicy = B.z_2.a(columnArrangement, f0.c_2.n, composer, 6);
            int columnKey = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnModifier = f0.a_2.d(composer, modifier);
            E0.i_2 columnFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(columnFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnPolicy);
            T.b_2.A(E0.j_2.e, composer, columnLocals);
            E0.h_2 setColumnKey = E0.j_2.g;
            // The key hash is pushed only when composer.O is true or composer.L() no longer equals
            // columnKey. columnKey was read from composer.P before the node was started.
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKey)) {
                CompositionGroupHelper.updateCompositeKeyHash(columnKey, composer, columnKey, setColumnKey);
            }
            T.b_2.A(E0.j_2.d, composer, columnModifier);
            // W(-393623648) is paired with the p(false) after the loop, whatever the row count.
            composer.W(-393623648);
            for (int row = 0; row < this.index; row++) {
                f0.r_2 rowFill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                f0.i_2 rowAlignment = f0.c_2.l;
                B.c_2 rowTopArrangement = B.k_2.a;
                t0_2 rowPolicy = r0_2.a(B.k_2.g(AppDimens.itemSpacing), rowAlignment, composer, 54);
                int rowKey = composer.P;
                T.j0_2 rowLocals = composer.m();
                f0.r_2 rowModifier = f0.a_2.d(composer, rowFill);
                E0.i_2 rowFactory = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(E0.j_2.f, composer, rowPolicy);
                T.b_2.A(E0.j_2.e, composer, rowLocals);
                E0.h_2 setRowKey = E0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.L(), rowKey)) {
                    CompositionGroupHelper.updateCompositeKeyHash(rowKey, composer, rowKey, setRowKey);
                }
                T.b_2.A(E0.j_2.d, composer, rowModifier);
                if (!(1.0F > 0.0)) {
                    C.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true. coerceAtMost caps the weight at Float.MAX_VALUE, which
                // leaves 1 unchanged.
                ShareScreens.skeletonBlock(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0.0F, 0L, 0.0F, false, composer, 0,
                        30);
                ShareScreens.skeletonBlock(androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.cardWidth / 8), 0.0F, 0L, 0.0F, false, composer, 6, 30);
                // Closes this row's node. The column is closed by the p(true) that follows the
                // p(false) after the loop.
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
