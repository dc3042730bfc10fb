/*
 * Represents a profile update with nickname, email and a nullable avatarBase64 string, serialized
 * as three elements of the same names. Callers use the three-argument constructor, which rejects a
 * null nickname or email. The serializer instead uses the masked constructor, which requires all
 * three elements in the input (mask 7), even though avatarBase64 may carry null. Encoding writes
 * all three elements every time, and a null avatar goes through the nullable path. Equality and
 * hashing cover all three fields, with a null avatar counted as 0 in the hash.
 */
package io.melredex.wallet.market.api;

import hashing.ComposableHelpers;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import support.CompositionGroupHelper;

import w3.c_2;

public final class ProfileUpdateRequest {

    public final String nickname;
    public final String email;
    public final String avatarBase64;

    // Used by the serializer: each bit of the mask marks a field that was present in the input.
    public ProfileUpdateRequest(int this_count, String nickname, String email, String avatarBase64) {
        // 7 means bits 1, 2 and 4 are all set, so input missing any element, even avatarBase64,
        // fails here. For example mask 3 gives 3 & 7 = 3, which is not 7, and construction does
        // not complete.
        if (7 != (this_count & 7)) {
            P_2.f(this_count, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nickname = nickname;
        this.email = email;
        this.avatarBase64 = avatarBase64;
    }

    /**
     * Only nickname and email are null-checked; avatarBase64 may be null.
     */
    public ProfileUpdateRequest(String nickname, String email, String avatarBase64) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(email, "email");
        this.nickname = nickname;
        this.email = email;
        this.avatarBase64 = avatarBase64;
    }

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProfileUpdateRequest)) return false;
        ProfileUpdateRequest profileUpdateRequest = (ProfileUpdateRequest) obj;
        if (!Intrinsics.areEqual(this.nickname, profileUpdateRequest.nickname)) return false;
        if (!Intrinsics.areEqual(this.email, profileUpdateRequest.email)) return false;
        return Intrinsics.areEqual(this.avatarBase64, profileUpdateRequest.avatarBase64);
    }

    @Override
    public final int hashCode() {
        // nickname's hash is taken directly, while the nullable avatarBase64 adds 0 when null.
        int hashCombine = ComposableHelpers.hashCombine(this.nickname.hashCode() * 31, 31, this.email);
        String str = this.avatarBase64;
        return hashCombine + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileUpdateRequest(nickname=");
        sb.append(this.nickname);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", avatarBase64=");
        return CompositionGroupHelper.finishWith(sb, this.avatarBase64, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ProfileUpdateRequest.$serializer.INSTANCE;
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.api.ProfileUpdateRequest", $serializer, 3);
            // All three elements are non-optional (false), which is why the masked constructor
            // checks mask 7 instead of defaulting avatarBase64.
            pluginDescriptor.addElement("nickname", false);
            pluginDescriptor.addElement("email", false);
            pluginDescriptor.addElement("avatarBase64", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final ProfileUpdateRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean decodeIfNonBlank = true;
            int i4 = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            while (decodeIfNonBlank) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decodeIfNonBlank = false;
                } else if (decodeElementIndex == 0) {
                    // nickname and email are read as plain strings. avatarBase64 goes through the
                    // nullable path, so an explicit null still counts as present.
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i4 |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    i4 |= 2;
                } else {
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                    i4 |= 4;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Input with all three keys and a null avatar gives mask 7 and a request whose
            // avatarBase64 is null.
            return new ProfileUpdateRequest(i4, str, str2, str3);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 2 is wrapped as nullable, matching the nullable decode and encode of
            // avatarBase64.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProfileUpdateRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, value.nickname);
            beginStructure.encodeStringElement(descriptor2, 1, value.email);
            // No element has a default check here, so every element is written and a null
            // avatarBase64 is encoded as null rather than left out.
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.avatarBase64);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProfileUpdateRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }
}
