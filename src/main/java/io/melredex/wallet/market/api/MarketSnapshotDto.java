/*
 * Carries one market snapshot: an optional updatedAt string, a required market name and a required
 * listings list of MarketRowDto values, serialized as "updatedAt", "market" and "listings". The
 * nested $serializer decodes elements by index into locals and sets mask bits 1, 2 and 4 as each
 * one arrives. It then passes everything to the masked constructor, which demands bits 2 and 4 and
 * sets updatedAt to null when bit 1 is clear. Encoding leaves out a null updatedAt unless the
 * encoder wants defaults, and always writes market and listings.
 */
package io.melredex.wallet.market.api;

import hashing.ComposableHelpers;

import i4.P_2;
import i4.c_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MarketSnapshotDto {

    public final String updatedAt;
    public final String market;
    public final List listings;

    /**
     * Slots line up with element indexes. Only slot 2 is filled, with the listings serializer
     * built from MarketRowDto's serializer.
     */
    public static final KSerializer[] serializers = {null, null, new c_2(MarketRowDto.$serializer.INSTANCE, 0)};

    // Used by the serializer: each bit of the mask marks a field that was present in the input.
    public MarketSnapshotDto(int this_count, String str, String str2, List market) {
        // Mask 6 covers market (2) and listings (4), so both must be present. Masks 6 and 7 pass,
        // but mask 5 lacks market (5 & 6 = 4) and construction does not complete.
        if (6 != (this_count & 6)) {
            P_2.f(this_count, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // updatedAt is the only optional field; when it is absent it becomes null, the same value
        // serialize treats as its default.
        if ((this_count & 1) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = str;
        }
        this.market = str2;
        this.listings = market;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof MarketSnapshotDto) {
            // All three fields must match; Intrinsics.areEqual lets a null updatedAt equal another
            // null.
            if (Intrinsics.areEqual(this.updatedAt, ((MarketSnapshotDto) obj).updatedAt)) {
                if (Intrinsics.areEqual(this.market, ((MarketSnapshotDto) obj).market)) {
                    if (Intrinsics.areEqual(this.listings, ((MarketSnapshotDto) obj).listings)) return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null updatedAt contributes 0 before being combined with market and listings.
        return this.listings.hashCode() + ComposableHelpers.hashCombine((this.updatedAt == null ? 0 : this.updatedAt.hashCode()) * 31, 31, this.market);
    }

    @Override
    public final String toString() {
        return "MarketSnapshotDto(updatedAt=" + this.updatedAt + ", market=" + this.market + ", listings=" + this.listings + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return MarketSnapshotDto.$serializer.INSTANCE;
        }
    }

    @w3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.api.MarketSnapshotDto", $serializer, 3);
            // true marks updatedAt as optional, while market and listings are false, matching the
            // constructor's required mask 6.
            pluginDescriptor.addElement("updatedAt", true);
            pluginDescriptor.addElement("market", false);
            pluginDescriptor.addElement("listings", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final MarketSnapshotDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = MarketSnapshotDto.serializers;
            boolean decodeIfNonBlank = true;
            int i4 = 0;
            String str = null;
            String str2 = null;
            List list = null;
            while (decodeIfNonBlank) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decodeIfNonBlank = false;
                } else if (decodeElementIndex == 0) {
                    // This is a nullable decode, so an explicit null in the input still sets bit 1
                    // and ends up the same as an absent element.
                    str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                    i4 |= 1;
                } else if (decodeElementIndex == 1) {
                    // market is non-nullable and read as a plain string.
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    i4 |= 2;
                } else {
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], list);
                    i4 |= 4;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new MarketSnapshotDto(i4, str, str2, (List) list);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = MarketSnapshotDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 gets a nullable wrapper around StringSerializer, mirroring the nullable
            // decode and encode of updatedAt.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, kSerializerArr[2]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MarketSnapshotDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The default null is written only when the encoder asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.updatedAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.updatedAt);
            }
            // market and listings have no defaults, so they are always written.
            beginStructure.encodeStringElement(descriptor2, 1, value.market);
            beginStructure.encodeSerializableElement(descriptor2, 2, MarketSnapshotDto.serializers[2], value.listings);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MarketSnapshotDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }
}
