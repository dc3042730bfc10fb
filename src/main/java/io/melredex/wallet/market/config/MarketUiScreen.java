/*
 * Wraps a root MarketUiNode with an optional title key, decoded and encoded by the nested
 * $serializer. Deserialization records present fields in a two-bit mask, bit 1 for titleKey and
 * bit 2 for body. The constructor refuses a mask without bit 2, so a decoded screen has had its
 * body read from input. serialize writes titleKey only when it is set or composite.z reports true,
 * and always writes body through MarketUiNode's serializer.
 */
package io.melredex.wallet.market.config;

import K3.k_2;

import kotlinx.serialization.UnknownFieldException;

import i4.P_2;
import i4.S_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import w3.c_2;

public final class MarketUiScreen {
    public static final Companion Companion = new Companion();
    public final String titleKey;
    public final MarketUiNode body;

    // Each bit of seen marks a field that was present in the input; body is required.
    public MarketUiScreen(int seen, String titleKey, MarketUiNode body) {
        // Example: input with only titleKey gives seen = 1, and 1 & 2 = 0, so P_2.f is called, and
        // throw null ends construction if it returns.
        if (2 != (seen & 2)) {
            P_2.f(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.titleKey = null;
        } else {
            this.titleKey = titleKey;
        }
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketUiScreen)) {
            return false;
        }
        MarketUiScreen marketUiScreen = (MarketUiScreen) obj;
        if (!k_2.a(this.titleKey, marketUiScreen.titleKey)) {
            return false;
        }
        if (!k_2.a(this.body, marketUiScreen.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String titleKey = this.titleKey;
        // With titleKey null the result is just body.hashCode(), since 0 * 31 = 0; otherwise
        // titleKey's hash is scaled by 31 before body's is added.
        return this.body.hashCode() + ((titleKey == null ? 0 : titleKey.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "MarketUiScreen(titleKey=" + this.titleKey + ", body=" + this.body + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Index 0 is titleKey and index 1 is body, the same positions deserialize's branches
            // and serialize's writes use. false on body matches the mask 2 check in the
            // constructor.
            S_2 serialDescriptor = new S_2("io.melredex.wallet.market.config.MarketUiScreen", INSTANCE, 2);
            serialDescriptor.m("titleKey", true);
            serialDescriptor.m("body", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{D4.b_2.J(StringSerializer.INSTANCE), MarketUiNode.$serializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final MarketUiScreen deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            h4.a_2 composite = new h4.a_2(decoder.beginStructure(descriptor));
            boolean reading = true;
            int seen = 0;
            String titleKey = null;
            MarketUiNode body = null;
            while (reading) {
                int n = composite.n(descriptor);
                // The nested ifs work like a switch: -1 ends the object, 0 reads titleKey, 1 reads
                // body, and any other index throws UnknownFieldException.
                if (n != -1) {
                    if (n != 0) {
                        if (n == 1) {
                            body = (MarketUiNode) composite.t(descriptor, 1, MarketUiNode.$serializer.INSTANCE, body);
                            seen |= 2;
                        } else {
                            throw new UnknownFieldException(n);
                        }
                    } else {
                        titleKey = (String) composite.q(descriptor, 0, StringSerializer.INSTANCE, titleKey);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // Reached only after -1. An unknown index or a failed read leaves this call and the
            // constructor unrun.
            composite.b(descriptor);
            return new MarketUiScreen(seen, titleKey, body);
        }

        public final void serialize(Encoder encoder, MarketUiScreen marketUiScreen) {
            k_2.e(encoder, "encoder");
            k_2.e(marketUiScreen, "value");
            SerialDescriptor descriptor = getDescriptor();
            h4.b_2 composite = new h4.b_2(encoder.beginStructure(descriptor));
            if (composite.z(descriptor) || marketUiScreen.titleKey != null) {
                composite.D(descriptor, 0, StringSerializer.INSTANCE, marketUiScreen.titleKey);
            }
            // Unlike titleKey, body has no guard and is written on every call, since decoding a
            // screen without it fails in the constructor.
            composite.j(descriptor, 1, MarketUiNode.$serializer.INSTANCE, marketUiScreen.body);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Object-typed bridge; the cast throws ClassCastException for a value of another type.
            serialize(encoder, (MarketUiScreen) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
