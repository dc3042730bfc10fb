/*
 * Holds a market session as an address, an expiry value and a token, with value equality and a
 * kotlinx serialization serializer. Writing goes through $serializer.serialize, which emits the
 * fields in index order 0 address, 1 expiresAt, 2 token. Reading loops over decoded indices and
 * records each one in a bit mask, then hands the mask to the four-argument constructor, which
 * refuses the object unless all three bits are set. Companion.serializer exposes the single
 * serializer instance, and MarketSessionStore passes it to its JSON decoder.
 */
package io.melredex.wallet.market.auth;

import K3.k_2;

import kotlinx.serialization.UnknownFieldException;

import h4.b_2;

import kotlinx.serialization.internal.LongSerializer;
import i4.P_2;
import i4.S_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s0.E_2;

import w3.c_2;

public final class MarketSession {
    public static final Companion Companion = new Companion();

    public final String address;
    public final long expiresAt;
    public final String token;

    /**
     * Public constructor for code that builds a session directly; its argument order differs from
     * the serializer's field indices, with expiresAt first here.
     */
    public MarketSession(long expiresAt, String address, String token) {
        k_2.e(address, "address");
        k_2.e(token, "token");
        this.address = address;
        this.expiresAt = expiresAt;
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketSession)) {
            return false;
        }
        MarketSession other = (MarketSession) o;
        // Address and token are compared through k_2.a and expiresAt by value, so two sessions
        // that differ only in token are unequal.
        return k_2.a(this.address, other.address) && this.expiresAt == other.expiresAt && k_2.a(this.token, other.token);
    }

    @Override
    public final int hashCode() {
        int i = this.address.hashCode() * 31;
        return this.token.hashCode() + E_2.c(i, 31, this.expiresAt);
    }

    public final String toString() {
        return "MarketSession(address=" + this.address + ", expiresAt=" + this.expiresAt + ", token=" + this.token + ")";
    }

    // Used by the serializer; each bit of seen marks one decoded field, all three are required.
    public MarketSession(int seen, long expiresAt, String address, String token) {
        // Example: if address and expiresAt were decoded but token was not, seen = 1|2 = 3, and 3
        // & 7 = 3, so the check fails. If P_2.f returns, throw null still raises a
        // NullPointerException, so no partial session is built.
        if (7 != (seen & 7)) {
            P_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.address = address;
        this.expiresAt = expiresAt;
        this.token = token;
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element serializers are listed in descriptor index order (string, long, string),
            // matching the three m calls in the static block.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public MarketSession deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            h4.a_2 beginStructure = new h4.a_2(decoder.beginStructure(desc));
            String address = null;
            String token = null;
            long expiresAt = 0;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // Indices arrive in whatever order the decoder yields them; -1 ends the loop, and
                // any other value outside 0 to 2 raises UnknownFieldException rather than being
                // skipped.
                int index = beginStructure.n(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    address = beginStructure.h(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    expiresAt = beginStructure.p(desc, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    token = beginStructure.h(desc, 2);
                    seen |= 4;
                }
            }
            // The structure is ended before the constructor runs, so the required-field check
            // happens only after all input for this object has been consumed.
            beginStructure.b(desc);
            return new MarketSession(seen, expiresAt, address, token);
        }

        public void serialize(Encoder encoder, MarketSession value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            b_2 beginStructure = new h4.b_2(encoder.beginStructure(desc));
            beginStructure.C(desc, 0, value.address);
            beginStructure.x(desc, 1, value.expiresAt);
            beginStructure.C(desc, 2, value.token);
            beginStructure.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails here with
            // ClassCastException.
            serialize(encoder, (MarketSession) value);
        }

        static {
            $stable = 8;
            S_2 generatedDescriptor = new S_2("io.melredex.wallet.market.auth.MarketSession", INSTANCE, 3);
            // The false flags match the constructor mask of 7: none of the three fields may be
            // absent.
            generatedDescriptor.m("address", false);
            generatedDescriptor.m("expiresAt", false);
            generatedDescriptor.m("token", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
