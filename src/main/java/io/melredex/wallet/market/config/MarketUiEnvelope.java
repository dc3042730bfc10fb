/*
 * Holds four required strings (keyId, algorithm, payload and signature) and converts them to and
 * from kotlinx.serialization formats. The nested $serializer writes the strings at indices 0 to 3.
 * Reading them back sets one mask bit per element, and the bitmask constructor accepts only a
 * complete mask of 15. Nothing in this class reads or checks the contents of the strings; it only
 * carries them.
 */
package io.melredex.wallet.market.config;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import plugin.PluginSupport;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import helpers.ComposableHelpers;

import compose.CompositionGroupHelper;

import annotations.ReadOnlyAnnotation;

public final /* data */ class MarketUiEnvelope {

    /**
     * Entry point that returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    public final String keyId;

    public final String algorithm;

    public final String payload;

    public final String signature;

    /**
     * The int is a presence mask from deserialize, with bit n meaning element n was read; no
     * element has a default, so every string argument must have been decoded.
     */
    public MarketUiEnvelope(int i, String keyId, String algorithm, String payload, String signature) {
        // all four elements are required
        if (15 != (i & 15)) {
            // For example, input with only keyId and payload gives 1 | 4 = 5; 5 & 15 = 5, which is
            // not 15, so construction fails here.
            PluginSupport.throwMissingField(i, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.keyId = keyId;
        this.algorithm = algorithm;
        this.payload = payload;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketUiEnvelope)) {
            return false;
        }
        MarketUiEnvelope marketUiEnvelope = (MarketUiEnvelope) obj;
        // Compares all four strings, matching the fields combined in hashCode below.
        return Intrinsics.areEqual(this.keyId, marketUiEnvelope.keyId) && Intrinsics.areEqual(this.algorithm, marketUiEnvelope.algorithm) && Intrinsics.areEqual(this.payload, marketUiEnvelope.payload) && Intrinsics.areEqual(this.signature, marketUiEnvelope.signature);
    }

    @Override
    public final int hashCode() {
        // keyId's hash times 31 seeds the helper calls, which then take algorithm and then payload
        // with multiplier 31; signature's hash is added last. Every field is dereferenced
        // directly, since the mask check rules out a missing element.
        return this.signature.hashCode() + ComposableHelpers.mixString(ComposableHelpers.mixString(this.keyId.hashCode() * 31, 31, this.algorithm), 31, this.payload);
    }

    @Override
    public final String toString() {
        // Writes all four strings as they are, in declaration order, and closes with the
        // parenthesis passed to the helper.
        return CompositionGroupHelper.appendAndFinish(new StringBuilder("MarketUiEnvelope(keyId=").append(this.keyId).append(", algorithm=").append(this.algorithm)
                .append(", payload=").append(this.payload).append(", signature="), this.signature, ")");
    }

    @ReadOnlyAnnotation
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginSupport.EMPTY_SERIALIZERS;
        }

        static {
            // All four elements are marked non-optional, and their indices 0 to 3 are the mask
            // bits 1, 2, 4 and 8 checked by the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.config.MarketUiEnvelope", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("keyId", false);
            pluginGeneratedSerialDescriptor.addElement("algorithm", false);
            pluginGeneratedSerialDescriptor.addElement("payload", false);
            pluginGeneratedSerialDescriptor.addElement("signature", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MarketUiEnvelope marketUiEnvelope) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(marketUiEnvelope, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // Every element is written unconditionally, in index order, because none has a default
            // to omit.
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, marketUiEnvelope.keyId);
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, marketUiEnvelope.algorithm);
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 2, marketUiEnvelope.payload);
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 3, marketUiEnvelope.signature);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MarketUiEnvelope) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final MarketUiEnvelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            // Presence mask, plus one slot per element; an element that never arrives leaves its
            // slot null and its bit clear, and the constructor rejects that.
            int i2 = 0;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // The decoder returns -1 at the end of the structure; until then indices may
                // arrive in any order, and a repeated index simply overwrites the earlier string.
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    str8 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (iDecodeElementIndex == 1) {
                    str7 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                } else if (iDecodeElementIndex == 2) {
                    str6 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i2 |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        // Any index beyond 3 fails decoding.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    str5 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i2 |= 8;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The slots are named in reverse: str8 holds keyId, str7 algorithm, str6 payload and
            // str5 signature, which matches the constructor's parameter order.
            return new MarketUiEnvelope(i2, str8, str7, str6, str5);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
