package app.wallet.handler;

import app.wallet.ui3.NavigationAction2;

/**
 * Row click inside an upload group of the history list: kind 5 opens the clicked transaction's
 * detail page (wallet/history/{hash}) through the navigate callback, as a lone transaction row does.
 */
public final class HandlerLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 navigate;

    public HandlerLambda(int kind, kotlin.jvm.functions.Function1 navigate) {
        this.kind = kind;
        this.navigate = navigate;
    }

    @Override
    public final Object invoke(Object evt) {
        // NavigationAction2 kind 1 skips a row without a transaction_hash.
        return new NavigationAction2((kotlinx.serialization.json.JsonObject) evt, this.navigate, 1).invoke();
    }
}
