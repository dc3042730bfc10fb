/*
 * Serves as a click callback that either shows a localized message or stores json in state,
 * depending on signingBlocked. When blocked, it passes the text to SealToastState.show on
 * snackbarHost; otherwise it sets state to json. Both kind branches run the same steps, so kind
 * does not change the outcome.
 */
package app.wallet.ui3;

import java.util.List;

import app.melredex.SealToastState;
import app.util2.CommonUtils;
import kotlinx.serialization.json.JsonObject;

public final class WalletSignWarning implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final JsonObject json;
    public final SealToastState snackbarHost;
    public final T.Y_2 state;
    /**
     * signingBlocked is fixed when the callback is built, so the callback does not see a later
     * change unless a new instance is created.
     */
    public final boolean signingBlocked;

    public WalletSignWarning(boolean signingBlockedState, SealToastState snackbarHostState, JsonObject jsonVar, T.Y_2 stateHolder, int kind) {
        this.kind = kind;
        signingBlocked = signingBlockedState;
        snackbarHost = snackbarHostState;
        json = jsonVar;
        state = stateHolder;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        T.Y_2 stateHolder = this.state;
        JsonObject jsonVar = this.json;
        boolean blocked = this.signingBlocked;
        switch (kind) {
            case 0:
                if (blocked) {
                    // The text goes through CommonUtils.localizeText before display. The show call
                    // also receives true, false, two nulls and 28 as its remaining arguments.
                    String text = CommonUtils.localizeText("\u89c2\u5bdf\u94b1\u5305\u4e0d\u80fd\u7b7e\u540d\u3002");
                    SealToastState.show(snackbarHost, text, true, false, null, null, 28);
                } else {
                    List<String> list = StakingUiKt.stakingMethods;
                    // state receives the JsonObject exactly as it was stored in the constructor.
                    stateHolder.setValue(jsonVar);
                }
                return unit;
            default:
                if (blocked) {
                    String text = CommonUtils.localizeText("\u89c2\u5bdf\u94b1\u5305\u4e0d\u80fd\u7b7e\u540d\u3002");
                    SealToastState.show(snackbarHost, text, true, false, null, null, 28);
                } else {
                    List<String> list = StakingUiKt.stakingMethods;
                    stateHolder.setValue(jsonVar);
                }
                return unit;
        }
    }
}
