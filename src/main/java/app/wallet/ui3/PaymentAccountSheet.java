/*
 * Draws the body of a payment-account sheet inside a column scope, from strings and a context
 * captured by the constructor. invoke emits, top to bottom, a section header, an AmountFooter, a
 * card holding two rows split by a divider, an optional list of amount rows, an optional footer
 * chip and a heading. Every layout node is opened by the same steps (composer.Z, then composer.l
 * or composer.j0 chosen by composer.O, then measure policy, composition locals, key hash and
 * modifier) and later closed by composer.p(true). composer.W and composer.p(false) bracket each
 * part shown only under a condition, and these pairs must stay balanced when content is added or
 * moved.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.melredex.AddressAvatar;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import theme.AppColors;
import theme.AppDimens;
import theme.AppDividers;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.ShapeTokens;

import java.util.ArrayList;
import java.util.List;

public final class PaymentAccountSheet implements kotlin.jvm.functions.Function3 {
    public final String title;
    public final String name;
    public final String subtitle;
    public final String detail;
    /**
     * Expected to hold TransferAmountLine elements; invoke casts each one, and an empty list
     * suppresses the whole amount block including its leading spacer.
     */
    public final List items;
    /**
     * Optional caption for the chip near the bottom; null or a value for which S3.o_2.z0 returns
     * true hides the chip.
     */
    public final String footer;
    public final String heading;
    /**
     * Feeds both the avatar in the first card row and, in compacted form, the secondary text line;
     * an empty string removes both.
     */
    public final String note;
    public final String primaryLine;
    /**
     * Seeds the avatar of the second card row when non-empty and is always passed on to
     * AccountRow.
     */
    public final String amountText;
    public final String placeholder;
    public final Context context;
    public final SealToastState onAction;

    public PaymentAccountSheet(String title, String name, String subtitle, String detail, List items, String footer, String heading, String note, String primaryLine, String amountText, String placeholder, Context context, SealToastState onAction) {
        this.title = title;
        this.name = name;
        this.subtitle = subtitle;
        this.detail = detail;
        this.items = items;
        this.footer = footer;
        this.heading = heading;
        this.note = note;
        this.primaryLine = primaryLine;
        this.amountText = amountText;
        this.placeholder = placeholder;
        this.context = context;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        B.B_2 columnScope = (B.B_2) receiver;
        T.o_2 composer = (T.o_2) composerObject;
        int intValue = ((Number) changedFlags).intValue();
        K3.k_2.e(columnScope, "$this$PimuSheet");
        // Content is emitted unless the low bit of changedFlags is clear, bit 16 is set and
        // composer.B() returns true, in which case composer.R() runs instead; for example flags 16
        // give 16 & 17 = 16 and reach the B() check, while 0 or 17 always draw.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            ComposeComponentsKt.SectionHeader(this.title, null, false, 0L, null, null, composer, 48, 60);
            f0.o_2 modifier = f0.o_2.a;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.medium));
            f0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, AppDimens.inset, 0.0f, 2);
            B.e_2 verticalArrangement = B.k_2.c;
            f0.h_2 horizontalAlignment = f0.c_2.n;
            B.A_2 Column = B.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            // The key hash is captured before the node is opened and written through s0.E_2.i only
            // when composer.O is set or the stored value differs from it; the same pattern repeats
            // for each later container.
            int keyHash = composer.P;
            T.j0_2 currentCompositionLocalMap = composer.m();
            f0.r_2 materializeModifier = f0.a_2.d(composer, paddedModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, Column);
            E0.h_2 setCompositionLocalMap = E0.j_2.e;
            T.b_2.A(setCompositionLocalMap, composer, currentCompositionLocalMap);
            E0.h_2 composeNodeSetter = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                s0.E_2.i(keyHash, composer, keyHash, composeNodeSetter);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, materializeModifier);
            // The AmountFooter sits in the outer column above the card and gets name, subtitle and
            // detail unchanged.
            ComposeComponentsKt.AmountFooter(this.name, this.subtitle, this.detail, false, composer, 0);
            float spacing = AppDimens.spacing;
            // The card modifier is clipped to ShapeTokens.card, then given the cardBackground
            // color and AppDimens.cardPadding.
            f0.r_2 clippedModifier = app.ui.C_2.n(outline.a_2.B(modifier, spacing, composer, modifier, 1.0f), ShapeTokens.card);
            long cardBackground = AppColors.current().cardBackground;
            l4.a_2 rectangleShape = androidcanvas.J_2.a_3;
            f0.r_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(clippedModifier, cardBackground, rectangleShape), AppDimens.cardPadding);
            B.A_2 Column2 = B.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash2 = composer.P;
            T.j0_2 currentCompositionLocalMap2 = composer.m();
            f0.r_2 materializeModifier2 = f0.a_2.d(composer, cardModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, Column2);
            T.b_2.A(setCompositionLocalMap, composer, currentCompositionLocalMap2);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(keyHash2))) {
                s0.E_2.i(keyHash2, composer, keyHash2, composeNodeSetter);
            }
            T.b_2.A(setModifier, composer, materializeModifier2);
            f0.i_2 centerVertically = f0.c_2.l;
            B.t0_2 Row = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
            int keyHash3 = composer.P;
            T.j0_2 currentCompositionLocalMap3 = composer.m();
            f0.r_2 materializeModifier3 = f0.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, Row);
            T.b_2.A(setCompositionLocalMap, composer, currentCompositionLocalMap3);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(keyHash3))) {
                s0.E_2.i(keyHash3, composer, keyHash3, composeNodeSetter);
            }
            T.b_2.A(setModifier, composer, materializeModifier3);
            // Group bracketing the avatar that appears only for a non-empty note; it is closed by
            // the composer.p(false) right after the if.
            composer.W(-895066554);
            String note = this.note;
            if (note.length() > 0) {
                AddressAvatar.addressAvatar(note, AddressAvatar.avatarSize, null, composer, 48);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacing));
            }
            composer.p(false);
            // The weight is the constant 1.0, so the guard below never fires; the
            // LayoutWeightElement built next has fill set to true, so the text column takes the
            // row width left after the avatar and its spacer.
            double weight = 1.0f;
            if (!(weight > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(i2.t_2.B(1.0f, Float.MAX_VALUE), true);
            B.A_2 Column3 = B.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash4 = composer.P;
            T.j0_2 currentCompositionLocalMap4 = composer.m();
            f0.r_2 materializeModifier4 = f0.a_2.d(composer, weightElement);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, Column3);
            T.b_2.A(setCompositionLocalMap, composer, currentCompositionLocalMap4);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(keyHash4))) {
                s0.E_2.i(keyHash4, composer, keyHash4, composeNodeSetter);
            }
            T.b_2.A(setModifier, composer, materializeModifier4);
            String accountLabel = w0.c_2.X("付款账户");
            P0.N_2 titleStyle = AppTextStyles.title;
            // Fixed account label in the title style and titleColor, forming the first line of the
            // text column.
            P.p1_2.b(accountLabel, null, AppColors.current().titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65530);
            // An empty note is turned into null so it neither gets compacted nor contributes a
            // part to the joined line.
            if (note.length() <= 0) {
                note = null;
            }
            String compactNote;
            if (note != null) {
                kotlin.text.Regex pattern = AddressFormatter.PREFIX_PATTERN;
                compactNote = AddressFormatter.compactAddress(note);
            } else {
                compactNote = null;
            }
            // primaryLine and the compacted note are filtered twice, first dropping nulls and then
            // empty strings, and the rest are joined with " · "; for example "Main" with a
            // non-empty note gives "Main · " plus the compacted note, an empty note leaves just
            // "Main", and both empty give an empty line.
            Iterable parts = x3.m_2.P(new String[]{this.primaryLine, compactNote});
            ArrayList nonNullParts = new ArrayList<>();
            for (Object part : parts) {
                if (part != null) {
                    nonNullParts.add(part);
                }
            }
            ArrayList nonEmptyParts = new ArrayList<>();
            for (Object part : nonNullParts) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            String joinedLine = x3.l_2.k0(nonEmptyParts, " · ", null, null, null, 62);
            P0.N_2 bodyStyle = AppTextStyles.body;
            P.p1_2.b(joinedLine, null, AppColors.current().subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 1575984, 55290);
            // The first p(true) closes the text column and the second closes the first row,
            // leaving the card column open for the divider and the second row.
            composer.p(true);
            composer.p(true);
            float dividerSpacing = AppDimens.spacing;
            // Thin divider in dividerColor separating the two rows inside the card, laid out with
            // dividerSpacing.
            P.S0_2.b(androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, dividerSpacing, 1), AppDividers.thin, AppColors.current().dividerColor, composer, 54, 0);
            f0.i_2 topAlignment = f0.c_2.k;
            B.t0_2 Row2 = B.r0_2.a(B.k_2.a, topAlignment, composer, 48);
            int keyHash5 = composer.P;
            T.j0_2 currentCompositionLocalMap5 = composer.m();
            f0.r_2 materializeModifier5 = f0.a_2.d(composer, modifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory2 = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory2);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy2 = E0.j_2.f;
            T.b_2.A(setMeasurePolicy2, composer, Row2);
            E0.h_2 setCompositionLocalMap2 = E0.j_2.e;
            T.b_2.A(setCompositionLocalMap2, composer, currentCompositionLocalMap5);
            E0.h_2 composeNodeSetter2 = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(keyHash5))) {
                s0.E_2.i(keyHash5, composer, keyHash5, composeNodeSetter2);
            }
            E0.h_2 setModifier2 = E0.j_2.d;
            T.b_2.A(setModifier2, composer, materializeModifier5);
            composer.W(-895030206);
            String amountText = this.amountText;
            // As in the first row, the avatar and its trailing spacer appear only for a non-empty
            // amountText, inside their own group.
            if (amountText.length() > 0) {
                AddressAvatar.addressAvatar(amountText, AddressAvatar.avatarSize, null, composer, 48);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, dividerSpacing));
            }
            composer.p(false);
            if (!(weight > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightElement2 = new LayoutWeightElement(i2.t_2.B(1.0f, Float.MAX_VALUE), true);
            // AccountRow gets the second weight element, so it fills the rest of the row whether
            // or not the avatar is present; amountText is passed even when empty.
            AccountRowKt.AccountRow(this.placeholder, amountText, this.context, this.onAction, weightElement2, false, composer, 196608, 0);
            composer.p(true);
            // These two closes end the second row and then the card column.
            composer.p(true);
            composer.W(738542734);
            List items = this.items;
            // When items is empty nothing in this block is emitted, not even the spacer; the group
            // opened above is still closed after the if.
            if (!items.isEmpty()) {
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.medium));
                B.A_2 Column4 = B.z_2.a(B.k_2.g(AppDimens.iconSize), horizontalAlignment, composer, 6);
                int keyHash6 = composer.P;
                T.j0_2 currentCompositionLocalMap6 = composer.m();
                f0.r_2 materializeModifier6 = f0.a_2.d(composer, modifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory2);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy2, composer, Column4);
                T.b_2.A(setCompositionLocalMap2, composer, currentCompositionLocalMap6);
                if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(keyHash6))) {
                    s0.E_2.i(keyHash6, composer, keyHash6, composeNodeSetter2);
                }
                T.b_2.A(setModifier2, composer, materializeModifier6);
                composer.W(137505961);
                // Each element is cast to TransferAmountLine, so any other element type fails with
                // a ClassCastException during composition; every row gets the fixed third argument
                // "PIMU".
                for (TransferAmountLine row : (List<TransferAmountLine>) items) {
                    ComposeComponentsKt.WeightedAmountRow(row.label, row.amount, "PIMU", false, composer, 0, 8);
                }
                composer.p(false);
                // Closes the items column opened above; the p(false) before it ends the loop
                // group.
                composer.p(true);
            }
            composer.p(false);
            String footer = this.footer;
            // A null footer, or one for which S3.o_2.z0 returns true, becomes null and hides the
            // chip below.
            if (footer == null || S3.o_2.z0(footer)) {
                footer = null;
            }
            composer.W(738553978);
            if (footer != null) {
                // The chip modifier mirrors the card: clipped to ShapeTokens.card, filled with
                // chipBackground and padded by AppDimens.spacing.
                f0.r_2 chipModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(app.ui.C_2.n(outline.a_2.B(modifier, AppDimens.medium, composer, modifier, 1.0f), ShapeTokens.card), AppColors.current().chipBackground, rectangleShape), AppDimens.spacing);
                B.c_2 startArrangement = B.k_2.a;
                B.t0_2 Row3 = B.r0_2.a(B.k_2.g(AppDimens.iconSize), topAlignment, composer, 6);
                int keyHash7 = composer.P;
                T.j0_2 currentCompositionLocalMap7 = composer.m();
                f0.r_2 materializeModifier7 = f0.a_2.d(composer, chipModifier);
                E0.k_2.i.getClass();
                E0.i_2 nodeFactory3 = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory3);
                } else {
                    composer.j0();
                }
                T.b_2.A(E0.j_2.f, composer, Row3);
                T.b_2.A(E0.j_2.e, composer, currentCompositionLocalMap7);
                E0.h_2 composeNodeSetter3 = E0.j_2.g;
                if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(keyHash7))) {
                    s0.E_2.i(keyHash7, composer, keyHash7, composeNodeSetter3);
                }
                T.b_2.A(E0.j_2.d, composer, materializeModifier7);
                ComposeComponentsKt.IconImage(2131230863, null, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, AppDimens.small, 0.0f, 0.0f, 13), AppColors.current().iconColor, AppIcons.symbol, composer, 25008, 0);
                P0.N_2 captionStyle = AppTextStyles.caption;
                // The footer text uses the caption style and the same iconColor as the icon beside
                // it.
                P.p1_2.b(footer, null, AppColors.current().iconColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 1572864, 65530);
                composer.p(true);
            }
            composer.p(false);
            float medium = AppDimens.medium;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, medium));
            P0.N_2 headingStyle = AppTextStyles.title;
            long titleColor = AppColors.current().titleColor;
            // The heading sits between two medium spacers, after the chip or item list when
            // present.
            P.p1_2.b(this.heading, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 1572864, 65530);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, medium));
            // Closes the outer column opened before AmountFooter, after which invoke returns the
            // same value whether or not content was drawn.
            composer.p(true);
        }
        return w3.z_2.a;
    }
}
