/*
 * Holds one upload's persisted state as an immutable value of 37 fields and converts it to and
 * from kotlinx.serialization's structured form. The nested $serializer writes the first five
 * elements every time and each later element only when it differs from its default or output.z
 * returns true. Its deserialize loop records each element it reads as one bit in two int masks and
 * hands them to the seen-mask constructor. That constructor rejects input lacking any of the first
 * five elements and gives every other absent field the same default that serialize compares
 * against, so a default must be changed in both places together. copy$default uses the same
 * bit-per-element masks, with a set bit keeping the original's value.
 */
package io.melredex.wallet.data;

import app.upload2.Transport;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import i4.P_2;
import i4.S_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Every serial element has a fixed index from 0 to 36, the order of the primary constructor's
 * parameters (master 0, intentId 1 ... endpoints 36). The descriptor, the deserialize switch, the
 * childSerializers positions, the serialize calls, both mask words and copy$default's bits all
 * rely on that same numbering.
 */
public final class UploadSession {
    /**
     * Exposes the generated serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number: slot 11 pairs IntSerializer with committedSegments, slot 35 pairs
     * Transport's serializer with transports, and slot 36 pairs StringSerializer with endpoints.
     * Every null slot is an element whose serializer is fixed in childSerializers instead. The
     * array must stay 37 long, because deserialize and serialize read it by element index.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null, new i4.c_2(IntSerializer.INSTANCE, 0), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new i4.c_2(Transport.Companion.serializer(), 1), new i4.c_2(StringSerializer.INSTANCE, 1)};
    /**
     * Groups the status strings "creating", "queued" and "uploading". The default status "paused",
     * assigned on decode, belongs to neither this set nor finalStatuses.
     */
    public static final Set activeStatuses = app.share.B_2.W(new String[]{"creating", "queued", "uploading"});
    /**
     * Groups the status strings "completed" and "terminated".
     */
    public static final Set finalStatuses = app.share.B_2.W(new String[]{"completed", "terminated"});
    /**
     * The fields are declared in a different order from the serial element order. Only the
     * constructor parameter order defines element indices, so reordering these declarations
     * changes nothing in serialization.
     */
    public final String agentAddress;
    public final int attempt;
    /**
     * The element type is not declared. countCommittedSegments casts each element to Number, and
     * the serializer pairs this field with IntSerializer through serializers[11]. When it is
     * absent on decode, x3.t_2.a is used.
     */
    public final List committedSegments;
    public final String contentType;
    /**
     * Kept as a String. Decoding without it yields "0", and serialize omits it only when it equals
     * the exact string "0".
     */
    public final String depositWei;
    public final String descriptionIntentId;
    /**
     * Decoding without this element yields 4. The primary constructor applies no default.
     */
    public final int dataShards;
    public final long deadlineUnix;
    /**
     * Decoding without this element yields the shared x3.v_2.a object, which is also the value
     * serialize compares against before omitting it.
     */
    public final Set endpoints;
    public final String envelopeMode;
    /**
     * Unlike the other booleans, this one defaults to true on decode, so serialize omits it when
     * true and writes it when false.
     */
    public final boolean envelopesReady;
    public final String envelopePlans;
    public final String estimatedCostWei;
    public final String fileName;
    public final long fileSize;
    public final String fileRoot;
    public final long storedFileSize;
    public final long segmentSize;
    /**
     * Serves as the exclusive upper bound for countCommittedSegments. A value of 0 makes every
     * committed index out of range.
     */
    public final int totalSegments;
    public final boolean privateUpload;
    /**
     * Decoding without this element yields 2.
     */
    public final int parityShards;
    public final String recordKey;
    public final String recordKind;
    public final String collectionId;
    public final long durationSeconds;
    public final String intentId;
    public final String localPath;
    public final String master;
    public final long completedAt;
    public final boolean stopRequested;
    public final String lastError;
    public final long createdAtMillis;
    public final String sessionId;
    /**
     * Decoding without this element yields "paused".
     */
    public final String status;
    /**
     * Decoding without this element yields x3.v_2.a, the same default endpoints gets.
     */
    public final Set transports;
    public final String uri;
    public final long updatedAt;

    /**
     * Every one of the 37 values must be supplied, because this constructor applies none of the
     * decoding defaults. Most reference parameters are passed with their names to K3.k_2.e before
     * any field is assigned.
     */
    public UploadSession(String master, String intentId, String fileName, long fileSize, String fileRoot, long storedFileSize, long segmentSize, int totalSegments, boolean privateUpload, String collectionId, long durationSeconds, List committedSegments, String uri, String localPath, long updatedAt, long createdAtMillis, String status, boolean envelopesReady, String envelopePlans, int dataShards, int parityShards, String agentAddress, String envelopeMode, String recordKind, String recordKey, String contentType, String descriptionIntentId, long deadlineUnix, String sessionId, String depositWei, String estimatedCostWei, int attempt, String lastError, long completedAt, boolean stopRequested, Set transports, Set endpoints) {
        K3.k_2.e(master, "master");
        K3.k_2.e(intentId, "intentId");
        K3.k_2.e(fileName, "fileName");
        K3.k_2.e(collectionId, "collectionId");
        K3.k_2.e(committedSegments, "committedSegments");
        K3.k_2.e(uri, "uri");
        K3.k_2.e(localPath, "localPath");
        K3.k_2.e(status, "status");
        K3.k_2.e(envelopePlans, "envelopePlans");
        K3.k_2.e(agentAddress, "agentAddress");
        K3.k_2.e(envelopeMode, "envelopeMode");
        K3.k_2.e(recordKind, "recordKind");
        K3.k_2.e(recordKey, "recordKey");
        K3.k_2.e(contentType, "contentType");
        K3.k_2.e(descriptionIntentId, "descriptionIntentId");
        K3.k_2.e(sessionId, "sessionId");
        K3.k_2.e(depositWei, "depositWei");
        K3.k_2.e(estimatedCostWei, "estimatedCostWei");
        K3.k_2.e(lastError, "lastError");
        K3.k_2.e(transports, "transports");
        K3.k_2.e(endpoints, "endpoints");
        this.master = master;
        this.intentId = intentId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileRoot = fileRoot;
        this.storedFileSize = storedFileSize;
        this.segmentSize = segmentSize;
        this.totalSegments = totalSegments;
        this.privateUpload = privateUpload;
        this.collectionId = collectionId;
        this.durationSeconds = durationSeconds;
        this.committedSegments = committedSegments;
        this.uri = uri;
        this.localPath = localPath;
        this.updatedAt = updatedAt;
        this.createdAtMillis = createdAtMillis;
        this.status = status;
        this.envelopesReady = envelopesReady;
        this.envelopePlans = envelopePlans;
        this.dataShards = dataShards;
        this.parityShards = parityShards;
        this.agentAddress = agentAddress;
        this.envelopeMode = envelopeMode;
        this.recordKind = recordKind;
        this.recordKey = recordKey;
        this.contentType = contentType;
        this.descriptionIntentId = descriptionIntentId;
        this.deadlineUnix = deadlineUnix;
        this.sessionId = sessionId;
        this.depositWei = depositWei;
        this.estimatedCostWei = estimatedCostWei;
        this.attempt = attempt;
        this.lastError = lastError;
        this.completedAt = completedAt;
        this.stopRequested = stopRequested;
        this.transports = transports;
        this.endpoints = endpoints;
    }

    /**
     * Builds a modified copy in which bit i of mask0 (elements 0 to 31) or bit i-32 of mask1
     * (elements 32 to 36) set means "keep the session's value" and clear means "use the argument".
     * For example, mask0 = 4 | 8 keeps fileName and fileSize and takes every other parameterised
     * field from the arguments. master and intentId have no parameter and are always copied from
     * the session.
     */
    public static UploadSession copy$default(UploadSession session, String fileName, long fileSize, String fileRoot, long storedFileSize, long segmentSize, int totalSegments, boolean privateUpload, String collectionId, long durationSeconds, List committedSegments, String uri, String localPath, long updatedAt, long createdAtMillis, String status, boolean envelopesReady, String envelopePlans, long deadlineUnix, String depositWei, int attempt, String lastError, long completedAt, boolean stopRequested, LinkedHashSet transports, Set endpoints, int mask0, int mask1) {
        String newMaster = session.master;
        String newIntentId = session.intentId;
        // fileName is element 2, so its bit value is 4. Bits 1 and 2 (values 1 and 2) would belong
        // to master and intentId and are never tested.
        if ((mask0 & 4) != 0) {
            fileName = session.fileName;
        }
        String newFileName = fileName;
        long newFileSize = (mask0 & 8) != 0 ? session.fileSize : fileSize;
        if ((mask0 & 16) != 0) {
            fileRoot = session.fileRoot;
        }
        String newFileRoot = fileRoot;
        long newStoredFileSize = (mask0 & 32) != 0 ? session.storedFileSize : storedFileSize;
        long newSegmentSize = (mask0 & 64) != 0 ? session.segmentSize : segmentSize;
        int newTotalSegments = (mask0 & 128) != 0 ? session.totalSegments : totalSegments;
        boolean newPrivateUpload = (mask0 & 256) != 0 ? session.privateUpload : privateUpload;
        if ((mask0 & 512) != 0) {
            collectionId = session.collectionId;
        }
        String newCollectionId = collectionId;
        long newDurationSeconds = (mask0 & 1024) != 0 ? session.durationSeconds : durationSeconds;
        List newCommittedSegments = (mask0 & 2048) != 0 ? session.committedSegments : committedSegments;
        String newUri = (mask0 & 4096) != 0 ? session.uri : uri;
        String newLocalPath = (mask0 & 8192) != 0 ? session.localPath : localPath;
        long newUpdatedAt = (mask0 & 16384) != 0 ? session.updatedAt : updatedAt;
        long newCreatedAtMillis = (mask0 & 32768) != 0 ? session.createdAtMillis : createdAtMillis;
        String newStatus = (mask0 & 65536) != 0 ? session.status : status;
        boolean newEnvelopesReady = (131072 & mask0) != 0 ? session.envelopesReady : envelopesReady;
        String newEnvelopePlans = (mask0 & 262144) != 0 ? session.envelopePlans : envelopePlans;
        // Elements 19 to 26 have no parameter, so their mask0 bits, 524288 through 67108864, are
        // ignored and the copy repeats the session's values.
        int newDataShards = session.dataShards;
        int newParityShards = session.parityShards;
        String newAgentAddress = session.agentAddress;
        String newEnvelopeMode = session.envelopeMode;
        String newRecordKind = session.recordKind;
        String newRecordKey = session.recordKey;
        String newContentType = session.contentType;
        String newDescriptionIntentId = session.descriptionIntentId;
        // deadlineUnix is element 27, bit value 134217728. sessionId (bit 28) and estimatedCostWei
        // (bit 30) have no parameter and are always carried over.
        long newDeadlineUnix = (mask0 & 134217728) != 0 ? session.deadlineUnix : deadlineUnix;
        String newSessionId = session.sessionId;
        String newDepositWei = (mask0 & 536870912) != 0 ? session.depositWei : depositWei;
        String newEstimatedCostWei = session.estimatedCostWei;
        // attempt is element 31, the sign bit of mask0, which is why the test uses
        // Integer.MIN_VALUE rather than a positive literal.
        int newAttempt = (mask0 & Integer.MIN_VALUE) != 0 ? session.attempt : attempt;
        // mask1 covers elements 32 to 36: bit 1 lastError, 2 completedAt, 4 stopRequested, 8
        // transports and 16 endpoints. For example, mask1 = 24 keeps both sets from the session.
        String newLastError = (mask1 & 1) != 0 ? session.lastError : lastError;
        long newCompletedAt = (mask1 & 2) != 0 ? session.completedAt : completedAt;
        boolean newStopRequested = (mask1 & 4) != 0 ? session.stopRequested : stopRequested;
        Set newTransports = (mask1 & 8) != 0 ? session.transports : transports;
        Set newEndpoints = (mask1 & 16) != 0 ? session.endpoints : endpoints;
        // The checks run on the merged values, so an argument used because its bit is clear goes
        // through the same K3.k_2.e call as a carried-over field.
        K3.k_2.e(newMaster, "master");
        K3.k_2.e(newIntentId, "intentId");
        K3.k_2.e(newFileName, "fileName");
        K3.k_2.e(newFileRoot, "fileRoot");
        K3.k_2.e(newCollectionId, "collectionId");
        K3.k_2.e(newCommittedSegments, "committedSegments");
        K3.k_2.e(newUri, "uri");
        K3.k_2.e(newLocalPath, "localPath");
        K3.k_2.e(newStatus, "status");
        K3.k_2.e(newEnvelopePlans, "envelopePlans");
        K3.k_2.e(newAgentAddress, "agentAddress");
        K3.k_2.e(newEnvelopeMode, "envelopeMode");
        K3.k_2.e(newRecordKind, "recordKind");
        K3.k_2.e(newRecordKey, "recordKey");
        K3.k_2.e(newContentType, "contentType");
        K3.k_2.e(newDescriptionIntentId, "descriptionIntentId");
        K3.k_2.e(newSessionId, "sessionId");
        K3.k_2.e(newDepositWei, "depositWei");
        K3.k_2.e(newEstimatedCostWei, "estimatedCostWei");
        K3.k_2.e(newLastError, "lastError");
        K3.k_2.e(newTransports, "transports");
        K3.k_2.e(newEndpoints, "endpoints");
        // Passes the merged values to the primary constructor in element order, so a new field
        // must be threaded through both the parameter list and this call.
        return new UploadSession(newMaster, newIntentId, newFileName, newFileSize, newFileRoot, newStoredFileSize, newSegmentSize, newTotalSegments, newPrivateUpload, newCollectionId, newDurationSeconds, newCommittedSegments, newUri, newLocalPath, newUpdatedAt, newCreatedAtMillis, newStatus, newEnvelopesReady, newEnvelopePlans, newDataShards, newParityShards, newAgentAddress, newEnvelopeMode, newRecordKind, newRecordKey, newContentType, newDescriptionIntentId, newDeadlineUnix, newSessionId, newDepositWei, newEstimatedCostWei, newAttempt, newLastError, newCompletedAt, newStopRequested, newTransports, newEndpoints);
    }

    /**
     * Compares all 37 fields in element order and returns false at the first difference.
     * Primitives are compared with != and references with K3.k_2.a.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also returns false for null. Because the class is final, no subclass
        // can make equality asymmetric.
        if (!(other instanceof UploadSession)) return false;
        UploadSession session = (UploadSession) other;
        if (!K3.k_2.a(this.master, session.master)) return false;
        if (!K3.k_2.a(this.intentId, session.intentId)) return false;
        if (!K3.k_2.a(this.fileName, session.fileName)) return false;
        if (this.fileSize != session.fileSize) return false;
        if (!K3.k_2.a(this.fileRoot, session.fileRoot)) return false;
        if (this.storedFileSize != session.storedFileSize) return false;
        if (this.segmentSize != session.segmentSize) return false;
        if (this.totalSegments != session.totalSegments) return false;
        if (this.privateUpload != session.privateUpload) return false;
        if (!K3.k_2.a(this.collectionId, session.collectionId)) return false;
        if (this.durationSeconds != session.durationSeconds) return false;
        if (!K3.k_2.a(this.committedSegments, session.committedSegments)) return false;
        if (!K3.k_2.a(this.uri, session.uri)) return false;
        if (!K3.k_2.a(this.localPath, session.localPath)) return false;
        if (this.updatedAt != session.updatedAt) return false;
        if (this.createdAtMillis != session.createdAtMillis) return false;
        if (!K3.k_2.a(this.status, session.status)) return false;
        if (this.envelopesReady != session.envelopesReady) return false;
        if (!K3.k_2.a(this.envelopePlans, session.envelopePlans)) return false;
        if (this.dataShards != session.dataShards) return false;
        if (this.parityShards != session.parityShards) return false;
        if (!K3.k_2.a(this.agentAddress, session.agentAddress)) return false;
        if (!K3.k_2.a(this.envelopeMode, session.envelopeMode)) return false;
        if (!K3.k_2.a(this.recordKind, session.recordKind)) return false;
        if (!K3.k_2.a(this.recordKey, session.recordKey)) return false;
        if (!K3.k_2.a(this.contentType, session.contentType)) return false;
        if (!K3.k_2.a(this.descriptionIntentId, session.descriptionIntentId)) return false;
        if (this.deadlineUnix != session.deadlineUnix) return false;
        if (!K3.k_2.a(this.sessionId, session.sessionId)) return false;
        if (!K3.k_2.a(this.depositWei, session.depositWei)) return false;
        if (!K3.k_2.a(this.estimatedCostWei, session.estimatedCostWei)) return false;
        if (this.attempt != session.attempt) return false;
        if (!K3.k_2.a(this.lastError, session.lastError)) return false;
        if (this.completedAt != session.completedAt) return false;
        if (this.stopRequested != session.stopRequested) return false;
        if (!K3.k_2.a(this.transports, session.transports)) return false;
        if (!K3.k_2.a(this.endpoints, session.endpoints)) return false;
        return true;
    }

    /**
     * Folds all 37 fields in element order, the same fields equals compares, so equal sessions get
     * equal hashes. The intermediate steps pass 31 to helpers in s0.E_2 and B4.a_2 along with each
     * field. Adding a field to equals without adding it here would still be consistent, but it
     * would weaken the hash.
     */
    @Override
    public final int hashCode() {
        int hash1 = s0.E_2.c(s0.E_2.c(B4.a_2.c(s0.E_2.c(B4.a_2.c(B4.a_2.c(this.master.hashCode() * 31, 31, this.intentId), 31, this.fileName), 31, this.fileSize), 31, this.fileRoot), 31, this.storedFileSize), 31, this.segmentSize);
        int hash2 = s0.E_2.c(B4.a_2.c(s0.E_2.d(s0.E_2.b(this.totalSegments, hash1, 31), 31, this.privateUpload), 31, this.collectionId), 31, this.durationSeconds);
        int hash3 = B4.a_2.c(s0.E_2.d(B4.a_2.c(s0.E_2.c(s0.E_2.c(B4.a_2.c(B4.a_2.c(s0.E_2.e(this.committedSegments, hash2, 31), 31, this.uri), 31, this.localPath), 31, this.updatedAt), 31, this.createdAtMillis), 31, this.status), 31, this.envelopesReady), 31, this.envelopePlans);
        int hash4 = s0.E_2.b(this.dataShards, hash3, 31);
        int hash5 = B4.a_2.c(B4.a_2.c(B4.a_2.c(s0.E_2.c(B4.a_2.c(B4.a_2.c(B4.a_2.c(B4.a_2.c(B4.a_2.c(B4.a_2.c(s0.E_2.b(this.parityShards, hash4, 31), 31, this.agentAddress), 31, this.envelopeMode), 31, this.recordKind), 31, this.recordKey), 31, this.contentType), 31, this.descriptionIntentId), 31, this.deadlineUnix), 31, this.sessionId), 31, this.depositWei), 31, this.estimatedCostWei);
        int hash6 = s0.E_2.d(s0.E_2.c(B4.a_2.c(s0.E_2.b(this.attempt, hash5, 31), 31, this.lastError), 31, this.completedAt), 31, this.stopRequested);
        // Folds in the last two fields inline as (hash6 + transports.hashCode()) * 31 +
        // endpoints.hashCode(). Overflow wraps silently, as int arithmetic does.
        return this.endpoints.hashCode() + ((this.transports.hashCode() + hash6) * 31);
    }

    /**
     * Prints every field in element order, including localPath, uri and lastError. The lists and
     * sets appear through their own toString.
     */
    @Override
    public final String toString() {
        return "UploadSession(master=" + this.master + ", intentId=" + this.intentId + ", fileName=" + this.fileName
                + ", fileSize=" + this.fileSize + ", fileRoot=" + this.fileRoot + ", storedFileSize=" + this.storedFileSize
                + ", segmentSize=" + this.segmentSize + ", totalSegments=" + this.totalSegments + ", privateUpload="
                + this.privateUpload + ", collectionId=" + this.collectionId + ", durationSeconds=" + this.durationSeconds
                + ", committedSegments=" + this.committedSegments + ", uri=" + this.uri + ", localPath=" + this.localPath
                + ", updatedAt=" + this.updatedAt + ", createdAtMillis=" + this.createdAtMillis + ", status=" + this.status
                + ", envelopesReady=" + this.envelopesReady + ", envelopePlans=" + this.envelopePlans + ", dataShards="
                + this.dataShards + ", parityShards=" + this.parityShards + ", agentAddress=" + this.agentAddress
                + ", envelopeMode=" + this.envelopeMode + ", recordKind=" + this.recordKind + ", recordKey="
                + this.recordKey + ", contentType=" + this.contentType + ", descriptionIntentId="
                + this.descriptionIntentId + ", deadlineUnix=" + this.deadlineUnix + ", sessionId=" + this.sessionId
                + ", depositWei=" + this.depositWei + ", estimatedCostWei=" + this.estimatedCostWei + ", attempt="
                + this.attempt + ", lastError=" + this.lastError + ", completedAt=" + this.completedAt
                + ", stopRequested=" + this.stopRequested + ", transports=" + this.transports + ", endpoints="
                + this.endpoints + ")";
    }

    /**
     * Singleton implementation of the element-indexed protocol. Decoding goes through deserialize
     * into the seen-mask constructor, encoding goes through serialize, and both use the one
     * descriptor built in the static block.
     */
    @w3.c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Assigned once in the static block, after the S_2 builder has received all 37 element
         * names.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;
        /**
         * Must be initialised before the static block below runs. The static block passes INSTANCE
         * to S_2, and textual order decides static initialisation order, so moving this
         * declaration below the block would hand S_2 a null.
         */
        public static final $serializer INSTANCE = new $serializer();

        static {
            // The 37 passed here must match the number of m calls below and the element indices
            // covered by the two masks.
            S_2 descriptorBuilder1 = new S_2("io.melredex.wallet.data.UploadSession", INSTANCE, 37);
            // The second argument is false for elements 0 to 4 and true for 5 to 36. This matches
            // requiredMasks {31, 0} in the seen-mask constructor, where 31 is the low five bits.
            descriptorBuilder1.m("master", false);
            descriptorBuilder1.m("intentId", false);
            descriptorBuilder1.m("fileName", false);
            descriptorBuilder1.m("fileSize", false);
            descriptorBuilder1.m("fileRoot", false);
            descriptorBuilder1.m("storedFileSize", true);
            descriptorBuilder1.m("segmentSize", true);
            descriptorBuilder1.m("totalSegments", true);
            descriptorBuilder1.m("privateUpload", true);
            descriptorBuilder1.m("collectionId", true);
            descriptorBuilder1.m("durationSeconds", true);
            descriptorBuilder1.m("committedSegments", true);
            descriptorBuilder1.m("uri", true);
            descriptorBuilder1.m("localPath", true);
            descriptorBuilder1.m("updatedAt", true);
            descriptorBuilder1.m("createdAtMillis", true);
            descriptorBuilder1.m("status", true);
            descriptorBuilder1.m("envelopesReady", true);
            descriptorBuilder1.m("envelopePlans", true);
            descriptorBuilder1.m("dataShards", true);
            descriptorBuilder1.m("parityShards", true);
            descriptorBuilder1.m("agentAddress", true);
            descriptorBuilder1.m("envelopeMode", true);
            descriptorBuilder1.m("recordKind", true);
            descriptorBuilder1.m("recordKey", true);
            descriptorBuilder1.m("contentType", true);
            descriptorBuilder1.m("descriptionIntentId", true);
            descriptorBuilder1.m("deadlineUnix", true);
            descriptorBuilder1.m("sessionId", true);
            descriptorBuilder1.m("depositWei", true);
            descriptorBuilder1.m("estimatedCostWei", true);
            descriptorBuilder1.m("attempt", true);
            descriptorBuilder1.m("lastError", true);
            descriptorBuilder1.m("completedAt", true);
            descriptorBuilder1.m("stopRequested", true);
            descriptorBuilder1.m("transports", true);
            descriptorBuilder1.m("endpoints", true);
            descriptor = descriptorBuilder1;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }

        /**
         * Reads elements in whatever order the input supplies them and sets one mask bit per
         * element seen. An element that appears twice is simply overwritten. Validation and
         * defaults are left to the seen-mask constructor.
         */
        @Override
        public final UploadSession deserialize(Decoder decoder) {
            K3.k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Every read in the loop goes through this wrapper, and input.b at the end closes the
            // structure opened here.
            h4.a_2 input = new h4.a_2(decoder.beginStructure(serialDescriptor));
            KSerializer[] elementSerializers = UploadSession.serializers;
            // mask0 holds elements 0 to 31 and mask1 holds 32 to 36, the layout the seen-mask
            // constructor expects.
            int mask0 = 0;
            int mask1 = 0;
            boolean readMore = true;
            // These initial nulls, zeros and falses never reach a field. Their mask bits stay
            // clear, so the constructor substitutes the declared default or throws for a required
            // element.
            Set endpoints = null;
            Set transports = null;
            String master = null;
            String intentId = null;
            String fileName = null;
            String fileRoot = null;
            String collectionId = null;
            String uri = null;
            String localPath = null;
            String status = null;
            String envelopePlans = null;
            String agentAddress = null;
            String envelopeMode = null;
            String recordKind = null;
            String recordKey = null;
            String contentType = null;
            String descriptionIntentId = null;
            String sessionId = null;
            String depositWei = null;
            String estimatedCostWei = null;
            String lastError = null;
            long fileSize = 0;
            long storedFileSize = 0;
            long segmentSize = 0;
            long durationSeconds = 0;
            long updatedAt = 0;
            long createdAtMillis = 0;
            long deadlineUnix = 0;
            long completedAt = 0;
            List committedSegments = null;
            int totalSegments = 0;
            int dataShards = 0;
            int parityShards = 0;
            int attempt = 0;
            boolean privateUpload = false;
            boolean envelopesReady = false;
            boolean stopRequested = false;
            while (readMore) {
                // Returns the next element index. -1 ends the loop, and an index outside 0 to 36
                // reaches the default branch.
                int index = input.n(serialDescriptor);
                switch (index) {
                    case -1:
                        readMore = false;
                        break;
                    // Element i sets bit value 1 << i, for example case 16 (status) sets 65536.
                    case 0:
                        master = input.h(serialDescriptor, 0);
                        mask0 |= 1;
                        break;
                    case 1:
                        intentId = input.h(serialDescriptor, 1);
                        mask0 |= 2;
                        break;
                    case 2:
                        fileName = input.h(serialDescriptor, 2);
                        mask0 |= 4;
                        break;
                    case 3:
                        fileSize = input.p(serialDescriptor, 3);
                        mask0 |= 8;
                        break;
                    case 4:
                        fileRoot = input.h(serialDescriptor, 4);
                        mask0 |= 16;
                        break;
                    case 5:
                        storedFileSize = input.p(serialDescriptor, 5);
                        mask0 |= 32;
                        break;
                    case 6:
                        segmentSize = input.p(serialDescriptor, 6);
                        mask0 |= 64;
                        break;
                    case 7:
                        totalSegments = input.v(serialDescriptor, 7);
                        mask0 |= 128;
                        break;
                    case 8:
                        privateUpload = input.e(serialDescriptor, 8);
                        mask0 |= 256;
                        break;
                    case 9:
                        collectionId = input.h(serialDescriptor, 9);
                        mask0 |= 512;
                        break;
                    case 10:
                        durationSeconds = input.p(serialDescriptor, 10);
                        mask0 |= 1024;
                        break;
                    case 11:
                        // The serializer comes from serializers[11], and the value collected so
                        // far is passed along with it.
                        committedSegments = (List) input.t(serialDescriptor, 11, elementSerializers[11], committedSegments);
                        mask0 |= 2048;
                        break;
                    case 12:
                        uri = input.h(serialDescriptor, 12);
                        mask0 |= 4096;
                        break;
                    case 13:
                        localPath = input.h(serialDescriptor, 13);
                        mask0 |= 8192;
                        break;
                    case 14:
                        updatedAt = input.p(serialDescriptor, 14);
                        mask0 |= 16384;
                        break;
                    case 15:
                        createdAtMillis = input.p(serialDescriptor, 15);
                        mask0 |= 32768;
                        break;
                    case 16:
                        status = input.h(serialDescriptor, 16);
                        mask0 |= 65536;
                        break;
                    case 17:
                        envelopesReady = input.e(serialDescriptor, 17);
                        mask0 |= 131072;
                        break;
                    case 18:
                        envelopePlans = input.h(serialDescriptor, 18);
                        mask0 |= 262144;
                        break;
                    case 19:
                        dataShards = input.v(serialDescriptor, 19);
                        mask0 |= 524288;
                        break;
                    case 20:
                        parityShards = input.v(serialDescriptor, 20);
                        mask0 |= 1048576;
                        break;
                    case 21:
                        agentAddress = input.h(serialDescriptor, 21);
                        mask0 |= 2097152;
                        break;
                    case 22:
                        envelopeMode = input.h(serialDescriptor, 22);
                        mask0 |= 4194304;
                        break;
                    case 23:
                        recordKind = input.h(serialDescriptor, 23);
                        mask0 |= 8388608;
                        break;
                    case 24:
                        recordKey = input.h(serialDescriptor, 24);
                        mask0 |= 16777216;
                        break;
                    case 25:
                        contentType = input.h(serialDescriptor, 25);
                        mask0 |= 33554432;
                        break;
                    case 26:
                        descriptionIntentId = input.h(serialDescriptor, 26);
                        mask0 |= 67108864;
                        break;
                    case 27:
                        deadlineUnix = input.p(serialDescriptor, 27);
                        mask0 |= 134217728;
                        break;
                    case 28:
                        sessionId = input.h(serialDescriptor, 28);
                        mask0 |= 268435456;
                        break;
                    case 29:
                        depositWei = input.h(serialDescriptor, 29);
                        mask0 |= 536870912;
                        break;
                    case 30:
                        estimatedCostWei = input.h(serialDescriptor, 30);
                        mask0 |= 1073741824;
                        break;
                    // Element 31 uses Integer.MIN_VALUE because 1 << 31 is the sign bit.
                    case 31:
                        attempt = input.v(serialDescriptor, 31);
                        mask0 |= Integer.MIN_VALUE;
                        break;
                    // Elements from 32 onwards switch to mask1 and restart at bit value 1, so
                    // element 32 + k sets bit 1 << k.
                    case 32:
                        lastError = input.h(serialDescriptor, 32);
                        mask1 |= 1;
                        break;
                    case 33:
                        completedAt = input.p(serialDescriptor, 33);
                        mask1 |= 2;
                        break;
                    case 34:
                        stopRequested = input.e(serialDescriptor, 34);
                        mask1 |= 4;
                        break;
                    case 35:
                        transports = (Set) input.t(serialDescriptor, 35, elementSerializers[35], transports);
                        mask1 |= 8;
                        break;
                    case 36:
                        endpoints = (Set) input.t(serialDescriptor, 36, elementSerializers[36], endpoints);
                        mask1 |= 16;
                        break;
                    // Any index the switch does not list aborts decoding with
                    // UnknownFieldException carrying that index.
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            // Closes the structure before the object is built, so a MissingFieldException from the
            // constructor arrives after all input has been consumed.
            input.b(serialDescriptor);
            // Calls the mask-taking constructor, not the primary one, so missing required elements
            // are reported and absent optional ones get their defaults.
            return new UploadSession(mask0, mask1, master, intentId, fileName, fileSize, fileRoot, storedFileSize, segmentSize, totalSegments, privateUpload, collectionId, durationSeconds, committedSegments, uri, localPath, updatedAt, createdAtMillis, status, envelopesReady, envelopePlans, dataShards, parityShards, agentAddress, envelopeMode, recordKind, recordKey, contentType, descriptionIntentId, deadlineUnix, sessionId, depositWei, estimatedCostWei, attempt, lastError, completedAt, stopRequested, transports, endpoints);
        }

        /**
         * Must return exactly one serializer per element in element order. The three collection
         * elements reuse the entries of UploadSession.serializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Slots 11, 35 and 36 are the only non-null entries of the static array, matching
            // committedSegments, transports and endpoints.
            KSerializer kSerializer = UploadSession.serializers[11];
            KSerializer kSerializer2 = UploadSession.serializers[35];
            KSerializer kSerializer3 = UploadSession.serializers[36];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer longSerializer = LongSerializer.INSTANCE;
            // Positions must match element indices: IntSerializer.INSTANCE sits at 7, 19, 20 and 31, the int
            // fields, and kotlinx.serialization.internal.BooleanSerializer.INSTANCE sits at 8, 17 and 34, the boolean fields.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, longSerializer, longSerializer, IntSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, stringSerializer, longSerializer, kSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, longSerializer, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kSerializer2, kSerializer3};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order. The first five are always written and are the only ones
         * deserialize requires. Each later element is skipped when output.z returns false and its
         * value equals the default the seen-mask constructor would assign, so the object survives
         * a round trip either way.
         */
        public final void serialize(Encoder encoder, UploadSession value) {
            K3.k_2.e(encoder, "encoder");
            K3.k_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            h4.b_2 output = new h4.b_2(encoder.beginStructure(serialDescriptor));
            // Elements 0 to 4 have no default on decode and are written unconditionally.
            output.C(serialDescriptor, 0, value.master);
            output.C(serialDescriptor, 1, value.intentId);
            output.C(serialDescriptor, 2, value.fileName);
            output.x(serialDescriptor, 3, value.fileSize);
            output.C(serialDescriptor, 4, value.fileRoot);
            // Every optional element follows this pattern. For example, storedFileSize 0 with
            // output.z false writes nothing, and decoding then leaves bit 32 clear and restores 0.
            if (output.z(serialDescriptor) || value.storedFileSize != 0) {
                output.x(serialDescriptor, 5, value.storedFileSize);
            }
            if (output.z(serialDescriptor) || value.segmentSize != 0) {
                output.x(serialDescriptor, 6, value.segmentSize);
            }
            if (output.z(serialDescriptor) || value.totalSegments != 0) {
                output.s(7, value.totalSegments, serialDescriptor);
            }
            if (output.z(serialDescriptor) || value.privateUpload) {
                output.A(serialDescriptor, 8, value.privateUpload);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.collectionId, "")) {
                output.C(serialDescriptor, 9, value.collectionId);
            }
            if (output.z(serialDescriptor) || value.durationSeconds != 0) {
                output.x(serialDescriptor, 10, value.durationSeconds);
            }
            // The comparison is against the same x3.t_2.a object the decoding constructor uses
            // when element 11 is absent.
            if (output.z(serialDescriptor) || !K3.k_2.a(value.committedSegments, x3.t_2.a)) {
                output.j(serialDescriptor, 11, UploadSession.serializers[11], value.committedSegments);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.uri, "")) {
                output.C(serialDescriptor, 12, value.uri);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.localPath, "")) {
                output.C(serialDescriptor, 13, value.localPath);
            }
            if (output.z(serialDescriptor) || value.updatedAt != 0) {
                output.x(serialDescriptor, 14, value.updatedAt);
            }
            if (output.z(serialDescriptor) || value.createdAtMillis != 0) {
                output.x(serialDescriptor, 15, value.createdAtMillis);
            }
            // "paused" is the decoding default, so only other status values are written unless
            // output.z returns true.
            if (output.z(serialDescriptor) || !K3.k_2.a(value.status, "paused")) {
                output.C(serialDescriptor, 16, value.status);
            }
            // The test is inverted because the decoding default is true. false is written and true
            // is omitted.
            if (output.z(serialDescriptor) || !value.envelopesReady) {
                output.A(serialDescriptor, 17, value.envelopesReady);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.envelopePlans, "")) {
                output.C(serialDescriptor, 18, value.envelopePlans);
            }
            // These compare against 4 and 2, the decoding defaults for dataShards and
            // parityShards, not against 0.
            if (output.z(serialDescriptor) || value.dataShards != 4) {
                output.s(19, value.dataShards, serialDescriptor);
            }
            if (output.z(serialDescriptor) || value.parityShards != 2) {
                output.s(20, value.parityShards, serialDescriptor);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.agentAddress, "")) {
                output.C(serialDescriptor, 21, value.agentAddress);
            }
            // "owner" is the decoding default for envelopeMode.
            if (output.z(serialDescriptor) || !K3.k_2.a(value.envelopeMode, "owner")) {
                output.C(serialDescriptor, 22, value.envelopeMode);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.recordKind, "")) {
                output.C(serialDescriptor, 23, value.recordKind);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.recordKey, "")) {
                output.C(serialDescriptor, 24, value.recordKey);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.contentType, "")) {
                output.C(serialDescriptor, 25, value.contentType);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.descriptionIntentId, "")) {
                output.C(serialDescriptor, 26, value.descriptionIntentId);
            }
            if (output.z(serialDescriptor) || value.deadlineUnix != 0) {
                output.x(serialDescriptor, 27, value.deadlineUnix);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.sessionId, "")) {
                output.C(serialDescriptor, 28, value.sessionId);
            }
            // This is a string comparison with "0", so a value such as "00" is written even though
            // it may denote the same number.
            if (output.z(serialDescriptor) || !K3.k_2.a(value.depositWei, "0")) {
                output.C(serialDescriptor, 29, value.depositWei);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.estimatedCostWei, "0")) {
                output.C(serialDescriptor, 30, value.estimatedCostWei);
            }
            if (output.z(serialDescriptor) || value.attempt != 0) {
                output.s(31, value.attempt, serialDescriptor);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.lastError, "")) {
                output.C(serialDescriptor, 32, value.lastError);
            }
            if (output.z(serialDescriptor) || value.completedAt != 0) {
                output.x(serialDescriptor, 33, value.completedAt);
            }
            if (output.z(serialDescriptor) || value.stopRequested) {
                output.A(serialDescriptor, 34, value.stopRequested);
            }
            // transports and endpoints both compare against x3.v_2.a, the default both are given
            // on decode.
            if (output.z(serialDescriptor) || !K3.k_2.a(value.transports, x3.v_2.a)) {
                output.j(serialDescriptor, 35, UploadSession.serializers[35], value.transports);
            }
            if (output.z(serialDescriptor) || !K3.k_2.a(value.endpoints, x3.v_2.a)) {
                output.j(serialDescriptor, 36, UploadSession.serializers[36], value.endpoints);
            }
            // Ends the structure opened with encoder.beginStructure. Leaving it out would leave
            // the encoding unfinished.
            output.b(serialDescriptor);
        }

        /**
         * Untyped bridge that casts and delegates. Passing anything other than an UploadSession
         * throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UploadSession) value);
        }

        /**
         * Returns P_2.b, since the class has no type parameters to supply serializers for.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    /**
     * Called by deserialize with the seen masks. It fails when any of bits 0 to 4 of seen0 is
     * clear, and otherwise copies each seen element and replaces each unseen one with its default.
     */
    public UploadSession(int seen0, int seen1, String master, String intentId, String fileName, long fileSize, String fileRoot, long storedFileSize, long segmentSize, int totalSegments, boolean privateUpload, String collectionId, long durationSeconds, List committedSegments, String uri, String localPath, long updatedAt, long createdAtMillis, String status, boolean envelopesReady, String envelopePlans, int dataShards, int parityShards, String agentAddress, String envelopeMode, String recordKind, String recordKey, String contentType, String descriptionIntentId, long deadlineUnix, String sessionId, String depositWei, String estimatedCostWei, int attempt, String lastError, long completedAt, boolean stopRequested, Set transports, Set endpoints) {
        // the first five elements are required; report every one that is missing
        if (31 != (seen0 & 31)) {
            // Both words are scanned so that every missing required name is reported at once, not
            // just the first.
            int[] seenMasks = {seen0, seen1};
            int[] requiredMasks = {31, 0};
            SerialDescriptor serialDescriptor = $serializer.INSTANCE.getDescriptor();
            K3.k_2.e(serialDescriptor, "descriptor");
            ArrayList missingFields = new ArrayList();
            for (int word = 0; word < 2; word++) {
                // Bits that are required but not seen. For example, seen0 = 23 (binary 10111)
                // gives 31 & ~23 = 8, bit 3, so the single name reported is "fileSize". Word 1's
                // required mask is 0, so seen1 can never cause a report.
                int missing = requiredMasks[word] & (~seenMasks[word]);
                if (missing != 0) {
                    for (int bit = 0; bit < 32; bit++) {
                        if (((missing >>> bit) & 1) != 0) {
                            // Maps a bit back to its element index, word * 32 + bit, and looks up
                            // the name the descriptor registered for that index.
                            missingFields.add(serialDescriptor.getElementName((word * 32) + bit));
                        }
                    }
                }
            }
            // Carries the collected names together with the serial name
            // "io.melredex.wallet.data.UploadSession".
            throw new kotlinx.serialization.MissingFieldException(missingFields, serialDescriptor.getSerialName());
        }
        // Elements 0 to 4 are assigned directly, because the check above has confirmed they were
        // all seen.
        this.master = master;
        this.intentId = intentId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileRoot = fileRoot;
        // From element 5 onwards, each field tests its own bit. A clear bit assigns the same
        // default that serialize compares against before omitting the element.
        if ((seen0 & 32) == 0) {
            this.storedFileSize = 0L;
        } else {
            this.storedFileSize = storedFileSize;
        }
        if ((seen0 & 64) == 0) {
            this.segmentSize = 0L;
        } else {
            this.segmentSize = segmentSize;
        }
        if ((seen0 & 128) == 0) {
            this.totalSegments = 0;
        } else {
            this.totalSegments = totalSegments;
        }
        if ((seen0 & 256) == 0) {
            this.privateUpload = false;
        } else {
            this.privateUpload = privateUpload;
        }
        if ((seen0 & 512) == 0) {
            this.collectionId = "";
        } else {
            this.collectionId = collectionId;
        }
        if ((seen0 & 1024) == 0) {
            this.durationSeconds = 0L;
        } else {
            this.durationSeconds = durationSeconds;
        }
        // Absent committedSegments becomes the shared x3.t_2.a object, not a fresh list.
        if ((seen0 & 2048) == 0) {
            this.committedSegments = x3.t_2.a;
        } else {
            this.committedSegments = committedSegments;
        }
        if ((seen0 & 4096) == 0) {
            this.uri = "";
        } else {
            this.uri = uri;
        }
        if ((seen0 & 8192) == 0) {
            this.localPath = "";
        } else {
            this.localPath = localPath;
        }
        if ((seen0 & 16384) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen0 & 32768) == 0) {
            this.createdAtMillis = 0L;
        } else {
            this.createdAtMillis = createdAtMillis;
        }
        // A decoded session with no status element starts as "paused".
        if ((65536 & seen0) == 0) {
            this.status = "paused";
        } else {
            this.status = status;
        }
        // The only boolean whose decoding default is true.
        if ((131072 & seen0) == 0) {
            this.envelopesReady = true;
        } else {
            this.envelopesReady = envelopesReady;
        }
        if ((262144 & seen0) == 0) {
            this.envelopePlans = "";
        } else {
            this.envelopePlans = envelopePlans;
        }
        // Absent dataShards and parityShards become 4 and 2, respectively.
        if ((524288 & seen0) == 0) {
            this.dataShards = 4;
        } else {
            this.dataShards = dataShards;
        }
        if ((1048576 & seen0) == 0) {
            this.parityShards = 2;
        } else {
            this.parityShards = parityShards;
        }
        if ((2097152 & seen0) == 0) {
            this.agentAddress = "";
        } else {
            this.agentAddress = agentAddress;
        }
        if ((4194304 & seen0) == 0) {
            this.envelopeMode = "owner";
        } else {
            this.envelopeMode = envelopeMode;
        }
        if ((8388608 & seen0) == 0) {
            this.recordKind = "";
        } else {
            this.recordKind = recordKind;
        }
        if ((16777216 & seen0) == 0) {
            this.recordKey = "";
        } else {
            this.recordKey = recordKey;
        }
        if ((33554432 & seen0) == 0) {
            this.contentType = "";
        } else {
            this.contentType = contentType;
        }
        if ((67108864 & seen0) == 0) {
            this.descriptionIntentId = "";
        } else {
            this.descriptionIntentId = descriptionIntentId;
        }
        if ((134217728 & seen0) == 0) {
            this.deadlineUnix = 0L;
        } else {
            this.deadlineUnix = deadlineUnix;
        }
        if ((268435456 & seen0) == 0) {
            this.sessionId = "";
        } else {
            this.sessionId = sessionId;
        }
        if ((536870912 & seen0) == 0) {
            this.depositWei = "0";
        } else {
            this.depositWei = depositWei;
        }
        if ((1073741824 & seen0) == 0) {
            this.estimatedCostWei = "0";
        } else {
            this.estimatedCostWei = estimatedCostWei;
        }
        // attempt's bit is the sign bit of seen0, tested with Integer.MIN_VALUE.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.attempt = 0;
        } else {
            this.attempt = attempt;
        }
        // seen1 bit 1 is element 32, lastError, and the bits continue up to 16 for endpoints.
        if ((seen1 & 1) == 0) {
            this.lastError = "";
        } else {
            this.lastError = lastError;
        }
        if ((seen1 & 2) == 0) {
            this.completedAt = 0L;
        } else {
            this.completedAt = completedAt;
        }
        if ((seen1 & 4) == 0) {
            this.stopRequested = false;
        } else {
            this.stopRequested = stopRequested;
        }
        // Both absent sets share the single x3.v_2.a object.
        if ((seen1 & 8) == 0) {
            this.transports = x3.v_2.a;
        } else {
            this.transports = transports;
        }
        if ((seen1 & 16) == 0) {
            this.endpoints = x3.v_2.a;
        } else {
            this.endpoints = endpoints;
        }
    }

    /**
     * Lets callers reach the serializer through the class without naming $serializer.
     */
    public static final class Companion {
        /**
         * Returns the same INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Counts the committed segment indices that fall within [0, totalSegments).
    public final int countCommittedSegments() {
        // For example, with totalSegments 3 and committed [0, 2, 2, 5, -1], the elements 0, 2 and
        // 2 count, giving 3. Duplicates are counted each time they appear, and 5 and -1 are
        // skipped.
        int count = 0;
        for (Object segment : this.committedSegments) {
            // An element that is not a Number throws ClassCastException here. Larger numeric types
            // are truncated by intValue before the range test.
            int index = ((Number) segment).intValue();
            // The increment happens inside the condition only for in-range indices. The count < 0
            // test can be true only after int overflow, which leads to x3.m_2.S() and then throw
            // null.
            if (index >= 0 && index < this.totalSegments && (count = count + 1) < 0) {
                x3.m_2.S();
                throw null;
            }
        }
        // An empty list or a totalSegments of 0 or less returns 0.
        return count;
    }
}
