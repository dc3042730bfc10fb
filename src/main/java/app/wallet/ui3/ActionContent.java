/*
 * Renders one of two small composable pieces, and each constructor fixes which one by setting
 * kind. Kind 0 draws a text label whose color depends on a state value, and kind 1 draws a round
 * icon button that reacts to clicks. invoke receives the composer and an integer flag word. In
 * both branches, when the low two bits of that word equal 2 and composer.B() returns true, it
 * calls composer.R() and emits nothing. The kind 1 branch keeps its click action and semantics
 * lambda in composer slots, so they are rebuilt only when their inputs change.
 */
package app.wallet.ui3;

import app.wallet.components.CommonComponents;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.ShapeTokens;

public final class ActionContent implements kotlin.jvm.functions.Function2 {
    /**
     * The three-argument (String, String, state) constructor sets kind to 0 and the other
     * constructor sets it to 1. Any value other than 0 takes the icon-button branch in invoke.
     */
    public final int kind;
    public final T.Y_2 state;
    /**
     * In kind 0, extra and content hold Strings; in kind 1, extra holds a T.Y_2 and content holds
     * a k0.i_2. The casts in invoke must match the kind that was set.
     */
    public final Object extra;
    public final Object content;

    public ActionContent(T.Y_2 state, T.Y_2 extra, k0.i_2 content) {
        this.kind = 1;
        this.state = state;
        this.extra = extra;
        this.content = content;
    }

    public ActionContent(String extra, String content, T.Y_2 state) {
        this.kind = 0;
        this.extra = extra;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                T.o_2 composer = (T.o_2) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    P0.N_2 textStyleSpec = AppTextStyles.bodyMedium;
                    // The label is highlighted when it matches the current value
                    long color = K3.k_2.a((String) this.state.getValue(), (String) this.extra)
                            ? AppColors.current().accentText
                            : AppColors.current().primaryText;
                    P.p1_2.b((String) this.content, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec, composer, 0, 0, 65530);
                }
                return unit;
            }
            default: {
                T.o_2 composer = (T.o_2) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    f0.r_2 sizedModifier = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(f0.o_2.a, AppDimens.iconButtonSize), ShapeTokens.round);
                    composer.W(-2076769216);
                    // The non-short-circuit | makes all three checks run. The toggle action is
                    // rebuilt when state, extra or content changed, or when the slot still holds
                    // T.k_2.a; otherwise the object read through L() is reused.
                    boolean changed = composer.g(this.state) | composer.g(this.extra) | composer.i(this.content);
                    Object toggleSlot = composer.L();
                    Object composerEmpty = T.k_2.a;
                    if (changed || toggleSlot == composerEmpty) {
                        // The action is bound to content, state and extra, with 1 as its last
                        // argument.
                        toggleSlot = new ToggleVisibilityAction((k0.i_2) this.content, this.state, (T.Y_2) this.extra, 1);
                        composer.g0(toggleSlot);
                    }
                    kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggleSlot;
                    composer.p(false);
                    f0.r_2 clickableModifier = androidx.compose.foundation.a_2.e(sizedModifier, false, null, null, onToggle, 7);
                    composer.W(-2076759487);
                    // This lambda has no inputs, so it is created only when the slot is empty and
                    // is never rebuilt afterwards.
                    Object semanticsSlot = composer.L();
                    if (semanticsSlot == composerEmpty) {
                        semanticsSlot = new LabelResolver(12);
                        composer.g0(semanticsSlot);
                    }
                    kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsSlot;
                    composer.p(false);
                    f0.r_2 semanticsModifier = M0.k_2.a(clickableModifier, false, semantics);
                    C0.H_2 boxMeasure = B.r_2.d(f0.c_2.e, false);
                    int compoundHash = composer.P;
                    T.j0_2 localMap = composer.m();
                    f0.r_2 nodeModifier = f0.a_2.d(composer, semanticsModifier);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    // Node emission: when composer.O is true, a node is created through
                    // l(nodeFactory); otherwise j0() is called. The E0.j_2 setters then apply the
                    // measure policy, the local map and finally the modifier. This is paired with
                    // composer.p(true) at the end.
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(E0.j_2.f, composer, boxMeasure);
                    T.b_2.A(E0.j_2.e, composer, localMap);
                    E0.h_2 composeNodeSetter = E0.j_2.g;
                    // The compound hash is written only when composer.O is true or when the stored
                    // value differs from composer.P.
                    if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compoundHash))) {
                        s0.E_2.i(compoundHash, composer, compoundHash, composeNodeSetter);
                    }
                    T.b_2.A(E0.j_2.d, composer, nodeModifier);
                    // The icon sits inside the clickable box, tinted secondaryText at
                    // AppIcons.smallSize.
                    CommonComponents.AppIcon(2131230839, null, null, AppColors.current().secondaryText, AppIcons.smallSize, composer, 48, 4);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
