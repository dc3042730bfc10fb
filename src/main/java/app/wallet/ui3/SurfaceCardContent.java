/*
 * Draws one address card as a clickable row. The row holds a leading icon, a weighted column with
 * the note and a compacted address, and a trailing box containing an icon button and a
 * selectableItem whose content is a SettingsCardContent. Clicking the card runs a WalletAction
 * built from action, address and note. Clicking the button runs a StateSetter2 over address and
 * selectedState. The selected flag comes from K3.k_2.a applied to selectedState's value and
 * address. The same selectedState is shared with the dismiss callback and the settings content.
 * Both click targets are disabled while locked is true.
 */
package app.wallet.ui3;

import app.nav.WalletAction;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import theme.IconSizes;
import theme.ShapeTokens;

public final class SurfaceCardContent implements kotlin.jvm.functions.Function3 {
    /**
     * When true, this disables both the card click and the icon button, and it is also passed into
     * SettingsCardContent.
     */
    public final boolean locked;
    /**
     * Stored only to be handed to WalletAction, together with address and note, as the card's
     * click handler.
     */
    public final kotlin.jvm.functions.Function2 action;
    public final String address;
    public final String note;
    /**
     * Holds a String that is compared with address to work out the selected flag, and is shared
     * with the select and dismiss callbacks.
     */
    public final T.Y_2 selectedState;
    /**
     * This field and the six after it are read here only to be passed on to SettingsCardContent.
     */
    public final WalletRepository theme;
    public final SealToastState palette;
    public final UploadViewModel config;
    public final Context context;
    public final T.Y_2 gasState;
    public final T.Y_2 callState;
    public final T.Y_2 visibleState;

    public SurfaceCardContent(boolean locked, kotlin.jvm.functions.Function2 action, String address, String note, T.Y_2 selectedState, WalletRepository theme, SealToastState palette, UploadViewModel config, Context context, T.Y_2 gasState, T.Y_2 callState, T.Y_2 visibleState) {
        this.locked = locked;
        this.action = action;
        this.address = address;
        this.note = note;
        this.selectedState = selectedState;
        this.theme = theme;
        this.palette = palette;
        this.config = config;
        this.context = context;
        this.gasState = gasState;
        this.callState = callState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        B.B_2 scope = (B.B_2) p1;
        T.o_2 composer = (T.o_2) p2;
        int changed = ((Number) p3).intValue();
        K3.k_2.e(scope, "$this$SurfaceCard");
        // Skip when the inputs are unchanged and the composer allows it
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 modifier = f0.o_2.a;
            f0.r_2 cardModifier = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), ShapeTokens.medium);
            boolean enabled = !this.locked;
            composer.W(-1752685083);
            kotlin.jvm.functions.Function2 action = this.action;
            // The checks are combined with | rather than ||, so all three composer.g calls always
            // run. The stored click handler is reused only when none of action, address or note
            // reports a change and a value is already stored.
            boolean actionChanged = composer.g(action);
            String address = this.address;
            boolean addressChanged = actionChanged | composer.g(address);
            String note = this.note;
            boolean invalid = addressChanged | composer.g(note);
            Object clickValue = composer.L();
            Object empty = T.k_2.a;
            if (invalid || clickValue == empty) {
                // A new WalletAction is built with kind 9 and the current action, address and
                // note. It is then handed to g0, replacing any earlier handler.
                clickValue = new WalletAction(9, action, address, note, false);
                composer.g0(clickValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickValue;
            composer.p(false);
            // enabled is !locked, so a locked card still draws but does not react to clicks.
            f0.r_2 clickable = androidx.compose.foundation.a_2.e(cardModifier, enabled, null, null, onClick, 6);
            float startPadding = AppDimens.spacingLarge;
            float padding = AppDimens.spacingSmall;
            // The start inset is spacingLarge, and the top, end and bottom insets are
            // spacingSmall.
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(clickable, startPadding, padding, padding, padding);
            f0.i_2 centerVertically = f0.c_2.l;
            // The row node uses the emission sequence repeated for every node in this method: Z,
            // then l with nodeFactory when composer.O is true or j0 otherwise, then the setters.
            // The hash setter runs only when it is needed.
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, rowPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, rowLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), rowHash)) {
                s0.E_2.i(rowHash, composer, rowHash, setHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, rowMaterialized);
            ComposeComponentsKt.icon(2131230892, null, null, AppColors.current().accent, IconSizes.large, composer, 24624, 4);
            // A spacer of width spacingSmall separates the leading icon from the text column.
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, padding));
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            float weight = i2.t_2.B(1.0F, Float.MAX_VALUE);
            // The column gets weight 1 with the fill flag true, so it takes the width left between
            // the leading icon and the trailing box.
            LayoutWeightElement element = new LayoutWeightElement(weight, true);
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnHash = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnMaterialized = f0.a_2.d(composer, element);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, columnPolicy);
            T.b_2.A(setLocals, composer, columnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                s0.E_2.i(columnHash, composer, columnHash, setHash);
            }
            T.b_2.A(setModifier, composer, columnMaterialized);
            P0.N_2 titleStyle = AppTextStyles.title;
            P.p1_2.b(note, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0,
                    1575984, 55290);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.spacingTiny));
            // The second line shows AddressFormatter.compactAddress of the address, not the full
            // string, in the body style and secondary colour.
            String shortAddress = AddressFormatter.compactAddress(address);
            P0.N_2 bodyStyle = AppTextStyles.body;
            P.p1_2.b(shortAddress, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0,
                    1575984, 55290);
            // p(true) closes the column node, so the box that follows is the row's last child.
            composer.p(true);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.a, false);
            int boxHash = composer.P;
            T.j0_2 boxLocals = composer.m();
            f0.r_2 boxMaterialized = f0.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, boxPolicy);
            T.b_2.A(setLocals, composer, boxLocals);
            if (composer.O || !K3.k_2.a(composer.L(), boxHash)) {
                s0.E_2.i(boxHash, composer, boxHash, setHash);
            }
            T.b_2.A(setModifier, composer, boxMaterialized);
            // The button is sized to AppDimens.iconButtonSize with a circular shape, and is
            // enabled under the same !locked rule as the card.
            f0.r_2 buttonModifier = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(modifier, AppDimens.iconButtonSize), ShapeTokens.circle);
            boolean locked = this.locked;
            boolean buttonEnabled = !locked;
            composer.W(1250236821);
            // The select callback is keyed on address only. Calls with the same address keep the
            // stored StateSetter2, and a new address rebuilds it.
            boolean addressInvalid = composer.g(address);
            Object selectValue = composer.L();
            T.Y_2 selectedState = this.selectedState;
            if (addressInvalid || selectValue == empty) {
                selectValue = new StateSetter2(address, selectedState, 2);
                composer.g0(selectValue);
            }
            kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) selectValue;
            composer.p(false);
            f0.r_2 buttonClickable = androidx.compose.foundation.a_2.e(buttonModifier, buttonEnabled, null, null, onSelect, 6);
            composer.W(1250238788);
            Object semanticsValue = composer.L();
            if (semanticsValue == empty) {
                // The semantics block is created once with SemanticsBlock(13) and attached to the
                // button through M0.k_2.a.
                semanticsValue = new SemanticsBlock(13);
                composer.g0(semanticsValue);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsValue;
            composer.p(false);
            f0.r_2 buttonSemantics = M0.k_2.a(buttonClickable, false, semantics);
            C0.H_2 buttonPolicy = B.r_2.d(f0.c_2.e, false);
            int buttonHash = composer.P;
            T.j0_2 buttonLocals = composer.m();
            f0.r_2 buttonMaterialized = f0.a_2.d(composer, buttonSemantics);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, buttonPolicy);
            T.b_2.A(setLocals, composer, buttonLocals);
            if (composer.O || !K3.k_2.a(composer.L(), buttonHash)) {
                s0.E_2.i(buttonHash, composer, buttonHash, setHash);
            }
            T.b_2.A(setModifier, composer, buttonMaterialized);
            ComposeComponentsKt.icon(2131230870, null, null, AppColors.current().textSecondary, IconSizes.medium, composer, 24624, 4);
            // p(true) closes the button node, so the selectableItem below is the button's sibling
            // inside the trailing box.
            composer.p(true);
            // selected is recomputed on each pass from the state's current value, so changing
            // selectedState elsewhere changes which card shows as selected.
            boolean selected = K3.k_2.a((String) selectedState.getValue(), address);
            composer.W(1250249812);
            Object dismissValue = composer.L();
            if (dismissValue == empty) {
                // The dismiss callback is created once from StateSetter3(selectedState, 28) and
                // never rebuilt, because it depends only on the state holder.
                dismissValue = new StateSetter3(selectedState, 28);
                composer.g0(dismissValue);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
            composer.p(false);
            Context context = this.context;
            T.Y_2 gasState = this.gasState;
            WalletRepository theme = this.theme;
            SealToastState palette = this.palette;
            UploadViewModel config = this.config;
            T.Y_2 callState = this.callState;
            T.Y_2 visibleState = this.visibleState;
            // The settings content is wrapped by b0.j_2.d under the key -748242791. It receives
            // locked, the pass-through fields, address and selectedState, so it works on the same
            // selection as this card.
            ComposeComponentsKt.selectableItem(selected, onDismiss, null, b0.j_2.d(-748242791, new SettingsCardContent(locked, theme, palette, address, config, context, selectedState, gasState, callState, visibleState), composer), composer, 3120);
            // The two p(true) calls close the trailing box and then the outer row, matching the Z
            // calls that opened them in reverse order.
            composer.p(true);
            composer.p(true);
        }
        return w3.z_2.a;
    }
}
