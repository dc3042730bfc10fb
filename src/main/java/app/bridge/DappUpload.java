/*
 * Carries a file a dapp submits for upload: its name, raw bytes and content type. Only fileName is
 * checked for null at construction. Hashing and text form read the bytes by content through
 * Arrays.
 */
package app.bridge;

import common.Tier;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import support.DataClassSupport;

public final class DappUpload {
    public final String fileName;
    public final byte[] data;
    public final String contentType;

    public DappUpload(byte[] data, String fileName, String contentType) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.fileName = fileName;
        this.data = data;
        this.contentType = contentType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DappUpload)) {
            return false;
        }
        DappUpload dappUpload = (DappUpload) obj;
        return Intrinsics.areEqual(this.fileName, dappUpload.fileName) && Intrinsics.areEqual(this.data, dappUpload.data) && Intrinsics.areEqual(this.contentType, dappUpload.contentType);
    }

    public final int hashCode() {
        // Combines fileName, the byte content hash and contentType with factor 31; contentType
        // must be non-null at this point.
        return this.contentType.hashCode() + ((Arrays.hashCode(this.data) + (this.fileName.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // Bytes print as a bracketed list of signed decimal values, so large uploads produce long
        // strings.
        String dataText = Arrays.toString(this.data);
        StringBuilder sb = new StringBuilder("DappUpload(fileName=");
        Tier.appendFields(sb, this.fileName, ", data=", dataText, ", contentType=");
        return DataClassSupport.appendAndClose(sb, this.contentType, ")");
    }
}
