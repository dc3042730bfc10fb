/*
 * Models a sales page with a required list of sale rows, an integer total and a nested
 * MarketSalesCountsDto, serialized as "sales", "total" and "counts". Decoding loops over element
 * indexes, tracks which were read in a bit mask and passes it to the masked constructor. That
 * constructor will not finish without "sales"; otherwise it fills total with 0 and counts with a
 * fresh all-zero MarketSalesCountsDto. Encoding always writes sales, and writes total and counts
 * only when they differ from those defaults or the encoder requests defaults. The static
 * serializers array holds the one shared serializer for the sales element.
 */
package io.melredex.wallet.market.api;

import i4.P_2;
import i4.c_2;

import java.util.List;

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

import support.CompositionGroupHelper;

public final class MarketSalesResponse {

    /**
     * Indexed like the descriptor. Slot 0 is the sales serializer, built from SaleRowDto's
     * serializer, and slots 1 and 2 are null because those elements use serializers named directly
     * in the code.
     */
    public static final KSerializer[] serializers = {new c_2(SaleRowDto.$serializer.INSTANCE, 0), null, null};

    public final List sales;
    public final int total;
    public final MarketSalesCountsDto counts;

    // Used by the serializer: each bit of the mask marks a field that was present in the input.
    public MarketSalesResponse(int this_count, List intOffset, int comparator, MarketSalesCountsDto marketSalesCountsDto) {
        // Bit 1 (sales) is required: if it is clear, P_2.f is called and the constructor throws,
        // so no instance is completed. Mask 6 (total and counts only) fails here, while mask 1
        // gives total 0 and zero counts.
        if (1 != (this_count & 1)) {
            P_2.f(this_count, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sales = intOffset;
        if ((this_count & 2) == 0) {
            this.total = 0;
        } else {
            this.total = comparator;
        }
        if ((this_count & 4) == 0) {
            // Each absent counts gets a new all-zero instance, equal by value to the one serialize
            // compares against, so default counts survive a round trip unchanged.
            this.counts = new MarketSalesCountsDto();
        } else {
            this.counts = marketSalesCountsDto;
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarketSalesResponse)) return false;
        MarketSalesResponse marketSalesResponse = (MarketSalesResponse) other;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual tolerates null on either side.
        if (!Intrinsics.areEqual(this.sales, marketSalesResponse.sales)) return false;
        if (this.total != marketSalesResponse.total) return false;
        return Intrinsics.areEqual(this.counts, marketSalesResponse.counts);
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal responses hash alike.
        return this.counts.hashCode() + CompositionGroupHelper.hashCombine(this.total, this.sales.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "MarketSalesResponse(sales=" + this.sales + ", total=" + this.total + ", counts=" + this.counts + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return MarketSalesResponse.$serializer.INSTANCE;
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
            // Index order is 0 sales, 1 total, 2 counts. sales is non-optional (false), matching
            // the required-bit check in the masked constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.api.MarketSalesResponse", $serializer, 3);
            pluginDescriptor.addElement("sales", false);
            pluginDescriptor.addElement("total", true);
            pluginDescriptor.addElement("counts", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final MarketSalesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = serializers;
            // The locals start at 0 or null; the mask built below decides which of them the
            // constructor keeps.
            int i4 = 0;
            List list = null;
            boolean decodeIfNonBlank = true;
            int count = 0;
            MarketSalesCountsDto marketSalesCountsDto = null;
            while (decodeIfNonBlank) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decodeIfNonBlank = false;
                } else if (decodeElementIndex == 0) {
                    // The current list is passed as the previous value, so a decoder that merges
                    // repeated elements can build on it.
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], list);
                    count |= 1;
                } else if (decodeElementIndex == 1) {
                    i4 = beginStructure.decodeIntElement(descriptor2, 1);
                    count |= 2;
                } else {
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    marketSalesCountsDto = (MarketSalesCountsDto) beginStructure.decodeSerializableElement(descriptor2, 2, MarketSalesCountsDto.$serializer.INSTANCE, marketSalesCountsDto);
                    count |= 4;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Mask bits are 1 for sales, 2 for total and 4 for counts. Input with only sales and
            // counts gives mask 5, so total becomes 0.
            return new MarketSalesResponse(count, list, i4, marketSalesCountsDto);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 0 reuses the same shared sales serializer as deserialize and serialize.
            return new KSerializer[]{serializers[0], IntSerializer.INSTANCE, MarketSalesCountsDto.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MarketSalesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // sales has no default, so it is written unconditionally.
            beginStructure.encodeSerializableElement(descriptor2, 0, serializers[0], value.sales);
            // Default values are written only when the encoder asks for them.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.total != 0) {
                beginStructure.encodeIntElement(descriptor2, 1, value.total);
            }
            // counts is compared by value with a new zero instance, so buy 0 and sell 0 are left
            // out unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(value.counts, new MarketSalesCountsDto())) {
                beginStructure.encodeSerializableElement(descriptor2, 2, MarketSalesCountsDto.$serializer.INSTANCE, value.counts);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MarketSalesResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }
}
