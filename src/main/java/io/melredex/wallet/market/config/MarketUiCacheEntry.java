/*
 * Stores one cached market UI response: the parsed config and envelope, the payload text, an etag
 * and a saved-at time in milliseconds, with value equality and a kotlinx serialization serializer.
 * withConfig copies an entry with only the config replaced. The serializer writes the five fields
 * in index order, delegating config and envelope to their own $serializer instances. It reads them
 * back by index into a five-bit mask that the mask constructor requires to be complete, and
 * MarketUiCacheState nests two of these entries.
 */
package io.melredex.wallet.market.config;

import K3.k_2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.LongSerializer;
import i4.P_2;
import i4.S_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import w3.c_2;

public final class MarketUiCacheEntry {
    public static final Companion Companion = new Companion();
    public final MarketUiConfig config;
    public final MarketUiEnvelope envelope;
    public final String payloadText;
    public final String etag;
    public final long savedAtMs;

    /**
     * Only etag is passed to k_2.e here; config, envelope and payloadText are stored as given.
     */
    public MarketUiCacheEntry(MarketUiConfig config, MarketUiEnvelope envelope, String payloadText, String etag, long savedAtMs) {
        k_2.e(etag, "etag");
        this.config = config;
        this.envelope = envelope;
        this.payloadText = payloadText;
        this.etag = etag;
        this.savedAtMs = savedAtMs;
    }

    /**
     * Copies every field except config from entry into a new instance and leaves entry unchanged.
     * Because equals and hashCode include config, the result differs from entry unless the new
     * config equals entry.config.
     */
    public static MarketUiCacheEntry withConfig(MarketUiCacheEntry entry, MarketUiConfig config) {
        MarketUiEnvelope envelope = entry.envelope;
        String payloadText = entry.payloadText;
        String etag = entry.etag;
        long savedAtMs = entry.savedAtMs;
        entry.getClass();
        k_2.e(envelope, "envelope");
        k_2.e(payloadText, "payloadText");
        k_2.e(etag, "etag");
        return new MarketUiCacheEntry(config, envelope, payloadText, etag, savedAtMs);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketUiCacheEntry)) {
            return false;
        }
        MarketUiCacheEntry other = (MarketUiCacheEntry) o;
        return k_2.a(this.config, other.config) && k_2.a(this.envelope, other.envelope) && k_2.a(this.payloadText, other.payloadText) && k_2.a(this.etag, other.etag) && this.savedAtMs == other.savedAtMs;
    }

    @Override
    public final int hashCode() {
        int i = this.config.hashCode() * 31;
        // Fields are folded in the same order that equals compares them. Config times 31 plus
        // envelope is multiplied by 31, passed through B4.a_2.c with payloadText and then with
        // etag, and Long.hashCode(savedAtMs) is added last.
        return Long.hashCode(this.savedAtMs) + B4.a_2.c(B4.a_2.c((this.envelope.hashCode() + i) * 31, 31, this.payloadText), 31, this.etag);
    }

    public final String toString() {
        return "MarketUiCacheEntry(config=" + this.config + ", envelope=" + this.envelope + ", payloadText=" + this.payloadText + ", etag=" + this.etag + ", savedAtMs=" + this.savedAtMs + ")";
    }

    // Used by the serializer; each bit of seen marks one decoded field, all five are required.
    public MarketUiCacheEntry(int seen, MarketUiConfig config, MarketUiEnvelope envelope, String payloadText, String etag, long savedAtMs) {
        // Bits: config 1, envelope 2, payloadText 4, etag 8, savedAtMs 16, for a total of 31.
        // Example: an entry stored without etag decodes to seen = 23, and 23 & 31 = 23, not 31, so
        // construction fails; if P_2.f returns, throw null raises a NullPointerException.
        if (31 != (seen & 31)) {
            P_2.f(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.config = config;
        this.envelope = envelope;
        this.payloadText = payloadText;
        this.etag = etag;
        this.savedAtMs = savedAtMs;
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
            // This order must match descriptor indices 0 to 4 and the branches in deserialize;
            // config and envelope delegate to their own generated serializers.
            return new KSerializer[]{MarketUiConfig.$serializer.INSTANCE, MarketUiEnvelope.$serializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public MarketUiCacheEntry deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            h4.a_2 beginStructure = new h4.a_2(decoder.beginStructure(desc));
            int seen = 0;
            MarketUiConfig config = null;
            MarketUiEnvelope envelope = null;
            String payloadText = null;
            String etag = null;
            long savedAtMs = 0;
            boolean decoding = true;
            while (decoding) {
                int index = beginStructure.n(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // Nested objects go through t with their serializer and the value decoded so
                    // far (null on first sight); strings use h and the long uses p.
                    config = (MarketUiConfig) beginStructure.t(desc, 0, MarketUiConfig.$serializer.INSTANCE, config);
                    seen |= 1;
                } else if (index == 1) {
                    envelope = (MarketUiEnvelope) beginStructure.t(desc, 1, MarketUiEnvelope.$serializer.INSTANCE, envelope);
                    seen |= 2;
                } else if (index == 2) {
                    payloadText = beginStructure.h(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    etag = beginStructure.h(desc, 3);
                    seen |= 8;
                } else if (index == 4) {
                    savedAtMs = beginStructure.p(desc, 4);
                    seen |= 16;
                } else {
                    // Any index outside 0 to 4, other than -1, is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.b(desc);
            return new MarketUiCacheEntry(seen, config, envelope, payloadText, etag, savedAtMs);
        }

        public void serialize(Encoder encoder, MarketUiCacheEntry value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            h4.b_2 beginStructure = new h4.b_2(encoder.beginStructure(desc));
            // Every field is written unconditionally, matching the all-false flags in the
            // descriptor, since none of them has a default to fall back on.
            beginStructure.j(desc, 0, MarketUiConfig.$serializer.INSTANCE, value.config);
            beginStructure.j(desc, 1, MarketUiEnvelope.$serializer.INSTANCE, value.envelope);
            beginStructure.C(desc, 2, value.payloadText);
            beginStructure.C(desc, 3, value.etag);
            beginStructure.x(desc, 4, value.savedAtMs);
            beginStructure.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MarketUiCacheEntry) value);
        }

        static {
            $stable = 8;
            S_2 generatedDescriptor = new S_2("io.melredex.wallet.market.config.MarketUiCacheEntry", INSTANCE, 5);
            generatedDescriptor.m("config", false);
            generatedDescriptor.m("envelope", false);
            generatedDescriptor.m("payloadText", false);
            generatedDescriptor.m("etag", false);
            generatedDescriptor.m("savedAtMs", false);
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
