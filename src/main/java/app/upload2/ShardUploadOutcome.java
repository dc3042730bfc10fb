/*
 * Immutable outcome for one shard: its index, a miner address, an optional receipt map, an
 * optional error and a settled flag. The constructor's mask can force defaults for the last three.
 * Two sets of accessors return the same fields, and equals and hashCode cover all five fields.
 */
package app.upload2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShardUploadOutcome {

    public final int shardIndex;

    public final String minerAddress;

    public final Map receipt;

    public final String error;

    public final boolean settled;

    // Bits 4, 8 and 16 of mask select the defaults for receipt, error and settled.
    public ShardUploadOutcome(int shardIndex, String minerAddress, LinkedHashMap receipt, String error, boolean settled, int mask) {
        this.shardIndex = shardIndex;
        this.minerAddress = minerAddress;
        // For example, mask 12 (4 | 8) gives a null receipt and a null error but keeps the passed
        // settled value. Mask 0 keeps all three arguments, and bits 1 and 2 have no effect here.
        this.receipt = (mask & 4) != 0 ? null : receipt;
        this.error = (mask & 8) != 0 ? null : error;
        this.settled = (mask & 16) != 0 ? false : settled;
    }

    public final String getError() {
        return this.error;
    }

    public final Map getReceipt() {
        return this.receipt;
    }

    public final boolean isSettled() {
        return this.settled;
    }

    // StorageClient.uploadSegments reads the outcome under these names.
    public final boolean alreadyStored() {
        // Returns the same value as isSettled.
        return this.settled;
    }

    public final Map receipt() {
        return this.receipt;
    }

    public final String errorMessage() {
        return this.error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShardUploadOutcome)) {
            return false;
        }
        if (this.shardIndex != ((ShardUploadOutcome) other).shardIndex) {
            return false;
        }
        if (!K3.k_2.a(this.minerAddress, ((ShardUploadOutcome) other).minerAddress)) {
            return false;
        }
        if (!K3.k_2.a(this.receipt, ((ShardUploadOutcome) other).receipt)) {
            return false;
        }
        if (!K3.k_2.a(this.error, ((ShardUploadOutcome) other).error)) {
            return false;
        }
        return this.settled == ((ShardUploadOutcome) other).settled;
    }

    @Override
    public final int hashCode() {
        // minerAddress is folded in through B4.a_2.c. A null receipt or a null error then
        // contributes 0 instead of its own hash, and settled is added last without a multiply.
        int c = B4.a_2.c(Integer.hashCode(this.shardIndex) * 31, 31, this.minerAddress);
        Map map = this.receipt;
        int hashCode = (c + (map == null ? 0 : map.hashCode())) * 31;
        String str = this.error;
        return Boolean.hashCode(this.settled) + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShardUploadOutcome(shardIndex=");
        sb.append(this.shardIndex);
        sb.append(", minerAddress=");
        sb.append(this.minerAddress);
        sb.append(", receipt=");
        sb.append(this.receipt);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", settled=");
        return f.e_2.r(sb, this.settled, ")");
    }
}
