/*
 * Draws one of three screen bodies, chosen by which constructor set `variant`. Variant 0 is an
 * import form: the card fades while importing, a touch-blocking scrim with a progress indicator
 * and label covers it, and an import button sits below. Variant 1 is a PIN dialog body: an
 * optional message, either one current-PIN field or a new-PIN field plus a confirm field, and an
 * error line. Variant 2 is a list of upload session cards with dividers between them. The eight
 * fields are shared slots whose meaning changes with `variant`, so `invoke` copies them to locals
 * and casts them per case.
 */
package app.wallet.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui2.WalletScreens;
import theme.AppColors;
import theme.AppDimens;
import theme.AppDividers;
import theme.AppShapes;
import theme.AppTextStyles;

import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Shared composable body; the meaning of the captured slots depends on the variant.
public final class PageComposable implements kotlin.jvm.functions.Function3 {
    /**
     * Set to 1, 2 or 0 by the three constructors in that order; the switch handles 0 and 1 and
     * sends every other value to the session-list body.
     */
    public final int variant;
    /**
     * Holds the message String (variant 1), the sessions List (variant 2) or the import click
     * callback (variant 0).
     */
    public final Object first;
    /**
     * Means currentPinMode (variant 1), the flag handed to each ActiveSessionCard (variant 2) or
     * skipAnimation (variant 0).
     */
    public final boolean flag;
    /**
     * Holds the new-PIN field label (variant 1), the secondary session callback (variant 2) or the
     * last state handed to ImportFormContent (variant 0).
     */
    public final Object sixth;
    /**
     * Holds the current-PIN state (1), the options List (2) or the importing state (0); third to
     * fifth likewise change type per variant, so a cast in the wrong case fails with
     * ClassCastException.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * PIN dialog body: currentPinMode picks between the current-PIN field and the new-plus-confirm
     * pair, and error is read as a String state.
     */
    public PageComposable(String message, boolean currentPinMode, String newPinLabel, T.Y_2 currentPin, T.Y_2 newPin,
            T.Y_2 confirmPin, T.Y_2 error) {
        this.variant = 1;
        this.first = message;
        this.flag = currentPinMode;
        this.sixth = newPinLabel;
        this.second = currentPin;
        this.third = newPin;
        this.fourth = confirmPin;
        this.fifth = error;
    }

    /**
     * Session list body: filesOf is applied to each session, and selectedIds is checked against
     * each session's intentId.
     */
    public PageComposable(List sessions, List options, kotlin.jvm.functions.Function1 filesOf, boolean flag, Set selectedIds, kotlin.jvm.functions.Function1 onPrimary,
            kotlin.jvm.functions.Function1 onSecondary) {
        this.variant = 2;
        this.first = sessions;
        this.second = options;
        this.third = filesOf;
        this.flag = flag;
        this.fourth = selectedIds;
        this.fifth = onPrimary;
        this.sixth = onSecondary;
    }

    /**
     * Import form body: importing drives the fade, the scrim and the button, and inputText decides
     * whether the button is enabled.
     */
    public PageComposable(boolean skipAnimation, kotlin.jvm.functions.Function0 onImport, T.Y_2 importing, T.Y_2 firstField, T.Y_2 secondField,
            T.Y_2 inputText, T.Y_2 thirdField) {
        this.variant = 0;
        this.flag = skipAnimation;
        this.first = onImport;
        this.second = importing;
        this.third = firstField;
        this.fourth = secondField;
        this.fifth = inputText;
        this.sixth = thirdField;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object second = this.second;
        Object sixth = this.sixth;
        // Sentinel compared with values read back through L(); a match means no object is stored
        // yet, so a new one is built and passed to g0.
        Object empty = T.k_2.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                B.B_2 $this$PageColumn = (B.B_2) scope;
                T.o_2 $composer = (T.o_2) composer;
                int $changed = ((Number) changed).intValue();
                K3.k_2.e($this$PageColumn, "$this$PageColumn");
                // Bit test on the change mask: 16 or 18 (x & 17 == 16) may take the R() path when
                // B() is true, while 17 or 0 always runs the full body.
                if (($changed & 17) == 16 && $composer.B()) {
                    $composer.R();
                } else {
                    B.c_2 topArrangement = B.k_2.a;
                    B.h_2 columnArrangement = B.k_2.g(AppDimens.columnSpacing);
                    f0.o_2 modifier = f0.o_2.a;
                    // The same node sequence runs here and again for the box, the overlay and the
                    // loading column: Z(), then l(constructor) or j0() depending on O, then
                    // measure policy, locals, key hash and modifier; keep that order when editing.
                    B.A_2 columnPolicy = B.z_2.a(columnArrangement, f0.c_2.n, $composer, 6);
                    int columnKeyHash = $composer.P;
                    T.j0_2 columnLocals = $composer.m();
                    f0.r_2 columnModifier = f0.a_2.d($composer, modifier);
                    E0.k_2.i.getClass();
                    E0.i_2 constructor = E0.j_2.b;
                    $composer.Z();
                    if ($composer.O) {
                        $composer.l(constructor);
                    } else {
                        $composer.j0();
                    }
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    T.b_2.A(setMeasurePolicy, $composer, columnPolicy);
                    E0.h_2 setCompositionLocalMap = E0.j_2.e;
                    T.b_2.A(setCompositionLocalMap, $composer, columnLocals);
                    E0.h_2 setCompositeKeyHash = E0.j_2.g;
                    // The key hash is written only when O is true or when L() returns a value
                    // different from the hash captured for this node.
                    if ($composer.O || !K3.k_2.a($composer.L(), columnKeyHash)) {
                        s0.E_2.i(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHash);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    T.b_2.A(setModifier, $composer, columnModifier);
                    T.Y_2 importing = (T.Y_2) second;
                    float targetAlpha;
                    // When getFlagValue reports true for the importing state, the form aims for
                    // 0.45 alpha; otherwise it aims for full opacity, 1.0.
                    if (DappBrowserKt.getFlagValue(importing)) {
                        targetAlpha = 0.45F;
                    } else {
                        targetAlpha = 1.0F;
                    }
                    boolean skipAnimation = this.flag;
                    u.x_2 animationSpec;
                    // With skipAnimation the spec is u.a0_2(0); otherwise it comes from u.c_2.o
                    // with default-style arguments.
                    if (skipAnimation) {
                        animationSpec = new u.a0_2(0);
                    } else {
                        animationSpec = u.c_2.o(0.0F, 0.0F, null, 7);
                    }
                    T.T0_2 importFormAlpha$delegate = u.f_2.b(targetAlpha, animationSpec, "importFormAlpha", $composer, 3072, 20);
                    Number target = targetAlpha;
                    Number animated = ((Number) importFormAlpha$delegate.getValue()).floatValue();
                    // With skipAnimation the animated value is ignored and targetAlpha is used
                    // directly, so the form switches straight between 1.0 and 0.45.
                    float formAlpha = (!skipAnimation ? animated : target).floatValue();
                    f0.r_2 boxModifierIn = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    C0.H_2 boxPolicy = B.r_2.d(f0.c_2.a, false);
                    int boxKeyHash = $composer.P;
                    T.j0_2 boxLocals = $composer.m();
                    f0.r_2 boxModifier = f0.a_2.d($composer, boxModifierIn);
                    $composer.Z();
                    if ($composer.O) {
                        $composer.l(constructor);
                    } else {
                        $composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, $composer, boxPolicy);
                    T.b_2.A(setCompositionLocalMap, $composer, boxLocals);
                    if ($composer.O || !K3.k_2.a($composer.L(), boxKeyHash)) {
                        s0.E_2.i(boxKeyHash, $composer, boxKeyHash, setCompositeKeyHash);
                    }
                    T.b_2.A(setModifier, $composer, boxModifier);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    float zero = 0;
                    // All four sides are zero, so the card adds no padding of its own around
                    // ImportFormContent.
                    B.n0_2 contentPadding = new B.n0_2(zero, zero, zero, zero);
                    T.Y_2 inputText;
                    // formAlpha is applied to the card's modifier, and inputText is assigned
                    // inline here because canImport reads the same state further down.
                    ComposeComponentsKt.SurfaceCard(a.a_2.O(modifier, formAlpha), contentPadding, null, false, true,
                            b0.j_2.d(-1245088033,
                            new ImportFormContent((T.Y_2) third, importing, (T.Y_2) fourth, inputText = (T.Y_2) fifth, (T.Y_2) sixth, skipAnimation), $composer), $composer, 221232,
                            12);
                    $composer.W(1117959981);
                    // The scrim and loading column exist only while importing is true; when it
                    // turns false they leave the box and the form becomes reachable again.
                    if ((Boolean) importing.getValue()) {
                        // Scrim over the form that swallows touches while importing.
                        f0.r_2 scrimModifier = androidx.compose.foundation.a_2.b(app.ui.C_2.n(boxScope.b(), AppShapes.card),
                                m0.t_2.b(0.72F, AppColors.current().scrim), androidcanvas.J_2.a_3);
                        $composer.W(1117969265);
                        Object remembered = $composer.L();
                        // BlockingPointerHandler.INSTANCE is stored only when the slot holds the
                        // sentinel; otherwise the object read back is reused.
                        if (remembered == empty) {
                            remembered = BlockingPointerHandler.INSTANCE;
                            $composer.g0(remembered);
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
                        $composer.p(false);
                        // Unit is passed as the key together with the handler, so the key never
                        // changes between passes.
                        f0.r_2 overlayModifierIn = y0.z_2.a(scrimModifier, unit, handler);
                        C0.H_2 overlayPolicy = B.r_2.d(f0.c_2.e, false);
                        int overlayKeyHash = $composer.P;
                        T.j0_2 overlayLocals = $composer.m();
                        f0.r_2 overlayModifier = f0.a_2.d($composer, overlayModifierIn);
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(constructor);
                        } else {
                            $composer.j0();
                        }
                        T.b_2.A(setMeasurePolicy, $composer, overlayPolicy);
                        T.b_2.A(setCompositionLocalMap, $composer, overlayLocals);
                        if ($composer.O || !K3.k_2.a($composer.L(), overlayKeyHash)) {
                            s0.E_2.i(overlayKeyHash, $composer, overlayKeyHash, setCompositeKeyHash);
                        }
                        T.b_2.A(setModifier, $composer, overlayModifier);
                        f0.h_2 centerHorizontally = f0.c_2.p;
                        // Loading indicator and label are stacked in a column, centered
                        // horizontally inside the overlay, which itself uses the f0.c_2.e
                        // alignment.
                        B.A_2 loadingPolicy = B.z_2.a(B.k_2.c, centerHorizontally, $composer, 48);
                        int loadingKeyHash = $composer.P;
                        T.j0_2 loadingLocals = $composer.m();
                        f0.r_2 loadingModifier = f0.a_2.d($composer, modifier);
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(constructor);
                        } else {
                            $composer.j0();
                        }
                        T.b_2.A(setMeasurePolicy, $composer, loadingPolicy);
                        T.b_2.A(setCompositionLocalMap, $composer, loadingLocals);
                        if ($composer.O || !K3.k_2.a($composer.L(), loadingKeyHash)) {
                            s0.E_2.i(loadingKeyHash, $composer, loadingKeyHash, setCompositeKeyHash);
                        }
                        T.b_2.A(setModifier, $composer, loadingModifier);
                        long indicatorColor = AppColors.current().accent;
                        // Progress indicator with a size of 28, the accent color and a stroke of
                        // 2.5.
                        P.N0_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 28), indicatorColor, (float) 2.5, 0L, 0, $composer, 390,
                                24);
                        String loadingText = outline.a_2.C(modifier, AppDimens.itemSpacing, $composer,
                                "导入中…");
                        P0.N_2 loadingStyle = AppTextStyles.bodyText;
                        P.p1_2.b(loadingText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, loadingStyle, $composer, 0, 1572864, 65530);
                        $composer.p(true);
                        $composer.p(true);
                    }
                    $composer.p(false);
                    $composer.p(true);
                    // The button label switches to the same importing text shown under the
                    // spinner, so both read the same while busy.
                    String text = ((Boolean) importing.getValue()).booleanValue() ? CommonUtils.localizeText("导入中…")
                            : CommonUtils.localizeText("导入");
                    f0.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    // Enabled only when S3.o_2.z0 returns false for the input text and importing
                    // is false; a second tap during an import therefore finds the button disabled.
                    boolean canImport = !S3.o_2.z0((String) inputText.getValue()) && !(Boolean) importing.getValue();
                    // The callback stored in first is passed straight to the button; this body
                    // does not change the importing state itself.
                    ComposeComponentsKt.ChipButton(text, (kotlin.jvm.functions.Function0) first, buttonModifier, canImport, false, null, false, 0.0F, null, $composer, 384, 496);
                    $composer.p(true);
                }
                return unit;
            }
            case 1: {
                B.B_2 $this$PimuDialog = (B.B_2) scope;
                T.o_2 $composer = (T.o_2) composer;
                int $changed = ((Number) changed).intValue();
                K3.k_2.e($this$PimuDialog, "$this$PimuDialog");
                if (($changed & 17) == 16 && $composer.B()) {
                    $composer.R();
                } else {
                    $composer.W(2013826248);
                    String message = (String) first;
                    boolean currentPinMode = this.flag;
                    // The message is drawn only in new-PIN mode and only when it is non-null;
                    // current-PIN mode never shows it.
                    if (message != null && !currentPinMode) {
                        P0.N_2 style = AppTextStyles.bodyText;
                        long color = AppColors.current().textPrimary;
                        P.p1_2.b((String) first, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0,
                                null, style, $composer, 0, 1575984, 55290);
                    }
                    $composer.p(false);
                    if (currentPinMode) {
                        $composer.W(-1995633118);
                        String label = CommonUtils.localizeText("当前 PIN");
                        T.Y_2 currentPin = (T.Y_2) second;
                        String value = (String) currentPin.getValue();
                        $composer.W(2013836101);
                        Object remembered = $composer.L();
                        if (remembered == empty) {
                            // Tags 27, 28 and 29 give the three setter lambdas distinct
                            // identities; each is built only when its slot holds the sentinel.
                            remembered = new app.wallet.ui.StateSetterLambda(currentPin, 27);
                            $composer.g0(remembered);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) remembered;
                        $composer.p(false);
                        WalletScreens.TopBarTitle(label, value, onValueChange, $composer, 384);
                        $composer.p(false);
                    } else {
                        $composer.W(-1995554874);
                        T.Y_2 newPin = (T.Y_2) third;
                        String value = (String) newPin.getValue();
                        $composer.W(2013838469);
                        Object remembered = $composer.L();
                        if (remembered == empty) {
                            remembered = new app.wallet.ui.StateSetterLambda(newPin, 28);
                            $composer.g0(remembered);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) remembered;
                        $composer.p(false);
                        // Unlike the current-PIN field, the new-PIN label comes from the caller
                        // through sixth rather than from a fixed localized string.
                        WalletScreens.TopBarTitle((String) sixth, value, onValueChange, $composer, 384);
                        String confirmLabel = CommonUtils.localizeText("再输入一遍");
                        T.Y_2 confirmPin = (T.Y_2) fourth;
                        String confirmValue = (String) confirmPin.getValue();
                        $composer.W(2013840361);
                        Object rememberedConfirm = $composer.L();
                        if (rememberedConfirm == empty) {
                            rememberedConfirm = new app.wallet.ui.StateSetterLambda(confirmPin, 29);
                            $composer.g0(rememberedConfirm);
                        }
                        kotlin.jvm.functions.Function1 onConfirmChange = (kotlin.jvm.functions.Function1) rememberedConfirm;
                        $composer.p(false);
                        WalletScreens.TopBarTitle(confirmLabel, confirmValue, onConfirmChange, $composer, 384);
                        $composer.p(false);
                    }
                    T.T0_2 error = (T.Y_2) fifth;
                    // An empty string means no error: PinSubmitAction2 resets the state to ""
                    // before it validates, so the line disappears until a check fails.
                    if (((String) error.getValue()).length() > 0) {
                        String value = (String) error.getValue();
                        P0.N_2 style = AppTextStyles.bodyText;
                        P.p1_2.b(value, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                                0, null, style, $composer, 0, 1575984, 55290);
                    }
                }
                return unit;
            }
            default: {
                B.B_2 $this$SurfaceCard = (B.B_2) scope;
                T.o_2 $composer = (T.o_2) composer;
                int $changed = ((Number) changed).intValue();
                K3.k_2.e($this$SurfaceCard, "$this$SurfaceCard");
                if (($changed & 17) == 16 && $composer.B()) {
                    $composer.R();
                } else {
                    // The sessions list is walked with a running index so each card knows its
                    // position and whether a divider goes above it.
                    Iterator iterator = ((Iterable) first).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // Position is 1-based: the first session has index 0 and position 1 and
                        // gets no divider, and the second has index 1, position 2 and a divider
                        // above it.
                        int position = index + 1;
                        // The index turns negative only after int overflow; this branch ends in
                        // throw, so it never continues with a negative index.
                        if (index < 0) {
                            x3.m_2.T();
                            throw null;
                        }
                        UploadSession session = (UploadSession) item;
                        $composer.W(-1089380919);
                        if (index > 0) {
                            long dividerColor = AppColors.current().divider;
                            P.S0_2.b(null, AppDividers.thickness, dividerColor, $composer, 0, 1);
                        }
                        $composer.p(false);
                        // The files shown in the card come from the caller's filesOf function,
                        // evaluated again for each session on every pass.
                        List memberFiles = (List) ((kotlin.jvm.functions.Function1) third).invoke(session);
                        boolean active = UploadSessionsKt.isActive(session);
                        // Selection is matched on session.intentId, so two sessions with the same
                        // intentId show the same selected state.
                        boolean selected = ((Set) fourth).contains(session.intentId);
                        $composer.W(-465984275);
                        kotlin.jvm.functions.Function1 onPrimary = (kotlin.jvm.functions.Function1) fifth;
                        // The non-short-circuit | makes both g(onPrimary) and i(session) run every
                        // time; a fresh UploadSessionAction is built when either returns true or
                        // when the slot is empty.
                        boolean primaryChanged = $composer.g(onPrimary) | $composer.i(session);
                        Object primaryAction = $composer.L();
                        if (primaryChanged || primaryAction == empty) {
                            // Tag 1 marks the primary action and tag 2 the secondary one; both
                            // wrap the caller's callback together with this session.
                            primaryAction = new UploadSessionAction(onPrimary, session, 1);
                            $composer.g0(primaryAction);
                        }
                        kotlin.jvm.functions.Function0 onPrimaryClick = (kotlin.jvm.functions.Function0) primaryAction;
                        $composer.p(false);
                        $composer.W(-465982708);
                        kotlin.jvm.functions.Function1 onSecondary = (kotlin.jvm.functions.Function1) sixth;
                        boolean secondaryChanged = $composer.g(onSecondary) | $composer.i(session);
                        Object secondaryAction = $composer.L();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new UploadSessionAction(onSecondary, session, 2);
                            $composer.g0(secondaryAction);
                        }
                        kotlin.jvm.functions.Function0 onSecondaryClick = (kotlin.jvm.functions.Function0) secondaryAction;
                        $composer.p(false);
                        UploadSession.Companion companion = UploadSession.Companion;
                        // Each card gets its 1-based position, the shared options list, its files,
                        // the shared flag, its active and selected state, and its own two click
                        // lambdas.
                        ItemScreens.ActiveSessionCard(session, position, (List) second, memberFiles, this.flag, active, selected, onPrimaryClick, onSecondaryClick, $composer, 8);
                        index = position;
                    }
                }
                return unit;
            }
        }
    }
}
