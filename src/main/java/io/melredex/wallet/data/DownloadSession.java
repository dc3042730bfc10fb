/*
 * Holds the state of a chunked file transfer: identity, sizes, chunk layout, a hex bitmap of
 * finished chunks, temp and output paths, encryption flags and a timestamp. It also converts that
 * state to and from kotlinx.serialization formats. The nested $serializer declares eight required
 * and five optional elements; deserialize tracks seen elements in a bitmask, and the mask
 * constructor rejects missing required ones and fills defaults for missing optional ones.
 * serialize may omit optional elements that hold their defaults, so the mask constructor restores
 * the same values on reading. completedChunks decodes the bitmap, downloadedBytes sums byte counts
 * over its result, and copy$default builds an updated session that keeps most fields.
 */
package io.melredex.wallet.data;

import S3.o_2;

import i4.P_2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import format.EntryFormatter;

import helpers.ComposableHelpers;

import support.CompositionGroupHelper;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable: updates produce new instances through copy$default rather than changing fields.
 */
public final class DownloadSession {
    public static final Companion Companion = new Companion();
    public final boolean awaitingDecrypt;
    /**
     * Hex text, one digit per four chunks; its length must equal (totalChunks + 3) / 4 for
     * completedChunks to read it.
     */
    public final String completed;
    public final long chunkSize;
    public final boolean encrypted;
    public final String fileName;
    public final String fileRoot;
    public final long fileSize;
    public final String intentId;
    public final String outputPath;
    public final String serverEtag;
    public final String tempPath;
    public final int totalChunks;
    public final long updatedAt;

    /**
     * One shared instance whose static block must build the thirteen-element descriptor before any
     * use.
     */
    @w3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        /**
         * Position in this array is the element index: strings at 0, 1, 3, 4, 7, 8, 9; longs at 2,
         * 5, 12; an int at 6; booleans at 10 and 11.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, longSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, longSerializer};
        }

        /**
         * Reads elements in any order until index -1 and ORs bit n into seen for each element n; a
         * repeated element overwrites its earlier value.
         */
        @Override
        public final DownloadSession deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            String intentId = null;
            boolean reading = true;
            int seen = 0;
            int totalChunks = 0;
            // Starting values here are placeholders only; the mask constructor replaces the
            // optional ones with their defaults whenever their bit is absent.
            boolean encrypted = false;
            boolean awaitingDecrypt = false;
            String fileRoot = null;
            String fileName = null;
            String serverEtag = null;
            String completed = null;
            String tempPath = null;
            String outputPath = null;
            long fileSize = 0;
            long chunkSize = 0;
            long updatedAt = 0;
            while (true) {
                if (!reading) {
                    break;
                }
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        intentId = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        fileName = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        fileSize = composite.decodeLongElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        fileRoot = composite.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        serverEtag = composite.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        chunkSize = composite.decodeLongElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        totalChunks = composite.decodeIntElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        completed = composite.decodeStringElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        tempPath = composite.decodeStringElement(desc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        outputPath = composite.decodeStringElement(desc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        encrypted = composite.decodeBooleanElement(desc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        awaitingDecrypt = composite.decodeBooleanElement(desc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        updatedAt = composite.decodeLongElement(desc, 12);
                        seen |= 4096;
                        break;
                    // Unknown element indices abort decoding rather than being skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // The bitmask travels with the values so required and optional handling happens
            // together in the mask constructor.
            return new DownloadSession(seen, intentId, fileName, fileSize, fileRoot, serverEtag, chunkSize, totalChunks, completed, tempPath, outputPath, encrypted, awaitingDecrypt, updatedAt);
        }

        /**
         * Required elements are always written. Each optional element (serverEtag, completed,
         * encrypted, awaitingDecrypt, updatedAt) is written when its value differs from its
         * default ("", "", false, false, 0) or when composite.z(desc) returns true.
         */
        public final void serialize(Encoder encoder, DownloadSession downloadSession) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(downloadSession, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, downloadSession.intentId);
            composite.encodeStringElement(desc, 1, downloadSession.fileName);
            composite.encodeLongElement(desc, 2, downloadSession.fileSize);
            composite.encodeStringElement(desc, 3, downloadSession.fileRoot);
            // An empty serverEtag may be left out, and reading it back yields "" again because bit
            // 16 is then unset.
            if (composite.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(downloadSession.serverEtag, "")) {
                composite.encodeStringElement(desc, 4, downloadSession.serverEtag);
            }
            composite.encodeLongElement(desc, 5, downloadSession.chunkSize);
            // totalChunks is the only int element and goes through composite.s with index 6 first
            // and the descriptor last.
            composite.encodeIntElement(desc, 6, downloadSession.totalChunks);
            if (composite.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(downloadSession.completed, "")) {
                composite.encodeStringElement(desc, 7, downloadSession.completed);
            }
            composite.encodeStringElement(desc, 8, downloadSession.tempPath);
            composite.encodeStringElement(desc, 9, downloadSession.outputPath);
            if (composite.shouldEncodeElementDefault(desc, 10) || downloadSession.encrypted) {
                composite.encodeBooleanElement(desc, 10, downloadSession.encrypted);
            }
            if (composite.shouldEncodeElementDefault(desc, 11) || downloadSession.awaitingDecrypt) {
                composite.encodeBooleanElement(desc, 11, downloadSession.awaitingDecrypt);
            }
            // updatedAt of 0 matches the default that the mask constructor assigns, so omitting it
            // loses nothing.
            if (composite.shouldEncodeElementDefault(desc, 12) || downloadSession.updatedAt != 0) {
                composite.encodeLongElement(desc, 12, downloadSession.updatedAt);
            }
            composite.endStructure(desc);
        }

        /**
         * Bridge for the untyped interface; any other type fails at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DownloadSession) o);
        }

        /**
         * No type parameters, so there are no argument serializers.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $stable = 8;
            // Thirteen elements in index order; true marks serverEtag, completed, encrypted,
            // awaitingDecrypt and updatedAt as optional, matching the default checks in serialize
            // and the mask constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.data.DownloadSession", INSTANCE, 13);
            pluginGeneratedSerialDescriptor.addElement("intentId", false);
            pluginGeneratedSerialDescriptor.addElement("fileName", false);
            pluginGeneratedSerialDescriptor.addElement("fileSize", false);
            pluginGeneratedSerialDescriptor.addElement("fileRoot", false);
            pluginGeneratedSerialDescriptor.addElement("serverEtag", true);
            pluginGeneratedSerialDescriptor.addElement("chunkSize", false);
            pluginGeneratedSerialDescriptor.addElement("totalChunks", false);
            pluginGeneratedSerialDescriptor.addElement("completed", true);
            pluginGeneratedSerialDescriptor.addElement("tempPath", false);
            pluginGeneratedSerialDescriptor.addElement("outputPath", false);
            pluginGeneratedSerialDescriptor.addElement("encrypted", true);
            pluginGeneratedSerialDescriptor.addElement("awaitingDecrypt", true);
            pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Entry point for callers needing the serializer; always returns the same instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; optional fields missing from the mask get their defaults.
    public DownloadSession(int seen, String intentId, String fileName, long fileSize, String fileRoot, String serverEtag, long chunkSize, int totalChunks, String completed, String tempPath, String outputPath, boolean encrypted, boolean awaitingDecrypt, long updatedAt) {
        // 879 is the sum of the required bits 1+2+4+8+32+64+256+512 (elements 0, 1, 2, 3, 5, 6, 8,
        // 9); if any one is unset, construction never continues, because throw null raises an
        // exception even if the call above returns.
        if (879 != (seen & 879)) {
            P_2.throwMissingFieldException(seen, 879, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.intentId = intentId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileRoot = fileRoot;
        // Bit 16 is serverEtag; when it was not read, the empty string stands in, so an absent
        // etag and an empty one give equal sessions.
        if ((seen & 16) == 0) {
            this.serverEtag = "";
        } else {
            this.serverEtag = serverEtag;
        }
        this.chunkSize = chunkSize;
        this.totalChunks = totalChunks;
        // Without bit 128 the bitmap becomes "", which completedChunks turns into an empty list.
        if ((seen & 128) == 0) {
            this.completed = "";
        } else {
            this.completed = completed;
        }
        this.tempPath = tempPath;
        this.outputPath = outputPath;
        if ((seen & 1024) == 0) {
            this.encrypted = false;
        } else {
            this.encrypted = encrypted;
        }
        if ((seen & 2048) == 0) {
            this.awaitingDecrypt = false;
        } else {
            this.awaitingDecrypt = awaitingDecrypt;
        }
        // Bit 4096 unset means updatedAt was absent, giving 0, the same value serialize leaves
        // out.
        if ((seen & 4096) == 0) {
            this.updatedAt = 0;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Null checks cover intentId, fileName, fileRoot, serverEtag and completed; tempPath and
     * outputPath are accepted as given here.
     */
    public DownloadSession(String intentId, String fileName, long fileSize, String fileRoot, String serverEtag, long chunkSize, int totalChunks, String completed, String tempPath, String outputPath, boolean encrypted, boolean awaitingDecrypt, long updatedAt) {
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileRoot, "fileRoot");
        Intrinsics.checkNotNullParameter(serverEtag, "serverEtag");
        Intrinsics.checkNotNullParameter(completed, "completed");
        this.intentId = intentId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileRoot = fileRoot;
        this.serverEtag = serverEtag;
        this.chunkSize = chunkSize;
        this.totalChunks = totalChunks;
        this.completed = completed;
        this.tempPath = tempPath;
        this.outputPath = outputPath;
        this.encrypted = encrypted;
        this.awaitingDecrypt = awaitingDecrypt;
        this.updatedAt = updatedAt;
    }

    /**
     * Copies every field from the source except three. completed always comes from the argument.
     * awaitingDecrypt and updatedAt come from the arguments unless mask bit 2048 or 4096 is set,
     * in which case the source's values are kept. For example, mask 2048 with a new bitmap and
     * time keeps the source's awaitingDecrypt and takes the new completed and updatedAt.
     */
    public static DownloadSession copy$default(DownloadSession downloadSession, String completed, boolean awaitingDecrypt, long updatedAt, int mask) {
        String intentId = downloadSession.intentId;
        String fileName = downloadSession.fileName;
        long fileSize = downloadSession.fileSize;
        String fileRoot = downloadSession.fileRoot;
        String serverEtag = downloadSession.serverEtag;
        long chunkSize = downloadSession.chunkSize;
        int totalChunks = downloadSession.totalChunks;
        String tempPath = downloadSession.tempPath;
        String outputPath = downloadSession.outputPath;
        boolean encrypted = downloadSession.encrypted;
        if ((mask & 2048) != 0) {
            awaitingDecrypt = downloadSession.awaitingDecrypt;
        }
        if ((mask & 4096) != 0) {
            updatedAt = downloadSession.updatedAt;
        }
        // getClass forces a null check on the source; a null session would already have failed on
        // the field reads above.
        downloadSession.getClass();
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileRoot, "fileRoot");
        Intrinsics.checkNotNullParameter(serverEtag, "serverEtag");
        // Unlike the public constructor, a copy also rejects a null tempPath or outputPath.
        Intrinsics.checkNotNullParameter(tempPath, "tempPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        return new DownloadSession(intentId, fileName, fileSize, fileRoot, serverEtag, chunkSize, totalChunks, completed, tempPath, outputPath, encrypted, awaitingDecrypt, updatedAt);
    }

    // Sums the bytes of all completed chunks; the last chunk may be shorter than chunkSize.
    public final long downloadedBytes() {
        long total = 0;
        for (Object chunk : completedChunks()) {
            int chunkIndex = ((Number) chunk).intValue();
            long chunkSize = this.chunkSize;
            long offset = ((long) chunkIndex) * chunkSize;
            // A chunk whose offset is at or past fileSize adds nothing, so stray bits cannot push
            // the total above fileSize.
            if (offset < this.fileSize) {
                total += Math.min((long) chunkSize, this.fileSize - offset);
            }
        }
        return total;
    }

    // Decodes the hex bitmap in "completed": each hex digit holds four chunk flags, lowest bit first.
    public final List completedChunks() {
        String text = this.completed;
        Intrinsics.checkNotNullParameter(text, "text");
        // A length check against (totalChunks + 3) / 4 rounds up, so 6 chunks need exactly 2
        // digits and 8 chunks also need 2; a wrong length, an empty string or no chunks returns
        // nothing.
        if (text.length() == 0 || this.totalChunks <= 0 || text.length() != (this.totalChunks + 3) / 4) {
            return EmptyList.INSTANCE;
        }
        // Capacity is capped at totalChunks, because at most that many indexes can be added.
        ArrayList chunks = new ArrayList(Math.min(this.totalChunks, text.length() * 4));
        int length = text.length();
        for (int i = 0; i < length; i++) {
            int digit = o_2.w0("0123456789abcdef", text.charAt(i), 0, false, 6);
            // One rejected character discards the whole bitmap, including chunks already found in
            // earlier digits.
            if (digit < 0) {
                return EmptyList.INSTANCE;
            }
            // Digit i covers chunks 4i to 4i+3. With totalChunks 6 and digit values 3 and 10, bits
            // 0 and 1 of the first give chunks 0 and 1, and bits 1 and 3 of the second give chunks
            // 5 and 7.
            for (int bit = 0; bit < 4; bit++) {
                if (((1 << bit) & digit) != 0) {
                    int chunk = (i * 4) + bit;
                    // Padding bits in the last digit are dropped: in the example above chunk 7 is
                    // at least totalChunks 6, so the result is [0, 1, 5].
                    if (chunk < this.totalChunks) {
                        chunks.add(Integer.valueOf(chunk));
                    }
                }
            }
        }
        // Indexes come out ascending, because digits are read left to right and bits from low to
        // high.
        return chunks;
    }

    /**
     * All thirteen fields take part, with strings compared through Intrinsics.areEqual, so
     * sessions differing only in updatedAt are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadSession)) {
            return false;
        }
        DownloadSession downloadSession = (DownloadSession) obj;
        if (!Intrinsics.areEqual(this.intentId, downloadSession.intentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, downloadSession.fileName)) {
            return false;
        }
        if (this.fileSize != downloadSession.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileRoot, downloadSession.fileRoot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverEtag, downloadSession.serverEtag)) {
            return false;
        }
        if (this.chunkSize != downloadSession.chunkSize) {
            return false;
        }
        if (this.totalChunks != downloadSession.totalChunks) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completed, downloadSession.completed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tempPath, downloadSession.tempPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputPath, downloadSession.outputPath)) {
            return false;
        }
        if (this.encrypted != downloadSession.encrypted) {
            return false;
        }
        if (this.awaitingDecrypt != downloadSession.awaitingDecrypt) {
            return false;
        }
        if (this.updatedAt == downloadSession.updatedAt) {
            return true;
        }
        return false;
    }

    /**
     * Seeds with intentId.hashCode() times 31 and folds the remaining fields in element order with
     * multiplier 31, adding updatedAt's hash last; it covers the same fields as equals.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.updatedAt) + CompositionGroupHelper.combineBoolean(CompositionGroupHelper.combineBoolean(ComposableHelpers.combineString(ComposableHelpers.combineString(ComposableHelpers.combineString(CompositionGroupHelper.combineInt(this.totalChunks, CompositionGroupHelper.combineLong(ComposableHelpers.combineString(ComposableHelpers.combineString(CompositionGroupHelper.combineLong(ComposableHelpers.combineString(this.intentId.hashCode() * 31, 31, this.fileName), 31, this.fileSize), 31, this.fileRoot), 31, this.serverEtag), 31, this.chunkSize), 31), 31, this.completed), 31, this.tempPath), 31, this.outputPath), 31, this.encrypted), 31, this.awaitingDecrypt);
    }

    /**
     * Prints every field in element order; the final call appends updatedAt and the closing
     * parenthesis and returns the text.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadSession(intentId=");
        sb.append(this.intentId);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", fileRoot=");
        sb.append(this.fileRoot);
        sb.append(", serverEtag=");
        sb.append(this.serverEtag);
        sb.append(", chunkSize=");
        sb.append(this.chunkSize);
        sb.append(", totalChunks=");
        sb.append(this.totalChunks);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(", tempPath=");
        sb.append(this.tempPath);
        sb.append(", outputPath=");
        sb.append(this.outputPath);
        sb.append(", encrypted=");
        sb.append(this.encrypted);
        sb.append(", awaitingDecrypt=");
        sb.append(this.awaitingDecrypt);
        sb.append(", updatedAt=");
        return EntryFormatter.appendLong(this.updatedAt, ")", sb);
    }

}
