/*
 * Holds one condition record made of a required op string, an optional path string, an optional
 * JSON value and a list of children, and converts it to and from kotlinx.serialization formats.
 * The nested $serializer writes the fields by index and reads them back while setting one bit per
 * element it sees. The resulting mask goes to the bitmask constructor, which rejects input lacking
 * op and fills in null or an empty list for anything else that is absent. Descriptor indices, mask
 * bits and encode/decode indices all follow the same order: op, path, value, children.
 */
package io.melredex.wallet.market.config;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import i4.c_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import plugin.PluginSupport;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.json.JsonElementSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

import builtins.DatabaseKt;

import annotations.ReadOnlyAnnotation;

import kotlin.collections.EmptyList;

import java.util.List;

public final /* data */ class MarketUiCondition {

    /**
     * Entry point that returns the shared $serializer singleton, so callers need no reference to
     * the nested class.
     */
    public static final Companion Companion = new Companion();

    public final String op;

    public final String path;

    public final JsonElement value;

    /**
     * Never null after decoding: an absent element becomes EmptyList.INSTANCE, and serialize uses
     * that same instance to decide whether children can be left out.
     */
    public final List children;

    /**
     * The int is a presence mask from deserialize, where bit n means element n of the descriptor
     * was read; the remaining arguments are only trusted when their bit is set.
     */
    public MarketUiCondition(int i, String str, String str2, JsonElement jsonElement, List list) {
        // only "op" (bit 0) is required
        if (1 != (i & 1)) {
            // For example, a mask of 14 (path, value and children seen, op missing) gives 14 & 1 =
            // 0, so decoding fails here instead of building a condition with a null op.
            PluginSupport.throwMissingField(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.op = str;
        if ((i & 2) == 0) {
            this.path = null;
        } else {
            this.path = str2;
        }
        if ((i & 4) == 0) {
            this.value = null;
        } else {
            this.value = jsonElement;
        }
        // Bit 3 clear means children was absent, so the empty list default is used and later code
        // can iterate without null checks.
        if ((i & 8) == 0) {
            this.children = EmptyList.INSTANCE;
        } else {
            this.children = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketUiCondition)) {
            return false;
        }
        MarketUiCondition marketUiCondition = (MarketUiCondition) obj;
        // Compares every field, including the null-capable path and value, so it stays consistent
        // with hashCode below.
        return Intrinsics.areEqual(this.op, marketUiCondition.op) && Intrinsics.areEqual(this.path, marketUiCondition.path) && Intrinsics.areEqual(this.value, marketUiCondition.value) && Intrinsics.areEqual(this.children, marketUiCondition.children);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null path or value
        // contributes 0, and op and children are dereferenced directly because they are never null
        // after construction.
        int iHashCode = this.op.hashCode() * 31;
        String str = this.path;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        JsonElement jsonElement = this.value;
        return this.children.hashCode() + ((iHashCode2 + (jsonElement != null ? jsonElement.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "MarketUiCondition(op=" + this.op + ", path=" + this.path + ", value=" + this.value + ", children=" + this.children + ")";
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
            // The order of addElement calls fixes the element indices 0 to 3, and these must match
            // the mask bits in the constructor and the indices in serialize and deserialize. The
            // boolean marks whether an element is optional, and only op is not.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.config.MarketUiCondition", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("op", false);
            pluginGeneratedSerialDescriptor.addElement("path", true);
            pluginGeneratedSerialDescriptor.addElement("value", true);
            pluginGeneratedSerialDescriptor.addElement("children", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MarketUiCondition marketUiCondition) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(marketUiCondition, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, marketUiCondition.op);
            // An optional element is skipped when it holds its default (null here) unless the
            // encoder asks for defaults. Skipping is safe because the constructor restores the
            // same default when the bit is missing.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || marketUiCondition.path != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, marketUiCondition.path);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || marketUiCondition.value != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, JsonElementSerializer.INSTANCE, marketUiCondition.value);
            }
            // Children are compared against the shared EmptyList instance, so an empty list
            // round-trips as an omitted element and comes back as that same default.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(marketUiCondition.children, EmptyList.INSTANCE)) {
                // The element serializer for the list is a c_2 built around this class's own
                // serializer instance, the same one childSerializers reports at index 3.
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 3, new c_2(INSTANCE, 0), marketUiCondition.children);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MarketUiCondition) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Returned in descriptor order, one serializer per element, with path and value
            // wrapped through DatabaseKt.nullable to match their nullable encoding.
            return new KSerializer[]{stringSerializer, DatabaseKt.nullable(stringSerializer), DatabaseKt.nullable(JsonElementSerializer.INSTANCE), new c_2(INSTANCE, 0)};
        }

        @Override
        public final MarketUiCondition deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            String str3 = null;
            String str = null;
            List list = null;
            JsonElement jsonElement = null;
            // Presence mask built up by the loop. For example, reading op and children gives 1 | 8
            // = 9, which passes the constructor's op check and leaves path and value null.
            int i2 = 0;
            boolean z = true;
            while (z) {
                // A result of -1 is the decoder's end-of-structure signal. Elements may arrive in
                // any order, so each index is handled wherever it appears.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    str3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (iDecodeElementIndex == 1) {
                    // The current value is passed back as the previous value, so an element that
                    // appears twice is decoded against what was read first.
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i2 |= 2;
                } else if (iDecodeElementIndex == 2) {
                    jsonElement = (JsonElement) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, jsonElement);
                    i2 |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        // Any index outside 0 to 3 is rejected instead of being ignored.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, new c_2(INSTANCE, 0), list);
                    i2 |= 8;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // All validation is left to the constructor, which throws if bit 0 is missing.
            return new MarketUiCondition(i2, str3, str, jsonElement, list);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
