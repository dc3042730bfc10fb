/*
 * A one-argument callback over two captured holders, valueState and state; kind decides how the
 * input is written into them. Most kinds store a string input in valueState and then reset state
 * to "", FALSE or null, depending on the kind. Others set a flag together with a formatted saved
 * or cancelled message, fill a lazy grid from the list in valueState, keep or replace a value
 * based on a flag, or clear a pending completion.
 */
package app.biometric;

import T.A_2;
import T.Y_2;

import app.market.ui.KeyAccessor;

import java.util.List;

import app.wallet.ui3.AssetRefreshCompletion;
import app.wallet.ui3.DappBrowserKt;

import app.upload2.ResultMapper;

import app.util2.CommonUtils;

import w3.z_2;

import app.share.t_2;

public final class StateCallbackLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Kinds 0 to 14 have their own cases. Any other kind uses the default branch, which behaves
     * like kind 14.
     */
    public final int kind;
    public final Y_2 valueState;
    public final Y_2 state;

    public StateCallbackLambda(Y_2 valueState, Y_2 state, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Y_2 state = this.state;
        Y_2 valueState = this.valueState;
        switch (this.kind) {
            case 0:
                {
                    String it = (String) input;
                    K3.k_2.e(it, "it");
                    A_2 composeState = PinLockScreens.pinLockLocal;
                    // The new text is stored first. state is reset to "" only when it is
                    // non-empty, so an already empty value is not written again.
                    valueState.setValue(it);
                    if (((String) state.getValue()).length() > 0) {
                        state.setValue("");
                    }
                    return unit;
                }
            case 1:
                {
                    E.h_2 gridScope = (E.h_2) input;
                    K3.k_2.e(gridScope, "$this$LazyVerticalGrid");
                    List items = (List) valueState.getValue();
                    // A null list falls back to the shared empty list, so size() and the item
                    // callbacks never see null.
                    if (items == null) {
                        items = t_2.a;
                    }
                    ResultMapper span = new ResultMapper(29);
                    int size = items.size();
                    U0.h_2 keyFactory = new U0.h_2(13, span, items);
                    KeyAccessor contentType = new KeyAccessor(items, 6);
                    g0.b_2 itemContent = new g0.b_2(1, items, state);
                    b0.d_2 composableContent = new b0.d_2(699646206, itemContent, true);
                    // Items are keyed through U0.h_2 with a ResultMapper of kind 29. Their content
                    // comes from g0.b_2 over the list and state, wrapped in b0.d_2 with the fixed
                    // key 699646206.
                    E.f_2 itemProvider = new E.f_2(keyFactory, E.g_2.c, contentType, composableContent);
                    // Registers size entries with the provider on gridScope.c; an empty list adds
                    // none.
                    gridScope.c.a(size, itemProvider);
                    return unit;
                }
            case 2:
                {
                    String it = (String) input;
                    K3.k_2.e(it, "it");
                    valueState.setValue(it);
                    // Kinds 2, 14 and the default branch all store the text and reset state to
                    // FALSE.
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 3:
                {
                    String it = (String) input;
                    K3.k_2.e(it, "it");
                    valueState.setValue(it);
                    // Same as kind 2, except that state is cleared to null instead of FALSE.
                    state.setValue(null);
                    return unit;
                }
            case 4:
                {
                    Object[] args = new Object[1];
                    // The name becomes {0} of a localized message. For example, the input "a.png"
                    // puts "a.png" into the text, and valueState is set to TRUE.
                    K3.k_2.e(args[0] = (String) input, "name");
                    valueState.setValue(Boolean.TRUE);
                    state.setValue(CommonUtils.formatText("\u5df2\u4fdd\u5b58 {0}", args));
                    return unit;
                }
            case 5:
                {
                    Object[] args = new Object[1];
                    (args[0] = (Integer) input).getClass();
                    valueState.setValue(Boolean.FALSE);
                    state.setValue(CommonUtils.formatText("\u5df2\u53d6\u6d88\u4fdd\u5b58\uff0c\u5269\u4f59 {0} \u4e2a\u6587\u4ef6\u672a\u4fdd\u5b58",
                            args));
                    return unit;
                }
            case 6:
                {
                    Object[] args = new Object[1];
                    // Identical to kind 4.
                    K3.k_2.e(args[0] = (String) input, "name");
                    valueState.setValue(Boolean.TRUE);
                    state.setValue(CommonUtils.formatText("\u5df2\u4fdd\u5b58 {0}", args));
                    return unit;
                }
            case 7:
                {
                    Object[] args = new Object[1];
                    (args[0] = (Integer) input).getClass();
                    valueState.setValue(Boolean.FALSE);
                    state.setValue(CommonUtils.formatText("\u5df2\u53d6\u6d88\u4fdd\u5b58\uff0c\u5269\u4f59 {0} \u4e2a\u6587\u4ef6\u672a\u4fdd\u5b58",
                            args));
                    return unit;
                }
            case 8:
                {
                    String it = (String) input;
                    K3.k_2.e(it, "it");
                    String current = (String) valueState.getValue();
                    // When the flag in state is set, valueState keeps its current string;
                    // otherwise it takes the input.
                    boolean flagSet = DappBrowserKt.isSet(state);
                    K3.k_2.e(current, "current");
                    valueState.setValue(flagSet ? current : it);
                    return unit;
                }
            case 9:
                {
                    String it = (String) input;
                    K3.k_2.e(it, "it");
                    // Kinds 9 and 10 behave exactly like kind 0.
                    valueState.setValue(it);
                    if (((String) state.getValue()).length() > 0) {
                        state.setValue("");
                    }
                    return unit;
                }
            case 10:
                {
                    String it = (String) input;
                    K3.k_2.e(it, "it");
                    valueState.setValue(it);
                    if (((String) state.getValue()).length() > 0) {
                        state.setValue("");
                    }
                    return unit;
                }
            case 11:
                {
                    String it = (String) input;
                    K3.k_2.e(it, "it");
                    valueState.setValue(it);
                    // Unlike kind 0, kinds 11 and 12 write "" to state unconditionally.
                    state.setValue("");
                    return unit;
                }
            case 12:
                {
                    String it = (String) input;
                    K3.k_2.e(it, "it");
                    valueState.setValue(it);
                    state.setValue("");
                    return unit;
                }
            case 13:
                {
                    AssetRefreshCompletion completion = (AssetRefreshCompletion) input;
                    K3.k_2.e(completion, "completed");
                    // Only a completion equal to the one held in valueState sets state to FALSE
                    // and clears valueState. A completion that does not match leaves both
                    // untouched.
                    if (completion.equals((AssetRefreshCompletion) valueState.getValue())) {
                        state.setValue(Boolean.FALSE);
                        valueState.setValue(null);
                    }
                    return unit;
                }
            case 14:
                {
                    String it = (String) input;
                    K3.k_2.e(it, "it");
                    valueState.setValue(it);
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    String it = (String) input;
                    K3.k_2.e(it, "it");
                    valueState.setValue(it);
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
