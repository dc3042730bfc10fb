/*
 * Describes a dapp's request to send a transaction from a wallet address: recipient, value, call
 * data, gas limit, gas price and fee. It implements DappRequest so callers can look up its origin.
 * equals, hashCode and toString all walk the eight fields in declaration order.
 */
package app.bridge;

import common.Tier;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigInteger;
import java.util.Arrays;
import support.DataClassSupport;

/**
 * Only origin and address are checked. to, value, data, gasPrice and fee may arrive as null, but
 * hashCode counts a null fee as 0.
 */
public final class SendTransaction implements DappRequest {
    public final String origin;
    public final String address;
    public final String to;
    public final BigInteger value;
    public final byte[] data;
    /**
     * As a primitive long, gasLimit always has a value, unlike the BigInteger amounts; it is
     * compared with == and hashed through the long combiner.
     */
    public final long gasLimit;
    public final BigInteger gasPrice;
    public final BigInteger fee;

    public SendTransaction(String origin, String address, String to, BigInteger value, byte[] data, long gasLimit, BigInteger gasPrice, BigInteger fee) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(address, "address");
        this.origin = origin;
        this.address = address;
        this.to = to;
        this.value = value;
        this.data = data;
        this.gasLimit = gasLimit;
        this.gasPrice = gasPrice;
        this.fee = fee;
    }

    @Override // app.bridge.DappRequest
    public final String origin() {
        return this.origin;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendTransaction)) {
            return false;
        }
        SendTransaction sendTransaction = (SendTransaction) obj;
        return Intrinsics.areEqual(this.origin, sendTransaction.origin) && Intrinsics.areEqual(this.address, sendTransaction.address) && Intrinsics.areEqual(this.to, sendTransaction.to) && Intrinsics.areEqual(this.value, sendTransaction.value) && Intrinsics.areEqual(this.data, sendTransaction.data) && this.gasLimit == sendTransaction.gasLimit && Intrinsics.areEqual(this.gasPrice, sendTransaction.gasPrice) && Intrinsics.areEqual(this.fee, sendTransaction.fee);
    }

    public final int hashCode() {
        // Folds origin, address, to and value with factor 31 through the Tier helpers.
        int hash = Tier.hashCombineObject(this.value, Tier.hashCombine(Tier.hashCombine(this.origin.hashCode() * 31, 31, this.address), 31, this.to), 31);
        // The call data's content hash is added before gasLimit is folded in, which keeps field
        // order.
        int withGasLimit = DataClassSupport.hashCombineLong((Arrays.hashCode(this.data) + hash) * 31, 31, this.gasLimit);
        // gasPrice is folded in next, and the fee hash, or 0, is added last without a further
        // multiply.
        return (this.fee == null ? 0 : this.fee.hashCode()) + Tier.hashCombineObject(this.gasPrice, withGasLimit, 31);
    }

    public final String toString() {
        // Call data prints as a list of signed decimal bytes, not as hex.
        String dataText = Arrays.toString(this.data);
        StringBuilder sb = new StringBuilder("SendTransaction(origin=");
        sb.append(this.origin);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", data=");
        sb.append(dataText);
        sb.append(", gasLimit=");
        sb.append(this.gasLimit);
        sb.append(", gasPrice=");
        sb.append(this.gasPrice);
        sb.append(", fee=");
        sb.append(this.fee);
        sb.append(")");
        return sb.toString();
    }
}
