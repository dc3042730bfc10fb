/*
 * Immutable value holding a session's debited and refunded amounts and its status. equals and
 * hashCode both use all three fields, so two summaries with equal amounts and status count as the
 * same.
 */
package app.wallet.ui3;

import java.math.BigInteger;

/** A storage session as the history shows it: what it locked, what came back, and its status. */
public final class SessionSummary {
    public final BigInteger debited;
    public final BigInteger refunded;
    public final String status;

    public SessionSummary(BigInteger debited, BigInteger refunded, String status) {
        this.debited = debited;
        this.refunded = refunded;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionSummary)) {
            return false;
        }
        SessionSummary summary = (SessionSummary) other;
        return debited.equals(summary.debited) && refunded.equals(summary.refunded) && status.equals(summary.status);
    }

    @Override
    public int hashCode() {
        // Mixes the fields with the factor 31, in the order equals checks them: (debited hash × 31
        // + refunded hash) × 31 + status hash.
        return (debited.hashCode() * 31 + refunded.hashCode()) * 31 + status.hashCode();
    }

    @Override
    public String toString() {
        return "SessionSummary(debited=" + debited + ", refunded=" + refunded + ", status=" + status + ")";
    }
}
