/*
 * Value pair of a token symbol and its number of decimals; two instances are equal when both
 * match.
 */
package app.upload2;

public final class TokenMeta2 {
    public final String symbol;
    public final int decimals;

    public TokenMeta2(String symbol2, int decimals2) {
        this.symbol = symbol2;
        this.decimals = decimals2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenMeta2)) {
            return false;
        }
        TokenMeta2 tokenMeta = (TokenMeta2) obj;
        if (!K3.k_2.a(this.symbol, tokenMeta.symbol)) {
            return false;
        }
        return this.decimals == tokenMeta.decimals;
    }

    @Override
    public final int hashCode() {
        // For a symbol whose hash is h and 18 decimals, the result is h*31+18.
        return Integer.hashCode(this.decimals) + this.symbol.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Prints the label TokenMeta rather than TokenMeta2, so log text differs from the class
        // name.
        return "TokenMeta(symbol=" + this.symbol + ", decimals=" + this.decimals + ")";
    }
}
