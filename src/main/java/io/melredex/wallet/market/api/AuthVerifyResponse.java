/*
 * Carries an address, an expiry value and a token that kotlinx.serialization reads and writes. The
 * nested $serializer accepts the three elements in any order, records each one in a bit mask and
 * lets the constructor reject the result unless all three were seen. Encoding writes address,
 * expiresAt and token in that fixed index order. Companion.serializer returns the one shared
 * $serializer, and equals, hashCode and toString use every field.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import s0.E_2;

import w3.c_2;

public final class AuthVerifyResponse {
    public static final Companion Companion = new Companion();
    public final String token;
    public final String address;
    public final long expiresAt;

    /**
     * Used by deserialize, with one bit per element in descriptor order: address 1, expiresAt 2,
     * token 4. A payload with address and token but no expiresAt gives seen = 5, and 5 & 7 = 5,
     * not 7, so it is refused. Parameters come as (seen, expiresAt, address, token), not in serial
     * order, so positional calls must follow this signature.
     */
    public AuthVerifyResponse(int seen, long expiresAt, String address, String token) {
        // All three fields are required; a missing one is reported before construction.
        if (7 != (seen & 7)) {
            P_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so no object
            // with a missing field is completed.
            throw null;
        }
        this.address = address;
        this.expiresAt = expiresAt;
        this.token = token;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthVerifyResponse)) {
            return false;
        }
        // address and expiresAt are checked first and short-circuit; token is compared only when
        // both match.
        if (!Intrinsics.areEqual(this.address, ((AuthVerifyResponse) obj).address) || this.expiresAt != ((AuthVerifyResponse) obj).expiresAt) {
            return false;
        }
        return Intrinsics.areEqual(this.token, ((AuthVerifyResponse) obj).token);
    }

    /**
     * Starts from address's hash times 31, folds in expiresAt, then adds token's hash.
     */
    public final int hashCode() {
        return this.token.hashCode() + E_2.c(this.address.hashCode() * 31, 31, this.expiresAt);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthVerifyResponse(address=");
        sb.append(this.address);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance; the descriptor is built once in the static block below.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of the addElement calls fixes the indices address 0, expiresAt 1 and token
            // 2. deserialize, serialize, childSerializers and the constructor's bit values all
            // depend on these indices.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.api.AuthVerifyResponse", INSTANCE, 3);
            generatedDescriptor.addElement("address", false);
            generatedDescriptor.addElement("expiresAt", false);
            generatedDescriptor.addElement("token", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in the order the decoder yields them, and a repeated index overwrites the
         * earlier value. Missing elements keep null or 0 until the constructor's check refuses
         * them.
         */
        public final AuthVerifyResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String address = null;
            long expiresAt = 0;
            String token = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    address = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    expiresAt = beginStructure.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex != 2) {
                    // Indices outside 0 to 2 throw instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    token = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            // The structure is closed before the constructor runs, so a missing-field failure
            // comes only after the decoder has finished the structure.
            beginStructure.endStructure(serialDescriptor);
            return new AuthVerifyResponse(seen, expiresAt, address, token);
        }

        /**
         * All three elements are required, so each one is written unconditionally in index order.
         */
        public final void serialize(Encoder encoder, AuthVerifyResponse authVerifyResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(authVerifyResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, authVerifyResponse.address);
            beginStructure.encodeLongElement(serialDescriptor, 1, authVerifyResponse.expiresAt);
            beginStructure.encodeStringElement(serialDescriptor, 2, authVerifyResponse.token);
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Untyped bridge; passing anything other than an AuthVerifyResponse fails the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthVerifyResponse) value);
        }

        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in index order: string, long, string, matching address,
            // expiresAt and token.
            return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer};
        }

        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton used for encoding and decoding this type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
