/*
 * An immutable snapshot holding identifiers and status text, a refund outcome kind, and locked,
 * penalty, refund, fee and gas amounts as BigInteger. It also holds segment and byte progress and
 * session-level balances. copy$default builds a modified copy, choosing for each field between the
 * quote's value and an argument by mask bit. isSettlementReady tells whether the kind and both the
 * penalty and refund amounts are present. Only the four strings are required; every other
 * reference field may be null.
 */
package app.upload2;

import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;

public final class UploadTerminateQuote {
    /**
     * Not checked against totalSegments by the constructor.
     */
    public final int committedSegments;
    public final String fileName;
    public final BigInteger gasWei;
    public final String intentId;
    public final BigInteger lockedWei;
    public final BigInteger minFeeWei;
    public final String localStatus;
    /**
     * May be null; a null kind makes isSettlementReady false and hashes as 0.
     */
    public final RefundOutcome kind;
    /**
     * Boxed so it can be absent; a null counts as 0 in hashCode.
     */
    public final Integer rateBps;
    public final Long gasLimit;
    public final BigInteger serviceFeeWei;
    public final BigInteger penaltyWei;
    public final BigInteger refundWei;
    public final String sessionId;
    public final boolean sessionLastIntent;
    public final BigInteger sessionFeeRemainingWei;
    public final BigInteger sessionGasBudgetWei;
    public final BigInteger sessionRefundToBalanceWei;
    public final int totalSegments;
    public final long uploadedBytes;

    // Bits of defaultsMask keep the quote's own value instead of the matching argument.
    public static UploadTerminateQuote copy$default(UploadTerminateQuote quote, RefundOutcome kind2, BigInteger lockedWei2, int committedSegments2, int totalSegments2, long uploadedBytes2, BigInteger penaltyWei2, BigInteger refundWei2, Integer rateBps2, BigInteger minFeeWei2, Long gasLimit2, BigInteger gasWei2, BigInteger serviceFeeWei2, boolean sessionLastIntent2, BigInteger sessionRefundToBalanceWei2, int defaultsMask) {
        // Bit n of defaultsMask matches constructor argument n counting from 0 (intentId is 0), so
        // 16 is bit 4, lockedWei; a set bit keeps the quote's value and ignores the argument. With
        // mask 48, lockedWei and committedSegments come from the quote and every other maskable
        // field comes from the arguments.
        BigInteger lockedWei3 = (defaultsMask & 16) != 0 ? quote.lockedWei : lockedWei2;
        int committedSegments3 = (defaultsMask & 32) != 0 ? quote.committedSegments : committedSegments2;
        int totalSegments3 = (defaultsMask & 64) != 0 ? quote.totalSegments : totalSegments2;
        long uploadedBytes3 = (defaultsMask & 128) != 0 ? quote.uploadedBytes : uploadedBytes2;
        BigInteger penaltyWei3 = (defaultsMask & 256) != 0 ? quote.penaltyWei : penaltyWei2;
        BigInteger refundWei3 = (defaultsMask & 512) != 0 ? quote.refundWei : refundWei2;
        Integer rateBps3 = (defaultsMask & 1024) != 0 ? quote.rateBps : rateBps2;
        BigInteger minFeeWei3 = (defaultsMask & 2048) != 0 ? quote.minFeeWei : minFeeWei2;
        Long gasLimit3 = (defaultsMask & 4096) != 0 ? quote.gasLimit : gasLimit2;
        BigInteger gasWei3 = (defaultsMask & 8192) != 0 ? quote.gasWei : gasWei2;
        BigInteger serviceFeeWei3 = (defaultsMask & 16384) != 0 ? quote.serviceFeeWei : serviceFeeWei2;
        // 65536 is bit 16, sessionLastIntent; bit 15 belongs to sessionId, which has no argument
        // here.
        boolean sessionLastIntent3 = (65536 & defaultsMask) != 0 ? quote.sessionLastIntent : sessionLastIntent2;
        BigInteger sessionRefundToBalanceWei3 = (defaultsMask & 524288) != 0 ? quote.sessionRefundToBalanceWei : sessionRefundToBalanceWei2;
        // Fields with no argument here, namely the four strings, sessionFeeRemainingWei and
        // sessionGasBudgetWei, always come from the quote.
        String intentId2 = quote.intentId;
        Intrinsics.checkNotNullParameter(intentId2, "intentId");
        String fileName2 = quote.fileName;
        Intrinsics.checkNotNullParameter(fileName2, "fileName");
        String localStatus2 = quote.localStatus;
        Intrinsics.checkNotNullParameter(localStatus2, "localStatus");
        String sessionId2 = quote.sessionId;
        Intrinsics.checkNotNullParameter(sessionId2, "sessionId");
        // kind is always the argument, with no mask bit, so a caller that wants to keep the
        // current kind must pass quote.kind.
        return new UploadTerminateQuote(intentId2, fileName2, localStatus2, kind2, lockedWei3, committedSegments3, totalSegments3, uploadedBytes3, penaltyWei3, refundWei3, rateBps3, minFeeWei3, gasLimit3, gasWei3, serviceFeeWei3, sessionId2, sessionLastIntent3, quote.sessionFeeRemainingWei, quote.sessionGasBudgetWei, sessionRefundToBalanceWei3);
    }

    public final boolean isSettlementReady() {
        // True only for FULL_REFUND or WITH_PENALTY with both penaltyWei and refundWei set; any
        // other kind, a null kind or a missing amount gives false. For example, WITH_PENALTY with
        // a refund but no penalty returns false.
        if ((this.kind == RefundOutcome.FULL_REFUND || this.kind == RefundOutcome.WITH_PENALTY) && this.penaltyWei != null && this.refundWei != null) {
            return true;
        }
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadTerminateQuote)) {
            return false;
        }
        UploadTerminateQuote uploadTerminateQuote = (UploadTerminateQuote) other;
        // Compares all twenty fields: kind with ==, and the other references by null-safe equals,
        // so two distinct BigInteger objects holding 10 count as equal.
        return Intrinsics.areEqual((Object) this.intentId, (Object) uploadTerminateQuote.intentId) && Intrinsics.areEqual((Object) this.fileName, (Object) uploadTerminateQuote.fileName) && Intrinsics.areEqual((Object) this.localStatus, (Object) uploadTerminateQuote.localStatus) && this.kind == uploadTerminateQuote.kind && Intrinsics.areEqual((Object) this.lockedWei, (Object) uploadTerminateQuote.lockedWei) && this.committedSegments == uploadTerminateQuote.committedSegments && this.totalSegments == uploadTerminateQuote.totalSegments && this.uploadedBytes == uploadTerminateQuote.uploadedBytes && Intrinsics.areEqual((Object) this.penaltyWei, (Object) uploadTerminateQuote.penaltyWei) && Intrinsics.areEqual((Object) this.refundWei, (Object) uploadTerminateQuote.refundWei) && Intrinsics.areEqual((Object) this.rateBps, (Object) uploadTerminateQuote.rateBps) && Intrinsics.areEqual((Object) this.minFeeWei, (Object) uploadTerminateQuote.minFeeWei) && Intrinsics.areEqual((Object) this.gasLimit, (Object) uploadTerminateQuote.gasLimit) && Intrinsics.areEqual((Object) this.gasWei, (Object) uploadTerminateQuote.gasWei) && Intrinsics.areEqual((Object) this.serviceFeeWei, (Object) uploadTerminateQuote.serviceFeeWei) && Intrinsics.areEqual((Object) this.sessionId, (Object) uploadTerminateQuote.sessionId) && this.sessionLastIntent == uploadTerminateQuote.sessionLastIntent && Intrinsics.areEqual((Object) this.sessionFeeRemainingWei, (Object) uploadTerminateQuote.sessionFeeRemainingWei) && Intrinsics.areEqual((Object) this.sessionGasBudgetWei, (Object) uploadTerminateQuote.sessionGasBudgetWei) && Intrinsics.areEqual((Object) this.sessionRefundToBalanceWei, (Object) uploadTerminateQuote.sessionRefundToBalanceWei);
    }

    public int hashCode() {
        // The four required strings are hashed directly; every nullable field adds 0 when null, so
        // a quote with all optional amounts missing still hashes without error.
        int result = ((((((this.intentId.hashCode() * 31) + this.fileName.hashCode()) * 31) + this.localStatus.hashCode()) * 31) + (this.kind == null ? 0 : this.kind.hashCode())) * 31;
        BigInteger bigInteger = this.lockedWei;
        int i = 0;
        // The same 31-multiplier fold in constructor order covers the fields equals compares, so
        // quotes that are equal hash alike.
        int result2 = (((((((((result + (bigInteger == null ? 0 : bigInteger.hashCode())) * 31) + Integer.hashCode(this.committedSegments)) * 31) + Integer.hashCode(this.totalSegments)) * 31) + Long.hashCode(this.uploadedBytes)) * 31) + (this.penaltyWei == null ? 0 : this.penaltyWei.hashCode())) * 31;
        BigInteger bigInteger2 = this.refundWei;
        int result3 = (result2 + (bigInteger2 == null ? 0 : bigInteger2.hashCode())) * 31;
        Integer num = this.rateBps;
        int result4 = (result3 + (num == null ? 0 : num.hashCode())) * 31;
        BigInteger l = this.minFeeWei;
        int result5 = (result4 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.gasLimit;
        int result6 = (result5 + (l2 == null ? 0 : l2.hashCode())) * 31;
        BigInteger bigInteger3 = this.gasWei;
        int result7 = (result6 + (bigInteger3 == null ? 0 : bigInteger3.hashCode())) * 31;
        BigInteger bigInteger4 = this.serviceFeeWei;
        int result8 = (((((result7 + (bigInteger4 == null ? 0 : bigInteger4.hashCode())) * 31) + this.sessionId.hashCode()) * 31) + Boolean.hashCode(this.sessionLastIntent)) * 31;
        BigInteger bigInteger5 = this.sessionFeeRemainingWei;
        int result9 = (result8 + (bigInteger5 == null ? 0 : bigInteger5.hashCode())) * 31;
        BigInteger bigInteger6 = this.sessionGasBudgetWei;
        int result10 = (result9 + (bigInteger6 == null ? 0 : bigInteger6.hashCode())) * 31;
        BigInteger bigInteger7 = this.sessionRefundToBalanceWei;
        // i stays 0 when sessionRefundToBalanceWei is null.
        if (bigInteger7 != null) {
            i = bigInteger7.hashCode();
        }
        return result10 + i;
    }

    public String toString() {
        String str = this.intentId;
        String str2 = this.fileName;
        String str3 = this.localStatus;
        RefundOutcome refundOutcome = this.kind;
        BigInteger bigInteger = this.lockedWei;
        int i = this.committedSegments;
        int i2 = this.totalSegments;
        long j = this.uploadedBytes;
        BigInteger bigInteger2 = this.penaltyWei;
        BigInteger bigInteger3 = this.refundWei;
        Integer num = this.rateBps;
        BigInteger l = this.minFeeWei;
        Long l2 = this.gasLimit;
        BigInteger bigInteger4 = this.gasWei;
        BigInteger bigInteger5 = this.serviceFeeWei;
        String str4 = this.sessionId;
        boolean z = this.sessionLastIntent;
        BigInteger bigInteger6 = this.sessionFeeRemainingWei;
        BigInteger bigInteger7 = this.sessionGasBudgetWei;
        BigInteger bigInteger8 = this.sessionRefundToBalanceWei;
        // Prints every field by name in constructor order; absent amounts show as "null".
        return "UploadTerminateQuote(intentId=" + str + ", fileName=" + str2 + ", localStatus=" + str3 + ", kind=" + refundOutcome + ", lockedWei=" + bigInteger + ", committedSegments=" + i + ", totalSegments=" + i2 + ", uploadedBytes=" + j + ", penaltyWei=" + bigInteger2 + ", refundWei=" + bigInteger3 + ", rateBps=" + num + ", minFeeWei=" + l + ", gasLimit=" + l2 + ", gasWei=" + bigInteger4 + ", serviceFeeWei=" + bigInteger5 + ", sessionId=" + str4 + ", sessionLastIntent=" + z + ", sessionFeeRemainingWei=" + bigInteger6 + ", sessionGasBudgetWei=" + bigInteger7 + ", sessionRefundToBalanceWei=" + bigInteger8 + ")";
    }

    public UploadTerminateQuote(String intentId2, String fileName2, String localStatus2, RefundOutcome kind2, BigInteger lockedWei2, int committedSegments2, int totalSegments2, long uploadedBytes2, BigInteger penaltyWei2, BigInteger refundWei2, Integer rateBps2, BigInteger minFeeWei2, Long gasLimit2, BigInteger gasWei2, BigInteger serviceFeeWei2, String sessionId2, boolean sessionLastIntent2, BigInteger sessionFeeRemainingWei2, BigInteger sessionGasBudgetWei2, BigInteger sessionRefundToBalanceWei2) {
        // Only intentId, fileName, localStatus and sessionId are required. Amounts, kind, rate and
        // gas limit may be null, and numeric fields get no range check, so a negative
        // uploadedBytes or committed above total passes.
        Intrinsics.checkNotNullParameter(intentId2, "intentId");
        Intrinsics.checkNotNullParameter(fileName2, "fileName");
        Intrinsics.checkNotNullParameter(localStatus2, "localStatus");
        Intrinsics.checkNotNullParameter(sessionId2, "sessionId");
        // BigInteger values are immutable, so storing them by reference needs no copy.
        this.intentId = intentId2;
        this.fileName = fileName2;
        this.localStatus = localStatus2;
        this.kind = kind2;
        this.lockedWei = lockedWei2;
        this.committedSegments = committedSegments2;
        this.totalSegments = totalSegments2;
        this.uploadedBytes = uploadedBytes2;
        this.penaltyWei = penaltyWei2;
        this.refundWei = refundWei2;
        this.rateBps = rateBps2;
        this.minFeeWei = minFeeWei2;
        this.gasLimit = gasLimit2;
        this.gasWei = gasWei2;
        this.serviceFeeWei = serviceFeeWei2;
        this.sessionId = sessionId2;
        this.sessionLastIntent = sessionLastIntent2;
        this.sessionFeeRemainingWei = sessionFeeRemainingWei2;
        this.sessionGasBudgetWei = sessionGasBudgetWei2;
        this.sessionRefundToBalanceWei = sessionRefundToBalanceWei2;
    }
}
