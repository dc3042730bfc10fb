/*
 * Enumerates the five refund results a caller can receive, UNKNOWN among them.
 */
package app.upload2;

public enum RefundOutcome {
    NOT_ON_CHAIN,
    FULL_REFUND,
    WITH_PENALTY,
    ALREADY_CLOSED,
    UNKNOWN
}
