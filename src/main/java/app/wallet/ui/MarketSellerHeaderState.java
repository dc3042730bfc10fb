/*
 * Holds a seller header's address and title, both required to be non-null, plus flags for whether
 * a name and an avatar are present, with value equality over all four fields.
 */
package app.wallet.ui;

import composition.CompositionGroupHelper;
import format.EntryFormatter;
import helpers.ComposableHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class MarketSellerHeaderState {
    public final String address;
    public final boolean hasAvatar;
    public final boolean hasName;
    public final String title;

    public MarketSellerHeaderState(String address, String title, boolean hasName, boolean hasAvatar) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(title, "title");
        this.address = address;
        this.title = title;
        this.hasName = hasName;
        this.hasAvatar = hasAvatar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketSellerHeaderState)) {
            return false;
        }
        MarketSellerHeaderState marketSellerHeaderState = (MarketSellerHeaderState) obj;
        if (!Intrinsics.areEqual(this.address, marketSellerHeaderState.address)) {
            return false;
        }
        // Address, title, hasName and hasAvatar must all match. The address is checked first, so a
        // differing address returns before the other fields are read.
        return Intrinsics.areEqual(this.title, marketSellerHeaderState.title) && this.hasName == marketSellerHeaderState.hasName && this.hasAvatar == marketSellerHeaderState.hasAvatar;
    }

    @Override
    public final int hashCode() {
        // Mixes address and title through ComposableHelpers.hashCombine and hasName through
        // CompositionGroupHelper.hashCombine, then adds hasAvatar's hash, covering the same four
        // fields as equals.
        return Boolean.hashCode(this.hasAvatar) + CompositionGroupHelper.hashCombine(ComposableHelpers.hashCombine(this.address.hashCode() * 31, 31, this.title), 31, this.hasName);
    }

    @Override
    public final String toString() {
        // The printed label is MarketSellerHeader, without State, so text searched in logs must
        // match this prefix.
        StringBuilder sb = new StringBuilder("MarketSellerHeader(address=");
        sb.append(this.address);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", hasName=");
        sb.append(this.hasName);
        sb.append(", hasAvatar=");
        return EntryFormatter.appendAndToString(sb, this.hasAvatar, ")");
    }
}
