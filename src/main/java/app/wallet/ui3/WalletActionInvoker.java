/*
 * Sends one fixed action name, together with the stored JsonObject payload, to the callback when
 * invoked: kind 0 sends "renew", kind 1 sends "terminate", and any other value sends "transfer".
 */
package app.wallet.ui3;

public final class WalletActionInvoker implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 callback;
    public final kotlinx.serialization.json.JsonObject payload;

    public final int kind;

    public WalletActionInvoker(kotlin.jvm.functions.Function2 callback, kotlinx.serialization.json.JsonObject payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.callback.invoke("renew", this.payload);
                return w3.z_2.a;
            case 1:
                this.callback.invoke("terminate", this.payload);
                return w3.z_2.a;
            // Negative kinds and values above 1 also send "transfer".
            default:
                this.callback.invoke("transfer", this.payload);
                return w3.z_2.a;
        }
    }
}
