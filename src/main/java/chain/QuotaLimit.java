package chain;

/** The agent-key quota an upload would exceed: the key's total or today's remaining amount. */
public enum QuotaLimit {
    TOTAL,
    DAILY
}
