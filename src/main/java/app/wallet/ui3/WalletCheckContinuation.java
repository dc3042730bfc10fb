/*
 * Holds the saved store, wallet, callback, name, spilled value and label between resumptions. o
 * stores the resumed result, sets the sign bit of label while keeping its lower bits, and calls
 * m_2.z with four nulls and this object.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

public final class WalletCheckContinuation extends C3.c_2 {
    public P9 store;
    public StoredWallet wallet;
    public kotlin.jvm.functions.Function1 callback;
    public String name;
    public Object spilled;
    public Object result;
    public int label;

    public WalletCheckContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return m_2.z(null, null, null, null, this);
    }
}
