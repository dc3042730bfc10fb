/*
 * Immutable MarketUiResult variant holding a reason string. Equality and hashing use only reason,
 * and toString renders it as Fallback(reason=...).
 */
package app.market.config;

import s0.E_2;

public final class FallbackState implements MarketUiResult {
    public final String reason;

    public FallbackState(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackState)) {
            return false;
        }
        return K3.k_2.a(this.reason, ((FallbackState) obj).reason);
    }

    public final int hashCode() {
        // reason.hashCode() is called directly, so hashing requires a non-null reason.
        return this.reason.hashCode();
    }

    public final String toString() {
        return E_2.g(new StringBuilder("Fallback(reason="), this.reason, ")");
    }
}
