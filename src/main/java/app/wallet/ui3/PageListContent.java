/*
 * UI content lambda with two layouts chosen by $r8$classId. Value 0 lays out a column of PrefRow
 * entries, one per PrefItem; any other value lays out a FlowRow of SelectChip entries, one per
 * String label. Both layouts share the item list and the int state $selected. Each click handler
 * is an IntStateSetter built from the item's index and that state, cached in the composer and
 * rebuilt only when its key check reports a change.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.biometric.ComposeContentLambda;

import java.util.List;

public final class PageListContent implements kotlin.jvm.functions.Function3 {
    public final List $items;
    public final T.Y_2 $selected;
    /**
     * Chooses the branch in invoke: 0 for the PrefItem column and anything else for the String
     * chips. The item list must hold the matching element type, or the casts in invoke fail.
     */
    public final int $r8$classId;

    public PageListContent(List items, T.Y_2 selected, int classId) {
        this.$r8$classId = classId;
        this.$items = items;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object composerEmpty = T.k_2.a;
        T.Y_2 selectedState = this.$selected;
        switch (this.$r8$classId) {
            case 0: {
                B.B_2 PageColumn = (B.B_2) receiver;
                T.o_2 $composer = (T.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                K3.k_2.e(PageColumn, "$this$PageColumn");
                // The body is skipped, with R() called instead, only when the changed flags masked
                // with 17 equal 16 and B() returns true; flags of 17 or 0 always draw.
                if ((intValue & 17) != 16 || !$composer.B()) {
                    f0.r_2 animatedModifier = screens.ScreenParts.pageSection(0, 54, $composer, f0.o_2.a);
                    B.A_2 columnMeasure = B.z_2.a(B.k_2.c, f0.c_2.n, $composer, 0);
                    int compositeKey = $composer.P;
                    T.j0_2 localMap = $composer.m();
                    f0.r_2 modifier = f0.a_2.d($composer, animatedModifier);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    $composer.Z();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.j0();
                    }
                    T.b_2.A(E0.j_2.f, $composer, columnMeasure);
                    T.b_2.A(E0.j_2.e, $composer, localMap);
                    E0.h_2 composeNodeSetter = E0.j_2.g;
                    if ($composer.O || !K3.k_2.a($composer.L(), Integer.valueOf(compositeKey))) {
                        s0.E_2.i(compositeKey, $composer, compositeKey, composeNodeSetter);
                    }
                    T.b_2.A(E0.j_2.d, $composer, modifier);
                    $composer.W(-271546514);
                    int index = 0;
                    for (Object item : this.$items) {
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows, so it turns negative only on int
                        // overflow. In that case T() is called and throw null raises a
                        // NullPointerException, so no row is drawn with a negative index.
                        if (index < 0) {
                            x3.m_2.T();
                            throw null;
                        }
                        PrefItem prefItem = (PrefItem) item;
                        $composer.W(-271546253);
                        // SectionDivider is drawn before every row except the first, so N items
                        // give N - 1 of them. Its W and p(false) run for every row.
                        if (index > 0) {
                            BillingFormat.SectionDivider(0, $composer);
                        }
                        $composer.p(false);
                        int icon = prefItem.icon;
                        $composer.W(1892875399);
                        // The cache is keyed only on the index. A new IntStateSetter with tag 1 is
                        // built when e(index) returns true or when L() returns T.k_2.a, which
                        // means nothing has been cached yet.
                        boolean indexChanged = $composer.e(index);
                        Object rememberedClick = $composer.L();
                        if (indexChanged || rememberedClick == composerEmpty) {
                            rememberedClick = new IntStateSetter(index, selectedState, 1);
                            $composer.g0(rememberedClick);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
                        $composer.p(false);
                        ComposeComponentsKt.PrefRow(icon, prefItem.title, prefItem.desc, onClick, b0.j_2.d(-401516466, new ComposeContentLambda(1, prefItem), $composer), $composer, 24576, 0);
                        index = nextIndex;
                    }
                    $composer.p(false);
                    $composer.p(true);
                } else {
                    $composer.R();
                }
                return unit;
            }
            default: {
                B.X_2 FlowRow = (B.X_2) receiver;
                T.o_2 $composer2 = (T.o_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                K3.k_2.e(FlowRow, "$this$FlowRow");
                if ((intValue2 & 17) != 16 || !$composer2.B()) {
                    int index = 0;
                    for (Object item : this.$items) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            x3.m_2.T();
                            throw null;
                        }
                        String label = (String) item;
                        List options = StakingUiKt.stakingMethods;
                        // A chip is selected when the state's int value equals the chip's
                        // position. With labels [A, B, C] and state 1, only B is selected; a value
                        // outside 0..2 selects none.
                        boolean isSelected = ((Number) selectedState.getValue()).intValue() == index;
                        $composer2.W(121571266);
                        // The non-short-circuit | runs both g(selectedState) and e(index) on every
                        // pass. The IntStateSetter with tag 2 is therefore rebuilt when either
                        // call returns true.
                        boolean changed = $composer2.g(selectedState) | $composer2.e(index);
                        Object rememberedClick = $composer2.L();
                        if (changed || rememberedClick == composerEmpty) {
                            rememberedClick = new IntStateSetter(index, selectedState, 2);
                            $composer2.g0(rememberedClick);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
                        $composer2.p(false);
                        ComposeComponentsKt.SelectChip(label, isSelected, onClick, null, false, null, false, false, $composer2, 0, 248);
                        index = nextIndex;
                    }
                } else {
                    $composer2.R();
                }
                return unit;
            }
        }
    }
}
