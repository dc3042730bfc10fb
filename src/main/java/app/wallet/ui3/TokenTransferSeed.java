/*
 * Value holder for a token's symbol, name and optional decimals, with equality, hashing and text
 * built from all three fields.
 */
package app.wallet.ui3;

public final class TokenTransferSeed {
    public final String symbol;

    public final String name;

    /**
     * May be null; hashCode then counts it as 0.
     */
    public final Integer decimals;

    public TokenTransferSeed(String symbol, String name, Integer decimals) {
        this.symbol = symbol;
        this.name = name;
        this.decimals = decimals;
    }

    @Override
    public boolean equals(Object other) {
        if (this == (Object) other) return true;
        if (!(other instanceof TokenTransferSeed)) return false;
        TokenTransferSeed that = (TokenTransferSeed) other;
        if (!K3.k_2.a(symbol, that.symbol)) return false;
        if (!K3.k_2.a(name, that.name)) return false;
        if (!K3.k_2.a(decimals, that.decimals)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = symbol.hashCode();
        // The hash follows the 31-multiplier pattern; for example, symbol hash 1 and name hash 2
        // give (1*31+2)*31 = 1023 before the decimals hash is added.
        result = (result * 31 + name.hashCode()) * 31;
        Integer decimalsHash = decimals;
        int decimalsResult = 0;
        if (decimalsHash != null) decimalsResult = decimalsHash.hashCode();
        return result + decimalsResult;
    }

    @Override
    public String toString() {
        return "TokenTransferSeed(symbol=" + symbol + ", name=" + name + ", decimals=" + decimals + ")";
    }
}
