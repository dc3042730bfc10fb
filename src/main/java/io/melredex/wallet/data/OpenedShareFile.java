/*
 * Holds one record of three strings and two longs: shareId, intentId, fileName, fileSize and
 * openedAt. It serializes that record with kotlinx.serialization through the nested $serializer
 * returned by Companion. All five elements are required. Encoding always writes every one in
 * descriptor order. Decoding collects them in any order into a bit mask, which the mask
 * constructor checks against 31 before it assigns fields. Both constructors take the two longs
 * first and the three strings after, unlike the element order used on the wire.
 */
package io.melredex.wallet.data;

import K3.Intrinsics;
import B4.ComposableHelpers;
import f.EntryFormatter;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import i4.P_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s0.CompositionGroupHelper;

public final class OpenedShareFile {
    public static final Companion Companion = new Companion();
    public final String fileName;
    public final long fileSize;
    public final String intentId;
    public final long openedAt;
    public final String shareId;

    // Used by the serializer: each bit of seen marks a decoded field; all five are required.
    public OpenedShareFile(int seen, long fileSize, long openedAt, String shareId, String intentId, String fileName) {
        // 31 covers bits 0 to 4, one per element from shareId to openedAt. Example: a payload
        // without openedAt leaves seen = 1+2+4+8 = 15, and since 15 & 31 = 15, construction fails
        // rather than defaulting openedAt to 0.
        if (31 == (seen & 31)) {
            this.shareId = shareId;
            this.intentId = intentId;
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.openedAt = openedAt;
            return;
        }
        // P_2.f receives the actual mask, the required mask and the descriptor; throw null means
        // this branch never yields an object.
        P_2.f(seen, 31, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenedShareFile)) {
            return false;
        }
        OpenedShareFile openedShareFile = (OpenedShareFile) obj;
        if (!Intrinsics.areEqual(this.shareId, openedShareFile.shareId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intentId, openedShareFile.intentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, openedShareFile.fileName)) {
            return false;
        }
        if (this.fileSize != openedShareFile.fileSize) {
            return false;
        }
        return this.openedAt == openedShareFile.openedAt;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, with openedAt's Long.hashCode added last, so both
        // methods must change together.
        return Long.hashCode(this.openedAt) + CompositionGroupHelper.combineHashLong(ComposableHelpers.combineHash(ComposableHelpers.combineHash(this.shareId.hashCode() * 31, 31, this.intentId), 31, this.fileName), 31, this.fileSize);
    }

    @Override
    public final String toString() {
        // Fields appear in element order; EntryFormatter.finishLong receives openedAt, the closing
        // ")" and the builder, in that argument order, and its result is returned.
        StringBuilder sb = new StringBuilder("OpenedShareFile(shareId=");
        sb.append(this.shareId);
        sb.append(", intentId=");
        sb.append(this.intentId);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", openedAt=");
        return EntryFormatter.finishLong(this.openedAt, ")", sb);
    }

    /**
     * Argument order is fileSize, openedAt, shareId, intentId, fileName, so callers passing values
     * in serialized element order would mismatch the two longs with the strings at compile time.
     */
    public OpenedShareFile(long fileSize, long openedAt, String shareId, String intentId, String fileName) {
        Intrinsics.checkNotNullParameter(shareId, "shareId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.shareId = shareId;
        this.intentId = intentId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.openedAt = openedAt;
    }

    /**
     * Shared serializer; descriptor indices 0 to 4 double as bit positions in the seen mask.
     */
    @w3.c_2
    public static final class $serializer implements GeneratedSerializer<OpenedShareFile> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // All five elements are added as non-optional, which is why the mask constructor
            // requires the full 31.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.data.OpenedShareFile", INSTANCE, 5);
            serialDescriptor.addElement("shareId", false);
            serialDescriptor.addElement("intentId", false);
            serialDescriptor.addElement("fileName", false);
            serialDescriptor.addElement("fileSize", false);
            serialDescriptor.addElement("openedAt", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order matches the descriptor: three strings, then fileSize and openedAt as longs.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer<?>[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final OpenedShareFile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            String shareId = null;
            String intentId = null;
            String fileName = null;
            long fileSize = 0;
            long openedAt = 0;
            int seen = 0;
            // Loops until decodeElementIndex returns -1; an index outside 0 to 4 raises
            // UnknownFieldException, and a repeated element replaces the earlier value.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    shareId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    intentId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    fileName = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    fileSize = beginStructure.decodeLongElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    openedAt = beginStructure.decodeLongElement(serialDescriptor, 4);
                    seen |= 16;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Passes the longs before the strings, matching the mask constructor's parameter order
            // rather than the element order.
            return new OpenedShareFile(seen, fileSize, openedAt, shareId, intentId, fileName);
        }

        public final void serialize(Encoder encoder, OpenedShareFile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // No element is optional, so all five are written every time, in index order, with no
            // shouldEncodeElementDefault check.
            beginStructure.encodeStringElement(serialDescriptor, 0, value.shareId);
            beginStructure.encodeStringElement(serialDescriptor, 1, value.intentId);
            beginStructure.encodeStringElement(serialDescriptor, 2, value.fileName);
            beginStructure.encodeLongElement(serialDescriptor, 3, value.fileSize);
            beginStructure.encodeLongElement(serialDescriptor, 4, value.openedAt);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer<OpenedShareFile> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
