/*
 * Immutable record of one miner: its address, a reason, a delivery failure count and two unix-time
 * values. equals, hashCode and toString cover all five fields.
 */
package app.upload2;

import app.compose.ComposableHelpers;
import app.compose.internal.CompositionGroupHelper;
import app.format.EntryFormatter;

public final class StuckDeadMiner {
    public final String minerAddress;
    public final String reason;
    public final long deliveryFailures;
    public final long deliverySuspendUntilUnix;
    public final long lastAnnouncedAtUnix;

    public StuckDeadMiner(String str, String str2, long j, long j2, long j3) {
        this.minerAddress = str;
        this.reason = str2;
        this.deliveryFailures = j;
        this.deliverySuspendUntilUnix = j2;
        this.lastAnnouncedAtUnix = j3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StuckDeadMiner)) {
            return false;
        }
        StuckDeadMiner stuckDeadMiner = (StuckDeadMiner) obj;
        // The strings compare through K3.k_2.a and the three longs with ==, which are the same
        // fields hashCode combines.
        return K3.k_2.a(this.minerAddress, stuckDeadMiner.minerAddress) && K3.k_2.a(this.reason, stuckDeadMiner.reason) && this.deliveryFailures == stuckDeadMiner.deliveryFailures && this.deliverySuspendUntilUnix == stuckDeadMiner.deliverySuspendUntilUnix && this.lastAnnouncedAtUnix == stuckDeadMiner.lastAnnouncedAtUnix;
    }

    public final int hashCode() {
        // minerAddress.hashCode() is called directly, so a null address throws here. reason and
        // the first two longs are folded in with multiplier 31, and then Long.hashCode of
        // lastAnnouncedAtUnix is added.
        return Long.hashCode(this.lastAnnouncedAtUnix) + CompositionGroupHelper.hashLong(CompositionGroupHelper.hashLong(ComposableHelpers.hashStep(this.minerAddress.hashCode() * 31, 31, this.reason), 31, this.deliveryFailures), 31, this.deliverySuspendUntilUnix);
    }

    public final String toString() {
        StringBuilder x = new StringBuilder("StuckDeadMiner(minerAddress=");
        x.append(this.minerAddress);
        x.append(", reason=");
        x.append(this.reason);
        x.append(", deliveryFailures=");
        x.append(this.deliveryFailures);
        x.append(", deliverySuspendUntilUnix=");
        x.append(this.deliverySuspendUntilUnix);
        x.append(", lastAnnouncedAtUnix=");
        // closeWithLong appends the last timestamp and the closing parenthesis.
        return EntryFormatter.closeWithLong(this.lastAnnouncedAtUnix, ")", x);
    }
}
