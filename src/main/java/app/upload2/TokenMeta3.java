/*
 * Holds a token's symbol, display name and decimal count. Only symbol is checked for null, so name
 * may be null; equals and hashCode handle that through Intrinsics.areEqual and combineHash.
 * toString labels the value "Meta".
 */
package app.upload2;

import B4.ComposableHelpers;
import K3.Intrinsics;

public final class TokenMeta3 {
    public final String symbol;
    public final String name;
    public final int decimals;

    /**
     * Argument order is symbol, decimals, name, which differs from field order.
     */
    public TokenMeta3(String symbol, int decimals, String name) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.symbol = symbol;
        this.name = name;
        this.decimals = decimals;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenMeta3)) {
            return false;
        }
        TokenMeta3 tokenMeta3 = (TokenMeta3) obj;
        if (!Intrinsics.areEqual(this.symbol, tokenMeta3.symbol) || !Intrinsics.areEqual(this.name, tokenMeta3.name) || this.decimals != tokenMeta3.decimals) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The symbol hash times 31 is combined with name, then the decimals hash is added.
        return Integer.hashCode(this.decimals) + ComposableHelpers.combineHash(this.symbol.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Meta(symbol=");
        sb.append(this.symbol);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", decimals=");
        return ComposableHelpers.appendInt(sb, this.decimals, ")");
    }
}
