/*
 * Draws a placeholder card body: a column of count rows spaced by AppDimens.itemSpacing, in which
 * row 0 differs from the rest. When spacing is non-null, row 0 starts with a sealSlider of
 * spacing.a and later rows start with a spacer node. Row 0 then gets a block with weight 1 and
 * titleHeight; later rows get weight 0.55 and bodyHeight minus bodyInset. divided adds a narrow
 * trailing block to row 0 only, and enabled is forwarded to every slider and block.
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

/** Surface card content: a column of rows, the first one wider and with an optional leading block. */
public final class SealCardLambdaAlt implements Function3 {
    /**
     * Row count. Zero or less emits an empty column.
     */
    public final int count;
    /**
     * Nullable. Its field a sizes the leading slider, and a plus itemSpacing sizes the spacer on
     * later rows.
     */
    public final b1.f_2 spacing;
    public final boolean enabled;
    public final boolean divided;

    public SealCardLambdaAlt(int i, b1.f_2 spacing, boolean z, boolean z2) {
        this.count = i;
        this.spacing = spacing;
        this.enabled = z;
        this.divided = z2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        T.o_2 composer = (T.o_2) p2;
        int changed = ((Number) p3).intValue();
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
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKey)) {
                CompositionGroupHelper.updateCompositeKeyHash(columnKey, composer, columnKey, setColumnKey);
            }
            T.b_2.A(E0.j_2.d, composer, columnModifier);
            composer.W(1258040009);
            // Trace with count 2, spacing non-null and divided true: row 0 emits the slider, a
            // weight-1 block and a narrow block, and row 1 emits a spacer and a weight-0.55 block.
            for (int row = 0; row < this.count; row++) {
                float weight = 1.0F;
                f0.r_2 rowFill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                f0.i_2 rowAlignment = f0.c_2.l;
                B.c_2 rowTopArrangement = B.k_2.a;
                float itemSpacing = AppDimens.itemSpacing;
                t0_2 rowPolicy = r0_2.a(B.k_2.g(itemSpacing), rowAlignment, composer, 54);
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
                // Each optional part sits between a W call with its own key and a p(false). That
                // bracket is emitted even when the part is skipped, so the call sequence is the
                // same for every row.
                composer.W(45908328);
                b1.f_2 leadingSize = this.spacing;
                boolean rowEnabled = this.enabled;
                if (row == 0 && leadingSize != null) {
                    ShareScreens.sealSlider(leadingSize.a, rowEnabled, composer, 0);
                }
                composer.p(false);
                composer.W(45912854);
                // Later rows are indented by the leading block's width.
                if (row > 0 && leadingSize != null) {
                    // Value passed to c_2.n: a spacing.a of 40 plus an itemSpacing of 8 gives 48.
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, leadingSize.a + itemSpacing));
                }
                composer.p(false);
                // With count 3 the weights come out as 1.0, 0.55 and 0.55.
                if (row != 0) {
                    weight = 0.55F;
                }
                if (!(weight > 0.0)) {
                    C.a_2.a("invalid weight; must be greater than zero");
                }
                ShareScreens.skeletonBlock(new LayoutWeightElement(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), true),
                        row == 0 ? AppDimens.titleHeight : AppDimens.bodyHeight - AppDimens.bodyInset, 0L, 0.0F, rowEnabled, composer, 0, 12);
                composer.W(45925096);
                // Needs both row 0 and divided. With divided false, every row has a single
                // skeletonBlock.
                if (row == 0 && this.divided) {
                    ShareScreens.skeletonBlock(androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.cardWidth / 8), AppDimens.titleHeight, 0L, 0.0F, rowEnabled, composer, 54,
                            12);
                }
                composer.p(false);
                composer.p(true);
            }
            // This p(false) closes the W(1258040009) bracket, and the following p(true) closes the
            // column.
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
