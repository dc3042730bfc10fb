/*
 * Renders content for an animated-content transition, choosing by kind. Kind 0 draws the incoming
 * string as a text label in the font held in payload. Any other kind shows controls for the
 * current OnboardingStep, using the MutableState2 held in payload. For each of the three known
 * step ordinals it shows one composable, fed with StateResetAction callbacks that the composer
 * creates once per slot and remembers. Recompositions therefore get back the same callback
 * instances. An unknown ordinal closes its group and then throws NoWhenBranchException.
 */
package app.nav;

import animation.AnimatedContentScope;

import composehelpers.GroupHelpers;

import errors.NoWhenBranchException;

import font.FontFamilySpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import material.TextKt;

import app.util.WalletComposables;

import app.wallet.operation.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import app.wallet.operation.MutableState2;

import app.wallet.ui3.OnboardingStep;
import app.wallet.ui3.StateResetAction;

import textstyle.TextStyleSpec;

import theme.AppColors;
import theme.AppTextStyles;

public final class AnimatedContentLambda implements Function4 {
    public final int kind;
    /**
     * Its type depends on kind: a FontFamilySpec for kind 0 and a MutableState2 otherwise. A
     * mismatched pairing fails with ClassCastException inside invoke.
     */
    public final Object payload;

    public AnimatedContentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object composerArg, Object changedArg) {
        // Kind 0 takes a String value, and every other kind takes an OnboardingStep. The receiver
        // must be an AnimatedContentScope in both cases.
        switch (this.kind) {
            case 0:
                {
                    AnimatedContentScope contentScope = (AnimatedContentScope) receiver;
                    String label = (String) value;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
                    Intrinsics.checkNotNullParameter(label, "label");
                    TextStyleSpec labelStyle = AppTextStyles.label;
                    // The label uses AppTextStyles.label and the primaryContent colour. Its flags
                    // are changed >> 3 & 0xe: for example, changed 22 gives 22 >> 3 = 2, and 2 &
                    // 0xe = 2.
                    TextKt.text(label, null, AppColors.current().primaryContent, 0L, null, null, (FontFamilySpec) this.payload, 0L, null, null, 0L, 2, false, 1, 0,
                            null, labelStyle, composer, changed >> 3 & 0xe, 3120, 55226);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnimatedContentScope contentScope = (AnimatedContentScope) receiver;
                    OnboardingStep current = (OnboardingStep) value;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
                    Intrinsics.checkNotNullParameter(current, "current");
                    // Ordinal 0 shows BottomActions with two callbacks built with codes 3 and 4.
                    // Ordinal 1 shows ImportWalletCard with code 5, and ordinal 2 shows ActionBar
                    // with code 6.
                    int ordinal = current.ordinal();
                    Object empty = ComposerDefaults.EMPTY;
                    MutableState2 stepState = (MutableState2) this.payload;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // The group is started and ended before the throw, so group starts
                                // and ends stay paired.
                                composer.startReplaceableGroup(-1401786777);
                                composer.endGroup(false);
                                throw new NoWhenBranchException(0);
                            }
                            composer.startReplaceableGroup(-1401776340);
                            composer.startReplaceableGroup(-1401775473);
                            Object remembered = composer.rememberedValue();
                            // ComposerDefaults.EMPTY marks a slot with nothing stored yet. The
                            // action is built only then, so later calls reuse it even if a
                            // different stepState arrives in the same slot.
                            if (remembered == empty) {
                                remembered = new StateResetAction(stepState, 6);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 action = (Function0) remembered;
                            composer.endGroup(false);
                            // The inner group holding the remembered action is closed before
                            // ActionBar runs, keeping the remembered slot apart from ActionBar's
                            // own groups.
                            WalletComposables.ActionBar(action, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1401779412);
                            composer.startReplaceableGroup(-1401778545);
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                // This uses the same remember-once rule as the other branches,
                                // here with code 5 for the import card.
                                remembered = new StateResetAction(stepState, 5);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 action = (Function0) remembered;
                            composer.endGroup(false);
                            WalletComposables.ImportWalletCard(action, composer, 6);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceableGroup(-1401785336);
                        composer.startReplaceableGroup(-1401783922);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateResetAction(stepState, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onCreate = (Function0) remembered;
                        // The second callback comes from the next slot under its own group key. It
                        // follows the same EMPTY check, so each callback has its own stored slot.
                        Object rememberedSecond = GroupHelpers.nextRememberedValue(-1401782034, composer, false);
                        if (rememberedSecond == empty) {
                            rememberedSecond = new StateResetAction(stepState, 4);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        Function0 onImport = (Function0) rememberedSecond;
                        composer.endGroup(false);
                        // Both callbacks are passed with the flag value 54.
                        WalletComposables.BottomActions(onCreate, onImport, composer, 54);
                        composer.endGroup(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
