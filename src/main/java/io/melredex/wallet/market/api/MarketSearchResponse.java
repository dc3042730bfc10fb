/*
 * Wraps a required list of string ids under the serial name "ids", with a generated serializer.
 * Decoding accepts only element index 0, sets bit 1 of the mask when that element is read and
 * hands list and mask to the masked constructor. That constructor does not finish building the
 * object if the bit is missing. Encoding always writes the list, and equality, hashing and text
 * form depend on that list alone.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MarketSearchResponse {

    public final List ids;

    /**
     * Slot 0 holds the ids serializer, built from StringSerializer and shared by deserialize,
     * childSerializers and serialize.
     */
    public static final KSerializer[] serializers = {new c_2(StringSerializer.INSTANCE, 0)};

    // Used by the serializer: each bit of the mask marks a field that was present in the input.
    public MarketSearchResponse(List index, int str) {
        // Mask 0, from input lacking "ids", fails this check: P_2.f is called and construction
        // does not complete. Mask 1 stores the decoded list.
        if (1 != (str & 1)) {
            P_2.f(str, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof MarketSearchResponse) {
            // Intrinsics.areEqual accepts null and otherwise delegates to the lists' own equals.
            if (Intrinsics.areEqual(this.ids, ((MarketSearchResponse) other).ids)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals the list's own hash, consistent with equals comparing only ids.
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "MarketSearchResponse(ids=" + this.ids + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return MarketSearchResponse.$serializer.INSTANCE;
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.api.MarketSearchResponse", $serializer, 1);
            // The single element sits at index 0 and is non-optional.
            pluginDescriptor.addElement("ids", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final MarketSearchResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = MarketSearchResponse.serializers;
            boolean decodeIfNonBlank = true;
            // i4 is the presence mask; it stays 0 if the structure ends without ids.
            int i4 = 0;
            List list = null;
            while (decodeIfNonBlank) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decodeIfNonBlank = false;
                } else {
                    // Any index except 0 is rejected with UnknownFieldException; -1 has already
                    // ended the loop above.
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The previous list is passed in so a merging decoder can extend it.
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], list);
                    i4 |= 1;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new MarketSearchResponse(list, i4);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{MarketSearchResponse.serializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MarketSearchResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // ids has no default check because it has no default, so it is always written.
            beginStructure.encodeSerializableElement(descriptor2, 0, MarketSearchResponse.serializers[0], value.ids);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MarketSearchResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }
}
