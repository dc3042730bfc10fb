/*
 * Result value for a rejected address, holding an AddressErrorKind, with equality decided by that
 * kind alone.
 */
package wallet.storage;

import app.wallet.ui2.WalletScreens;

public final class InvalidAddressError extends WalletScreens {
    public final AddressErrorKind kind;

    public InvalidAddressError(AddressErrorKind addressErrorKind) {
        this.kind = addressErrorKind;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Two errors are equal exactly when they carry the same enum constant.
        return (object instanceof InvalidAddressError) && this.kind == ((InvalidAddressError) object).kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        // Example: an error of kind EMPTY prints "Error(kind=EMPTY)".
        return "Error(kind=" + this.kind + ")";
    }
}
