package app.wallet.ui3;

/**
 * One row of the history list: an upload group (HistoryUploadEntry) or a single transaction
 * (HistoryTxEntry).
 */
public interface HistoryEntry {
}
