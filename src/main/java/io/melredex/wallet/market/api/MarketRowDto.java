/*
 * Describes one market listing row: id, seller, price string, expiry, active flag, title, cover
 * and blurb ids, an excerpt, a metadata source and a server-cover flag. It also holds an optional
 * nested MarketEscrowDto and optional blurb text. Rows are read by the nested $serializer, which
 * decodes the thirteen elements in any order into locals, records each in a bit mask and hands
 * everything to the mask-checking constructor. Encoding always writes the eleven required
 * elements, and writes the two optional ones only when they are non-null or the format asks for
 * defaults. A second constructor builds a row directly from six values and fills the rest with
 * fixed defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import s0.E_2;

import w3.c_2;

public final class MarketRowDto {
    public static final Companion Companion = new Companion();
    public final String title;
    public final long expiresAt;
    public final String intentId;
    public final String seller;
    public final String priceWei;
    public final boolean active;
    public final String coverIntentId;
    public final String blurbIntentId;
    public final String blurbExcerpt;
    /**
     * Taken from the input when decoded; the six-argument constructor always sets it to "chain".
     */
    public final String metaSource;
    public final boolean hasServerCover;
    /**
     * Null when the escrow element is absent or explicitly null, and always null from the
     * six-argument constructor.
     */
    public final MarketEscrowDto escrow;
    /**
     * Null when the element is absent or explicitly null, and always null from the six-argument
     * constructor.
     */
    public final String blurbText;

    /**
     * Builds a row without a decoder from intentId, seller, priceWei, expiresAt, active and title.
     * The cover and blurb ids and the excerpt become empty strings, hasServerCover becomes false,
     * and escrow and blurbText become null.
     */
    public MarketRowDto(String intentId, String seller, String priceWei, long expiresAt, boolean active, String title) {
        // Intrinsics.checkNotNullParameter throws a NullPointerException when intentId or title is
        // null, before any field is set.
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.intentId = intentId;
        this.seller = seller;
        this.priceWei = priceWei;
        this.expiresAt = expiresAt;
        this.active = active;
        this.title = title;
        this.coverIntentId = "";
        this.blurbIntentId = "";
        this.blurbExcerpt = "";
        this.metaSource = "chain";
        this.hasServerCover = false;
        this.escrow = null;
        this.blurbText = null;
    }

    /**
     * Used by deserialize, with bit 1<<i set when element i was read. 2047 is bits 0 to 10, so all
     * eleven required elements must be present. For example, a row with every required element
     * plus blurbText but no escrow has seen = 2047 | 4096 = 6143. That value passes the check, and
     * escrow is then set to null below.
     */
    public MarketRowDto(int seen, String intentId, String seller, String priceWei, long expiresAt, boolean active, String title, String coverIntentId, String blurbIntentId, String blurbExcerpt, String metaSource, boolean hasServerCover, MarketEscrowDto escrow, String blurbText) {
        // The first eleven fields are required; escrow and blurbText are optional.
        if ((seen & 2047) != 2047) {
            P_2.f(seen, 2047, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so no row
            // lacking a required element is completed.
            throw null;
        }
        this.intentId = intentId;
        this.seller = seller;
        this.priceWei = priceWei;
        this.expiresAt = expiresAt;
        this.active = active;
        this.title = title;
        this.coverIntentId = coverIntentId;
        this.blurbIntentId = blurbIntentId;
        this.blurbExcerpt = blurbExcerpt;
        this.metaSource = metaSource;
        this.hasServerCover = hasServerCover;
        // Bit 2048 (index 11) is set only when escrow was decoded, so without it the argument is
        // ignored and escrow stays null.
        if ((seen & 2048) == 0) {
            this.escrow = null;
        } else {
            this.escrow = escrow;
        }
        // Bit 4096 (index 12) plays the same role for blurbText.
        if ((seen & 4096) == 0) {
            this.blurbText = null;
        } else {
            this.blurbText = blurbText;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketRowDto)) {
            return false;
        }
        // Compares all thirteen fields. Strings, escrow and blurbText go through the null-safe
        // Intrinsics.areEqual, so two null escrows count as equal, and two non-null escrows
        // compare with MarketEscrowDto.equals.
        if (Intrinsics.areEqual(this.intentId, ((MarketRowDto) obj).intentId) && Intrinsics.areEqual(this.seller, ((MarketRowDto) obj).seller) && Intrinsics.areEqual(this.priceWei, ((MarketRowDto) obj).priceWei) && this.expiresAt == ((MarketRowDto) obj).expiresAt && this.active == ((MarketRowDto) obj).active && Intrinsics.areEqual(this.title, ((MarketRowDto) obj).title) && Intrinsics.areEqual(this.coverIntentId, ((MarketRowDto) obj).coverIntentId) && Intrinsics.areEqual(this.blurbIntentId, ((MarketRowDto) obj).blurbIntentId) && Intrinsics.areEqual(this.blurbExcerpt, ((MarketRowDto) obj).blurbExcerpt) && Intrinsics.areEqual(this.metaSource, ((MarketRowDto) obj).metaSource) && this.hasServerCover == ((MarketRowDto) obj).hasServerCover && Intrinsics.areEqual(this.escrow, ((MarketRowDto) obj).escrow) && Intrinsics.areEqual(this.blurbText, ((MarketRowDto) obj).blurbText)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the eleven required fields in descriptor order, starting from intentId's hash times
     * 31, then adds the two nullable fields below.
     */
    public final int hashCode() {
        int result = E_2.d(B4.a_2.c(B4.a_2.c(B4.a_2.c(B4.a_2.c(B4.a_2.c(E_2.d(E_2.c(B4.a_2.c(B4.a_2.c(this.intentId.hashCode() * 31, 31, this.seller), 31, this.priceWei), 31, this.expiresAt), 31, this.active), 31, this.title), 31, this.coverIntentId), 31, this.blurbIntentId), 31, this.blurbExcerpt), 31, this.metaSource), 31, this.hasServerCover);
        MarketEscrowDto escrow = this.escrow;
        int blurbHash = 0;
        // A null escrow contributes 0. The running sum is multiplied by 31 before the blurbText
        // hash is added.
        int hashCode = (result + (escrow == null ? 0 : escrow.hashCode())) * 31;
        String blurbText = this.blurbText;
        // A null blurbText leaves blurbHash at 0.
        if (blurbText != null) {
            blurbHash = blurbText.hashCode();
        }
        return hashCode + blurbHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MarketRowDto(intentId=");
        sb.append(this.intentId);
        sb.append(", seller=");
        sb.append(this.seller);
        sb.append(", priceWei=");
        sb.append(this.priceWei);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", coverIntentId=");
        sb.append(this.coverIntentId);
        sb.append(", blurbIntentId=");
        sb.append(this.blurbIntentId);
        sb.append(", blurbExcerpt=");
        sb.append(this.blurbExcerpt);
        sb.append(", metaSource=");
        sb.append(this.metaSource);
        sb.append(", hasServerCover=");
        sb.append(this.hasServerCover);
        sb.append(", escrow=");
        sb.append(this.escrow);
        sb.append(", blurbText=");
        return E_2.g(sb, this.blurbText, ")");
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance; the descriptor below is built once in the static block and
         * reused by every call.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The 13 passed here must equal the number of addElement calls. Their order fixes the
            // indices 0 to 12 used by deserialize, serialize and childSerializers, and the bit
            // positions in the constructor's mask.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.api.MarketRowDto", INSTANCE, 13);
            generatedDescriptor.addElement("intentId", false);
            generatedDescriptor.addElement("seller", false);
            generatedDescriptor.addElement("priceWei", false);
            generatedDescriptor.addElement("expiresAt", false);
            generatedDescriptor.addElement("active", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("coverIntentId", false);
            generatedDescriptor.addElement("blurbIntentId", false);
            generatedDescriptor.addElement("blurbExcerpt", false);
            generatedDescriptor.addElement("metaSource", false);
            generatedDescriptor.addElement("hasServerCover", false);
            // Only escrow and blurbText are marked optional (true), which matches bits 2048 and
            // 4096 lying outside the required mask 2047.
            generatedDescriptor.addElement("escrow", true);
            generatedDescriptor.addElement("blurbText", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in any order the decoder gives, storing each in a local and setting bit
         * 1<<index in seen; if an index repeats, the later value wins. Locals for missing elements
         * keep their initial null, false or 0, but the constructor rejects the row unless all
         * eleven required bits are set.
         */
        public final MarketRowDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String intentId = null;
            String seller = null;
            String priceWei = null;
            String title = null;
            String coverIntentId = null;
            String blurbIntentId = null;
            String blurbExcerpt = null;
            String metaSource = null;
            MarketEscrowDto escrow = null;
            String blurbText = null;
            boolean reading = true;
            boolean hasServerCover = false;
            boolean active = false;
            long expiresAt = 0;
            int seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 means the decoder has no more elements in this structure.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        intentId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        seller = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        priceWei = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        expiresAt = beginStructure.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        active = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        title = beginStructure.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        coverIntentId = beginStructure.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        blurbIntentId = beginStructure.decodeStringElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        blurbExcerpt = beginStructure.decodeStringElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        metaSource = beginStructure.decodeStringElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        // Index 10 sets bit 1024, the highest of the eleven required bits whose
                        // sum is 2047.
                        hasServerCover = beginStructure.decodeBooleanElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        // The current escrow is passed as the previous value, and the nested
                        // object is decoded by MarketEscrowDto's serializer, so its own
                        // required-field rules apply. An explicit null still sets bit 2048 and
                        // leaves escrow null.
                        escrow = (MarketEscrowDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, MarketEscrowDto.$serializer.INSTANCE, escrow);
                        seen |= 2048;
                        break;
                    case 12:
                        // blurbText is read as a nullable string, so an explicit null is accepted
                        // and still sets bit 4096.
                        blurbText = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, blurbText);
                        seen |= 4096;
                        break;
                    // Indices outside 0 to 12 are rejected rather than skipped.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure closes the decoder's structure before the row is built, and the
            // constructor then enforces the required-field mask.
            beginStructure.endStructure(serialDescriptor);
            return new MarketRowDto(seen, intentId, seller, priceWei, expiresAt, active, title, coverIntentId, blurbIntentId, blurbExcerpt, metaSource, hasServerCover, escrow, blurbText);
        }

        /**
         * Writes the eleven required elements unconditionally in index order. Each optional
         * element is written only when the format requests defaults or the value is non-null.
         */
        public final void serialize(Encoder encoder, MarketRowDto marketRowDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(marketRowDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, marketRowDto.intentId);
            beginStructure.encodeStringElement(serialDescriptor, 1, marketRowDto.seller);
            beginStructure.encodeStringElement(serialDescriptor, 2, marketRowDto.priceWei);
            beginStructure.encodeLongElement(serialDescriptor, 3, marketRowDto.expiresAt);
            beginStructure.encodeBooleanElement(serialDescriptor, 4, marketRowDto.active);
            beginStructure.encodeStringElement(serialDescriptor, 5, marketRowDto.title);
            beginStructure.encodeStringElement(serialDescriptor, 6, marketRowDto.coverIntentId);
            beginStructure.encodeStringElement(serialDescriptor, 7, marketRowDto.blurbIntentId);
            beginStructure.encodeStringElement(serialDescriptor, 8, marketRowDto.blurbExcerpt);
            beginStructure.encodeStringElement(serialDescriptor, 9, marketRowDto.metaSource);
            beginStructure.encodeBooleanElement(serialDescriptor, 10, marketRowDto.hasServerCover);
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 11);
            MarketEscrowDto escrow = marketRowDto.escrow;
            // When shouldEncodeElementDefault returns false and escrow is null, the element is
            // left out. Decoding that output leaves bit 2048 clear, so escrow comes back null.
            if (shouldEncodeElementDefault || escrow != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, MarketEscrowDto.$serializer.INSTANCE, escrow);
            }
            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 12);
            String blurbText = marketRowDto.blurbText;
            // blurbText follows the same rule: it is omitted when null unless defaults are
            // requested.
            if (shouldEncodeElementDefault2 || blurbText != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, blurbText);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type fails the cast.
            serialize(encoder, (MarketRowDto) value);
        }

        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Thirteen serializers in descriptor index order. The last two are wrapped as nullable
            // to match the optional, nullable escrow and blurbText elements.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(MarketEscrowDto.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton used for encoding and decoding rows.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
