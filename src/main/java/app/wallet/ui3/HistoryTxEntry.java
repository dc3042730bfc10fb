/*
 * Wraps one transaction event, held as a JSON object, so it can appear as an entry in a history
 * list. Equality and hashing depend only on that JSON object, so two wrappers of equal events
 * compare equal.
 */
package app.wallet.ui3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class HistoryTxEntry implements HistoryEntry {

    /**
     * The raw event; it is rejected at construction if null, so the other methods can use it
     * without checks.
     */
    public final JsonObject evt;

    public HistoryTxEntry(JsonObject evt) {
        Intrinsics.checkNotNullParameter(evt, "evt");
        this.evt = evt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryTxEntry)) {
            return false;
        }
        HistoryTxEntry historyTxEntry = (HistoryTxEntry) other;
        return Intrinsics.areEqual(this.evt, historyTxEntry.evt);
    }

    public final int hashCode() {
        return this.evt.hashCode();
    }

    public final String toString() {
        return "HistoryTxEntry(evt=" + this.evt + ')';
    }
}
