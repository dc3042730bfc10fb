/*
 * Immutable wrapper around one chain.QuotaLimit value, with value-style equals, hashCode and
 * toString.
 */
package app.upload2;

public final class AllowanceShortfall {
    public final chain.QuotaLimit shortfall;

    public AllowanceShortfall(chain.QuotaLimit shortfall) {
        this.shortfall = shortfall;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllowanceShortfall)) {
            return false;
        }
        AllowanceShortfall allowanceShortfall = (AllowanceShortfall) other;
        // Compares with ==, so two wrappers are equal only when they hold the identical QuotaLimit
        // reference.
        return this.shortfall == allowanceShortfall.shortfall;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on shortfall directly, so a null shortfall throws here.
        return this.shortfall.hashCode();
    }

    @Override
    public String toString() {
        return "AllowanceShort(shortfall=" + this.shortfall + ")";
    }
}
