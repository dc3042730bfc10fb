/*
 * Holds a market user's public profile and converts it to and from a serial format through a
 * nested serializer. deserialize reads elements in any order and records each one it finds as a
 * bit in a mask. It passes the mask to the first constructor, which rejects a missing required
 * field and sets an absent optional one to null. serialize always writes the three required fields
 * and writes an optional one only when it is non-null or the format asks for defaults. equals,
 * hashCode and toString cover the same six fields.
 */
package io.melredex.wallet.market.api;

import kotlin.jvm.internal.Intrinsics;

import base.Deprecated;

import builtins.BuiltinSerializers;

import hashing.ComposableHelpers;

import helpers.CompositionGroupHelper;

import kotlinx.serialization.internal.BooleanSerializer;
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

/**
 * Публичный профиль пользователя маркета.
 *
 * <p>{@link #avatarUrl}, {@link #updatedAt} и {@link #email} необязательны.
 */
public final class PublicProfileDto {
    public static final Companion Companion = new Companion();
    public final String address;
    public final String nickname;
    public final boolean hasAvatar;
    public final String avatarUrl;
    public final String updatedAt;
    public final String email;

    /**
     * Bits in seen follow descriptor indices: 1 address, 2 nickname, 4 hasAvatar, 8 avatarUrl,
     * 0x10 updatedAt, 0x20 email.
     */
    public PublicProfileDto(int seen, String address, String nickname, boolean hasAvatar, String avatarUrl,
            String updatedAt, String email) {
        // address, nickname и hasAvatar обязательны
        if (7 != (seen & 7)) {
            // Example: seen 5 (address and hasAvatar only) gives 5 & 7 = 5, not 7, so the missing
            // nickname is reported against the descriptor.
            PluginHelpers.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.address = address;
        this.nickname = nickname;
        this.hasAvatar = hasAvatar;
        // An optional field whose bit is clear becomes null whatever argument was passed, so the
        // mask, not the argument, decides whether the field is present.
        if ((seen & 8) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 0x10) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 0x20) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
    }

    /**
     * Builds a profile from an address alone: empty nickname, no avatar and every optional field
     * null.
     */
    public PublicProfileDto(String address) {
        this.address = address;
        nickname = "";
        hasAvatar = false;
        avatarUrl = null;
        updatedAt = null;
        email = null;
    }

    /**
     * Compares all six fields in declaration order and returns false at the first mismatch;
     * areEqual treats two nulls as equal, so profiles that lack the same optional fields can still
     * match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublicProfileDto)) {
            return false;
        }
        PublicProfileDto dto = (PublicProfileDto) o;
        String address = dto.address;
        if (!Intrinsics.areEqual(this.address, address)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickname, dto.nickname)) {
            return false;
        }
        if (hasAvatar != dto.hasAvatar) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarUrl, dto.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, dto.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, dto.email)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with a factor of 31, and a null optional field
     * contributes 0.
     */
    @Override
    public final int hashCode() {
        int result = CompositionGroupHelper.mixBooleanHash(
                ComposableHelpers.mixStringHash(address.hashCode() * 31, 31, nickname), 31, hasAvatar);
        String avatarUrl = this.avatarUrl;
        int withAvatarUrl = (result + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int withUpdatedAt = (withAvatarUrl + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String email = this.email;
        return withUpdatedAt + (email != null ? email.hashCode() : 0);
    }

    /**
     * Prints every field by name in declaration order; a null avatarUrl or updatedAt is appended
     * as the text null.
     */
    @Override
    public final String toString() {
        return CompositionGroupHelper.finishString(new StringBuilder("PublicProfileDto(address=").append(address)
                .append(", nickname=").append(nickname).append(", hasAvatar=").append(hasAvatar)
                .append(", avatarUrl=").append(avatarUrl).append(", updatedAt=").append(updatedAt)
                .append(", email="), email, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        /**
         * Describes the six elements in index order, and these indices are the bit positions used
         * by the mask.
         */
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.api.PublicProfileDto", INSTANCE, 6);
            serialDescriptor.addElement("address", false);
            serialDescriptor.addElement("nickname", false);
            serialDescriptor.addElement("hasAvatar", false);
            // true marks an element optional, so the input may leave it out without failing the
            // required-field check.
            serialDescriptor.addElement("avatarUrl", true);
            serialDescriptor.addElement("updatedAt", true);
            serialDescriptor.addElement("email", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final PublicProfileDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // seen collects one bit per decoded element, and the other locals keep their defaults
            // until their element appears.
            int seen = 0;
            boolean hasAvatar = false;
            String address = null;
            String nickname = null;
            String avatarUrl = null;
            String updatedAt = null;
            String email = null;
            int reading = 1;
            while (reading != 0) {
                // -1 means no more elements; a repeated key overwrites the earlier value and sets
                // the same bit again.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        address = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        nickname = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        hasAvatar = composite.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // Optional fields are decoded through the nullable string serializer, with
                        // the value read so far passed in as the previous one.
                        avatarUrl = (String) composite.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, avatarUrl);
                        seen |= 8;
                        continue;
                    case 4:
                        updatedAt = (String) composite.decodeNullableSerializableElement(descriptor, 4,
                                StringSerializer.INSTANCE, updatedAt);
                        seen |= 0x10;
                        continue;
                    case 5:
                        email = (String) composite.decodeNullableSerializableElement(descriptor, 5,
                                StringSerializer.INSTANCE, email);
                        seen |= 0x20;
                        continue;
                    // Any index outside 0 to 5 stops decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so the required-field check runs only
            // after the whole structure is read.
            composite.endStructure(descriptor);
            return new PublicProfileDto(seen, address, nickname, hasAvatar, avatarUrl, updatedAt, email);
        }

        public final void serialize(Encoder encoder, PublicProfileDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.address);
            composite.encodeStringElement(descriptor, 1, value.nickname);
            composite.encodeBooleanElement(descriptor, 2, value.hasAvatar);
            // Each optional field is written when the format asks for defaults or the value is
            // non-null; otherwise it is left out and reads back as null because its bit stays
            // clear.
            boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 3);
            String avatarUrl = value.avatarUrl;
            if (encodeDefaults || avatarUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, avatarUrl);
            }
            boolean encodeDefaults1 = composite.shouldEncodeElementDefault(descriptor, 4);
            String updatedAt = value.updatedAt;
            if (encodeDefaults1 || updatedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, updatedAt);
            }
            boolean encodeDefaults2 = composite.shouldEncodeElementDefault(descriptor, 5);
            String email = value.email;
            if (encodeDefaults2 || email != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, email);
            }
            composite.endStructure(descriptor);
        }

        /**
         * Bridge for the untyped interface method; a value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PublicProfileDto) o);
        }

        private $serializer() {}

        /**
         * The order must match the descriptor indices: two strings, a boolean, then three nullable
         * strings.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            KSerializer serializer1 = BuiltinSerializers.nullable(string);
            KSerializer serializer2 = BuiltinSerializers.nullable(string);
            KSerializer serializer3 = BuiltinSerializers.nullable(string);
            return new KSerializer[]{string, string, BooleanSerializer.INSTANCE, serializer1, serializer2,
                    serializer3};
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
