/*
 * Holds an escrow's buyer, an amount string and an optional refundAfter value, converted to and
 * from a serialized form with kotlinx.serialization. The nested $serializer decodes the three
 * elements in any order and records which ones were read in a bit mask. The constructor uses that
 * mask to require buyer and amountWei and to leave refundAfter null when it is absent. Encoding
 * always writes the two required elements, but writes refundAfter only when it is non-null or the
 * format asks for defaults. As a result, a null value comes back as an absent one.
 */
package io.melredex.wallet.market.api;

import i4.P_2;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import w3.c_2;

public final class MarketEscrowDto {
    public static final Companion Companion = new Companion();
    public final String buyer;
    public final String amountWei;
    public final Long refundAfter;

    /**
     * Used by deserialize: buyer sets bit 1, amountWei bit 2, refundAfter bit 4. A payload with
     * only buyer and amountWei gives seen = 3, which passes and leaves refundAfter null. One that
     * lacks amountWei gives 1 or 5, and 5 & 3 = 1, so it fails.
     */
    public MarketEscrowDto(int seen, String buyer, String amountWei, Long refundAfter) {
        // buyer and amountWei are required; refundAfter is optional.
        if (3 != (seen & 3)) {
            P_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so the object
            // is never completed without both required fields.
            throw null;
        }
        this.buyer = buyer;
        this.amountWei = amountWei;
        // Without bit 4 the argument is ignored, so an absent refundAfter and an explicitly null
        // one both end up null.
        if ((seen & 4) == 0) {
            this.refundAfter = null;
        } else {
            this.refundAfter = refundAfter;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketEscrowDto)) {
            return false;
        }
        // refundAfter is a boxed Long, so Intrinsics.areEqual compares values null-safely instead
        // of comparing references.
        if (Intrinsics.areEqual(this.buyer, ((MarketEscrowDto) obj).buyer) && Intrinsics.areEqual(this.amountWei, ((MarketEscrowDto) obj).amountWei) && Intrinsics.areEqual(this.refundAfter, ((MarketEscrowDto) obj).refundAfter)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from buyer's hash times 31 and folds in amountWei; a null refundAfter then adds 0.
     */
    public final int hashCode() {
        int result = B4.a_2.c(this.buyer.hashCode() * 31, 31, this.amountWei);
        Long refundAfter = this.refundAfter;
        return result + (refundAfter == null ? 0 : refundAfter.hashCode());
    }

    public final String toString() {
        return "MarketEscrowDto(buyer=" + this.buyer + ", amountWei=" + this.amountWei + ", refundAfter=" + this.refundAfter + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance, also used directly by MarketRowDto for its nested escrow
         * element.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.api.MarketEscrowDto", INSTANCE, 3);
            generatedDescriptor.addElement("buyer", false);
            generatedDescriptor.addElement("amountWei", false);
            // Only refundAfter is marked optional (true), which matches bit 4 being left out of
            // the constructor's mask of 3.
            generatedDescriptor.addElement("refundAfter", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in any order into locals, setting one bit per index read; a repeated
         * index overwrites the earlier value.
         */
        public final MarketEscrowDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String buyer = null;
            Long refundAfter = null;
            String amountWei = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    buyer = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    amountWei = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex != 2) {
                    // Indices outside 0 to 2 are rejected rather than skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The previous refundAfter is passed as the old value. An explicit null in the
                    // input still sets bit 4 and keeps refundAfter null.
                    refundAfter = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, refundAfter);
                    seen |= 4;
                }
            }
            // endStructure runs after the loop and before construction so the decoder finishes the
            // structure first.
            beginStructure.endStructure(serialDescriptor);
            return new MarketEscrowDto(seen, buyer, amountWei, refundAfter);
        }

        public final void serialize(Encoder encoder, MarketEscrowDto marketEscrowDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(marketEscrowDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, marketEscrowDto.buyer);
            beginStructure.encodeStringElement(serialDescriptor, 1, marketEscrowDto.amountWei);
            // When shouldEncodeElementDefault returns false and refundAfter is null, the element
            // is left out. Decoding that output leaves bit 4 clear, and the constructor restores
            // null.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || marketEscrowDto.refundAfter != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, marketEscrowDto.refundAfter);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type fails the cast.
            serialize(encoder, (MarketEscrowDto) value);
        }

        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers follow descriptor index order, and refundAfter's serializer is wrapped
            // as nullable to match the nullable Long element.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
