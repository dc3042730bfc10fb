/*
 * An immutable request for creating an upload, bundling a master string, an input source, paths,
 * shard counts, a duration, addressing and record metadata, fee inputs, a session id and a segment
 * policy. The constructor first fills selected defaults from a bit mask, then rejects nulls for
 * the required strings and the segment policy. It leaves source, collectionId, agentAddress,
 * feeParams and sessionId unchecked. Equality, hashing and toString cover all twenty fields in
 * constructor order.
 */
package app.upload2;

import io.melredex.wallet.data.SegmentPolicyConfig;
import kotlin.jvm.internal.Intrinsics;

public final class CreateUploadRequest {
    public final String agentAddress;
    public final String collectionId;
    public final String contentType;
    public final long createdAtMillis;
    public final int dataShards;
    public final String descriptionIntentId;
    public final long durationSeconds;
    public final String envelopeMode;
    public final String estimatedCostWei;
    /**
     * Set to null when bit 0x8000 of the constructor mask is set; it is never null-checked, so it
     * may also arrive as null.
     */
    public final StorageFeeParams feeParams;
    public final String localPath;
    public final String master;
    public final int parityShards;
    public final boolean privateMode;
    public final String recordKey;
    public final String recordKind;
    public final SegmentPolicyConfig segmentPolicy;
    /**
     * Unchecked and nullable, like collectionId and agentAddress; each of these counts as 0 in
     * hashCode.
     */
    public final String sessionId;
    /**
     * The constructor does not null-check this field, but hashCode calls its hashCode directly, so
     * a null source fails there.
     */
    public final InputSource source;
    public final String uri;

    // Bits of defaultsMask select the default value for the matching argument.
    public CreateUploadRequest(String master2, InputSource source2, String uri2, String localPath2, boolean privateMode2, int dataShards2, int parityShards2, long durationSeconds2, String collectionId2, String agentAddress2, String envelopeMode2, String recordKind2, String recordKey2, String contentType2, String descriptionIntentId2, StorageFeeParams feeParams2, String estimatedCostWei2, String sessionId2, long createdAtMillis2, SegmentPolicyConfig segmentPolicy2, int defaultsMask) {
        // Bit n of defaultsMask matches argument n counting from 0 (master is 0), so 4 is bit 2,
        // uri. Every default here is applied before the null checks, which lets a null argument
        // through when its bit is set.
        if ((defaultsMask & 4) != 0) {
            uri2 = "";
        }
        if ((defaultsMask & 0x800) != 0) {
            recordKind2 = "";
        }
        if ((defaultsMask & 0x1000) != 0) {
            recordKey2 = "";
        }
        if ((defaultsMask & 0x2000) != 0) {
            contentType2 = "";
        }
        if ((defaultsMask & 0x4000) != 0) {
            descriptionIntentId2 = "";
        }
        if ((defaultsMask & 0x10000) != 0) {
            // Bit 16 defaults the estimated cost to the string "0", not to an empty string. With
            // mask 0x10004, uri becomes "" and estimatedCostWei becomes "0", while all other
            // arguments stay as passed.
            estimatedCostWei2 = "0";
        }
        // Ten references must be non-null from here on; a null one throws, naming the parameter.
        Intrinsics.checkNotNullParameter(master2, "master");
        Intrinsics.checkNotNullParameter(uri2, "uri");
        Intrinsics.checkNotNullParameter(localPath2, "localPath");
        Intrinsics.checkNotNullParameter(envelopeMode2, "envelopeMode");
        Intrinsics.checkNotNullParameter(recordKind2, "recordKind");
        Intrinsics.checkNotNullParameter(recordKey2, "recordKey");
        Intrinsics.checkNotNullParameter(contentType2, "contentType");
        Intrinsics.checkNotNullParameter(descriptionIntentId2, "descriptionIntentId");
        Intrinsics.checkNotNullParameter(estimatedCostWei2, "estimatedCostWei");
        Intrinsics.checkNotNullParameter(segmentPolicy2, "segmentPolicy");
        // feeParams is never null-checked, so applying its default after the checks has the same
        // effect as applying it before.
        if ((defaultsMask & 0x8000) != 0) {
            feeParams2 = null;
        }
        this.master = master2;
        this.source = source2;
        this.uri = uri2;
        this.localPath = localPath2;
        this.privateMode = privateMode2;
        // Shard counts and the duration are stored without any range check, so zero or negative
        // values pass.
        this.dataShards = dataShards2;
        this.parityShards = parityShards2;
        this.durationSeconds = durationSeconds2;
        this.collectionId = collectionId2;
        this.agentAddress = agentAddress2;
        this.envelopeMode = envelopeMode2;
        this.recordKind = recordKind2;
        this.recordKey = recordKey2;
        this.contentType = contentType2;
        this.descriptionIntentId = descriptionIntentId2;
        this.feeParams = feeParams2;
        this.estimatedCostWei = estimatedCostWei2;
        this.sessionId = sessionId2;
        this.createdAtMillis = createdAtMillis2;
        this.segmentPolicy = segmentPolicy2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateUploadRequest)) {
            return false;
        }
        CreateUploadRequest createUploadRequest = (CreateUploadRequest) other;
        // Compares every field, using null-safe equality for objects and == for the boolean, ints
        // and longs; two requests that differ only in createdAtMillis are unequal.
        return Intrinsics.areEqual((Object) this.master, (Object) createUploadRequest.master) && Intrinsics.areEqual((Object) this.source, (Object) createUploadRequest.source) && Intrinsics.areEqual((Object) this.uri, (Object) createUploadRequest.uri) && Intrinsics.areEqual((Object) this.localPath, (Object) createUploadRequest.localPath) && this.privateMode == createUploadRequest.privateMode && this.dataShards == createUploadRequest.dataShards && this.parityShards == createUploadRequest.parityShards && this.durationSeconds == createUploadRequest.durationSeconds && Intrinsics.areEqual((Object) this.collectionId, (Object) createUploadRequest.collectionId) && Intrinsics.areEqual((Object) this.agentAddress, (Object) createUploadRequest.agentAddress) && Intrinsics.areEqual((Object) this.envelopeMode, (Object) createUploadRequest.envelopeMode) && Intrinsics.areEqual((Object) this.recordKind, (Object) createUploadRequest.recordKind) && Intrinsics.areEqual((Object) this.recordKey, (Object) createUploadRequest.recordKey) && Intrinsics.areEqual((Object) this.contentType, (Object) createUploadRequest.contentType) && Intrinsics.areEqual((Object) this.descriptionIntentId, (Object) createUploadRequest.descriptionIntentId) && Intrinsics.areEqual((Object) this.feeParams, (Object) createUploadRequest.feeParams) && Intrinsics.areEqual((Object) this.estimatedCostWei, (Object) createUploadRequest.estimatedCostWei) && Intrinsics.areEqual((Object) this.sessionId, (Object) createUploadRequest.sessionId) && this.createdAtMillis == createUploadRequest.createdAtMillis && Intrinsics.areEqual((Object) this.segmentPolicy, (Object) createUploadRequest.segmentPolicy);
    }

    public int hashCode() {
        // A 31-multiplier fold over the fields in constructor order, so requests that are equal
        // hash alike.
        int result = this.master.hashCode();
        int result2 = ((((((result * 31) + this.source.hashCode()) * 31) + this.uri.hashCode()) * 31) + this.localPath.hashCode()) * 31;
        int result3 = Boolean.hashCode(this.privateMode);
        // i starts at 0 and stays 0 when agentAddress is null.
        int i = 0;
        int result4 = (((((result2 + result3) * 31) + Integer.hashCode(this.dataShards)) * 31) + Integer.hashCode(this.parityShards)) * 31;
        int result5 = Long.hashCode(this.durationSeconds);
        String str = this.collectionId;
        // Only collectionId, agentAddress, feeParams and sessionId get a null guard, each counting
        // as 0; the other fields are dereferenced directly.
        int result6 = (((result4 + result5) * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.agentAddress;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int result7 = ((((((((((((result6 + i) * 31) + this.envelopeMode.hashCode()) * 31) + this.recordKind.hashCode()) * 31) + this.recordKey.hashCode()) * 31) + this.contentType.hashCode()) * 31) + this.descriptionIntentId.hashCode()) * 31);
        StorageFeeParams storageFeeParams = this.feeParams;
        int result8 = (((result7 + (storageFeeParams != null ? storageFeeParams.hashCode() : 0)) * 31) + this.estimatedCostWei.hashCode()) * 31;
        String str3 = this.sessionId;
        return ((((result8 + (str3 != null ? str3.hashCode() : 0)) * 31) + Long.hashCode(this.createdAtMillis)) * 31) + this.segmentPolicy.hashCode();
    }

    public String toString() {
        String str = this.master;
        InputSource inputSource = this.source;
        String str2 = this.uri;
        String str3 = this.localPath;
        boolean z = this.privateMode;
        int num = this.dataShards;
        int num2 = this.parityShards;
        long j = this.durationSeconds;
        String str4 = this.collectionId;
        String str5 = this.agentAddress;
        String str6 = this.envelopeMode;
        String str7 = this.recordKind;
        String str8 = this.recordKey;
        String str9 = this.contentType;
        String str10 = this.descriptionIntentId;
        StorageFeeParams storageFeeParams = this.feeParams;
        String str11 = this.estimatedCostWei;
        String str12 = this.sessionId;
        long j2 = this.createdAtMillis;
        SegmentPolicyConfig segmentPolicyConfig = this.segmentPolicy;
        // Prints every field by name in constructor order; null fields print as "null".
        return "CreateUploadRequest(master=" + str + ", source=" + inputSource + ", uri=" + str2 + ", localPath=" + str3 + ", privateMode=" + z + ", dataShards=" + num + ", parityShards=" + num2 + ", durationSeconds=" + j + ", collectionId=" + str4 + ", agentAddress=" + str5 + ", envelopeMode=" + str6 + ", recordKind=" + str7 + ", recordKey=" + str8 + ", contentType=" + str9 + ", descriptionIntentId=" + str10 + ", feeParams=" + storageFeeParams + ", estimatedCostWei=" + str11 + ", sessionId=" + str12 + ", createdAtMillis=" + j2 + ", segmentPolicy=" + segmentPolicyConfig + ")";
    }
}
