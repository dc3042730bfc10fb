/*
 * Immutable record of three strings kept exactly as given, with no parsing of the balance;
 * equality checks token, symbol and balance in that order.
 */
package app.upload2;

/** A token held by the wallet, with its symbol and balance. */
public final class HeldToken {
    public final String token;
    public final String symbol;
    public final String balance;

    public HeldToken(String token, String symbol, String balance) {
        this.token = token;
        this.symbol = symbol;
        this.balance = balance;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeldToken)) {
            return false;
        }
        HeldToken heldToken = (HeldToken) obj;
        if (!K3.k_2.a(this.token, heldToken.token)) {
            return false;
        }
        if (!K3.k_2.a(this.symbol, heldToken.symbol)) {
            return false;
        }
        if (!K3.k_2.a(this.balance, heldToken.balance)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // balance.hashCode() and token.hashCode() are called directly, so both must be non-null
        // for hashing even though the constructor stores whatever it receives.
        return this.balance.hashCode() + B4.a_2.c(this.token.hashCode() * 31, 31, this.symbol);
    }

    public String toString() {
        return s0.E_2.g(new StringBuilder("HeldToken(token=").append(this.token).append(", symbol=").append(this.symbol)
                .append(", balance="), this.balance, ")");
    }
}
