/*
 * Compose screens for entering and opening a web address: an input row that takes typed or scanned
 * text, a reusable icon menu item, and a toolbar whose layout depends on the upload state. The
 * typed text lives in a single field state object. The submit actions and the scan result handler
 * are built from that state together with the toast host, input controller and focus manager read
 * from the composer. submitUrl shows the submit path: normalize the text, toast on rejection,
 * otherwise clear the field, release focus and pass the URL on. UrlContent chooses between an
 * error row and an address-bar row, and enables the action items only when a selected upload
 * context exists.
 */
package app.wallet.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import io.melredex.wallet.R;
import app.bridge.UrlNormalizer;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;
import app.upload2.DraftUpdate;
import app.util2.CommonUtils;
import app.wallet.ui.ComposeRestartUpdater;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.ShapeTokens;

/**
 * Abstract holder of static composables; nothing here needs an instance.
 */
public abstract class AddUrlScreenKt {
    /**
     * Height of the tappable address bar in UrlContent's non-error layout; it goes to the same
     * height modifier that takes AppDimens.inputHeight in UrlInputField.
     */
    public static final float IconSize = 38;

    /**
     * Validates the entered address; on success clears the field, drops focus, hides the keyboard and opens it.
     */
    public static final void submitUrl(SealToastState toastState, k0.i_2 inputController, F0.g1_2 focusManager, kotlin.jvm.functions.Function1 onUrl, T.Y_2 textState, String raw) {
        // A null result is the only rejection signal, and any non-null value is opened as is, so
        // all rules about what counts as a navigable address live in UrlNormalizer; the toast text
        // expects an http or https prefix.
        String url = UrlNormalizer.toNavigableUrl(raw);
        if (url == null) {
            // On rejection the field text stays untouched so the user can correct it, and onUrl is
            // not called.
            SealToastState.show(toastState, CommonUtils.localizeText("网址要以 http:// 或 https:// 开头。"), true, false, null, null, 28);
            return;
        }
        // The field is cleared only after validation passes, and before onUrl runs.
        textState.setValue("");
        k0.i_2.a(inputController);
        // focusManager may be null, in which case only the focus step is skipped and the URL is
        // still delivered; a non-null value is cast to F0.z0_2, so any other implementation would
        // throw here.
        if (focusManager != null) {
            ((F0.z0_2) focusManager).a();
        }
        // onUrl receives the normalized value, not the raw text the user typed.
        onUrl.invoke(url);
    }

    /**
     * Input row with a link icon, a text field weighted to take the free width, and a scan button;
     * both typed submissions and scan results are wired to function1, which is checked non-null
     * under the name onOpen.
     */
    public static final void UrlInputField(final kotlin.jvm.functions.Function1 function1, T.o_2 composer, final int i) {
        K3.k_2.e(function1, "onOpen");
        composer.X(-1875070785);
        // The bits in (i & 6) are the caller's change flags for function1; when they are zero,
        // composer.i decides, giving 4 when it returns true and 2 otherwise. Example: i = 0 and
        // composer.i false yields dirty = 2, which meets the skip test below.
        int dirty = (i & 6) == 0 ? i | (composer.i(function1) ? 4 : 2) : i;
        // Only when function1 is marked unchanged (low bits equal 2) and composer.B() holds is the
        // whole body replaced by composer.R(); otherwise every child is emitted again.
        if ((dirty & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            composer.W(1237512904);
            // Reading composer.L(), comparing it with T.k_2.a and handing a new object to
            // composer.g0 is the pattern used for every cached object in this file; here the field
            // state is built, starting from an empty string, only when the read value is T.k_2.a.
            Object L = composer.L();
            if (L == T.k_2.a) {
                L = T.b_2.v("");
                composer.g0(L);
            }
            T.Y_2 textState = (T.Y_2) L;
            composer.p(false);
            k0.i_2 inputController = (k0.i_2) composer.k(F0.x0_2.i);
            F0.g1_2 focusManager = (F0.g1_2) composer.k(F0.x0_2.p);
            SealToastState toastState = (SealToastState) composer.k(SealToastHost.LocalSealToast);
            String localizeText = CommonUtils.localizeText("将网址二维码对准框内");
            composer.W(1237532939);
            // The non-short-circuit | runs every check on each pass; the scan result handler is
            // rebuilt when function1 is marked changed ((dirty & 14) == 4) or when any of the
            // toast, input controller or focus manager checks reports true, and the earlier
            // handler is kept otherwise.
            boolean z3 = (dirty & 14) == 4 | (composer.i(toastState) | composer.i(inputController) | composer.g(focusManager));
            Object L2 = composer.L();
            if (z3 || L2 == T.k_2.a) {
                L2 = new PinSubmitAction(toastState, inputController, focusManager, function1, textState);
                composer.g0(L2);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) L2;
            composer.p(false);
            // The localized prompt goes to the scan launcher together with function12 as its
            // result handler; the returned Function0 is what the scan button later invokes.
            final kotlin.jvm.functions.Function0 rememberScanLauncher = WalletScreens2.rememberScanLauncher(localizeText, function12, composer, 0, 0);
            f0.o_2 modifierCompanion = f0.o_2.a;
            // The row takes the full width fraction 1.0 at AppDimens.inputHeight; the same rounded
            // shape goes to the clip call and to the width-1 outline in the border color, so the
            // fill and the outline share corners.
            f0.r_2 modifierC = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), AppDimens.inputHeight);
            I.d_2 shape = ShapeTokens.rounded;
            f0.r_2 modifierK = androidx.compose.foundation.layout.a_2.k(app.wallet.ui2.C_2.m(androidx.compose.foundation.a_2.b(app.ui.C_2.n(modifierC, shape), AppColors.current().surface, androidcanvas.J_2.a_3), 1, AppColors.current().border, shape), AppDimens.paddingLarge, 0.0f, 2);
            f0.i_2 verticalAlignment = f0.c_2.l;
            B.t0_2 measurePolicyA = B.r0_2.a(B.k_2.a, verticalAlignment, composer, 48);
            // Emitting a layout node follows one fixed sequence, repeated for every row and box
            // below: read composer.P, call composer.Z(), then composer.l(nodeFactory) when
            // composer.O holds or composer.j0() otherwise, then apply the measure policy, the
            // composition context and the modifier through T.b_2.A.
            int i4 = composer.P;
            T.j0_2 compositionContextM = composer.m();
            f0.r_2 modifierD = f0.a_2.d(composer, modifierK);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 composeNodeSetter = E0.j_2.f;
            T.b_2.A(composeNodeSetter, composer, measurePolicyA);
            E0.h_2 composeNodeSetter2 = E0.j_2.e;
            T.b_2.A(composeNodeSetter2, composer, compositionContextM);
            E0.h_2 composeNodeSetter3 = E0.j_2.g;
            // s0.E_2.i runs only when composer.O holds or the value read back differs from the
            // composer.P integer captured above.
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(i4))) {
                s0.E_2.i(i4, composer, i4, composeNodeSetter3);
            }
            E0.h_2 composeNodeSetter4 = E0.j_2.d;
            T.b_2.A(composeNodeSetter4, composer, modifierD);
            ComposeComponentsKt.IconImage(R.drawable.ico_link, null, null, AppColors.current().iconTint, AppIcons.regular, composer, 24624, 4);
            float spacing = AppDimens.paddingSmall;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, spacing));
            // The field shows textState's current value and writes back through onValueChange, so
            // textState is the one copy of the typed text shared by the keyboard actions, the scan
            // handler and the decoration lambda.
            String value = (String) textState.getValue();
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the field take all the width left after the icon, the
            // two spacers and the scan button.
            LayoutWeightElement element = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
            composer.W(-1913929590);
            Object L3 = composer.L();
            // LabelResolver(2) is built without any change key, so a new one is made only when the
            // read value is T.k_2.a.
            if (L3 == T.k_2.a) {
                L3 = new LabelResolver(2);
                composer.g0(L3);
            }
            kotlin.jvm.functions.Function1 fieldSemantics = (kotlin.jvm.functions.Function1) L3;
            composer.p(false);
            f0.r_2 modifierA = M0.k_2.a(element, false, fieldSemantics);
            P0.N_2 textStyle = P0.N_2.a(AppTextStyles.input, AppColors.current().textPrimary, 0L, null, null, null, 0L, 0L, null, null, 16777214);
            androidcanvas.Q_2 cursorBrush = new androidcanvas.Q_2(AppColors.current().cursor);
            J.f0_2 keyboardOptions = new J.f0_2(5, 2, 115);
            composer.W(-1913911845);
            // Both keyboard actions are rebuilt under the same conditions as the scan handler;
            // they differ only in the last argument, 1 or 2, and their constructor takes textState
            // first, unlike the scan handler's.
            boolean z4 = composer.i(toastState) | composer.i(inputController) | composer.g(focusManager) | ((dirty & 14) == 4);
            Object L4 = composer.L();
            if (z4 || L4 == T.k_2.a) {
                L4 = new PinSubmitAction(textState, toastState, inputController, focusManager, function1, 1);
                composer.g0(L4);
            }
            kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) L4;
            composer.p(false);
            composer.W(-1913913317);
            boolean z5 = composer.i(toastState) | composer.i(inputController) | composer.g(focusManager) | ((dirty & 14) == 4);
            Object L5 = composer.L();
            if (z5 || L5 == T.k_2.a) {
                L5 = new PinSubmitAction(textState, toastState, inputController, focusManager, function1, 2);
                composer.g0(L5);
            }
            kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) L5;
            composer.p(false);
            J.e0_2 keyboardActions = new J.e0_2(function13, function14, null, null, 60);
            composer.W(-1913932968);
            Object L6 = composer.L();
            if (L6 == T.k_2.a) {
                // The value-change handler depends only on textState and has no key, so it is
                // built only when the read value is T.k_2.a.
                L6 = new app.wallet.ui.StateUpdater(textState, 3);
                composer.g0(L6);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) L6;
            composer.p(false);
            // The decoration lambda, SectionContentLambda in mode 3, also receives textState, so
            // it can react to the current text.
            J.l_2.a(value, onValueChange, modifierA, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    b0.j_2.d(846300478, new SectionContentLambda(textState, 3), composer), composer, 102236208, 196608, 15896);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, spacing));
            // The scan button reuses the row's rounded shape.
            f0.r_2 modifierB = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.b, shape);
            composer.W(-1913891308);
            // The click wrapper is rebuilt only when composer.g reports a different launcher; taps
            // reach rememberScanLauncher through DelegatingAction in mode 12.
            boolean zG = composer.g(rememberScanLauncher);
            Object objL = composer.L();
            if (zG || objL == T.k_2.a) {
                objL = new DelegatingAction(rememberScanLauncher, 12);
                composer.g0(objL);
            }
            kotlin.jvm.functions.Function0 onScan = (kotlin.jvm.functions.Function0) objL;
            composer.p(false);
            f0.r_2 modifierK2 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(modifierB, false, null, null, onScan, 7), AppDimens.paddingMedium, 0.0f, 2);
            composer.W(-1913888216);
            Object objL2 = composer.L();
            if (objL2 == T.k_2.a) {
                objL2 = new LabelResolver(3);
                composer.g0(objL2);
            }
            // Like the field's semantics lambda, this one has no key and is built only once per
            // stored value.
            kotlin.jvm.functions.Function1 scanSemantics = (kotlin.jvm.functions.Function1) objL2;
            composer.p(false);
            f0.r_2 modifierA2 = M0.k_2.a(modifierK2, false, scanSemantics);
            C0.H_2 boxMeasureD = B.r_2.d(f0.c_2.e, false);
            int i6 = composer.P;
            T.j0_2 compositionContextM2 = composer.m();
            f0.r_2 modifierD2 = f0.a_2.d(composer, modifierA2);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(composeNodeSetter, composer, boxMeasureD);
            T.b_2.A(composeNodeSetter2, composer, compositionContextM2);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(i6))) {
                s0.E_2.i(i6, composer, i6, composeNodeSetter3);
            }
            T.b_2.A(composeNodeSetter4, composer, modifierD2);
            ComposeComponentsKt.IconImage(R.drawable.ico_scan, null, null, AppColors.current().accent, AppIcons.compact, composer, 24624, 4);
            // The two closings end the scan box first and then the outer row, the reverse of the
            // order they were opened.
            composer.p(true);
            composer.p(true);
        }
        // The restart object gets the original i, not dirty, plus function1, so a later run starts
        // from the caller's own flags.
        T.p0_2 recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            recomposeScopeT.d = new ComposeRestartUpdater(i, 7, function1);
        }
    }

    /**
     * Icon menu item: i is a drawable id, str is the label passed to the semantics lambda, z
     * enables clicking and picks the colors, z2 picks the box alignment and is replaced by false
     * when bit 8 of i3 is set, and function0 is the click action.
     */
    public static final void MenuItem(int i, String str, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, T.o_2 composer, int i2, int i3) {
        composer.X(-1299120566);
        // Each parameter has its own bit pair in i4 (6, 48, 384, 3072, 24576); a pair the caller
        // left at zero is filled by asking the composer, with the higher bit meaning changed and
        // the lower bit meaning unchanged.
        int i4 = (i2 & 6) == 0 ? (composer.e(i) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            i4 |= composer.g(str) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.h(z) ? 256 : 128;
        }
        // Bit 8 of i3 marks z2 as omitted: its pair is forced to 3072, which satisfies the skip
        // test like an unchanged value, and z3 below resolves to false.
        if ((i3 & 8) != 0) {
            i4 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i4 |= composer.h(z2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composer.i(function0) ? 16384 : 8192;
        }
        // In Java, & binds tighter than ^, so the result is zero only when every pair holds its
        // lower bit (2 + 16 + 128 + 1024 + 8192 = 9362) and bit 1 is clear. Example: a changed
        // function0 sets 16384 instead of 8192, so 9363 & i4 gives 1170, the XOR gives 8192, and
        // the body runs.
        if ((9363 & i4 ^ 9362) != 0 || !composer.B()) {
            boolean z3 = (i3 & 8) != 0 ? false : z2;
            f0.o_2 modifierCompanion = f0.o_2.a;
            f0.r_2 modifierD = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion, AppDimens.menuItemWidth), AppDimens.menuItemHeight);
            I.d_2 shape = ShapeTokens.rounded;
            f0.r_2 modifierN = app.ui.C_2.n(modifierD, shape);
            composer.W(-1233326984);
            int i5 = i4 & 57344;
            // The value (i4 & 57344) == 16384 means function0 was marked changed, which forces a
            // new click wrapper.
            boolean z4 = i5 == 16384;
            Object objL = composer.L();
            Object composerEmpty = T.k_2.a;
            if (z4 || objL == composerEmpty) {
                objL = new DelegatingAction(function0, 13);
                composer.g0(objL);
            }
            kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) objL;
            composer.p(false);
            // z goes to the click call as well as choosing the colors below, so one flag controls
            // both whether the item responds and how it looks.
            f0.r_2 modifierE = androidx.compose.foundation.a_2.e(modifierN, z, null, null, function02, 6);
            composer.W(-1233325783);
            // The semantics lambda is rebuilt only when the label was marked changed ((i4 & 112)
            // == 32).
            boolean z5 = (i4 & 112) == 32;
            Object objL2 = composer.L();
            if (z5 || objL2 == composerEmpty) {
                objL2 = new DraftUpdate(str, 12);
                composer.g0(objL2);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objL2;
            composer.p(false);
            f0.r_2 modifierA = M0.k_2.a(modifierE, false, function1);
            boolean z6 = z3;
            // z6 chooses between two alignments from f0.c_2 for the inner icon box.
            C0.H_2 measurePolicyD = B.r_2.d(z6 ? f0.c_2.f : f0.c_2.d, false);
            int i6 = composer.P;
            T.j0_2 compositionContextM = composer.m();
            f0.r_2 modifierD2 = f0.a_2.d(composer, modifierA);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 composeNodeSetter = E0.j_2.f;
            T.b_2.A(composeNodeSetter, composer, measurePolicyD);
            E0.h_2 composeNodeSetter2 = E0.j_2.e;
            T.b_2.A(composeNodeSetter2, composer, compositionContextM);
            E0.h_2 composeNodeSetter3 = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(i6))) {
                s0.E_2.i(i6, composer, i6, composeNodeSetter3);
            }
            E0.h_2 composeNodeSetter4 = E0.j_2.d;
            T.b_2.A(composeNodeSetter4, composer, modifierD2);
            // An enabled item uses the surface color for its icon box and textPrimary for its
            // tint; a disabled one uses surfaceDisabled and textHint.
            long j2 = z ? AppColors.current().surface : AppColors.current().surfaceDisabled;
            f0.r_2 modifierB = androidx.compose.foundation.a_2.b(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(modifierCompanion, AppDimens.iconBoxSize), shape), j2, androidcanvas.J_2.a_3);
            C0.H_2 measurePolicyD2 = B.r_2.d(f0.c_2.e, false);
            int i7 = composer.P;
            T.j0_2 compositionContextM2 = composer.m();
            f0.r_2 modifierD3 = f0.a_2.d(composer, modifierB);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(composeNodeSetter, composer, measurePolicyD2);
            T.b_2.A(composeNodeSetter2, composer, compositionContextM2);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(i7))) {
                s0.E_2.i(i7, composer, i7, composeNodeSetter3);
            }
            T.b_2.A(composeNodeSetter4, composer, modifierD3);
            // (i4 & 14) passes the icon id's change bits on to IconImage, combined with the fixed
            // flags 24624.
            ComposeComponentsKt.IconImage(i, null, null, z ? AppColors.current().textPrimary : AppColors.current().textHint, AppIcons.compact, composer, (i4 & 14) | 24624, 4);
            composer.p(true);
            composer.p(true);
            // z2 is overwritten with the resolved value, so the restart object records false when
            // it was omitted; i3 travels with it too, so the omission is applied again on a
            // re-run.
            z2 = z6;
        } else {
            composer.R();
        }
        T.p0_2 recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            // A skipped pass leaves z2 as passed, while a run stores the resolved flag; in both
            // cases the original i2 and i3 go with it.
            recomposeScopeT.d = new RecoveredKey(i, str, z, z2, function0, i2, i3);
        }
    }

    /**
     * Toolbar driven by WalletUploadState: when errorText is non-null it shows the error text
     * beside refresh, switch and more items; otherwise it shows a back item, a tappable address
     * bar with the current host, and switch and more items.
     */
    public static final void UrlContent(final WalletUploadState walletUploadState, final kotlin.jvm.functions.Function0 onExit, T.o_2 composer, final int i) {
        K3.k_2.e(onExit, "onExit");
        composer.X(-684674933);
        int dirty = (i & 6) == 0 ? i | (composer.g(walletUploadState) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            dirty |= composer.i(onExit) ? 32 : 16;
        }
        // 19 covers the change bits of both parameters plus bit 1; the result equals 18 only when
        // both are marked unchanged (2 and 16) and bit 1 of i is clear.
        if ((dirty & 19) == 18 && composer.B()) {
            composer.R();
        } else {
            // Both values are read once up front: uploadContext controls whether each action item
            // except back is enabled, and a non-null errorText selects the error layout.
            UploadContext uploadContext = (UploadContext) walletUploadState.selectedId.getValue();
            String str = (String) walletUploadState.errorText.getValue();
            // In the error branch this group wraps the whole row and is closed after it; in the
            // other branch it is closed immediately and holds nothing.
            composer.W(-1798026003);
            f0.i_2 verticalAlignment = f0.c_2.l;
            Object composerEmpty = T.k_2.a;
            boolean z = false;
            f0.o_2 modifierCompanion = f0.o_2.a;
            if (str != null) {
                f0.r_2 modifierC = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                B.t0_2 measurePolicyA = B.r0_2.a(B.k_2.a, verticalAlignment, composer, 48);
                int i3 = composer.P;
                T.j0_2 compositionContextM = composer.m();
                f0.r_2 modifierD = f0.a_2.d(composer, modifierC);
                E0.k_2.i.getClass();
                E0.i_2 nodeFactory = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(E0.j_2.f, composer, measurePolicyA);
                T.b_2.A(E0.j_2.e, composer, compositionContextM);
                E0.h_2 composeNodeSetter = E0.j_2.g;
                if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(i3))) {
                    s0.E_2.i(i3, composer, i3, composeNodeSetter);
                }
                T.b_2.A(E0.j_2.d, composer, modifierD);
                if (!(1.0F > 0.0)) {
                    C.a_2.a("invalid weight; must be greater than zero");
                }
                // The error text takes the remaining width through weight 1 and uses the caption
                // style in textPrimary.
                P.p1_2.b(str, new LayoutWeightElement(i2.t_2.B(1.0f, Float.MAX_VALUE), true), AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, AppTextStyles.caption, composer, 0, 1575984, 55288);
                String strLocalizeText = CommonUtils.localizeText("刷新");
                // Each action item is enabled only when a context is selected; its
                // ActionDispatchRunnable captures that context plus a mode from 0 to 5 across this
                // method and is rebuilt when composer.g reports a different uploadContext.
                boolean z2 = uploadContext != null;
                composer.W(1978688589);
                boolean z3 = composer.g(uploadContext);
                Object objL = composer.L();
                if (z3 || objL == composerEmpty) {
                    objL = new ActionDispatchRunnable(uploadContext, 0);
                    composer.g0(objL);
                }
                composer.p(false);
                // Passing 3072 marks z2, given as the literal true, as not needing a check, and i3
                // = 0 keeps it from being treated as omitted; the other parameters are left for
                // MenuItem to compare.
                MenuItem(R.drawable.ico_refresh, strLocalizeText, z2, true, (kotlin.jvm.functions.Function0) objL, composer, 3072, 0);
                String strLocalizeText2 = CommonUtils.localizeText("切换账户");
                boolean z4 = uploadContext != null;
                composer.W(1978696530);
                boolean z5 = composer.g(uploadContext);
                Object objL2 = composer.L();
                if (z5 || objL2 == composerEmpty) {
                    objL2 = new ActionDispatchRunnable(uploadContext, 1);
                    composer.g0(objL2);
                }
                composer.p(false);
                MenuItem(R.drawable.ico_switch, strLocalizeText2, z4, true, (kotlin.jvm.functions.Function0) objL2, composer, 3072, 0);
                String strLocalizeText3 = CommonUtils.localizeText("更多");
                boolean z6 = uploadContext != null;
                composer.W(1978704559);
                boolean z7 = composer.g(uploadContext);
                Object objL3 = composer.L();
                if (z7 || objL3 == composerEmpty) {
                    objL3 = new ActionDispatchRunnable(uploadContext, 2);
                    composer.g0(objL3);
                }
                composer.p(false);
                MenuItem(R.drawable.ico_dots, strLocalizeText3, z6, true, (kotlin.jvm.functions.Function0) objL3, composer, 3072, 0);
                composer.p(true);
                composer.p(false);
                // The error branch registers its own restart object in mode 0 and returns, so the
                // registration at the end (mode 1) covers only the other branch and skipped
                // passes.
                T.p0_2 recomposeScope = composer.t();
                if (recomposeScope != null) {
                    recomposeScope.d = new ContentRenderer(walletUploadState, onExit, i, 0);
                }
                return;
            } else {
                composer.p(false);
                f0.r_2 modifierC2 = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                B.c_2 arrangement = B.k_2.a;
                B.t0_2 measurePolicyA2 = B.r0_2.a(arrangement, verticalAlignment, composer, 48);
                int i4 = composer.P;
                T.j0_2 compositionContextM2 = composer.m();
                f0.r_2 modifierD2 = f0.a_2.d(composer, modifierC2);
                E0.k_2.i.getClass();
                E0.i_2 nodeFactory2 = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory2);
                } else {
                    composer.j0();
                }
                E0.h_2 composeNodeSetter2 = E0.j_2.f;
                T.b_2.A(composeNodeSetter2, composer, measurePolicyA2);
                E0.h_2 composeNodeSetter3 = E0.j_2.e;
                T.b_2.A(composeNodeSetter3, composer, compositionContextM2);
                E0.h_2 composeNodeSetter4 = E0.j_2.g;
                if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(i4))) {
                    s0.E_2.i(i4, composer, i4, composeNodeSetter4);
                }
                E0.h_2 composeNodeSetter5 = E0.j_2.d;
                T.b_2.A(composeNodeSetter5, composer, modifierD2);
                String strLocalizeText4 = CommonUtils.localizeText("返回");
                composer.W(1978715004);
                boolean z8 = (dirty & 112) == 32;
                Object objL4 = composer.L();
                if (z8 || objL4 == composerEmpty) {
                    objL4 = new DelegatingAction(onExit, 14);
                    composer.g0(objL4);
                }
                composer.p(false);
                // Passing 384 marks z, the literal true, as fixed, and i3 = 8 omits z2, so the
                // back item is always enabled and uses the false alignment; its click wrapper is
                // rebuilt only when onExit is marked changed ((dirty & 112) == 32).
                MenuItem(R.drawable.ico_back, strLocalizeText4, true, false, (kotlin.jvm.functions.Function0) objL4, composer, 384, 8);
                // The address bar is IconSize tall, clipped to the rounded shape on the
                // surfaceVariant color, and tapping it runs mode 3, enabled only when an upload
                // context is selected.
                f0.r_2 modifierB = androidx.compose.foundation.a_2.b(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.d(B.u0_2.a(1.0f), IconSize), ShapeTokens.rounded), AppColors.current().surfaceVariant, androidcanvas.J_2.a_3);
                boolean z9 = uploadContext != null;
                composer.W(1978724917);
                boolean z10 = composer.g(uploadContext);
                Object objL5 = composer.L();
                if (z10 || objL5 == composerEmpty) {
                    objL5 = new ActionDispatchRunnable(uploadContext, 3);
                    composer.g0(objL5);
                }
                composer.p(false);
                f0.r_2 modifierE = androidx.compose.foundation.a_2.e(modifierB, z9, null, null, (kotlin.jvm.functions.Function0) objL5, 6);
                composer.W(1978726622);
                Object objL8 = composer.L();
                if (objL8 == composerEmpty) {
                    objL8 = new LabelResolver(4);
                    composer.g0(objL8);
                }
                composer.p(false);
                f0.r_2 modifierK = androidx.compose.foundation.layout.a_2.k(M0.k_2.a(modifierE, false, (kotlin.jvm.functions.Function1) objL8), AppDimens.paddingMedium, 0.0f, 2);
                B.t0_2 measurePolicyA3 = B.r0_2.a(arrangement, verticalAlignment, composer, 48);
                int i5 = composer.P;
                T.j0_2 compositionContextM3 = composer.m();
                f0.r_2 modifierD3 = f0.a_2.d(composer, modifierK);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory2);
                } else {
                    composer.j0();
                }
                T.b_2.A(composeNodeSetter2, composer, measurePolicyA3);
                T.b_2.A(composeNodeSetter3, composer, compositionContextM3);
                if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(i5))) {
                    s0.E_2.i(i5, composer, i5, composeNodeSetter4);
                }
                T.b_2.A(composeNodeSetter5, composer, modifierD3);
                ComposeComponentsKt.IconImage(R.drawable.ico_link, null, null, AppColors.current().iconTint, AppIcons.regular, composer, 24624, 4);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, AppDimens.paddingSmall));
                T.g0_2 status = walletUploadState.status;
                // The bar shows the host extracted from the status text; when S3.o_2.z0 holds for
                // that result, a localized placeholder replaces it, and the color falls back to
                // textHint when the same test holds for the raw status.
                String strExtractHost = UrlNormalizer.hostOrUrl((String) status.getValue());
                if (S3.o_2.z0(strExtractHost)) {
                    strExtractHost = CommonUtils.localizeText("输入网址");
                }
                String str2 = strExtractHost;
                long j = S3.o_2.z0((String) status.getValue()) ? AppColors.current().textHint : AppColors.current().textPrimary;
                P.p1_2.b(str2, B.u0_2.a(1.0f), j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, AppTextStyles.body, composer, 0, 1575984, 55288);
                // This closes the address bar's inner row; the outer row stays open for the
                // remaining two items.
                composer.p(true);
                String strLocalizeText5 = CommonUtils.localizeText("切换账户");
                // z starts false and becomes true only here, so the switch item is enabled exactly
                // when an upload context is selected.
                if (uploadContext != null) {
                    z = true;
                }
                composer.W(1978755434);
                boolean z11 = composer.g(uploadContext);
                Object objL6 = composer.L();
                if (z11 || objL6 == composerEmpty) {
                    objL6 = new ActionDispatchRunnable(uploadContext, 4);
                    composer.g0(objL6);
                }
                composer.p(false);
                MenuItem(R.drawable.ico_switch, strLocalizeText5, z, true, (kotlin.jvm.functions.Function0) objL6, composer, 3072, 0);
                String strLocalizeText6 = CommonUtils.localizeText("更多");
                boolean z12 = uploadContext != null;
                composer.W(1978762439);
                boolean z13 = composer.g(uploadContext);
                Object objL7 = composer.L();
                if (z13 || objL7 == composerEmpty) {
                    objL7 = new ActionDispatchRunnable(uploadContext, 5);
                    composer.g0(objL7);
                }
                composer.p(false);
                MenuItem(R.drawable.ico_dots, strLocalizeText6, z12, true, (kotlin.jvm.functions.Function0) objL7, composer, 3072, 0);
                // This closes the outer row of the non-error layout.
                composer.p(true);
            }
        }
        // This registration is reached after the non-error layout or a skipped pass, and stores
        // mode 1 with the original i.
        T.p0_2 recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            recomposeScopeT.d = new ContentRenderer(walletUploadState, onExit, i, 1);
        }
    }
}
