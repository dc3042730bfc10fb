/*
 * Holds two maps, light and dark, plus the kotlinx.serialization serializer that turns them into
 * and out of JSON. The descriptor declares both elements optional. deserialize records in a
 * bitmask which elements appeared, and the bitmask constructor fills any missing one with
 * EmptyMap.INSTANCE. serialize does the reverse and skips an element that equals that empty map,
 * unless the encoder asks for defaults.
 */
package io.melredex.wallet.market.config;

import i4.G_2;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

import app.share.EmptyMap;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import w3.c_2;

public final class MarketUiTheme {
    public static final Companion Companion = new Companion();

    /**
     * Index 0 serves light and index 1 serves dark, matching the descriptor's element order. Each
     * is a G_2 built on StringSerializer and created once in the static block.
     */
    public static final KSerializer[] typeSerializers;

    public final Map light;

    public final Map dark;

    static {
        StringSerializer elementSerializer = StringSerializer.INSTANCE;
        typeSerializers = new KSerializer[]{new G_2(elementSerializer), new G_2(elementSerializer)};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = MarketUiTheme.typeSerializers;
            return new KSerializer[]{serializers[0], serializers[1]};
        }

        @Override
        public final MarketUiTheme deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = MarketUiTheme.typeSerializers;
            Map lightMap = null;
            boolean decoding = true;
            int seen = 0;
            Map darkMap = null;
            while (decoding) {
                int n = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (n == -1) {
                    decoding = false;
                } else if (n == 0) {
                    lightMap = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], lightMap);
                    seen |= 1;
                } else if (n == 1) {
                    darkMap = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], darkMap);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(n);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new MarketUiTheme(seen, lightMap, darkMap);
        }

        /**
         * Example: with default settings, a theme whose light map is empty and whose dark map is
         * not writes only "dark".
         */
        public final void serialize(Encoder encoder, MarketUiTheme marketUiTheme) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(marketUiTheme, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = MarketUiTheme.Companion;
            Map emptyMap = EmptyMap.INSTANCE;
            KSerializer[] serializers = MarketUiTheme.typeSerializers;
            // Empty maps are the defaults and are only written when defaults are encoded.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(marketUiTheme.light, emptyMap)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], marketUiTheme.light);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(marketUiTheme.dark, emptyMap)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], marketUiTheme.dark);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MarketUiTheme) o);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The boolean on each addElement marks the element optional, which lets deserialize
            // finish with that element absent.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.config.MarketUiTheme", serializer, 2);
            serialDescriptor.addElement("light", true);
            serialDescriptor.addElement("dark", true);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketUiTheme)) {
            return false;
        }
        MarketUiTheme marketUiTheme = (MarketUiTheme) obj;
        return Intrinsics.areEqual(this.light, marketUiTheme.light) && Intrinsics.areEqual(this.dark, marketUiTheme.dark);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares, so equal themes produce equal hashes.
        return this.dark.hashCode() + (this.light.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "MarketUiTheme(light=" + this.light + ", dark=" + this.dark + ")";
    }

    // Bits in seen mark which fields were decoded; missing ones fall back to an empty map.
    public MarketUiTheme(int seen, Map map, Map map2) {
        Map emptyMap = EmptyMap.INSTANCE;
        if ((seen & 1) == 0) {
            this.light = emptyMap;
        } else {
            this.light = map;
        }
        if ((seen & 2) == 0) {
            this.dark = emptyMap;
        } else {
            this.dark = map2;
        }
    }
}
