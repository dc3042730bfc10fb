/*
 * Describes a dapp's request to upload a file: its name, size in bytes, kind and an optional fee
 * in wei, alongside the origin and wallet address. It implements DappRequest. Equality, hashing
 * and text form cover all six fields in the order origin, address, fileName, sizeBytes, kind,
 * feeWei.
 */
package app.bridge;

import common.Tier;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigInteger;
import support.DataClassSupport;

public final class UploadFile implements DappRequest {
    public final String origin;
    public final String address;
    public final String fileName;
    public final long sizeBytes;
    public final String kind;
    public final BigInteger feeWei;

    /**
     * sizeBytes comes first in the parameter list but is stored in its field-order place. origin,
     * address and fileName must be non-null; kind and feeWei are not checked.
     */
    public UploadFile(long sizeBytes, String origin, String address, String fileName, String kind, BigInteger feeWei) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.origin = origin;
        this.address = address;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.kind = kind;
        this.feeWei = feeWei;
    }

    @Override // app.bridge.DappRequest
    public final String origin() {
        return this.origin;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadFile)) {
            return false;
        }
        UploadFile uploadFile = (UploadFile) obj;
        return Intrinsics.areEqual(this.origin, uploadFile.origin) && Intrinsics.areEqual(this.address, uploadFile.address) && Intrinsics.areEqual(this.fileName, uploadFile.fileName) && this.sizeBytes == uploadFile.sizeBytes && Intrinsics.areEqual(this.kind, uploadFile.kind) && Intrinsics.areEqual(this.feeWei, uploadFile.feeWei);
    }

    public final int hashCode() {
        int hash = Tier.hashCombine(DataClassSupport.hashCombineLong(Tier.hashCombine(Tier.hashCombine(this.origin.hashCode() * 31, 31, this.address), 31, this.fileName), 31, this.sizeBytes), 31, this.kind);
        // A null feeWei contributes 0 and is added after kind without a further multiply.
        return hash + (this.feeWei == null ? 0 : this.feeWei.hashCode());
    }

    public final String toString() {
        return "UploadFile(origin=" + this.origin + ", address=" + this.address + ", fileName=" + this.fileName + ", sizeBytes=" + this.sizeBytes + ", kind=" + this.kind + ", feeWei=" + this.feeWei + ")";
    }
}
