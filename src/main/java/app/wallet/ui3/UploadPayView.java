/*
 * Immutable value that holds the wei amounts of one upload payment: deposit, service fee, gas,
 * buffer, total and an estimate. equals, hashCode and toString each work field by field over all
 * six amounts.
 */
package app.wallet.ui3;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

public final class UploadPayView {
    public final BigInteger depositWei;
    public final BigInteger serviceWei;
    public final BigInteger gasWei;
    public final BigInteger bufferWei;
    public final BigInteger totalWei;
    public final BigInteger estimatedWei;

    /**
     * Only depositWei, serviceWei, gasWei and estimatedWei are checked for null here; bufferWei
     * and totalWei are stored unchecked.
     */
    public UploadPayView(BigInteger depositWei, BigInteger serviceWei, BigInteger gasWei, BigInteger bufferWei, BigInteger totalWei, BigInteger estimatedWei) {
        Intrinsics.checkNotNullParameter(depositWei, "depositWei");
        Intrinsics.checkNotNullParameter(serviceWei, "serviceWei");
        Intrinsics.checkNotNullParameter(gasWei, "gasWei");
        Intrinsics.checkNotNullParameter(estimatedWei, "estimatedWei");
        this.depositWei = depositWei;
        this.serviceWei = serviceWei;
        this.gasWei = gasWei;
        this.bufferWei = bufferWei;
        this.totalWei = totalWei;
        this.estimatedWei = estimatedWei;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadPayView)) {
            return false;
        }
        UploadPayView other = (UploadPayView) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses BigInteger.equals,
        // which compares numeric value.
        if (!Intrinsics.areEqual(this.depositWei, other.depositWei) || !Intrinsics.areEqual(this.serviceWei, other.serviceWei) || !Intrinsics.areEqual(this.gasWei, other.gasWei) || !Intrinsics.areEqual(this.bufferWei, other.bufferWei) || !Intrinsics.areEqual(this.totalWei, other.totalWei) || !Intrinsics.areEqual(this.estimatedWei, other.estimatedWei)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from depositWei's hash times 31 and folds in service, gas, buffer and total
        // through B4.a_2.d with 31, adding estimatedWei's hash last.
        return this.estimatedWei.hashCode() + B4.a_2.d(this.totalWei, B4.a_2.d(this.bufferWei, B4.a_2.d(this.gasWei, B4.a_2.d(this.serviceWei, this.depositWei.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "UploadPayView(depositWei=" + this.depositWei + ", serviceWei=" + this.serviceWei + ", gasWei=" + this.gasWei + ", bufferWei=" + this.bufferWei + ", totalWei=" + this.totalWei + ", estimatedWei=" + this.estimatedWei + ")";
    }
}
