/*
 * Immutable MarketUiResult variant carrying a revision number. Two instances are equal exactly
 * when their revisions match, and the hash comes from the revision alone, so it agrees with
 * equals.
 */
package app.market.config;

public final class AppliedState implements MarketUiResult {
    public final long revision;

    public AppliedState(long revision) {
        this.revision = revision;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedState)) {
            return false;
        }
        return this.revision == ((AppliedState) obj).revision;
    }

    public final int hashCode() {
        return Long.hashCode(this.revision);
    }

    public final String toString() {
        return "Applied(revision=" + this.revision + ")";
    }
}
