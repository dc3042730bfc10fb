/*
 * Pairs two optional MarketUiCacheEntry values, current and previous, with value equality and a
 * kotlinx serialization serializer. Either field may be null: hashCode counts a null as 0, the
 * writer omits a null field unless z reports true, and the mask constructor sets any field whose
 * bit is missing to null. As a result, an empty input yields a state with both entries null. Each
 * entry's own fields go through MarketUiCacheEntry.$serializer, so that class's
 * all-fields-required check still applies inside any entry that is present.
 */
package io.melredex.wallet.market.config;

import K3.k_2;

import kotlinx.serialization.UnknownFieldException;

import D4.b_2;

import i4.P_2;
import i4.S_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import w3.c_2;

public final class MarketUiCacheState {
    public static final Companion Companion = new Companion();
    public final MarketUiCacheEntry current;
    public final MarketUiCacheEntry previous;

    /**
     * Either argument may be null, and no check is made.
     */
    public MarketUiCacheState(MarketUiCacheEntry current, MarketUiCacheEntry previous) {
        this.current = current;
        this.previous = previous;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketUiCacheState)) {
            return false;
        }
        MarketUiCacheState other = (MarketUiCacheState) o;
        return k_2.a(this.current, other.current) && k_2.a(this.previous, other.previous);
    }

    @Override
    public final int hashCode() {
        MarketUiCacheEntry current = this.current;
        int previousHash = 0;
        // Example: with current null and previous non-null, the result is 0 * 31 +
        // previous.hashCode(); with both null, it is 0.
        int result = (current == null ? 0 : current.hashCode()) * 31;
        MarketUiCacheEntry previous = this.previous;
        if (previous != null) {
            previousHash = previous.hashCode();
        }
        return result + previousHash;
    }

    public final String toString() {
        return "MarketUiCacheState(current=" + this.current + ", previous=" + this.previous + ")";
    }

    // Used by the serializer; fields missing from seen default to null.
    public MarketUiCacheState(int seen, MarketUiCacheEntry current, MarketUiCacheEntry previous) {
        // Unlike the other serializer constructors, this one requires nothing: seen = 0 gives both
        // fields null, seen = 1 keeps only current, and seen = 3 keeps both.
        if ((seen & 1) == 0) {
            this.current = null;
        } else {
            this.current = current;
        }
        if ((seen & 2) == 0) {
            this.previous = null;
        } else {
            this.previous = previous;
        }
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
            MarketUiCacheEntry.$serializer entrySerializer = MarketUiCacheEntry.$serializer.INSTANCE;
            // Both slots wrap the entry serializer with b_2.J, whereas MarketUiCacheEntry uses
            // plain $serializer instances for its nested fields; reading and writing here use q
            // and D instead of t and j.
            return new KSerializer[]{b_2.J(entrySerializer), b_2.J(entrySerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public MarketUiCacheState deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            h4.a_2 beginStructure = new h4.a_2(decoder.beginStructure(desc));
            int seen = 0;
            MarketUiCacheEntry current = null;
            boolean decoding = true;
            MarketUiCacheEntry previous = null;
            while (decoding) {
                int index = beginStructure.n(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // If the same index repeats, the entry decoded so far is passed back to q; on
                    // first sight it is null.
                    current = (MarketUiCacheEntry) beginStructure.q(desc, 0, MarketUiCacheEntry.$serializer.INSTANCE, current);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    previous = (MarketUiCacheEntry) beginStructure.q(desc, 1, MarketUiCacheEntry.$serializer.INSTANCE, previous);
                    seen |= 2;
                }
            }
            beginStructure.b(desc);
            return new MarketUiCacheState(seen, current, previous);
        }

        public void serialize(Encoder encoder, MarketUiCacheState value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            h4.b_2 beginStructure = new h4.b_2(encoder.beginStructure(desc));
            // A null field is left out of the output unless z reports true; on reading, the
            // missing bit makes the constructor restore null, so the round trip holds. Changing
            // either default requires changing both places.
            if (beginStructure.z(desc) || value.current != null) {
                beginStructure.D(desc, 0, MarketUiCacheEntry.$serializer.INSTANCE, value.current);
            }
            if (beginStructure.z(desc) || value.previous != null) {
                beginStructure.D(desc, 1, MarketUiCacheEntry.$serializer.INSTANCE, value.previous);
            }
            beginStructure.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MarketUiCacheState) value);
        }

        static {
            $stable = 8;
            S_2 generatedDescriptor = new S_2("io.melredex.wallet.market.config.MarketUiCacheState", INSTANCE, 2);
            // Both flags are true, matching a constructor that lets either field be absent.
            generatedDescriptor.m("current", true);
            generatedDescriptor.m("previous", true);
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
