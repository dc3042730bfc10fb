/*
 * Holds a sale row of eight string fields and converts it to and from a serial format through a
 * nested serializer. deserialize sets one bit per element it reads and hands the mask to the first
 * constructor. That constructor requires every field except coverIntentId and uses an empty string
 * when coverIntentId is absent. serialize writes coverIntentId only when it is non-empty or the
 * format asks for defaults, so an omitted value reads back as the same empty string. equals,
 * hashCode and toString cover all eight fields.
 */
package io.melredex.wallet.market.api;

import kotlin.jvm.internal.Intrinsics;

import base.Deprecated;

import hashing.ComposableHelpers;

import helpers.CompositionGroupHelper;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serialinternal.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SaleRowDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String intentId;
    public final String seller;
    public final String buyer;
    public final String priceWei;
    public final String title;
    public final String coverIntentId;
    public final String detectedAt;

    /**
     * Bits in seen follow descriptor indices: 1 id, 2 intentId, 4 seller, 8 buyer, 0x10 priceWei,
     * 0x20 title, 0x40 coverIntentId, 0x80 detectedAt.
     */
    public SaleRowDto(int seen, String id, String intentId, String seller, String buyer, String priceWei,
            String title, String coverIntentId, String detectedAt) {
        // обязательны все поля, кроме coverIntentId
        if (191 != (seen & 0xbf)) {
            // 0xbf is 191, every bit except 0x40; example: seen 0x7f has all fields but
            // detectedAt, so 0x7f & 0xbf = 0x3f = 63, not 191, and the missing field is reported.
            PluginHelpers.throwMissingFieldException(seen, 191, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.intentId = intentId;
        this.seller = seller;
        this.buyer = buyer;
        this.priceWei = priceWei;
        this.title = title;
        // An absent coverIntentId becomes the empty string, not null, which is the same value
        // serialize leaves out.
        if ((seen & 0x40) == 0) {
            this.coverIntentId = "";
        } else {
            this.coverIntentId = coverIntentId;
        }
        this.detectedAt = detectedAt;
    }

    /**
     * Compares all eight fields in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaleRowDto)) {
            return false;
        }
        SaleRowDto dto = (SaleRowDto) o;
        String id = dto.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if (!Intrinsics.areEqual(intentId, dto.intentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(seller, dto.seller)) {
            return false;
        }
        if (!Intrinsics.areEqual(buyer, dto.buyer)) {
            return false;
        }
        if (!Intrinsics.areEqual(priceWei, dto.priceWei)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, dto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverIntentId, dto.coverIntentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(detectedAt, dto.detectedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the first seven fields with a factor of 31 in the same order as equals, then adds the
     * hash of detectedAt.
     */
    @Override
    public final int hashCode() {
        int result = ComposableHelpers.mixStringHash(ComposableHelpers.mixStringHash(ComposableHelpers.mixStringHash(
                ComposableHelpers.mixStringHash(ComposableHelpers.mixStringHash(ComposableHelpers.mixStringHash(
                        id.hashCode() * 31, 31, intentId), 31, seller), 31, buyer), 31, priceWei),
                31, title), 31, coverIntentId);
        return detectedAt.hashCode() + result;
    }

    /**
     * Prints each field by name in declaration order.
     */
    @Override
    public final String toString() {
        return CompositionGroupHelper.finishString(new StringBuilder("SaleRowDto(id=").append(id)
                .append(", intentId=").append(intentId).append(", seller=").append(seller)
                .append(", buyer=").append(buyer).append(", priceWei=").append(priceWei)
                .append(", title=").append(title).append(", coverIntentId=").append(coverIntentId)
                .append(", detectedAt="), detectedAt, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.api.SaleRowDto", INSTANCE, 8);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("intentId", false);
            serialDescriptor.addElement("seller", false);
            serialDescriptor.addElement("buyer", false);
            serialDescriptor.addElement("priceWei", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("coverIntentId", true);
            serialDescriptor.addElement("detectedAt", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SaleRowDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // One bit per element read; the strings stay null until their element appears, and the
            // constructor check catches any required one that never did.
            int seen = 0;
            String id = null;
            String intentId = null;
            String seller = null;
            String buyer = null;
            String priceWei = null;
            String title = null;
            String coverIntentId = null;
            String detectedAt = null;
            int reading = 1;
            while (reading != 0) {
                // -1 ends the loop; a repeated key overwrites the earlier value and sets the same
                // bit again.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        intentId = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        seller = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        buyer = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        priceWei = composite.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        title = composite.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        // coverIntentId is decoded as a plain string through the same call as the
                        // required fields.
                        coverIntentId = composite.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        detectedAt = composite.decodeStringElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    // An index outside 0 to 7 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so validation sees the complete mask.
            composite.endStructure(descriptor);
            return new SaleRowDto(seen, id, intentId, seller, buyer, priceWei, title, coverIntentId, detectedAt);
        }

        public final void serialize(Encoder encoder, SaleRowDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeStringElement(descriptor, 1, value.intentId);
            composite.encodeStringElement(descriptor, 2, value.seller);
            composite.encodeStringElement(descriptor, 3, value.buyer);
            composite.encodeStringElement(descriptor, 4, value.priceWei);
            composite.encodeStringElement(descriptor, 5, value.title);
            // Example: with defaults off, a row whose coverIntentId is "" writes seven fields;
            // reading them back leaves bit 0x40 clear and the constructor restores "". detectedAt
            // is still written after it, which keeps the index order.
            boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 6);
            String coverIntentId = value.coverIntentId;
            if (encodeDefaults || !Intrinsics.areEqual(coverIntentId, "")) {
                composite.encodeStringElement(descriptor, 6, coverIntentId);
            }
            composite.encodeStringElement(descriptor, 7, value.detectedAt);
            composite.endStructure(descriptor);
        }

        /**
         * Bridge for the untyped interface method; a value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SaleRowDto) o);
        }

        private $serializer() {}

        /**
         * All eight elements use the plain string serializer, none of them nullable, in descriptor
         * index order.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            serializers[2] = string;
            serializers[3] = string;
            serializers[4] = string;
            serializers[5] = string;
            serializers[6] = string;
            serializers[7] = string;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single serializer instance, the same object on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
