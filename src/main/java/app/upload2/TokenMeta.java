/*
 * Immutable description of a token contract: contract, name, symbol, decimals and total supply.
 * equals, hashCode and toString are all value-based.
 */
package app.upload2;

import B4.ComposableHelpers;
import kotlin.jvm.internal.Intrinsics;
import s0.CompositionGroupHelper;

public final class TokenMeta {
    public final String totalSupply;
    public final String symbol;
    public final String name;
    public final String contract;
    public final long decimals;

    /**
     * The argument order (decimals, contract, name, symbol, totalSupply) differs from the field
     * order. contract and symbol must be non-null, while name and totalSupply may be null.
     */
    public TokenMeta(long decimals, String contract, String name, String symbol, String totalSupply) {
        Intrinsics.checkNotNullParameter(contract, "contract");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.contract = contract;
        this.name = name;
        this.symbol = symbol;
        this.decimals = decimals;
        this.totalSupply = totalSupply;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenMeta)) {
            return false;
        }
        TokenMeta meta = (TokenMeta) o;
        // All five fields must match. decimals is compared as a primitive, and the nullable
        // strings are compared with Intrinsics.areEqual.
        return Intrinsics.areEqual(this.contract, meta.contract) && Intrinsics.areEqual(this.name, meta.name) && Intrinsics.areEqual(this.symbol, meta.symbol) && this.decimals == meta.decimals && Intrinsics.areEqual(this.totalSupply, meta.totalSupply);
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the contract hash, folds in name, symbol and decimals through the
        // helpers with multiplier 31, then adds the total-supply hash.
        int iC = CompositionGroupHelper.addLongHash(ComposableHelpers.addHash(ComposableHelpers.addHash(this.contract.hashCode() * 31, 31, this.name), 31, this.symbol), 31, this.decimals);
        // A null total supply contributes 0.
        return (this.totalSupply == null ? 0 : this.totalSupply.hashCode()) + iC;
    }

    /**
     * The text starts with Meta( rather than the class name, for example Meta(contract=...,
     * name=..., symbol=..., decimals=18, totalSupply=...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Meta(contract=");
        sb.append(this.contract);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", decimals=");
        sb.append(this.decimals);
        sb.append(", totalSupply=");
        return CompositionGroupHelper.appendAndBuild(sb, this.totalSupply, ")");
    }
}
