/*
 * Request from a dapp to sign typed data with a wallet address, carrying a TypedDataSummary of
 * what is being signed. origin and address must be non-null. summary is stored unchecked, but
 * hashCode dereferences it, so it must be set before hashing.
 */
package app.bridge;

import common.Tier;
import kotlin.jvm.internal.Intrinsics;

public final class SignTyped implements DappRequest {
    public final String origin;
    public final String address;
    public final TypedDataSummary summary;

    public SignTyped(String origin, String address, TypedDataSummary summary) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(address, "address");
        this.origin = origin;
        this.address = address;
        this.summary = summary;
    }

    @Override // app.bridge.DappRequest
    public final String origin() {
        return this.origin;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignTyped)) {
            return false;
        }
        SignTyped signTyped = (SignTyped) obj;
        return Intrinsics.areEqual(this.origin, signTyped.origin) && Intrinsics.areEqual(this.address, signTyped.address) && Intrinsics.areEqual(this.summary, signTyped.summary);
    }

    public final int hashCode() {
        // Adds the summary hash to the 31-combined origin and address.
        return this.summary.hashCode() + Tier.hashCombine(this.origin.hashCode() * 31, 31, this.address);
    }

    public final String toString() {
        return "SignTyped(origin=" + this.origin + ", address=" + this.address + ", summary=" + this.summary + ")";
    }
}
