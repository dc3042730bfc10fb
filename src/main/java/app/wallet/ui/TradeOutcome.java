/*
 * Immutable result of a trade with success and pending flags, a title and a message, compared and
 * hashed by value over all four fields.
 */
package app.wallet.ui;

import hashes.ComposableHelpers;
import hashing.CompositionGroupHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TradeOutcome {
    public final boolean success;
    public final boolean pending;
    public final String title;
    public final String message;

    /**
     * Only message is rejected when null; title is stored unchecked. Argument order differs from
     * field order: the two strings come first, then success and pending.
     */
    public TradeOutcome(String title, String message, boolean success, boolean pending) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.pending = pending;
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeOutcome)) {
            return false;
        }
        TradeOutcome tradeOutcome = (TradeOutcome) other;
        return this.success == tradeOutcome.success && this.pending == tradeOutcome.pending && this.title.equals(tradeOutcome.title) && Intrinsics.areEqual(this.message, tradeOutcome.message);
    }

    @Override
    public final int hashCode() {
        // Starts from success, mixes in pending and title in multiples of 31, then adds the
        // message hash last without a further multiply.
        return this.message.hashCode() + ComposableHelpers.hashString(CompositionGroupHelper.hashBoolean(Boolean.hashCode(this.success) * 31, 31, this.pending), 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TradeOutcome(success=");
        sb.append(this.success);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        return CompositionGroupHelper.appendAndClose(sb, this.message, ")");
    }
}
