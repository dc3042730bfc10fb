/*
 * Holds a pair of integer counts, buy and sell, and converts them to and from a
 * kotlinx.serialization structure with elements named "buy" and "sell". The nested $serializer
 * reads elements in whatever order the decoder reports them. It records each one it sees in a bit
 * mask and hands the mask to the masked constructor, which puts 0 in any field that was absent. On
 * the way out it leaves a zero count unwritten unless the encoder asks for defaults, so decoding
 * that output yields the same zeros. Equality, hashing and text form use both counts.
 */
package io.melredex.wallet.market.api;

import i4.P_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import w3.c_2;

public final class MarketSalesCountsDto {

    public final int buyCount;
    public final int sellCount;

    // Used by the serializer: each bit of seenMask marks a field that was present in the input.
    public MarketSalesCountsDto(int seenMask, int buyCount, int sellCount) {
        // Bit value 1 stands for buy. If the input had no "buy" element the count falls back to 0
        // whatever was passed, so mask 2 with arguments (9, 4) gives buy 0 and sell 4.
        if ((seenMask & 1) == 0) {
            this.buyCount = 0;
        } else {
            this.buyCount = buyCount;
        }
        if ((seenMask & 2) == 0) {
            this.sellCount = 0;
        } else {
            this.sellCount = sellCount;
        }
    }

    /**
     * Gives the all-zero value; MarketSalesResponse uses this value as its default counts and
     * compares against it when deciding whether to write counts.
     */
    public MarketSalesCountsDto() {
        this.buyCount = 0;
        this.sellCount = 0;
    }

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarketSalesCountsDto)) return false;
        MarketSalesCountsDto marketSalesCountsDto = (MarketSalesCountsDto) other;
        if (this.buyCount != marketSalesCountsDto.buyCount) return false;
        return this.sellCount == marketSalesCountsDto.sellCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so buy 2 and sell 3 hash to 2*31+3 = 65; equal
        // objects hash alike because both methods use the same two fields.
        return (Integer.hashCode(this.buyCount) * 31) + Integer.hashCode(this.sellCount);
    }

    @Override
    public final String toString() {
        // The labels follow the serial names buy and sell rather than the field names.
        return "MarketSalesCountsDto(buy=" + this.buyCount + ", sell=" + this.sellCount + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared $serializer, the same instance MarketSalesResponse names
            // directly for its counts element.
            return MarketSalesCountsDto.$serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The order of the addElement calls fixes the indexes, 0 for buy and 1 for sell, that
            // decodeElementIndex returns and the encode calls use, so reordering them changes
            // which field each index means. The true flag marks both elements optional, which is
            // why the masked constructor defaults them.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.api.MarketSalesCountsDto", $serializer, 2);
            pluginDescriptor.addElement("buy", true);
            pluginDescriptor.addElement("sell", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final MarketSalesCountsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean decodeIfNonBlank = true;
            // seenMask collects one bit per decoded element, while buyCount and sellCount stay 0
            // until their element is read.
            int seenMask = 0;
            int buyCount = 0;
            int sellCount = 0;
            while (decodeIfNonBlank) {
                // -1 marks the end of the structure and stops the loop; any index other than 0 or
                // 1 raises UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decodeIfNonBlank = false;
                } else if (decodeElementIndex == 0) {
                    buyCount = beginStructure.decodeIntElement(descriptor2, 0);
                    seenMask |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    sellCount = beginStructure.decodeIntElement(descriptor2, 1);
                    seenMask |= 2;
                }
            }
            // endStructure comes after the loop so the decoder closes the structure before the
            // value is built.
            beginStructure.endStructure(descriptor2);
            return new MarketSalesCountsDto(seenMask, buyCount, sellCount);
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One entry per descriptor element, in index order.
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MarketSalesCountsDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Default values are written only when the encoder asks for them.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.buyCount != 0) {
                beginStructure.encodeIntElement(descriptor2, 0, value.buyCount);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.sellCount != 0) {
                beginStructure.encodeIntElement(descriptor2, 1, value.sellCount);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped KSerializer signature to the typed overload; a value of another
            // class fails the cast with ClassCastException.
            serialize(encoder, (MarketSalesCountsDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }
}
