package app.wallet.ui3;

/**
 * Sends payload to callback with an action name picked by kind.
 */
public final class WalletActionInvoker implements J3.a_2 {
    public final J3.e_2 callback;
    public final kotlinx.serialization.json.c_2 payload;

    public final int kind;

    public WalletActionInvoker(J3.e_2 callback, kotlinx.serialization.json.c_2 payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        // Kind 0 sends "renew" and kind 1 sends "terminate". Every other value sends "transfer",
        // with the payload passed unchanged.
        switch (kind) {
            case 0:
                this.callback.g("renew", this.payload);
                return w3.z_2.a;
            case 1:
                this.callback.g("terminate", this.payload);
                return w3.z_2.a;
            default:
                this.callback.g("transfer", this.payload);
                return w3.z_2.a;
        }
    }
}
