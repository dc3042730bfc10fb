/*
 * Holds one persisted token as three strings (symbol, name, contract), together with its
 * kotlinx.serialization serializer. deserialize walks the element indices the decoder reports and
 * sets a bit for each field it reads: 1 for symbol, 2 for name, 4 for contract. It passes that
 * mask to the int-taking constructor, which rejects records missing symbol or name and fills an
 * absent contract with "". serialize always writes symbol and name, but writes contract only when
 * it is non-empty or the encoder wants defaults. That keeps the JSON short and still round-trips
 * to the same value. equals and hashCode cover all three fields.
 */
package io.melredex.wallet.ui;

import annotations.ReadOnlyAnnotation;

import composition.CompositionGroupHelper;

import helpers.ComposableHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TokenStore$StoredToken {
    public static final Companion Companion = new Companion();
    public final String symbol;
    public final String name;
    public final String contract;

    /**
     * Used only by deserialize. Example: seen=3 (symbol and name read, no contract key) passes the
     * check, and contract becomes "". With seen=5 (no name), 5&3 is 1, not 3, so a missing-field
     * exception is thrown using the descriptor.
     */
    public TokenStore$StoredToken(int seen, String symbol, String name, String contract) {
        // symbol and name are required, contract is optional
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException never returns. The throw only tells Java that this path
            // ends, so the final fields need no assignment here.
            throw null;
        }
        this.symbol = symbol;
        this.name = name;
        // Without bit 4 the contract local is still null, so "" is substituted to keep the field
        // non-null.
        if ((seen & 4) == 0) {
            this.contract = "";
        } else {
            this.contract = contract;
        }
    }

    /**
     * Used by TokenStorage when converting KnownToken values. A null argument throws from
     * checkNotNullParameter, so "no contract" must be passed as "".
     */
    public TokenStore$StoredToken(String symbol, String name, String contract) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contract, "contract");
        this.symbol = symbol;
        this.name = name;
        this.contract = contract;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenStore$StoredToken)) {
            return false;
        }
        TokenStore$StoredToken token = (TokenStore$StoredToken) o;
        String symbol = token.symbol;
        if (!Intrinsics.areEqual(this.symbol, symbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, token.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(contract, token.contract)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal tokens hash alike.
        int hash = ComposableHelpers.mixHash(symbol.hashCode() * 31, 31, name);
        return contract.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return CompositionGroupHelper.finish(new StringBuilder("StoredToken(symbol=").append(symbol).append(", name=").append(name)
                .append(", contract="), contract, ")");
    }

    @ReadOnlyAnnotation
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The element order defines indices 0, 1 and 2, which deserialize, serialize,
            // childSerializers and the seen bits all rely on. Only contract is marked optional, so
            // its key may be missing from the input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.ui.TokenStore.StoredToken", INSTANCE, 3);
            serialDescriptor.addElement("symbol", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("contract", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final TokenStore$StoredToken deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String symbol = null;
            int reading = 1;
            int seen = 0;
            String name = null;
            String contract = null;
            // decodeElementIndex returns -1 when the object ends. Keys unknown to the descriptor
            // are skipped by Json with ignoreUnknownKeys and never reach the UnknownFieldException
            // branch. A repeated key overwrites the earlier value.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            contract = compositeDecoder.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        name = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    symbol = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            compositeDecoder.endStructure(descriptor);
            // Required-field checks happen in the constructor, using the mask built above.
            return new TokenStore$StoredToken(seen, symbol, name, contract);
        }

        public final void serialize(Encoder encoder, TokenStore$StoredToken value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeStringElement(descriptor, 0, value.symbol);
            compositeEncoder.encodeStringElement(descriptor, 1, value.name);
            // For Json this answer follows its encodeDefaults setting.
            boolean encodeDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 2);
            String contract = value.contract;
            // The empty default contract is only written when defaults are encoded
            if (encodeDefault || !Intrinsics.areEqual(contract, "")) {
                compositeEncoder.encodeStringElement(descriptor, 2, contract);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Entry point for the untyped GeneratedSerializer interface. A value that is not a
            // StoredToken throws ClassCastException here.
            serialize(encoder, (TokenStore$StoredToken) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Passed to listSerializer by TokenStorage to read and write the whole token list.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
