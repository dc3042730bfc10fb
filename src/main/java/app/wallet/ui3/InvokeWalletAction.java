/*
 * Binds a wallet to a Function1 callback as a no-argument action: invoke passes the stored
 * StoredWallet to action and returns w3.z_2.a.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

public final class InvokeWalletAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;
    public final StoredWallet wallet;

    public InvokeWalletAction(kotlin.jvm.functions.Function1 action, StoredWallet wallet, int kind) {
        this.kind = kind;
        this.action = action;
        this.wallet = wallet;
    }

    @Override
    public final Object invoke() {
        // All four branches make the same call, so kind, including any value above 2, only selects
        // among equal paths.
        switch (kind) {
            case 0: {
                action.invoke(wallet);
                return w3.z_2.a;
            }
            case 1: {
                action.invoke(wallet);
                return w3.z_2.a;
            }
            case 2: {
                action.invoke(wallet);
                return w3.z_2.a;
            }
            default: {
                action.invoke(wallet);
                return w3.z_2.a;
            }
        }
    }
}
