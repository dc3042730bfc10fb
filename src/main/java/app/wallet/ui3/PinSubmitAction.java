/*
 * Callback that submits a URL through AddUrlScreenKt.submitUrl, always with the same captured
 * session, context, focus manager, snack callback and input state. $r8$classId decides where the
 * text comes from. With 0, the String passed to invoke is used. With 1 or any other value, the
 * argument is only checked as the keyboard-actions receiver, and the text is the state's current
 * value.
 */
package app.wallet.ui3;

import app.melredex.SealToastState;

public final class PinSubmitAction implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final T.Y_2 $addUrlInput;
    public final SealToastState $clipboard$inlined;
    public final k0.i_2 $context;
    public final F0.g1_2 $focus;
    public final kotlin.jvm.functions.Function1 $onSnack$inlined;

    public PinSubmitAction(T.Y_2 mutableState, SealToastState session, k0.i_2 context, F0.g1_2 focusManager, kotlin.jvm.functions.Function1 onSnack, int classId) {
        this.$r8$classId = classId;
        this.$addUrlInput = mutableState;
        this.$clipboard$inlined = session;
        this.$context = context;
        this.$focus = focusManager;
        this.$onSnack$inlined = onSnack;
    }

    /**
     * Builds the classId 0 variant. Its arguments come in a different order from the six-argument
     * constructor, with the state last.
     */
    public PinSubmitAction(SealToastState session, k0.i_2 context, F0.g1_2 focusManager, kotlin.jvm.functions.Function1 onSnack, T.Y_2 mutableState) {
        this.$r8$classId = 0;
        this.$clipboard$inlined = session;
        this.$context = context;
        this.$focus = focusManager;
        this.$onSnack$inlined = onSnack;
        this.$addUrlInput = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.$r8$classId;
        SealToastState session = this.$clipboard$inlined;
        switch (i) {
            case 0:
                String raw = (String) obj;
                K3.k_2.e(raw, "raw");
                AddUrlScreenKt.submitUrl(session, this.$context, this.$focus, this.$onSnack$inlined, this.$addUrlInput, raw);
                break;
            case 1:
                K3.k_2.e((J.d0_2) obj, "$this$KeyboardActions");
                T.Y_2 inputState = this.$addUrlInput;
                // The state is read when the action fires, so the text current at that moment is
                // what gets submitted.
                AddUrlScreenKt.submitUrl(session, this.$context, this.$focus, this.$onSnack$inlined, inputState, (String) inputState.getValue());
                break;
            default:
                K3.k_2.e((J.d0_2) obj, "$this$KeyboardActions");
                T.Y_2 inputState2 = this.$addUrlInput;
                AddUrlScreenKt.submitUrl(session, this.$context, this.$focus, this.$onSnack$inlined, inputState2, (String) inputState2.getValue());
                break;
        }
        return unit;
    }
}
