/*
 * Immutable holder for three strings (mode, input, label). Equality, hashing and the text form are
 * all built from exactly these three fields, so two instances with the same strings are
 * interchangeable as keys or state values.
 */
package app.wallet.ui3;

import app.compose.ComposableHelpers;
import app.util.CompositionGroupHelper;

public final class ImportWalletSnapshot {
    public final String mode;
    public final String input;
    public final String label;

    public ImportWalletSnapshot(String mode, String input, String label) {
        this.mode = mode;
        this.input = input;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportWalletSnapshot)) {
            return false;
        }
        ImportWalletSnapshot importWalletSnapshot = (ImportWalletSnapshot) obj;
        // Fields are checked through K3.k_2.a in the order mode, input, label; the first one that
        // fails returns false without checking the rest.
        if (!K3.k_2.a(this.mode, importWalletSnapshot.mode)) {
            return false;
        }
        if (!K3.k_2.a(this.input, importWalletSnapshot.input)) {
            return false;
        }
        if (!K3.k_2.a(this.label, importWalletSnapshot.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode() is called directly on mode and label, so both must be non-null. input goes
        // through ComposableHelpers.hashWith together with the mode hash times 31.
        int hash = ComposableHelpers.hashWith(this.mode.hashCode() * 31, 31, this.input);
        return this.label.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return CompositionGroupHelper.appendAndBuild(new StringBuilder("ImportWalletSnapshot(mode=").append(this.mode).append(", input=").append(this.input).append(", label="), this.label, ")");
    }
}
