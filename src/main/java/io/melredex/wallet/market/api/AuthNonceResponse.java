/*
 * Holds a nonce, a message and an expiry value that kotlinx.serialization reads and writes. The
 * nested $serializer decodes the three elements in any order and records each one in a bit mask.
 * It passes the mask to the constructor, which refuses to build the object unless all three bits
 * are set. Encoding writes the elements back in descriptor order, and Companion.serializer hands
 * out the one shared $serializer. equals, hashCode and toString cover all three fields.
 */
package io.melredex.wallet.market.api;

import f.e_2;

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

import w3.c_2;

public final class AuthNonceResponse {
    public static final Companion Companion = new Companion();
    public final String message;
    public final String nonce;
    public final long expiresAt;

    /**
     * Used by deserialize, with one bit per element in descriptor order: nonce 1, message 2,
     * expiresAt 4. A payload with nonce and expiresAt but no message gives seen = 5, and 5 & 7 =
     * 5, not 7, so it is refused. Parameters come as (seen, expiresAt, nonce, message), which is
     * not the serial order, so positional calls must follow this signature.
     */
    public AuthNonceResponse(int seen, long expiresAt, String nonce, String message) {
        // All three fields are required; a missing one is reported before construction.
        if (7 != (seen & 7)) {
            P_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so an object
            // with a missing field is never completed.
            throw null;
        }
        this.nonce = nonce;
        this.message = message;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthNonceResponse)) {
            return false;
        }
        // Strings compare through the null-safe Intrinsics.areEqual, and expiresAt compares as a
        // primitive long.
        return Intrinsics.areEqual(this.nonce, ((AuthNonceResponse) obj).nonce) && Intrinsics.areEqual(this.message, ((AuthNonceResponse) obj).message) && this.expiresAt == ((AuthNonceResponse) obj).expiresAt;
    }

    /**
     * Starts from nonce's hash times 31, folds in message, then adds the hash of expiresAt.
     */
    public final int hashCode() {
        return Long.hashCode(this.expiresAt) + B4.a_2.c(this.nonce.hashCode() * 31, 31, this.message);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthNonceResponse(nonce=");
        sb.append(this.nonce);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", expiresAt=");
        return e_2.h(this.expiresAt, ")", sb);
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
            // The order of the addElement calls fixes the indices nonce 0, message 1 and expiresAt
            // 2. deserialize, serialize, childSerializers and the constructor's bit values all
            // rely on these indices, so reordering the calls alone would put values into the wrong
            // fields.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.market.api.AuthNonceResponse", INSTANCE, 3);
            // The false argument marks each element as required, which matches the mask of 7 in
            // the constructor.
            generatedDescriptor.addElement("nonce", false);
            generatedDescriptor.addElement("message", false);
            generatedDescriptor.addElement("expiresAt", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder yields them, and a repeated index
         * overwrites the earlier value. Missing elements keep null or 0 until the constructor's
         * mask check refuses them.
         */
        public final AuthNonceResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String nonce = null;
            long expiresAt = 0;
            String message = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements in this structure.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    nonce = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    message = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex != 2) {
                    // Any index beyond the three declared elements is rejected rather than
                    // skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    expiresAt = beginStructure.decodeLongElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            // The structure is closed before construction, so the decoder finishes the structure
            // before the required-field check runs.
            beginStructure.endStructure(serialDescriptor);
            return new AuthNonceResponse(seen, expiresAt, nonce, message);
        }

        /**
         * None of the elements is optional, so each one is written unconditionally in index order.
         */
        public final void serialize(Encoder encoder, AuthNonceResponse authNonceResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(authNonceResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, authNonceResponse.nonce);
            beginStructure.encodeStringElement(serialDescriptor, 1, authNonceResponse.message);
            beginStructure.encodeLongElement(serialDescriptor, 2, authNonceResponse.expiresAt);
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Bridge for the untyped serializer contract; a value of any other type fails the cast
         * with a ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthNonceResponse) value);
        }

        /**
         * One serializer per element in descriptor index order: string, string, long.
         */
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
        }

        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton, the entry point for encoding and decoding this
         * type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
