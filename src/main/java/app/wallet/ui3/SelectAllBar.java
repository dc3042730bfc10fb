/*
 * Draws the bar shown during multi-selection: a row with a "selected N" count label that takes the
 * leftover width, a select-all toggle button and a cancel-and-refund button. The constructor
 * captures the count, the all-selected flag and both callbacks; invoke only reads them and passes
 * the callbacks straight to the buttons.
 */
package app.wallet.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;

public final class SelectAllBar implements kotlin.jvm.functions.Function3 {
    /**
     * Drives both the count text and whether the cancel button is enabled.
     */
    public final int selectedCount;
    /**
     * Picks which label the toggle button shows; the same onToggleAll runs in both cases.
     */
    public final boolean allSelected;
    public final kotlin.jvm.functions.Function0 onToggleAll;
    public final kotlin.jvm.functions.Function0 onCancel;

    public SelectAllBar(int selectedCount, boolean allSelected, kotlin.jvm.functions.Function0 onToggleAll, kotlin.jvm.functions.Function0 onCancel) {
        this.selectedCount = selectedCount;
        this.allSelected = allSelected;
        this.onToggleAll = onToggleAll;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        B.B_2 $this$SurfaceCard = (B.B_2) scope;
        T.o_2 $composer = (T.o_2) composer;
        int $changed = ((Number) changed).intValue();
        K3.k_2.e($this$SurfaceCard, "$this$SurfaceCard");
        if (($changed & 17) == 16 && $composer.B()) {
            $composer.R();
        } else {
            f0.i_2 centerVertically = f0.c_2.l;
            f0.o_2 modifier = f0.o_2.a;
            // Children are laid out horizontally and centered vertically; the node setup after
            // this follows the usual order of policy, locals, key hash and modifier.
            B.t0_2 measurePolicy = B.r0_2.a(B.k_2.a, centerVertically, $composer, 48);
            int compositeKeyHash = $composer.P;
            T.j0_2 localMap = $composer.m();
            f0.r_2 materialized = f0.a_2.d($composer, modifier);
            E0.k_2.i.getClass();
            E0.i_2 constructor = E0.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.j0();
            }
            T.b_2.A(E0.j_2.f, $composer, measurePolicy);
            T.b_2.A(E0.j_2.e, $composer, localMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if ($composer.O || !K3.k_2.a($composer.L(), compositeKeyHash)) {
                s0.E_2.i(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            T.b_2.A(E0.j_2.d, $composer, materialized);
            Object[] args = new Object[1];
            int selectedCount = this.selectedCount;
            args[0] = String.valueOf(selectedCount);
            // The count is turned into a String before formatting, so 3 fills the {0} placeholder
            // as "3".
            String text = CommonUtils.formatText("已选 {0} 个任务", args);
            P0.N_2 style = AppTextStyles.labelText;
            long color = AppColors.current().textSecondary;
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement with weight 1.0 and fill true lets the label take all width the
            // buttons leave free, which pushes both buttons to the end of the row.
            P.p1_2.b(text, new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true), color, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65528);
            // With everything selected the button offers deselect-all; otherwise it offers
            // select-all.
            String toggleText = CommonUtils.localizeText(this.allSelected ? "取消全选" : "全选");
            P0.N_2 buttonStyle = AppTextStyles.bodyText;
            ComposeComponentsKt.SmallButton(toggleText, this.onToggleAll, null, false, 0L, 0L, true, buttonStyle, false, false, $composer, 1572864, 828);
            // Puts AppDimens.itemSpacing between the toggle and the cancel button.
            B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.itemSpacing));
            String block = CommonUtils.localizeText("终止并退款");
            // Cancel is disabled when nothing is selected: a count of 0 disables it, while 1 or
            // more enables it.
            boolean enabled = selectedCount > 0;
            ComposeComponentsKt.ChipButton(block, this.onCancel, null, enabled, true, null, true, 0.0F, null, $composer, 1597440, 420);
            $composer.p(true);
        }
        return w3.z_2.a;
    }
}
