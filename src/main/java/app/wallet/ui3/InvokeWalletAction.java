package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

/**
 * Passes the captured wallet to the captured callback.
 */
public final class InvokeWalletAction implements J3.a_2 {
    public final int kind;
    public final J3.c_2 action;
    public final StoredWallet wallet;

    public InvokeWalletAction(J3.c_2 action, StoredWallet wallet, int kind) {
        this.kind = kind;
        this.action = action;
        this.wallet = wallet;
    }

    @Override
    public final Object a() {
        // Every kind makes the same call; kind only tells the instances apart.
        switch (kind) {
            case 0: {
                action.h(wallet);
                return w3.z_2.a;
            }
            case 1: {
                action.h(wallet);
                return w3.z_2.a;
            }
            case 2: {
                action.h(wallet);
                return w3.z_2.a;
            }
            default: {
                action.h(wallet);
                return w3.z_2.a;
            }
        }
    }
}
