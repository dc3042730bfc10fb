/*
 * Renders the body of a modal bottom sheet inside the column scope it is given. It builds a
 * full-width column that holds an optional top spacer, then either the caller's header or a title
 * block, then a padded content column. The title block has two layouts: a result icon stacked over
 * the title when a result is set, or a title row with an optional close button. In both, the title
 * color is animated from the result and emphasis flags. The content column provides
 * LocalInBottomSheet as true to an ActionRow built from the content, confirm and dismiss fields.
 * Every layout node here is emitted with the same sequence of composer calls, and those calls stay
 * paired across every branch.
 */
package s3;

import B.r0_2;
import B.t0_2;

import P.p1_2;

import T.ComposerImpl;
import T.T0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import K3.Intrinsics;

import f0.Modifier;

import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.UiLambda;

import app.motion.Easings;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealResult;

import s0.CompositionGroupHelper;

import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.CompositionLocals;
import theme.ShapeTokens;

import B4.ComposableHelpers;

import kotlin.Unit;

/**
 * Holds every input as a final field that invoke reads on each call; the action-related fields are
 * passed on to ActionRow unchanged.
 */
public final class BottomSheetContent implements Function3 {
    /**
     * When there is no header, true adds a top spacer of screenPadding height; it also makes the
     * title row leave out its close button.
     */
    public final boolean hasDragHandle;
    /**
     * When non-null it replaces the whole title block, so title, result and the tint flags go
     * unused, and the content column gets zero top padding.
     */
    public final Function2 header;
    public final String title;
    /**
     * Failure and Success set the title color ahead of every flag; any non-null value switches the
     * title to the stacked icon layout.
     */
    public final SealResult result;
    /**
     * Also handed to ActionRow; for the title color it only matters when result is neither Failure
     * nor Success.
     */
    public final boolean emphasis;
    public final boolean emphasisError;
    public final boolean successTint;
    public final Function3 content;
    /**
     * Used as content top padding only when title is non-null, header is null and content is
     * non-null.
     */
    public final float titleContentSpacing;
    /**
     * Shared by the close button and ActionRow, so both ways of dismissing run the same callback.
     */
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final String confirmLabel;
    public final String dismissLabel;
    public final boolean confirmEnabled;

    public BottomSheetContent(boolean hasDragHandle, Function2 header, String title, SealResult result, boolean emphasis, boolean emphasisError, boolean successTint, Function3 content, float titleContentSpacing, Function0 onDismiss, Function0 onConfirm, String confirmLabel, String dismissLabel, boolean confirmEnabled) {
        this.hasDragHandle = hasDragHandle;
        this.header = header;
        this.title = title;
        this.result = result;
        this.emphasis = emphasis;
        this.emphasisError = emphasisError;
        this.successTint = successTint;
        this.content = content;
        this.titleContentSpacing = titleContentSpacing;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
        this.confirmEnabled = confirmEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        B.B_2 columnScope = (B.B_2) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // Only the exact masked value 16 together with composer.B() returning true takes the short
        // path through composer.R(); any other flag pattern rebuilds the whole sheet.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 modifierCompanion = f0.o_2.a;
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            B.e_2 verticalArrangement = B.k_2.c;
            f0.h_2 horizontalAlignment = f0.c_2.n;
            B.A_2 measurePolicy = B.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            // keyHash and localMap are read before the node exists and are written into it by the
            // setters below; composer.O decides whether the node is created through
            // nodeConstructor or reused through j0().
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
            // The key hash setter runs only when composer.O is true or the value from composer.L()
            // differs from keyHash, so an unchanged hash is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, materialized);
            composer.W(-987475586);
            boolean hasDragHandle = this.hasDragHandle;
            Function2 header = this.header;
            // The spacer appears only with a drag handle and no header, so a custom header starts
            // directly at the top of the column.
            if (hasDragHandle && header == null) {
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, AppDimens.screenPadding));
            }
            composer.p(false);
            String title = this.title;
            boolean emphasis = this.emphasis;
            Function0 onDismiss = this.onDismiss;
            // A non-null header takes priority over title: it is invoked with flags 0, and nothing
            // else is drawn in this slot.
            if (header != null) {
                composer.W(-546828283);
                header.invoke(composer, 0);
                composer.p(false);
            } else {
                if (title != null) {
                    composer.W(-546662340);
                    // With reduced motion the color change runs over 0 ms; otherwise it runs over
                    // 260 ms with the standard easing.
                    boolean animationsDisabled = walletui.UiKit.reduceMotion(composer);
                    SealResult failure = SealResult.Failure;
                    SealResult result = this.result;
                    // Priority order: Failure gives error, Success gives success, then emphasis
                    // chooses error or textPrimary by emphasisError, and successTint gives success
                    // only when there is no emphasis. Example: result null, emphasis true,
                    // emphasisError false and successTint true yield textPrimary, because emphasis
                    // is checked first.
                    long titleColor = result == failure ? AppColors.colors().error : result == SealResult.Success ? AppColors.colors().success : emphasis ? this.emphasisError ? AppColors.colors().error : AppColors.colors().textPrimary : this.successTint ? AppColors.colors().success : AppColors.colors().textPrimary;
                    int durationMillis = animationsDisabled ? 0 : 260;
                    u.s_2 easing = Easings.standard;
                    Intrinsics.checkNotNullParameter(easing, "easing");
                    // The target color feeds an animated state labelled dialogTitleColor, and the
                    // title reads its value, so a change of result or flags fades instead of
                    // jumping.
                    T0_2 animatedColor = t.U_2.a(titleColor, u.c_2.p(durationMillis, 0, easing, 2), "dialogTitleColor", composer, 384, 8);
                    if (result != null) {
                        composer.W(-545906777);
                        // Horizontal padding is screenPadding on both sides; the next modifier
                        // adds itemSpacing above and titleBottomPadding below the icon and title.
                        Modifier horizontalPadding = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), AppDimens.screenPadding, 0.0f, 2);
                        float itemSpacing = AppDimens.itemSpacing;
                        Modifier titlePadding = androidx.compose.foundation.layout.a_2.m(horizontalPadding, 0.0f, itemSpacing, 0.0f, AppDimens.titleBottomPadding, 5);
                        B.A_2 centeredPolicy = B.z_2.a(verticalArrangement, f0.c_2.p, composer, 48);
                        int resultKeyHash = composer.P;
                        T.j0_2 resultLocalMap = composer.m();
                        Modifier resultModifier = f0.a_2.d(composer, titlePadding);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(setMeasurePolicy, composer, centeredPolicy);
                        T.b_2.A(setLocals, composer, resultLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(resultKeyHash))) {
                            CompositionGroupHelper.updateKeyHash(resultKeyHash, composer, resultKeyHash, setKeyHash);
                        }
                        T.b_2.A(setModifier, composer, resultModifier);
                        // The icon, an itemSpacing spacer and the full-width title are stacked in
                        // this column.
                        ComposeComponentsKt.ResultIcon(result, composer, 0);
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, itemSpacing));
                        P0.N_2 titleStyle = AppTextStyles.dialogTitle;
                        // The color is read from animatedColor on every composition, so the text
                        // follows each value the animation produces.
                        long textColor = ((m0.t_2) animatedColor.getValue()).a;
                        p1_2.b(title, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), textColor, 0L, null, null, null, 0L, null, new a1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 1572864, 65016);
                        // p(true) pairs with this column's Z call and p(false) pairs with
                        // W(-545906777); dropping either leaves the composer calls unbalanced.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.W(-544985829);
                        Modifier horizontalPadding = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), AppDimens.screenPadding, 0.0f, 2);
                        f0.i_2 centerVertically = f0.c_2.l;
                        // No icon appears in this branch; the row holds the title and, when there
                        // is no drag handle, the close button.
                        t0_2 rowPolicy = r0_2.a(B.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        T.j0_2 rowLocalMap = composer.m();
                        Modifier rowModifier = f0.a_2.d(composer, horizontalPadding);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                        T.b_2.A(setLocals, composer, rowLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(rowKeyHash))) {
                            CompositionGroupHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        T.b_2.A(setModifier, composer, rowModifier);
                        P0.N_2 titleStyle = AppTextStyles.dialogTitle;
                        long textColor = ((m0.t_2) animatedColor.getValue()).a;
                        float weight = 1.0f;
                        if (!(weight > 0.0d)) {
                            C.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weight element with fill true gives the title the row width that is
                        // left after the spacer and close button.
                        p1_2.b(title, new LayoutWeightElement(i2.t_2.B(weight, Float.MAX_VALUE), true), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 1575984, 55288);
                        composer.W(-1512449062);
                        // Only when there is no drag handle are an itemSpacing spacer and the
                        // close box added after the title.
                        if (!hasDragHandle) {
                            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, AppDimens.itemSpacing));
                            // onDismiss is passed into the modifier built around closeButtonSize
                            // and iconButtonShape, so the box calls onDismiss when clicked.
                            Modifier closeButton = androidx.compose.foundation.a_2.e(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(modifierCompanion, AppDimens.closeButtonSize), ShapeTokens.iconButtonShape), false, null, null, onDismiss, 7);
                            composer.W(-1512437324);
                            // The semantics block is read from the composer slot and built only
                            // when the slot holds the T.k_2.a marker; storing it with g0 lets
                            // later recompositions reuse the same UiLambda.
                            Object semanticsBlock = composer.L();
                            if (semanticsBlock == T.k_2.a) {
                                semanticsBlock = new UiLambda(16);
                                composer.g0(semanticsBlock);
                            }
                            Function1 properties = (Function1) semanticsBlock;
                            composer.p(false);
                            Modifier semanticsModifier = M0.k_2.a(closeButton, false, properties);
                            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.e, false);
                            int boxKeyHash = composer.P;
                            T.j0_2 boxLocalMap = composer.m();
                            Modifier boxModifier = f0.a_2.d(composer, semanticsModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.j0();
                            }
                            T.b_2.A(setMeasurePolicy, composer, boxPolicy);
                            T.b_2.A(setLocals, composer, boxLocalMap);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(boxKeyHash))) {
                                CompositionGroupHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            T.b_2.A(setModifier, composer, boxModifier);
                            // close icon drawable
                            ComposeComponentsKt.IconImage(2131230839, null, null, AppColors.colors().iconTint, AppIcons.defaultSize, composer, 24624, 4);
                            composer.p(true);
                        }
                        ComposableHelpers.endGroups(composer, false, true, false);
                    }
                    composer.p(false);
                } else {
                    composer.W(-543478547);
                    // With neither header nor title, an empty keyed pair is emitted and nothing is
                    // drawn above the content.
                    composer.p(false);
                }
            }
            float screenPadding = AppDimens.screenPadding;
            Function3 content = this.content;
            // Top padding is 0 when content is null or a header is set, titleContentSpacing when a
            // title is set, and screenPadding otherwise; the other three sides use screenPadding.
            // Example: with header null, a title, content and titleContentSpacing 8, the top
            // padding is 8; with a null title it becomes screenPadding.
            Modifier contentPadding = androidx.compose.foundation.layout.a_2.l(modifierCompanion, screenPadding, (content == null || header != null) ? 0 : title != null ? this.titleContentSpacing : screenPadding, screenPadding, screenPadding);
            B.A_2 contentPolicy = B.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int contentKeyHash = composer.P;
            T.j0_2 contentLocalMap = composer.m();
            Modifier contentModifier = f0.a_2.d(composer, contentPadding);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, contentPolicy);
            T.b_2.A(setLocals, composer, contentLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(contentKeyHash))) {
                CompositionGroupHelper.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            T.b_2.A(setModifier, composer, contentModifier);
            // Everything inside ActionRow sees LocalInBottomSheet as true; ActionRow receives the
            // content, both actions and their labels, and the same emphasis flag used for the
            // title color.
            T.b_2.a(CompositionLocals.LocalInBottomSheet.a(Boolean.TRUE), b0.j_2.d(-1508222469, new ActionRow(content, this.onConfirm, this.confirmLabel, onDismiss, this.dismissLabel, this.confirmEnabled, emphasis), composer), composer, 56);
            composer.p(true);
            // The two p(true) calls pair with the content column's Z and the outer column's Z, in
            // reverse order of opening.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
