package app.wallet.ui3;

import app.wallet.ui3.WalletScreens2;

/**
 * Continuation for WalletScreens2.loadWalletState. o stores the resume value, then re-enters that
 * function.
 */
public final class ChainSwitchContinuation extends C3.c_2 {
    public T.Y_2 firstState;
    public T.Y_2 secondState;
    public Object result;
    public int label;

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        return WalletScreens2.loadWalletState(null, null, null, null, null, null, this);
    }

    public ChainSwitchContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
