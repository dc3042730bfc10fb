/*
 * Holds a storage fee schedule and prices one upload with priceFor. The storage fee is a fixed
 * per-intent part plus a per-byte-per-day charge, with a reserve surcharge for permanent storage.
 * The transaction fees are a create fee floored at createIntentFloor, plus batchCommit and
 * finalize. Every amount is a BigInteger; only durations, sizes and limits are plain numbers.
 */
package app.upload2;

import hashing.CompositionGroupHelper;
import helpers.ComposableHelpers;
import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;

public final class StorageFeeParams {

    public static final FeeParamsParser Companion = new FeeParamsParser();
    /**
     * Supplies FeeParamsParser's fallbacks for the duration, reserve and pending-limit fields. The
     * parser never uses the fee amounts here as fallbacks.
     */
    public static final StorageFeeParams DEFAULT = new StorageFeeParams(new BigInteger("63578000"), new BigInteger("50000"),
            new BigInteger("5000000000000000"), new BigInteger("25000000000000000"), new BigInteger("5000000000000000"),
            new BigInteger("10000000000000000"), 946080000L, 3153600000L, 2000L, 16, 1099511627776L);
    public final BigInteger baseFeePerBytePerDay;
    public final BigInteger batchCommit;
    public final BigInteger createIntentFeePerGib;
    /**
     * Minimum create-intent fee; priceFor uses it whenever the per-GiB fee comes out lower.
     */
    public final BigInteger createIntentFloor;
    public final BigInteger finalize;
    public final BigInteger fixedFeePerIntent;
    public final long maxIntentSeconds;
    /**
     * priceFor reads neither maxPendingBytes nor maxPendingIntents.
     */
    public final long maxPendingBytes;
    public final int maxPendingIntents;
    /**
     * Basis points: every use divides by 10000, so 2000 means one fifth.
     */
    public final long permanentReserveBps;
    public final long permanentSeconds;

    public StorageFeeParams(BigInteger baseFeePerBytePerDay, BigInteger fixedFeePerIntent, BigInteger createIntentFeePerGib, BigInteger createIntentFloor, BigInteger batchCommit, BigInteger finalize, long permanentSeconds, long maxIntentSeconds, long permanentReserveBps, int maxPendingIntents, long maxPendingBytes) {
        this.baseFeePerBytePerDay = baseFeePerBytePerDay;
        this.fixedFeePerIntent = fixedFeePerIntent;
        this.createIntentFeePerGib = createIntentFeePerGib;
        this.createIntentFloor = createIntentFloor;
        this.batchCommit = batchCommit;
        this.finalize = finalize;
        this.permanentSeconds = permanentSeconds;
        this.maxIntentSeconds = maxIntentSeconds;
        this.permanentReserveBps = permanentReserveBps;
        this.maxPendingIntents = maxPendingIntents;
        this.maxPendingBytes = maxPendingBytes;
    }

    public final FeeQuote priceFor(long deltaSize, long duration) {
        // Storage counts as permanent when duration is 0 or exceeds permanentSeconds by more than
        // the reserve share. With DEFAULT the cutoff is 946080000 + 946080000*2000/10000 =
        // 1135296000 seconds.
        boolean permanent2 = duration == 0 || duration > this.permanentSeconds + ((this.permanentSeconds * this.permanentReserveBps) / 10000);
        // permanent storage is billed for the permanent period, otherwise the duration is capped
        long duration2 = permanent2 ? this.permanentSeconds : Math.min(duration, this.maxIntentSeconds);
        // Rounds up to whole days with a minimum of one, so 1 second gives 1 day and 90000 seconds
        // give 2.
        long durationDays = Math.max(1L, (duration2 + 86400L - 1L) / 86400L);
        BigInteger storageOnly = BigInteger.valueOf(durationDays);
        BigInteger sf = this.fixedFeePerIntent;
        // Zero or negative sizes pay only the fixed per-intent fee.
        if (deltaSize > 0) {
            sf = sf.add(this.baseFeePerBytePerDay.multiply(BigInteger.valueOf(deltaSize)).multiply(storageOnly));
        }
        BigInteger storageFee = sf;
        if (permanent2 && deltaSize > 0) {
            // The surcharge rounds down. With 2000 bps, a storage fee of 1000 becomes 1200.
            BigInteger reserve = sf.multiply(BigInteger.valueOf(this.permanentReserveBps)).divide(BigInteger.valueOf(10000L));
            storageFee = sf.add(reserve);
        }
        // Rounds the size up to whole GiB. 1 byte counts as 1, exactly 1073741824 bytes as 1, one
        // more byte as 2, and 0 as 0.
        long gibRoundedUp = (deltaSize + 1073741823) / 1073741824;
        BigInteger gibFee = this.createIntentFeePerGib.multiply(BigInteger.valueOf(gibRoundedUp));
        // Taking the larger value floors the create fee. With DEFAULT, 5000000000000000 per GiB
        // first reaches the 25000000000000000 floor at 5 GiB.
        BigInteger createFee = gibFee.compareTo(this.createIntentFloor) >= 0 ? gibFee : this.createIntentFloor;
        // Transaction fees do not depend on duration, while storageFee does; totalFee adds both.
        BigInteger txTotal = createFee.add(this.batchCommit).add(this.finalize);
        Intrinsics.checkNotNull(storageFee);
        Intrinsics.checkNotNull(txTotal);
        BigInteger totalFee = storageFee.add(txTotal);
        Intrinsics.checkNotNullExpressionValue(totalFee, "add(...)");
        return new FeeQuote(storageFee, createFee, this.batchCommit, this.finalize, txTotal, totalFee, null, 192);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageFeeParams)) {
            return false;
        }
        StorageFeeParams other = (StorageFeeParams) obj;
        // Compares all eleven fields, with the BigIntegers compared by value.
        if (Intrinsics.areEqual(this.baseFeePerBytePerDay, other.baseFeePerBytePerDay) && Intrinsics.areEqual(this.fixedFeePerIntent, other.fixedFeePerIntent) && Intrinsics.areEqual(this.createIntentFeePerGib, other.createIntentFeePerGib) && Intrinsics.areEqual(this.createIntentFloor, other.createIntentFloor) && Intrinsics.areEqual(this.batchCommit, other.batchCommit) && Intrinsics.areEqual(this.finalize, other.finalize) && this.permanentSeconds == other.permanentSeconds && this.maxIntentSeconds == other.maxIntentSeconds && this.permanentReserveBps == other.permanentReserveBps && this.maxPendingIntents == other.maxPendingIntents && this.maxPendingBytes == other.maxPendingBytes) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Mixes the same eleven fields that equals compares, so equal params produce equal hashes.
        int hash = this.baseFeePerBytePerDay.hashCode() * 31;
        hash = ComposableHelpers.combineHash(this.fixedFeePerIntent, hash, 31);
        hash = ComposableHelpers.combineHash(this.createIntentFeePerGib, hash, 31);
        hash = ComposableHelpers.combineHash(this.createIntentFloor, hash, 31);
        hash = ComposableHelpers.combineHash(this.batchCommit, hash, 31);
        int longs = CompositionGroupHelper.combineLong(CompositionGroupHelper.combineLong(CompositionGroupHelper.combineLong(ComposableHelpers.combineHash(this.finalize, hash, 31), 31, this.permanentSeconds), 31, this.maxIntentSeconds), 31, this.permanentReserveBps);
        int ints = CompositionGroupHelper.combineInt(this.maxPendingIntents, longs, 31);
        return Long.hashCode(this.maxPendingBytes) + ints;
    }

    public String toString() {
        return "StorageFeeParams(baseFeePerBytePerDay=" + this.baseFeePerBytePerDay + ", fixedFeePerIntent=" + this.fixedFeePerIntent + ", createIntentFeePerGib=" + this.createIntentFeePerGib + ", createIntentFloor=" + this.createIntentFloor + ", batchCommit=" + this.batchCommit + ", finalize=" + this.finalize + ", permanentSeconds=" + this.permanentSeconds + ", maxIntentSeconds=" + this.maxIntentSeconds + ", permanentReserveBps=" + this.permanentReserveBps + ", maxPendingIntents=" + this.maxPendingIntents + ", maxPendingBytes=" + this.maxPendingBytes + ")";
    }
}
