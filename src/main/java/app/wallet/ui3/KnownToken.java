/*
 * Immutable value holding a token's symbol, name, logo resource id and contract address, with
 * equality, hashing and a text form over all four fields.
 */
package app.wallet.ui3;

import checks.Intrinsics;
import helpers.ComposableHelpers;
import support.CompositionGroupHelper;

public final class KnownToken {
    public final String symbol;
    public final String tokenName;
    public final int logoRes;
    public final String contractAddress;

    /**
     * A null symbol, name or contract is rejected here, which lets hashCode call hashCode on
     * symbol and contract directly.
     */
    public KnownToken(int logo, String symbol, String name, String contract) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contract, "contract");
        this.symbol = symbol;
        this.tokenName = name;
        this.logoRes = logo;
        this.contractAddress = contract;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnownToken)) {
            return false;
        }
        KnownToken knownToken = (KnownToken) obj;
        String str = knownToken.symbol;
        if (!Intrinsics.areEqual(this.symbol, str)) {
            return false;
        }
        // Two tokens are equal only when symbol, name, logo id and contract all match; string
        // comparison is case-sensitive.
        if (!Intrinsics.areEqual(this.tokenName, knownToken.tokenName) || this.logoRes != knownToken.logoRes || !Intrinsics.areEqual(this.contractAddress, knownToken.contractAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal tokens get equal hashes; the
        // symbol hash is scaled by 31 before the name is folded in, and the contract hash is added
        // last.
        int nameHash = ComposableHelpers.hashString(this.symbol.hashCode() * 31, 31, this.tokenName);
        int logoHash = CompositionGroupHelper.hashInt(this.logoRes, nameHash, 31);
        return this.contractAddress.hashCode() + logoHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KnownToken(symbol=");
        sb.append(this.symbol);
        sb.append(", name=");
        sb.append(this.tokenName);
        sb.append(", logo=");
        sb.append(this.logoRes);
        sb.append(", contract=");
        return CompositionGroupHelper.appendTail(sb, this.contractAddress, ")");
    }
}
