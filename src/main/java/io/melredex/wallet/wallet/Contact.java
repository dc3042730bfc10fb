/*
 * Holds a contact record with an address, a name and a long creation value, together with its
 * kotlinx.serialization serializer. deserialize reads elements in any order and records each one
 * in a bit mask: 1 for address, 2 for name, 4 for createdAt. It hands the mask to a constructor
 * that throws unless all three were present, because unlike StoredToken no field has a default.
 * serialize writes all three elements in descriptor order every time. equals, hashCode and
 * toString cover all three fields.
 */
package io.melredex.wallet.wallet;

import annotations.ReadOnlyAnnotation;

import format.EntryFormatter;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Contact {
    public static final Companion Companion = new Companion();
    public final String address;
    public final String name;
    public final long createdAt;

    /**
     * Used only by deserialize. Note that createdAt comes before the strings here. Example: JSON
     * without createdAt gives seen=3, and 3&7 is 3, not 7, so it throws. All three bits must be
     * set.
     */
    public Contact(int seen, long createdAt, String address, String name) {
        // All three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException never returns. The throw lets Java accept that the final
            // fields stay unassigned on this path.
            throw null;
        }
        this.address = address;
        this.name = name;
        this.createdAt = createdAt;
    }

    /**
     * Direct constructor. Only address is passed to checkNotNullParameter.
     */
    public Contact(long createdAt, String address, String name) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.name = name;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) o;
        String address = contact.address;
        if (!Intrinsics.areEqual(this.address, address)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, contact.name)) {
            return false;
        }
        // createdAt is compared as a primitive, so exact value equality is required.
        return createdAt == contact.createdAt;
    }

    @Override
    public final int hashCode() {
        int hash = ComposableHelpers.mixHash(address.hashCode() * 31, 31, name);
        // Long.hashCode folds the high and low 32 bits together before the name and address hash
        // is added.
        return Long.hashCode(createdAt) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Contact(address=").append(address).append(", name=").append(name)
                .append(", createdAt=");
        return EntryFormatter.appendAndBuild(createdAt, ")", builder);
    }

    @ReadOnlyAnnotation
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // No element is optional, so the decoder gives no default and a missing key reaches
            // the constructor check. Element 2 is a long.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.wallet.Contact", INSTANCE, 3);
            serialDescriptor.addElement("address", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("createdAt", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final Contact deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seen = 0;
            String address = null;
            String name = null;
            // This 0 is never kept. If createdAt is absent, bit 4 stays clear and the constructor
            // throws.
            long createdAt = 0L;
            int reading = 1;
            while (reading != 0) {
                // Loops until the decoder reports -1 at the end of the object. An index outside
                // 0..2 throws UnknownFieldException, and a repeated key overwrites the earlier
                // value.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            createdAt = compositeDecoder.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        name = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    address = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            compositeDecoder.endStructure(descriptor);
            return new Contact(seen, createdAt, address, name);
        }

        public final void serialize(Encoder encoder, Contact value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeStringElement(descriptor, 0, value.address);
            compositeEncoder.encodeStringElement(descriptor, 1, value.name);
            // Every element is written unconditionally, because none has a default to omit.
            compositeEncoder.encodeLongElement(descriptor, 2, value.createdAt);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Contact) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // The chained assignment puts the same StringSerializer in slots 0 and 1. The order
            // must match the descriptor: address, name, then the long createdAt.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = LongSerializer.INSTANCE;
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
         * Returns the single serializer instance, for callers that need Contact's KSerializer, for
         * example to build a list serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
