/*
 * Jetpack Compose building blocks for a home screen: a branded header card, a recent-history
 * section backed by ConnectedSites with a clear-confirmation dialog, and two clickable list rows,
 * one for a DiscoverSite entry and one for a DappVisit bookmark with a delete link. Each
 * composable opens its group on the composer and folds per-argument comparison results into a
 * bitmask. It either takes the short branch or emits nested row, column or box nodes, then
 * installs a restart lambda carrying the same arguments. In every method each W(...) call is
 * matched by a later p(false) and each Z() by a later p(true), innermost closed first; edits must
 * keep those pairs matched.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.bridge.ConnectedSites;
import app.bridge.DappVisit;
import app.bridge.UrlNormalizer;
import components.CommonComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.wallet.ui3.DelegatingAction;
import app.navigation.NavActionTask;
import app.navigation.NavLambda;
import app.navigation2.ComposableContentLambda;
import app.navigation2.ComposableDispatcher;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.ShapeTokens;
import app.wallet.ui.ComposeRestartUpdater;
import app.wallet.ui.ScreenContent;
import app.wallet.ui.ScreenContentLambda;
import app.util2.CommonUtils;

/**
 * Holds only static composables plus the single constant CardWidth, with no instance state.
 */
public abstract class HomeScreenKt {

    /**
     * Fixed at 168 in the static initializer and shared by BrandHeader, where it is the second
     * argument of the card modifier after the full-width call.
     */
    public static final float CardWidth;

    static {
        CardWidth = 168;
    }

    /**
     * Takes no data arguments, so the only input to the short-branch test is changed: with changed
     * == 0 and composer.B() true, the whole layout block is bypassed. Otherwise it builds a box
     * holding an image with a text column laid over part of it.
     */
    public static final void BrandHeader(int changed, T.o_2 composer) {
        composer.X(1598900246);
        if (changed == 0 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 companion = f0.o_2.a;
            // Full width (fraction 1.0F) is applied first and CardWidth second, so both
            // constraints sit on the same base modifier before the shape wrapping below.
            f0.r_2 cardModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), CardWidth);
            I.d_2 cardShape = ShapeTokens.medium;
            // cardShape is passed to both wrapping calls, so changing ShapeTokens.medium reshapes
            // both layers together.
            f0.r_2 cardModifier2 = app.wallet.ui2.C_2.m(app.ui.C_2.n(cardModifier, cardShape), 1, androidcanvas.J_2.c(1728053247), cardShape);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.a, false);
            // The compound key hash is read before the node is emitted and compared again further
            // down, so it must be captured at this point and not after the node calls.
            int iCompoundKeyHash = composer.P;
            T.j0_2 compositionContextCurrentCompositionLocalMap = composer.m();
            f0.r_2 modifierMaterialize = f0.a_2.d(composer, cardModifier2);
            E0.k_2.i.getClass();
            E0.i_2 function0 = E0.j_2.b;
            composer.Z();
            // composer.O selects between l(function0), which takes the node factory, and j0(); the
            // same two-way choice is repeated for every node in this file.
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.j0();
            }
            E0.h_2 function2 = E0.j_2.f;
            T.b_2.A(function2, composer, boxPolicy);
            E0.h_2 function22 = E0.j_2.e;
            T.b_2.A(function22, composer, compositionContextCurrentCompositionLocalMap);
            E0.h_2 function23 = E0.j_2.g;
            // The hash is written only when composer.O is set or the value read back from the
            // composer differs, so an unchanged node avoids that call.
            if (composer.O || !Intrinsics.areEqual(composer.L(), iCompoundKeyHash)) {
                s0.E_2.i(iCompoundKeyHash, composer, iCompoundKeyHash, function23);
            }
            E0.h_2 function24 = E0.j_2.d;
            T.b_2.A(function24, composer, modifierMaterialize);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The image is emitted before the text column, so it comes first in the box's child
            // order; its resource id is taken as given.
            q3.w_2.h(M3.a_2.f0(2131230814, composer, 0), null, androidx.compose.foundation.layout.c_2.c, null, C0.i_2.a, 0.0F, null, composer, 25008, 104);
            // The column is aligned inside the box with f0.c_2.d, limited to a 0.55 fraction, and
            // padded horizontally by paddingDefault only, since the vertical argument is 0.0F.
            f0.r_2 modifierA = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(boxScope.a(companion, f0.c_2.d), 0.55F), AppDimens.paddingDefault, 0.0F, 2);
            B.A_2 columnMeasurePolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int iCompoundKeyHash2 = composer.P;
            T.j0_2 compositionContextCurrentCompositionLocalMap2 = composer.m();
            f0.r_2 modifierMaterialize2 = f0.a_2.d(composer, modifierA);
            composer.Z();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.j0();
            }
            T.b_2.A(function2, composer, columnMeasurePolicy);
            T.b_2.A(function22, composer, compositionContextCurrentCompositionLocalMap2);
            if (composer.O || !Intrinsics.areEqual(composer.L(), iCompoundKeyHash2)) {
                s0.E_2.i(iCompoundKeyHash2, composer, iCompoundKeyHash2, function23);
            }
            T.b_2.A(function24, composer, modifierMaterialize2);
            String strLocalizeText = CommonUtils.localizeText("Orvia 生态");
            P0.N_2 headlineStyle = AppTextStyles.headlineStyle;
            P.p1_2.b(strLocalizeText, null, AppColors.colors().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 65530);
            // One helper call receives the base modifier, spacingSmall and the raw second line,
            // and returns the localized string used by the body text below.
            String strLocalizeText2 = outline.a_2.d(companion, AppDimens.spacingSmall, composer, "Agent 原生 EVM 兼容存储链");
            P0.N_2 bodyStyle = AppTextStyles.bodyStyle;
            P.p1_2.b(strLocalizeText2, null, AppColors.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            // The first p(true) closes the text column and the second closes the box, the reverse
            // of the order they were opened in.
            composer.p(true);
            composer.p(true);
        }
        // Re-invokes this composable when its scope is invalidated
        T.p0_2 recomposeScopeEndRestartGroup = composer.t();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new ScreenContentLambda(changed, 16);
        }
    }

    /**
     * onOpen is required, so it is checked for null before any composer work. The list data comes
     * from a ConnectedSites instance that is kept across recompositions.
     */
    public static final void RecentHistory(Function1 onOpen, T.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        composer.X(-474925581);
        int iChanged = changed;
        // When the caller left bits 1–2 clear, they are filled in from the comparison. For
        // example, with changed = 0, an unchanged onOpen gives 2, so (2 & 3) == 2 and the short
        // branch is possible, while a changed one gives 4 and forces the full layout.
        if ((changed & 6) == 0) {
            iChanged = (composer.i(onOpen) ? 4 : 2) | changed;
        }
        if ((iChanged & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // The Context comes from the Android composition local. A new ConnectedSites is built
            // only when that context compares as changed or the slot still holds the T.k_2.a
            // sentinel; otherwise the earlier instance is reused.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(1385151495);
            boolean contextChanged = composer.g(context);
            Object rememberedValue = composer.L();
            Object obj = T.k_2.a;
            if (contextChanged || rememberedValue == obj) {
                rememberedValue = new ConnectedSites(context);
                composer.g0(rememberedValue);
            }
            ConnectedSites connectedSites = (ConnectedSites) rememberedValue;
            composer.p(false);
            // The recent-sites source is turned into a state object that is handed, unread, to the
            // card content below.
            T.Y_2 mutableState2CollectAsState = T.b_2.n(connectedSites.getRecentSites(), composer, 0);
            composer.W(1385156545);
            Object rememberedValue2 = composer.L();
            // The dialog flag checks only the sentinel, so it is created once with FALSE and then
            // keeps its value across recompositions.
            if (rememberedValue2 == obj) {
                rememberedValue2 = T.b_2.v(Boolean.FALSE);
                composer.g0(rememberedValue2);
            }
            T.Y_2 mutableState22 = (T.Y_2) rememberedValue2;
            composer.p(false);
            f0.r_2 modifierA = outline.a_2.a(composer, androidx.compose.foundation.layout.c_2.c, composer, 3);
            B.A_2 columnMeasurePolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int iCompoundKeyHash = composer.P;
            T.j0_2 compositionContextCurrentCompositionLocalMap = composer.m();
            f0.r_2 modifierMaterialize = f0.a_2.d(composer, modifierA);
            E0.k_2.i.getClass();
            E0.i_2 function0 = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnMeasurePolicy);
            T.b_2.A(E0.j_2.e, composer, compositionContextCurrentCompositionLocalMap);
            E0.h_2 function2 = E0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), iCompoundKeyHash)) {
                s0.E_2.i(iCompoundKeyHash, composer, iCompoundKeyHash, function2);
            }
            T.b_2.A(E0.j_2.d, composer, modifierMaterialize);
            // The section card's content receives onOpen, the recent-sites state, the dialog flag
            // and connectedSites. Whatever changes the flag to true must happen through these
            // captured objects, since nothing else in this method sets it.
            CommonComponentsKt.SectionCard(null, false, b0.j_2.d(-1321671463, new ScreenContent(onOpen, mutableState2CollectAsState, mutableState22, connectedSites, 3), composer), composer, 384, 3);
            composer.p(true);
            // The confirmation dialog is emitted only while the flag is true. Reading the value
            // here, outside the card, keeps the dialog beside the card and not inside it.
            if ((Boolean) mutableState22.getValue()) {
                composer.W(1385241367);
                Object rememberedValue3 = composer.L();
                if (rememberedValue3 == obj) {
                    // This lambda captures only the flag state, which is itself created once, so
                    // it is also built once on the sentinel check.
                    rememberedValue3 = new StateSetter3(mutableState22, 29);
                    composer.g0(rememberedValue3);
                }
                Function0 function02 = (Function0) rememberedValue3;
                composer.p(false);
                String strLocalizeText = CommonUtils.localizeText("清空最近访问？");
                String strLocalizeText2 = CommonUtils.localizeText("清空");
                composer.W(1385245239);
                // The confirm action captures connectedSites, so it is rebuilt whenever that
                // instance compares as changed; a stale action would otherwise act on an old
                // ConnectedSites.
                boolean zChanged = composer.i(connectedSites);
                Object rememberedValue4 = composer.L();
                if (zChanged || rememberedValue4 == obj) {
                    rememberedValue4 = new NavActionTask(19, connectedSites, mutableState22);
                    composer.g0(rememberedValue4);
                }
                Function0 function03 = (Function0) rememberedValue4;
                composer.p(false);
                // Arguments in order: the flag-only lambda, the localized prompt, the confirm
                // label, the confirm action built above, and the localized cancel label.
                CommonComponentsKt.ConfirmDialog(function02, strLocalizeText, strLocalizeText2, function03, false, false, false, false, null, CommonUtils.localizeText("取消"), null, false, 0.0F, null, false, null, composer, 6, 0, 65008);
            }
        }
        T.p0_2 recomposeScopeEndRestartGroup = composer.t();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda keeps the original changed value and onOpen, not the computed
            // iChanged.
            recomposeScopeEndRestartGroup.d = new ComposeRestartUpdater(changed, 9, onOpen);
        }
    }

    /**
     * Renders one discover entry as a full-width clickable row: leading icon from the entry, a
     * weighted text column with title, host and description, and a fixed trailing icon.
     */
    public static final void AppListItem(DiscoverSite entry, Function0 onClick, T.o_2 composer, int changed) {
        int i;
        composer.X(998881895);
        if ((changed & 6) == 0) {
            i = (composer.g(entry) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.i(onClick) ? 32 : 16;
        }
        // Mask 19 checks the entry pair, the onClick pair and bit 0. For example, with changed =
        // 0, equal entry (2) and equal onClick (16) give i = 18, so (18 & 19) == 18; if onClick
        // differs, i = 34, (34 & 19) == 2, and the row is rebuilt.
        if ((i & 19) == 18 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 companion = f0.o_2.a;
            f0.r_2 modifierC = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            composer.W(-683632052);
            // (i & 112) == 32 holds only when onClick was flagged as changed, so the click wrapper
            // is rebuilt for a new callback and kept otherwise.
            boolean zChanged = (i & 112) == 32;
            Object rememberedValue = composer.L();
            Object obj = T.k_2.a;
            if (zChanged || rememberedValue == obj) {
                rememberedValue = new DelegatingAction(onClick, 24);
                composer.g0(rememberedValue);
            }
            Function0 clickAction = (Function0) rememberedValue;
            composer.p(false);
            f0.r_2 modifierE = androidx.compose.foundation.a_2.e(modifierC, false, null, null, clickAction, 7);
            composer.W(-683630864);
            // (i & 14) == 4 ties the semantics lambda to entry in the same way, so it is rebuilt
            // only for a different entry.
            boolean zChanged2 = (i & 14) == 4;
            Object rememberedValue2 = composer.L();
            if (zChanged2 || rememberedValue2 == obj) {
                rememberedValue2 = new NavLambda(21, entry);
                composer.g0(rememberedValue2);
            }
            Function1 semantics = (Function1) rememberedValue2;
            composer.p(false);
            // Semantics are layered over the clickable modifier and then padded vertically by
            // spacingLarge; the horizontal padding argument is 0.0F.
            f0.r_2 modifierSemantics = M0.k_2.a(modifierE, false, semantics);
            float spacingLarge = AppDimens.spacingLarge;
            f0.r_2 modifierA = androidx.compose.foundation.layout.a_2.k(modifierSemantics, 0.0F, spacingLarge, 1);
            f0.i_2 centerVertically = f0.c_2.l;
            B.t0_2 rowMeasurePolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
            int iCompoundKeyHash = composer.P;
            T.j0_2 compositionContextCurrentCompositionLocalMap = composer.m();
            f0.r_2 modifierMaterialize = f0.a_2.d(composer, modifierA);
            E0.k_2.i.getClass();
            E0.i_2 function0 = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.j0();
            }
            E0.h_2 function2 = E0.j_2.f;
            T.b_2.A(function2, composer, rowMeasurePolicy);
            E0.h_2 function22 = E0.j_2.e;
            T.b_2.A(function22, composer, compositionContextCurrentCompositionLocalMap);
            E0.h_2 function23 = E0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), iCompoundKeyHash)) {
                s0.E_2.i(iCompoundKeyHash, composer, iCompoundKeyHash, function23);
            }
            E0.h_2 function24 = E0.j_2.d;
            T.b_2.A(function24, composer, modifierMaterialize);
            // The leading icon is tinted with the accent color.
            CommonComponentsKt.AppIcon(entry.icon, null, null, AppColors.colors().accent, AppIcons.iconPrimary, composer, 48, 4);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, spacingLarge));
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // The column is given a LayoutWeightElement with fill true, so it takes the row width
            // left after the icons and spacers.
            LayoutWeightElement element = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
            B.A_2 columnMeasurePolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int iCompoundKeyHash2 = composer.P;
            T.j0_2 compositionContextCurrentCompositionLocalMap2 = composer.m();
            f0.r_2 modifierMaterialize2 = f0.a_2.d(composer, element);
            composer.Z();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.j0();
            }
            T.b_2.A(function2, composer, columnMeasurePolicy);
            T.b_2.A(function22, composer, compositionContextCurrentCompositionLocalMap2);
            if (composer.O || !Intrinsics.areEqual(composer.L(), iCompoundKeyHash2)) {
                s0.E_2.i(iCompoundKeyHash2, composer, iCompoundKeyHash2, function23);
            }
            T.b_2.A(function24, composer, modifierMaterialize2);
            P0.N_2 titleStyle = AppTextStyles.titleStyle;
            long accent = AppColors.colors().accent;
            // The title uses the accent color and the host the muted color. Both use the same
            // argument set, while the description below uses its own.
            P.p1_2.b(entry.title, null, accent, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55290);
            float spacingMedium = AppDimens.spacingMedium;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(companion, spacingMedium));
            P0.N_2 captionStyle = AppTextStyles.captionStyle;
            long muted = AppColors.colors().muted;
            P.p1_2.b(entry.host, null, muted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 3120, 55290);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(companion, spacingMedium));
            long subtle = AppColors.colors().subtle;
            P.p1_2.b(entry.desc, null, subtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, captionStyle, composer, 0, 3072, 57338);
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, AppDimens.spacingSmall));
            // The trailing icon uses a fixed resource id, the same for every entry, tinted with
            // the subtle color.
            CommonComponentsKt.AppIcon(2131230834, null, null, AppColors.colors().subtle, AppIcons.iconSecondary, composer, 48, 4);
            composer.p(true);
        }
        T.p0_2 recomposeScopeEndRestartGroup = composer.t();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda receives the original changed plus entry and onClick, so a rerun
            // gets the same inputs.
            recomposeScopeEndRestartGroup.d = new ComposableContentLambda(changed, 10, entry, onClick);
        }
    }

    /**
     * Same layout as AppListItem, but for a bookmark. The second text line is derived from
     * bookmark.url rather than a stored host field, and a delete text link wired to onRemove
     * replaces the trailing icon.
     */
    public static final void BookmarkRow(DappVisit bookmark, Function0 onClick, Function0 onRemove, T.o_2 composer, int changed) {
        int i;
        composer.X(-1593722539);
        if ((changed & 6) == 0) {
            i = (composer.g(bookmark) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.i(onRemove) ? 256 : 128;
        }
        // Mask 147 adds the onRemove pair (bits 7–8) to the AppListItem test. For example, all
        // three arguments unchanged gives i = 2 | 16 | 128 = 146, which permits the short branch.
        if ((i & 147) == 146 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 companion = f0.o_2.a;
            f0.r_2 modifierC = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            composer.W(-2079993984);
            boolean zChanged = (i & 112) == 32;
            Object rememberedValue = composer.L();
            Object obj = T.k_2.a;
            if (zChanged || rememberedValue == obj) {
                rememberedValue = new DelegatingAction(onClick, 23);
                composer.g0(rememberedValue);
            }
            Function0 clickAction = (Function0) rememberedValue;
            composer.p(false);
            f0.r_2 modifierE = androidx.compose.foundation.a_2.e(modifierC, false, null, null, clickAction, 7);
            composer.W(-2079992795);
            boolean zChanged2 = (i & 14) == 4;
            Object rememberedValue2 = composer.L();
            if (zChanged2 || rememberedValue2 == obj) {
                rememberedValue2 = new NavLambda(20, bookmark);
                composer.g0(rememberedValue2);
            }
            Function1 semantics = (Function1) rememberedValue2;
            composer.p(false);
            f0.r_2 modifierSemantics = M0.k_2.a(modifierE, false, semantics);
            float spacingLarge = AppDimens.spacingLarge;
            f0.r_2 modifierA = androidx.compose.foundation.layout.a_2.k(modifierSemantics, 0.0F, spacingLarge, 1);
            f0.i_2 centerVertically = f0.c_2.l;
            B.t0_2 rowMeasurePolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
            int iCompoundKeyHash = composer.P;
            T.j0_2 compositionContextCurrentCompositionLocalMap = composer.m();
            f0.r_2 modifierMaterialize = f0.a_2.d(composer, modifierA);
            E0.k_2.i.getClass();
            E0.i_2 function0 = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.j0();
            }
            E0.h_2 function2 = E0.j_2.f;
            T.b_2.A(function2, composer, rowMeasurePolicy);
            E0.h_2 function22 = E0.j_2.e;
            T.b_2.A(function22, composer, compositionContextCurrentCompositionLocalMap);
            E0.h_2 function23 = E0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), iCompoundKeyHash)) {
                s0.E_2.i(iCompoundKeyHash, composer, iCompoundKeyHash, function23);
            }
            E0.h_2 function24 = E0.j_2.d;
            T.b_2.A(function24, composer, modifierMaterialize);
            // Unlike AppListItem, the leading icon is a fixed resource id, not one taken from the
            // item.
            CommonComponentsKt.AppIcon(2131230860, null, null, AppColors.colors().accent, AppIcons.iconPrimary, composer, 48, 4);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, spacingLarge));
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
            B.A_2 columnMeasurePolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int iCompoundKeyHash2 = composer.P;
            T.j0_2 compositionContextCurrentCompositionLocalMap2 = composer.m();
            f0.r_2 modifierMaterialize2 = f0.a_2.d(composer, element);
            composer.Z();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.j0();
            }
            T.b_2.A(function2, composer, columnMeasurePolicy);
            T.b_2.A(function22, composer, compositionContextCurrentCompositionLocalMap2);
            if (composer.O || !Intrinsics.areEqual(composer.L(), iCompoundKeyHash2)) {
                s0.E_2.i(iCompoundKeyHash2, composer, iCompoundKeyHash2, function23);
            }
            T.b_2.A(function24, composer, modifierMaterialize2);
            String title = bookmark.title;
            P0.N_2 titleStyle = AppTextStyles.titleStyle;
            P.p1_2.b(title, null, AppColors.colors().accent, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55290);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(companion, AppDimens.spacingMedium));
            // Unlike AppListItem, which reads entry.host directly, the caption text is computed
            // from the url on every composition of this branch.
            String host = UrlNormalizer.hostOrUrl(bookmark.url);
            P0.N_2 captionStyle = AppTextStyles.captionStyle;
            P.p1_2.b(host, null, AppColors.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 3120, 55290);
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, AppDimens.spacingSmall));
            // (i >> 3) & 112 moves the onRemove bits from positions 7–8 down to 4–6, the slot of
            // TextLink's second argument. For example, i containing 256 yields 32.
            CommonComponentsKt.TextLink(CommonUtils.localizeText("删除"), onRemove, null, false, AppColors.colors().muted, 0L, false, null, false, false, composer, (i >> 3) & 112, 1004);
            composer.p(true);
        }
        T.p0_2 recomposeScopeEndRestartGroup = composer.t();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda captures the bookmark, both callbacks and the original changed.
            recomposeScopeEndRestartGroup.d = new ComposableDispatcher(bookmark, onClick, onRemove, changed, 8);
        }
    }
}
