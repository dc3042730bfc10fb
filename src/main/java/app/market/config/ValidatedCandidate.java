/*
 * Immutable pairing of a cache entry with a fromCurrent flag, compared and hashed on both.
 * LoadCachedConfig reads the entry's config from it.
 */
package app.market.config;

import io.melredex.wallet.market.config.MarketUiCacheEntry;

public final class ValidatedCandidate {
    public final MarketUiCacheEntry entry;
    public final boolean fromCurrent;

    public ValidatedCandidate(MarketUiCacheEntry entry, boolean fromCurrent) {
        this.entry = entry;
        this.fromCurrent = fromCurrent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidatedCandidate)) {
            return false;
        }
        ValidatedCandidate validatedCandidate = (ValidatedCandidate) obj;
        return K3.k_2.a(this.entry, validatedCandidate.entry) && this.fromCurrent == validatedCandidate.fromCurrent;
    }

    public final int hashCode() {
        // Hash is 31 × the entry's hash plus Boolean.hashCode (1231 for true, 1237 for false);
        // entry must be non-null, or hashing throws.
        return Boolean.hashCode(this.fromCurrent) + (this.entry.hashCode() * 31);
    }

    public final String toString() {
        return "ValidatedCandidate(entry=" + this.entry + ", fromCurrent=" + this.fromCurrent + ")";
    }
}
