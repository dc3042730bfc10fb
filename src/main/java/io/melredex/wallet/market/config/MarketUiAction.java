/*
 * Describes a UI action as a required type string plus a params map that defaults to u_2.a, with
 * value equality and a kotlinx serialization serializer. The serializer reads fields by index into
 * a bit mask and passes it to the mask constructor, which rejects a missing type and substitutes
 * u_2.a for a missing params. On writing, params equal to u_2.a is left out unless z reports true,
 * so a default value round-trips through its absence.
 */
package io.melredex.wallet.market.config;

import kotlinx.serialization.UnknownFieldException;

import i4.G_2;
import i4.P_2;
import i4.S_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import j4.k_2;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import w3.c_2;

import app.share.u_2;

public final class MarketUiAction {
    public static final Companion Companion = new Companion();
    /**
     * Per-field serializer table indexed like the descriptor. Slot 0 is null because type is
     * handled with StringSerializer directly; slot 1 serves params in childSerializers,
     * deserialize and serialize.
     */
    public static final KSerializer[] SERIALIZERS = {null, new G_2(k_2.a)};
    public final String type;
    public final Map params;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketUiAction)) {
            return false;
        }
        MarketUiAction other = (MarketUiAction) o;
        return K3.k_2.a(this.type, other.type) && K3.k_2.a(this.params, other.params);
    }

    @Override
    public final int hashCode() {
        // The hash is the hash of type times 31, plus the hash of params, covering the same two
        // fields that equals compares.
        return this.params.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "MarketUiAction(type=" + this.type + ", params=" + this.params + ")";
    }

    // Used by the serializer; type is required, params falls back to an empty map.
    public MarketUiAction(int seen, String type, Map params) {
        // Example: seen = 2 (params only) gives 2 & 1 = 0, so construction fails; seen = 1 keeps
        // type and sets params to u_2.a; seen = 3 keeps both.
        if (1 != (seen & 1)) {
            P_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        if ((seen & 2) == 0) {
            this.params = u_2.a;
        } else {
            this.params = params;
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
            return new KSerializer[]{StringSerializer.INSTANCE, MarketUiAction.SERIALIZERS[1]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public MarketUiAction deserialize(Decoder decoder) {
            K3.k_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            h4.a_2 beginStructure = new h4.a_2(decoder.beginStructure(desc));
            KSerializer[] serializers = MarketUiAction.SERIALIZERS;
            String type = null;
            Map params = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int index = beginStructure.n(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    type = beginStructure.h(desc, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // If params appears more than once, the map decoded earlier is passed back as
                    // the last argument to t; on first sight that argument is null.
                    params = (Map) beginStructure.t(desc, 1, serializers[1], params);
                    seen |= 2;
                }
            }
            beginStructure.b(desc);
            return new MarketUiAction(seen, type, params);
        }

        public void serialize(Encoder encoder, MarketUiAction value) {
            K3.k_2.e(encoder, "encoder");
            K3.k_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            h4.b_2 beginStructure = new h4.b_2(encoder.beginStructure(desc));
            beginStructure.C(desc, 0, value.type);
            // This omission relies on the mask constructor, which restores u_2.a when bit 2 is
            // absent. Changing one default without the other makes an omitted params decode to a
            // different map.
            if (beginStructure.z(desc) || !K3.k_2.a(value.params, u_2.a)) {
                beginStructure.j(desc, 1, MarketUiAction.SERIALIZERS[1], value.params);
            }
            beginStructure.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MarketUiAction) value);
        }

        static {
            $stable = 8;
            S_2 generatedDescriptor = new S_2("io.melredex.wallet.market.config.MarketUiAction", INSTANCE, 2);
            generatedDescriptor.m("type", false);
            // The true flag on params and the false flag on type match the constructor: only
            // params may be missing.
            generatedDescriptor.m("params", true);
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
