/*
 * Value for a dapp's request to connect, pairing the page origin with the wallet address; both
 * must be non-null, and equality and hashing use exactly those two fields.
 */
package app.bridge;

import kotlin.jvm.internal.Intrinsics;

public final class Connect implements DappRequest {
    public final String origin;
    public final String address;

    public Connect(String origin, String address) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(address, "address");
        this.origin = origin;
        this.address = address;
    }

    @Override // app.bridge.DappRequest
    public final String origin() {
        return this.origin;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Connect)) {
            return false;
        }
        Connect connect = (Connect) obj;
        return Intrinsics.areEqual(this.origin, connect.origin) && Intrinsics.areEqual(this.address, connect.address);
    }

    public final int hashCode() {
        // Combines origin first with factor 31, then adds address, in the same order equals
        // compares them.
        return this.address.hashCode() + (this.origin.hashCode() * 31);
    }

    public final String toString() {
        return "Connect(origin=" + this.origin + ", address=" + this.address + ")";
    }
}
