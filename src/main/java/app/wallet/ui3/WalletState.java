/*
 * Groups wallet screen data as eight holders created through T.b_2.v: two start from x3.t_2.a,
 * five from x3.u_2.a, and balance starts from null. Only items and balance can be read here, and
 * only tokens can be replaced, through setTokens.
 */
package app.wallet.ui3;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

public final class WalletState {
    public final T.g0_2 items;
    public final T.g0_2 pending;
    public final T.g0_2 permissions;
    public final T.g0_2 selection;
    public final T.g0_2 filters;
    public final T.g0_2 tokens;
    public final T.g0_2 sortOrder;
    public final T.g0_2 balance;


    public final List getItems() {
        // The held value is cast to List on every read, so it must never be set to a non-List
        // value.
        return (List) this.items.getValue();
    }

    public final BigInteger getBalance() {
        // balance starts as null, so this returns null until something writes to the holder.
        return (BigInteger) this.balance.getValue();
    }

    public final void setTokens(Map map) {
        // The map is passed to K3.k_2.e under the name "<set-?>" before it replaces the tokens
        // value.
        K3.k_2.e(map, "<set-?>");
        this.tokens.setValue(map);
    }

    public WalletState() {
        java.util.List emptyList = x3.t_2.a;
        this.items = T.b_2.v(emptyList);
        this.pending = T.b_2.v(emptyList);
        java.util.Map map = x3.u_2.a;
        this.permissions = T.b_2.v(map);
        this.selection = T.b_2.v(map);
        this.filters = T.b_2.v(map);
        this.sortOrder = T.b_2.v(map);
        this.tokens = T.b_2.v(map);
        this.balance = T.b_2.v(null);
    }
}
