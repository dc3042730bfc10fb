package app.upload2;

import app.wallet.ui3.HistoryUploadEntry;

/**
 * One upload row of the history list with its position in it. The list keys its rows by the
 * group's key (UploadStateMapper kind 0), so a row keeps its state when rows above it change.
 */
public final class UploadEntry {
    public final HistoryUploadEntry item;
    public final int index;

    public UploadEntry(HistoryUploadEntry item, int index) {
        this.item = item;
        this.index = index;
    }
}
