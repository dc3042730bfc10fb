/*
 * Accepted-address result, the counterpart of InvalidAddressError under WalletScreens, holding the
 * address text; equality compares that text exactly, case included.
 */
package wallet.storage;

import app.wallet.ui2.WalletScreens;

import composition.CompositionGroupHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ValidAddress extends WalletScreens {
    public final String address;

    public ValidAddress(String address) {
        // Null is refused here, which is why hashCode can call address.hashCode() without a check.
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof ValidAddress) && Intrinsics.areEqual(this.address, ((ValidAddress) object).address);
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        // Example: address "0xab" prints "Ok(address=0xab)".
        return CompositionGroupHelper.appendAndClose(new StringBuilder("Ok(address="), this.address, ")");
    }
}
