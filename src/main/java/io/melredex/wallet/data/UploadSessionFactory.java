/*
 * Builds the two objects an upload starts from: a CreateUploadRequest from the caller's choices,
 * and an UploadSession that joins such a request with an IntentSpec. createSession takes master,
 * privacy, shard counts, source uri and path, and record fields from the request. From the spec it
 * takes intent id, file root, segment layout, shard hashes, duration and deposit. It starts the
 * session in status "creating".
 */
package io.melredex.wallet.data;

import app.upload2.CreateUploadRequest;
import app.upload2.FileInputSource;
import app.upload2.IntentSpec;
import app.upload2.StorageFeeParams;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class UploadSessionFactory {
    public static final CreateUploadRequest createDraftSpec(
            String master,
            FileInputSource fileInput,
            String localPath,
            boolean privateMode,
            int dataShards,
            int parityShards,
            long durationSeconds,
            String collectionId,
            StorageFeeParams fees,
            String intentId,
            long startedAt,
            SegmentPolicyConfig segmentPolicy) {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(segmentPolicy, "segmentPolicy");
        // Several request fields are fixed literals or null rather than parameters, among them
        // "owner" and "text/plain", so every spec built here carries the same values for them.
        return new CreateUploadRequest(
                master,
                fileInput,
                null,
                localPath,
                privateMode,
                dataShards,
                parityShards,
                durationSeconds,
                null,
                collectionId,
                "owner",
                null,
                null,
                "text/plain",
                "",
                fees,
                null,
                intentId,
                startedAt,
                segmentPolicy,
                71684);
    }

    public static final UploadSession createSession(
            CreateUploadRequest spec,
            IntentSpec update,
            long now,
            String resolvedAgentAddress,
            String envelopeMode) {
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(resolvedAgentAddress, "resolvedAgentAddress");
        Intrinsics.checkNotNullParameter(envelopeMode, "envelopeMode");
        // A blank file name from update falls back to the source's own name. The size always comes
        // from the source, while update.fileSize is stored separately.
        String fileName = update.fileName;
        if (StringsKt.isBlank(fileName)) {
            fileName = spec.source.getName();
        }
        long fileSize = spec.source.getSize();
        String collectionId = spec.collectionId;
        if (collectionId == null) {
            collectionId = "";
        }
        List hashes = x3.l_2.t0((Iterable) update.shardHashes);
        // Example: with spec.createdAtMillis 0 and now 1700, createdAtMillis becomes 1,700,000,
        // while now itself is passed unscaled just before it.
        long createdAt = spec.createdAtMillis;
        // Falls back to the current time when the request carries no positive creation time.
        long createdAtMillis = (createdAt > 0L ? Long.valueOf(createdAt) : null) != null
                ? createdAt
                : 1000L * now;
        boolean autoFinalize = update.autoFinalize;
        // With autoFinalize set, the envelope plans are dropped and stored as an empty string.
        String envelopePlansJson = autoFinalize ? "" : update.envelopePlansJson;
        String sessionId = spec.sessionId;
        if (sessionId == null) {
            sessionId = "";
        }
        // The new session starts in status "creating" with an empty session id when the request
        // had none. The remaining trailing arguments are fixed starting values.
        return new UploadSession(
                spec.master,
                update.intentId,
                fileName,
                fileSize,
                update.fileRoot,
                update.fileSize,
                update.segmentSize,
                update.segmentCount,
                spec.privateMode,
                collectionId,
                spec.durationSeconds,
                hashes,
                spec.uri,
                spec.localPath,
                now,
                createdAtMillis,
                "creating",
                autoFinalize,
                envelopePlansJson,
                spec.dataShards,
                spec.parityShards,
                resolvedAgentAddress,
                envelopeMode,
                spec.recordKind,
                spec.recordKey,
                spec.contentType,
                spec.descriptionIntentId,
                update.durationSeconds,
                sessionId,
                update.depositWei,
                spec.estimatedCostWei,
                0,
                "",
                0L,
                false,
                x3.v_2.a,
                x3.v_2.a);
    }
}
