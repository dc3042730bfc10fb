/*
 * Holds five values (intentId, fileName, fileSize, path, completedAt) and converts them to and
 * from kotlinx.serialization formats. The nested $serializer owns one descriptor with five
 * required elements. serialize writes the fields by index 0 to 4, while deserialize accepts them
 * in any order and records each in a bitmask, which the mask constructor checks before it assigns
 * fields. Companion.serializer hands out the single serializer instance, and equals, hashCode and
 * toString cover the same five fields.
 */
package io.melredex.wallet.data;

import i4.P_2;

import kotlin.jvm.internal.Intrinsics;

import format.EntryFormatter;

import helpers.ComposableHelpers;

import support.CompositionGroupHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value: every field is final and is set once by one of the two constructors.
 */
public final class CompletedDownload {
    public static final Companion Companion = new Companion();
    public final long completedAt;
    public final String fileName;
    public final long fileSize;
    public final String intentId;
    public final String path;

    /**
     * One shared instance, created eagerly; its static block must build the descriptor before any
     * encode or decode can run.
     */
    @w3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        /**
         * Array position must match element index: 0 intentId, 1 fileName, 2 fileSize, 3 path, 4
         * completedAt, so strings sit at 0, 1, 3 and longs at 2, 4.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, LongSerializer.INSTANCE};
        }

        /**
         * Reads elements in whatever order the decoder reports them, stopping at index -1; a
         * repeated index simply overwrites the earlier value.
         */
        @Override
        public final CompletedDownload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            String intentId = null;
            boolean reading = true;
            // Bit n is set once element n is read, so a full read ends with seen equal to 31
            // (1+2+4+8+16).
            int seen = 0;
            // Unread fields keep null or 0 here, but the mask constructor rejects any read that
            // leaves one of them missing.
            long fileSize = 0;
            long completedAt = 0;
            String path = null;
            String fileName = null;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    intentId = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    fileName = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    fileSize = composite.decodeLongElement(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    path = composite.decodeStringElement(desc, 3);
                    seen |= 8;
                } else if (index == 4) {
                    completedAt = composite.decodeLongElement(desc, 4);
                    seen |= 16;
                } else {
                    // Any index outside 0..4 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // The mask goes in with the values so missing elements are caught in one place; for
            // example, input without completedAt gives seen 15 and fails the check.
            return new CompletedDownload(seen, fileSize, completedAt, intentId, fileName, path);
        }

        /**
         * Writes all five elements unconditionally in index order, because none of them is
         * optional in the descriptor.
         */
        public final void serialize(Encoder encoder, CompletedDownload completedDownload) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(completedDownload, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, completedDownload.intentId);
            composite.encodeStringElement(desc, 1, completedDownload.fileName);
            composite.encodeLongElement(desc, 2, completedDownload.fileSize);
            composite.encodeStringElement(desc, 3, completedDownload.path);
            composite.encodeLongElement(desc, 4, completedDownload.completedAt);
            composite.endStructure(desc);
        }

        /**
         * Bridge for the untyped interface; a value of any other type fails at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CompletedDownload) o);
        }

        /**
         * The class has no type parameters, so no argument serializers are needed.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $stable = 8;
            // Element names and their order fix both the wire names and the indices used by
            // serialize and deserialize; false marks each element as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.data.CompletedDownload", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("intentId", false);
            pluginGeneratedSerialDescriptor.addElement("fileName", false);
            pluginGeneratedSerialDescriptor.addElement("fileSize", false);
            pluginGeneratedSerialDescriptor.addElement("path", false);
            pluginGeneratedSerialDescriptor.addElement("completedAt", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Entry point for callers who need the serializer; always returns the same instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; every field is required (mask 31).
    public CompletedDownload(int seen, long fileSize, long completedAt, String intentId, String fileName, String path) {
        // Masking with 31 ignores higher bits, so only the five element bits decide the check.
        if (31 != (seen & 31)) {
            P_2.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            // Construction never continues past a failed check: even if the call above returned,
            // throw null would still raise an exception.
            throw null;
        }
        this.intentId = intentId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.path = path;
        this.completedAt = completedAt;
    }

    /**
     * Only intentId and fileName are null-checked; path is accepted as given.
     */
    public CompletedDownload(long fileSize, long completedAt, String intentId, String fileName, String path) {
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.intentId = intentId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.path = path;
        this.completedAt = completedAt;
    }

    /**
     * Fields are compared in element order and strings through Intrinsics.areEqual, so two records
     * are equal only when all five values match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedDownload)) {
            return false;
        }
        CompletedDownload completedDownload = (CompletedDownload) obj;
        if (!Intrinsics.areEqual(this.intentId, completedDownload.intentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, completedDownload.fileName)) {
            return false;
        }
        if (this.fileSize != completedDownload.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, completedDownload.path)) {
            return false;
        }
        if (this.completedAt == completedDownload.completedAt) {
            return true;
        }
        return false;
    }

    /**
     * Starts from intentId.hashCode() times 31, folds in fileName, fileSize and path with
     * multiplier 31, then adds completedAt's hash, using the same fields as equals.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.completedAt) + ComposableHelpers.combineString(CompositionGroupHelper.combineLong(ComposableHelpers.combineString(this.intentId.hashCode() * 31, 31, this.fileName), 31, this.fileSize), 31, this.path);
    }

    /**
     * Prints fields in element order; the last call appends completedAt and the closing
     * parenthesis and returns the text.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletedDownload(intentId=");
        sb.append(this.intentId);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", completedAt=");
        return EntryFormatter.appendLong(this.completedAt, ")", sb);
    }

}
