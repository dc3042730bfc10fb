/*
 * An immutable token value holding a contract address, decimals and symbol, with value equality.
 * The constructor copies the one address into five public fields, so every alias name reads the
 * same string.
 */
package app.wallet.ui3;

/**
 * A token looked up by its contract address: the address (read as tokenAddress, contract, address,
 * token or name), its decimals and its symbol.
 */
public final class TokenInfo {
    public final String tokenAddress;
    public final String contract;
    public final String address;
    public final String token;
    public final String name;
    public final int decimals;
    public final String symbol;

    public TokenInfo(String tokenAddress, int decimals, String symbol) {
        this.tokenAddress = tokenAddress;
        this.contract = tokenAddress;
        this.address = tokenAddress;
        this.token = tokenAddress;
        this.name = tokenAddress;
        this.decimals = decimals;
        this.symbol = symbol;
    }




    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenInfo)) {
            return false;
        }
        TokenInfo token = (TokenInfo) other;
        // Only tokenAddress, decimals and symbol are compared, because the other four fields
        // always equal tokenAddress. Addresses compare as exact strings, so two casings of one
        // address are unequal. A null tokenAddress throws here, while a null symbol does not.
        return tokenAddress.equals(token.tokenAddress) && decimals == token.decimals && java.util.Objects.equals(symbol, token.symbol);
    }

    @Override
    public final int hashCode() {
        return (tokenAddress.hashCode() * 31 + decimals) * 31 + java.util.Objects.hashCode(symbol);
    }

    @Override
    public final String toString() {
        return "TokenInfo(tokenAddress=" + tokenAddress + ", decimals=" + decimals + ", symbol=" + symbol + ")";
    }
}
