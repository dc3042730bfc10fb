/*
 * Holds one configuration record: two int versions, a revision, a platform string, four further
 * long values, an optional theme and a map of screens. The nested $serializer converts it to and
 * from kotlinx.serialization formats. Decoding gathers a bit per element into a mask, and the
 * bitmask constructor requires every element except theme to be present. The static
 * CHILD_SERIALIZERS array supplies the serializer for the screens map at index 9, and encode,
 * decode and childSerializers all read that slot. Element indices 0 to 9 follow declaration order
 * and must stay in step with the descriptor.
 */
package io.melredex.wallet.market.config;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import plugin.PluginSupport;
import i4.G_2;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import builtins.DatabaseKt;

import helpers.ComposableHelpers;

import compose.CompositionGroupHelper;

import annotations.ReadOnlyAnnotation;

public final /* data */ class MarketUiConfig {

    public static final Companion Companion = new Companion();

    /**
     * Sized to the ten descriptor elements, but only slot 9 is filled in the static block below,
     * and slot 9 is the only one any method here reads.
     */
    public static final KSerializer[] CHILD_SERIALIZERS;

    public final int schemaVersion;

    public final int registryVersion;

    public final long revision;

    public final String platform;

    public final long chainId;

    public final long minAppVersionCode;

    public final long publishedAt;

    public final long expiresAt;

    /**
     * The only nullable field, and the only element that may be absent from input.
     */
    public final MarketUiTheme theme;

    /**
     * Required element whose values are serialized through MarketUiScreen.$serializer inside the
     * G_2 stored at CHILD_SERIALIZERS[9].
     */
    public final Map screens;

    /**
     * The int is a presence mask where bit n means descriptor element n was read; theme's argument
     * is used only when bit 8 is set.
     */
    public MarketUiConfig(int i, int schemaVersion, int registryVersion, long revision,
                          String platform, long chainId, long minAppVersionCode, long publishedAt,
                          long expiresAt, MarketUiTheme theme, Map screens) {
        // bits 0-7 and 9 are required; bit 8 (theme) is optional
        if (767 != (i & 767)) {
            // For example, input with everything but screens gives a mask of 511; 511 & 767 = 255,
            // which is not 767, so decoding fails here. Input missing only theme gives 767 and
            // passes.
            PluginSupport.throwMissingField(i, 767, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.registryVersion = registryVersion;
        this.revision = revision;
        this.platform = platform;
        this.chainId = chainId;
        this.minAppVersionCode = minAppVersionCode;
        this.publishedAt = publishedAt;
        this.expiresAt = expiresAt;
        if ((i & 256) == 0) {
            this.theme = null;
        } else {
            this.theme = theme;
        }
        // No default branch for screens, since its bit is part of the required mask checked above.
        this.screens = screens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketUiConfig)) {
            return false;
        }
        MarketUiConfig marketUiConfig = (MarketUiConfig) obj;
        // Primitive fields are compared with ==, and platform, theme and screens go through
        // Intrinsics.areEqual, which also accepts a null theme.
        return this.schemaVersion == marketUiConfig.schemaVersion && this.registryVersion == marketUiConfig.registryVersion && this.revision == marketUiConfig.revision && Intrinsics.areEqual(this.platform, marketUiConfig.platform) && this.chainId == marketUiConfig.chainId && this.minAppVersionCode == marketUiConfig.minAppVersionCode && this.publishedAt == marketUiConfig.publishedAt && this.expiresAt == marketUiConfig.expiresAt && Intrinsics.areEqual(this.theme, marketUiConfig.theme) && Intrinsics.areEqual(this.screens, marketUiConfig.screens);
    }

    @Override
    public final int hashCode() {
        // Seeded from schemaVersion times 31. The nested helper calls then take the running hash,
        // the multiplier 31 and one field each, starting innermost with registryVersion and moving
        // out through revision, platform, chainId, minAppVersionCode, publishedAt and expiresAt.
        int iHashCode = Integer.hashCode(this.schemaVersion) * 31;
        long j = this.revision;
        long j2 = this.chainId;
        long j3 = this.minAppVersionCode;
        long j4 = this.publishedAt;
        long j5 = this.expiresAt;
        int iMixLong = CompositionGroupHelper.mixLong(CompositionGroupHelper.mixLong(CompositionGroupHelper.mixLong(CompositionGroupHelper.mixLong(ComposableHelpers.mixString(CompositionGroupHelper.mixLong(CompositionGroupHelper.mixInt(this.registryVersion, iHashCode, 31), 31, j), 31, this.platform), 31, j2), 31, j3), 31, j4), 31, j5);
        MarketUiTheme marketUiTheme = this.theme;
        // Theme is added next and counts as 0 when null; screens' hash is added last without null
        // handling, because the constructor's mask requires screens.
        return this.screens.hashCode() + ((iMixLong + (marketUiTheme == null ? 0 : marketUiTheme.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        int i = this.schemaVersion;
        int i2 = this.registryVersion;
        long j = this.revision;
        String str = this.platform;
        long j2 = this.chainId;
        long j3 = this.minAppVersionCode;
        long j4 = this.publishedAt;
        long j5 = this.expiresAt;
        MarketUiTheme marketUiTheme = this.theme;
        Map map = this.screens;
        // Lists every field in declaration order with its name, including a null theme.
        StringBuilder sb = new StringBuilder("MarketUiConfig(schemaVersion=");
        sb.append(i);
        sb.append(", registryVersion=");
        sb.append(i2);
        sb.append(", revision=");
        sb.append(j);
        sb.append(", platform=");
        sb.append(str);
        sb.append(", chainId=");
        sb.append(j2);
        sb.append(", minAppVersionCode=");
        sb.append(j3);
        sb.append(", publishedAt=");
        sb.append(j4);
        sb.append(", expiresAt=");
        sb.append(j5);
        sb.append(", theme=");
        sb.append(marketUiTheme);
        sb.append(", screens=");
        sb.append(map);
        sb.append(")");
        return sb.toString();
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
            // Ten elements in declaration order, and their indices are the mask bit positions.
            // Moving an addElement call would shift bits and break the 767 mask in the
            // constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.config.MarketUiConfig", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("schemaVersion", false);
            pluginGeneratedSerialDescriptor.addElement("registryVersion", false);
            pluginGeneratedSerialDescriptor.addElement("revision", false);
            pluginGeneratedSerialDescriptor.addElement("platform", false);
            pluginGeneratedSerialDescriptor.addElement("chainId", false);
            pluginGeneratedSerialDescriptor.addElement("minAppVersionCode", false);
            pluginGeneratedSerialDescriptor.addElement("publishedAt", false);
            pluginGeneratedSerialDescriptor.addElement("expiresAt", false);
            pluginGeneratedSerialDescriptor.addElement("theme", true);
            pluginGeneratedSerialDescriptor.addElement("screens", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MarketUiConfig marketUiConfig) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(marketUiConfig, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            compositeEncoderBeginStructure.encodeIntElement(descriptor2, 0, marketUiConfig.schemaVersion);
            compositeEncoderBeginStructure.encodeIntElement(descriptor2, 1, marketUiConfig.registryVersion);
            compositeEncoderBeginStructure.encodeLongElement(descriptor2, 2, marketUiConfig.revision);
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 3, marketUiConfig.platform);
            compositeEncoderBeginStructure.encodeLongElement(descriptor2, 4, marketUiConfig.chainId);
            compositeEncoderBeginStructure.encodeLongElement(descriptor2, 5, marketUiConfig.minAppVersionCode);
            compositeEncoderBeginStructure.encodeLongElement(descriptor2, 6, marketUiConfig.publishedAt);
            compositeEncoderBeginStructure.encodeLongElement(descriptor2, 7, marketUiConfig.expiresAt);
            // Theme is left out when null unless the encoder asks for defaults; decoding an
            // omitted theme yields null again, so the round trip keeps the value.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 8) || marketUiConfig.theme != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 8, MarketUiTheme.$serializer.INSTANCE, marketUiConfig.theme);
            }
            // Always written, because screens is required; the serializer is taken from
            // CHILD_SERIALIZERS, so this shares the same instance childSerializers and deserialize
            // use.
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 9, MarketUiConfig.CHILD_SERIALIZERS[9], marketUiConfig.screens);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MarketUiConfig) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = MarketUiConfig.CHILD_SERIALIZERS;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // One serializer per descriptor element in index order; only theme is wrapped through
            // DatabaseKt.nullable, and index 9 reuses the static screens serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, longSerializer, stringSerializer, longSerializer, longSerializer, longSerializer, longSerializer, DatabaseKt.nullable(MarketUiTheme.$serializer.INSTANCE), kSerializerArr[9]};
        }

        @Override
        public final MarketUiConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = MarketUiConfig.CHILD_SERIALIZERS;
            boolean z = true;
            // Presence mask; each case ORs in 1 shifted left by its index, so theme is 256 and
            // screens is 512.
            int i4 = 0;
            int i6 = 0;
            int i5 = 0;
            // Zeros and nulls here are placeholders only. Any required element that never arrives
            // leaves its bit clear, and the constructor then throws instead of keeping the
            // placeholder.
            long j = 0;
            long j8 = 0;
            long j9 = 0;
            long j10 = 0;
            long j11 = 0;
            String str = null;
            MarketUiTheme marketUiTheme = null;
            Map map = null;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // Elements are accepted in any order until the decoder returns -1 to end the
                // structure.
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        i6 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                        i4 |= 1;
                        break;
                    case 1:
                        i5 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                        i4 |= 2;
                        break;
                    case 2:
                        j = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 2);
                        i4 |= 4;
                        break;
                    case 3:
                        str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                        i4 |= 8;
                        break;
                    case 4:
                        j8 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 4);
                        i4 |= 16;
                        break;
                    case 5:
                        j9 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 5);
                        i4 |= 32;
                        break;
                    case 6:
                        j10 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 6);
                        i4 |= 64;
                        break;
                    case 7:
                        j11 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 7);
                        i4 |= 128;
                        break;
                    case 8:
                        marketUiTheme = (MarketUiTheme) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, MarketUiTheme.$serializer.INSTANCE, marketUiTheme);
                        i4 |= 256;
                        break;
                    case 9:
                        // The map decoded so far is passed as the previous value, so a repeated
                        // screens element is decoded against the first one.
                        map = (Map) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 9, kSerializerArr[9], map);
                        i4 |= 512;
                        break;
                    default:
                        // Indices outside 0 to 9 fail decoding instead of being skipped.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Arguments follow the constructor's order: i6 carries schemaVersion and i5 carries
            // registryVersion, as set in cases 0 and 1 above.
            return new MarketUiConfig(i4, i6, i5, j, str, j8, j9, j10, j11, marketUiTheme, map);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Runs when MarketUiConfig is initialized, so the array is ready before any $serializer
        // method reads it; the array length matches the ten descriptor elements.
        KSerializer[] kSerializerArr = new KSerializer[10];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[9] = new G_2(MarketUiScreen.$serializer.INSTANCE);
        CHILD_SERIALIZERS = kSerializerArr;
    }
}
