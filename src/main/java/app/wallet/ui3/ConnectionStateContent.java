/*
 * Renders the body of one step in an animated step flow, picking the content by the ordinal of the
 * UploadStep it is handed. Ordinal 0 shows a confirm card built from the loading flag, the title
 * and onRetry. Ordinals 1 and 2 read a Pair from resultState and, only when it is non-null, pass
 * its second element as a list to a words sheet or to a word verifier. Callbacks for those screens
 * are kept in the composer's remembered slots so that recomposition reuses them, and they are
 * rebuilt only when a captured input reports a change. Any other ordinal throws
 * NoWhenBranchException.
 */
package app.wallet.ui3;

import android.content.Context;

import app.animation.AnimatedContentScope;
import kotlin.Pair;
import kotlin.Unit;
import app.biometric.StateCallbackLambda;
import app.compat.ComposerGroups;
import app.errors.NoWhenBranchException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.nav.WalletAction;
import app.melredex.SealToastState;
import app.wallet.operation.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import app.wallet.operation.MutableState;
import app.wallet.operation.MutableStateHolder;

import java.util.List;

/**
 * A four-argument function used as AnimatedContent content: the animated scope, the current step,
 * the Composer and a changed-flags int, in that order.
 */
public final class ConnectionStateContent implements Function4 {
    /**
     * Handed directly to the confirm card in the step 0 branch.
     */
    public final Function0 onRetry;
    public final Context context;
    public final SealToastState prefs;
    /**
     * Wrapped in LaunchCallback with code 2 in the words sheet branch and code 3 in the verifier
     * branch; a change of this instance rebuilds both wrappers.
     */
    public final Function1 onEvent;
    /**
     * Passed unwrapped to the word verifier, so it is not kept in a remembered slot.
     */
    public final Function0 onSave;
    public final MutableStateHolder loadingState;
    public final MutableStateHolder titleState;
    public final MutableStateHolder resultState;
    public final MutableStateHolder flagState;
    public final MutableStateHolder selectedState;
    public final MutableStateHolder countState;
    public final MutableStateHolder textState;
    public final MutableStateHolder enabledState;

    public ConnectionStateContent(Function0 onRetry, Context context, SealToastState prefs, Function1 onEvent, Function0 onSave,
                                 MutableStateHolder loadingState, MutableStateHolder titleState, MutableStateHolder resultState,
                                 MutableStateHolder flagState, MutableStateHolder selectedState,
                                 MutableStateHolder countState, MutableStateHolder textState,
                                 MutableStateHolder enabledState) {
        this.onRetry = onRetry;
        this.context = context;
        this.prefs = prefs;
        this.onEvent = onEvent;
        this.onSave = onSave;
        this.loadingState = loadingState;
        this.titleState = titleState;
        this.resultState = resultState;
        this.flagState = flagState;
        this.selectedState = selectedState;
        this.countState = countState;
        this.textState = textState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The casts fix the argument order; a caller passing arguments in another order gets a
        // ClassCastException here.
        AnimatedContentScope $this$AnimatedContent = (AnimatedContentScope) p1;
        UploadStep step = (UploadStep) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        // checkNotNullParameter throws a NullPointerException naming the parameter if the scope or
        // the step is null, before any group is opened.
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(step, "current");
        int ordinal = step.ordinal();
        // The title holder is read by all three step branches, so it is taken once here.
        MutableState mutableStateHolder = titleState;
        if (ordinal == 0) {
            // Each branch opens a replaceable group with its own key and closes it before
            // returning, so switching steps replaces that slot range instead of misaligning
            // remembered values.
            composer.startReplaceableGroup(330955668);
            boolean z = ((Boolean) loadingState.getValue()).booleanValue();
            String str = (String) mutableStateHolder.getValue();
            WalletScreens2.showConfirmCard(0, onRetry, composer, str, z);
            composer.endGroup(false);
        } else {
            Object composerEmpty = ComposerDefaults.Empty;
            MutableStateHolder mutableStateHolder2 = selectedState;
            MutableState mutableState = resultState;
            MutableStateHolder mutableStateHolder3 = flagState;
            Function1 actionHandler = onEvent;
            if (ordinal == 1) {
                composer.startReplaceableGroup(1669921789);
                Pair pair = (Pair) mutableState.getValue();
                // A null result renders nothing for this step but still reaches the endGroup after
                // the block, keeping groups balanced.
                if (pair != null) {
                    List list = (List) pair.getSecond();
                    boolean isFlagSet = WalletScreens2.isFlagSet(mutableStateHolder3);
                    String str2 = (String) mutableStateHolder.getValue();
                    composer.startReplaceableGroup(330972785);
                    // The non-short-circuit | makes every changedInstance call run on every pass,
                    // which keeps the composer's recorded comparison slots in the same order each
                    // time.
                    boolean changedArgs = composer.changedInstance(context) | composer.changedInstance(pair);
                    boolean changedAll = changedArgs | composer.changedInstance(prefs);
                    Object rememberedValue = composer.rememberedValue();
                    // The WalletAction is rebuilt when context, pair or prefs differs from the
                    // last pass, or on first composition, when the slot still holds the
                    // ComposerDefaults.Empty sentinel.
                    if (changedAll || rememberedValue == composerEmpty) {
                        rememberedValue = new WalletAction(context, pair, prefs, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 clickHandler = (Function0) rememberedValue;
                    Object rememberedValue2 = ComposerGroups.switchGroup(330981476, composer, false);
                    // Only the Empty sentinel triggers creation, so this RefreshCallbackFactory
                    // (variant 0) is built once and then reused, since selectedState is not
                    // checked for change.
                    if (rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new RefreshCallbackFactory(mutableStateHolder2, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 clickHandler2 = (Function0) rememberedValue2;
                    composer.endGroup(false);
                    composer.startReplaceableGroup(330983738);
                    // Keyed on onEvent alone: a new handler instance yields a new LaunchCallback,
                    // otherwise the stored one is reused.
                    boolean changedHandler = composer.changed(actionHandler);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedHandler || rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new LaunchCallback(2, actionHandler);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 clickHandler3 = (Function0) rememberedValue3;
                    composer.endGroup(false);
                    WalletScreens2.showWordsSheet(list, isFlagSet, str2, clickHandler, clickHandler2, clickHandler3, composer, 24576);
                }
                composer.endGroup(false);
            } else if (ordinal == 2) {
                // The verifier step reads the same resultState Pair as the words sheet step, so
                // both show the same list.
                composer.startReplaceableGroup(1670723046);
                Pair pair2 = (Pair) mutableState.getValue();
                if (pair2 != null) {
                    List list2 = (List) pair2.getSecond();
                    // countState must hold a Number and enabledState a Boolean; other types fail
                    // the casts during composition.
                    int intValue = ((Number) countState.getValue()).intValue();
                    MutableStateHolder mutableStateHolder4 = textState;
                    String str3 = (String) mutableStateHolder4.getValue();
                    MutableStateHolder mutableStateHolder5 = enabledState;
                    boolean booleanValue = ((Boolean) mutableStateHolder5.getValue()).booleanValue();
                    boolean isFlagSet2 = WalletScreens2.isFlagSet(mutableStateHolder3);
                    String str4 = (String) mutableStateHolder.getValue();
                    composer.startReplaceableGroup(331003756);
                    // No change keys are checked, so this StateCallbackLambda over the text and
                    // enabled holders (variant 2) is created once and kept.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == composerEmpty) {
                        rememberedValue = new StateCallbackLambda((T.Y_2) mutableStateHolder4, (T.Y_2) mutableStateHolder5, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 actionHandler2 = (Function1) rememberedValue;
                    composer.endGroup(false);
                    composer.startReplaceableGroup(331007962);
                    boolean changedHandler = composer.changed(actionHandler);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedHandler || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new LaunchCallback(3, actionHandler);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 launchHandler = (Function0) rememberedValue2;
                    // RefreshCallbackFactory variant 1 differs from the variant 0 in the words
                    // sheet branch, and, like that one, is built only when the slot holds the
                    // Empty sentinel.
                    Object rememberedValue3 = ComposerGroups.switchGroup(331009988, composer, false);
                    if (rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new RefreshCallbackFactory(mutableStateHolder2, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 clickHandler = (Function0) rememberedValue3;
                    composer.endGroup(false);
                    WalletScreens2.showWordVerifier(list2, intValue, str3, booleanValue, isFlagSet2, str4, actionHandler2, onSave, launchHandler, clickHandler, composer, 806879232);
                }
                composer.endGroup(false);
            } else {
                // The fallback opens and closes an empty group before throwing, so no step content
                // is drawn for an unknown ordinal.
                composer.startReplaceableGroup(330955587);
                composer.endGroup(false);
                throw new NoWhenBranchException(0);
            }
        }
        return Unit.INSTANCE;
    }
}
