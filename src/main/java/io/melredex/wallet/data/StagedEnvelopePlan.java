/*
 * An immutable record of nine strings and one long, keyEpoch, with a kotlinx serializer that reads
 * and writes it as a structure of ten optional elements. Decoding sets one bit per element it
 * finds, and the mask-taking constructor gives every missing string the empty string and a missing
 * keyEpoch 0. Encoding skips each value equal to those defaults unless the format asks for
 * defaults, so an omitted value comes back as the same default. The second constructor stores its
 * arguments as given; equals, hashCode and toString go through all ten fields in declaration
 * order.
 */
package io.melredex.wallet.data;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class StagedEnvelopePlan {
    /**
     * Gives callers the shared StagedEnvelopePlanSerializer.
     */
    public static final Companion Companion = new Companion();
    public final String recipient;
    public final String recipientType;
    public final String algorithm;
    public final String encryptedDataKey;
    public final String nonce;
    public final String dataKeyHash;
    public final String listingId;
    /**
     * 0 both when the input lacks it and when the input holds 0; the two cases look the same
     * afterwards.
     */
    public final long keyEpoch;
    public final String ephemeralPublicKey;
    public final String salt;

    // Each bit of seenFields tells whether the matching property was present in the decoded input.
    public StagedEnvelopePlan(int seenFields, String recipient, String recipientType, String algorithm,
            String encryptedDataKey, String nonce, String dataKeyHash, String listingId, long keyEpoch,
            String ephemeralPublicKey, String salt) {
        // Bits follow the descriptor order: 1 recipient, 2 recipientType, 4 algorithm, 8
        // encryptedDataKey, 0x10 nonce, 0x20 dataKeyHash, 0x40 listingId, 0x80 keyEpoch, 0x100
        // ephemeralPublicKey, 0x200 salt. Example: seenFields 0x81 keeps recipient and keyEpoch
        // and sets the other eight strings to the empty string.
        if ((seenFields & 1) == 0) {
            // An absent string becomes the empty string rather than null, so decoded records
            // always hold non-null strings.
            this.recipient = "";
        } else {
            this.recipient = recipient;
        }
        if ((seenFields & 2) == 0) {
            this.recipientType = "";
        } else {
            this.recipientType = recipientType;
        }
        if ((seenFields & 4) == 0) {
            this.algorithm = "";
        } else {
            this.algorithm = algorithm;
        }
        if ((seenFields & 8) == 0) {
            this.encryptedDataKey = "";
        } else {
            this.encryptedDataKey = encryptedDataKey;
        }
        if ((seenFields & 0x10) == 0) {
            this.nonce = "";
        } else {
            this.nonce = nonce;
        }
        if ((seenFields & 0x20) == 0) {
            this.dataKeyHash = "";
        } else {
            this.dataKeyHash = dataKeyHash;
        }
        if ((seenFields & 0x40) == 0) {
            this.listingId = "";
        } else {
            this.listingId = listingId;
        }
        if ((seenFields & 0x80) == 0) {
            this.keyEpoch = 0L;
        } else {
            this.keyEpoch = keyEpoch;
        }
        if ((seenFields & 0x100) == 0) {
            this.ephemeralPublicKey = "";
        } else {
            this.ephemeralPublicKey = ephemeralPublicKey;
        }
        if ((seenFields & 0x200) == 0) {
            this.salt = "";
        } else {
            this.salt = salt;
        }
    }

    /**
     * Stores each argument unchanged, with no defaults and no mask.
     */
    public StagedEnvelopePlan(
            String recipient,
            String recipientType,
            String algorithm,
            String encryptedDataKey,
            String nonce,
            String dataKeyHash,
            String listingId,
            long keyEpoch,
            String ephemeralPublicKey,
            String salt
    ) {
        this.recipient = recipient;
        this.recipientType = recipientType;
        this.algorithm = algorithm;
        this.encryptedDataKey = encryptedDataKey;
        this.nonce = nonce;
        this.dataKeyHash = dataKeyHash;
        this.listingId = listingId;
        this.keyEpoch = keyEpoch;
        this.ephemeralPublicKey = ephemeralPublicKey;
        this.salt = salt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StagedEnvelopePlan)) {
            return false;
        } else {
            StagedEnvelopePlan plan = (StagedEnvelopePlan) other;
            if (!Intrinsics.areEqual(this.recipient, plan.recipient)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recipientType, plan.recipientType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.algorithm, plan.algorithm)) {
                return false;
            } else if (!Intrinsics.areEqual(this.encryptedDataKey, plan.encryptedDataKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nonce, plan.nonce)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataKeyHash, plan.dataKeyHash)) {
                return false;
            } else if (!Intrinsics.areEqual(this.listingId, plan.listingId)) {
                return false;
            } else if (this.keyEpoch != plan.keyEpoch) {
                return false;
            } else if (!Intrinsics.areEqual(this.ephemeralPublicKey, plan.ephemeralPublicKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.salt, plan.salt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, calling hashCode on every
        // string, so it needs them non-null, as they are in any decoded record. Long.hashCode
        // mixes the two 32-bit halves of keyEpoch by XOR, so keyEpoch 1 contributes 1.
        int result = this.recipient.hashCode() * 31;
        result = (result + this.recipientType.hashCode()) * 31;
        result = (result + this.algorithm.hashCode()) * 31;
        result = (result + this.encryptedDataKey.hashCode()) * 31;
        result = (result + this.nonce.hashCode()) * 31;
        result = (result + this.dataKeyHash.hashCode()) * 31;
        result = (result + this.listingId.hashCode()) * 31;
        result = (result + Long.hashCode(this.keyEpoch)) * 31;
        result = (result + this.ephemeralPublicKey.hashCode()) * 31;
        return this.salt.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints name=value for all ten fields in declaration order, each value in full.
        StringBuilder builder = new StringBuilder("StagedEnvelopePlan(recipient=");
        builder.append(this.recipient).append(", recipientType=").append(this.recipientType).append(", algorithm=").append(this.algorithm).append(", encryptedDataKey=").append(this.encryptedDataKey).append(", nonce=").append(this.nonce).append(", dataKeyHash=").append(this.dataKeyHash).append(", listingId=").append(this.listingId).append(", keyEpoch=").append(this.keyEpoch).append(", ephemeralPublicKey=").append(this.ephemeralPublicKey).append(", salt=");
        return builder.append(this.salt).append(")").toString();
    }

    @w3.c_2
    public static final class StagedEnvelopePlanSerializer implements GeneratedSerializer {
        public static final StagedEnvelopePlanSerializer INSTANCE = new StagedEnvelopePlanSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.data.StagedEnvelopePlan", INSTANCE, 10);
            // Each of the ten elements is flagged optional by the true argument, so any may be
            // missing from the input.
            serialDescriptor.addElement("recipient", true);
            serialDescriptor.addElement("recipientType", true);
            serialDescriptor.addElement("algorithm", true);
            serialDescriptor.addElement("encryptedDataKey", true);
            serialDescriptor.addElement("nonce", true);
            serialDescriptor.addElement("dataKeyHash", true);
            serialDescriptor.addElement("listingId", true);
            serialDescriptor.addElement("keyEpoch", true);
            serialDescriptor.addElement("ephemeralPublicKey", true);
            serialDescriptor.addElement("salt", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final StagedEnvelopePlan deserialize(Decoder decoder) {
            SerialDescriptor descriptor = StagedEnvelopePlanSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // One bit per element read; the constructor uses it to choose between the read value
            // and the default.
            int seenFields = 0;
            // These start as null, but an unset bit makes the constructor ignore them, so a null
            // never reaches the record.
            String recipient = null;
            String recipientType = null;
            String algorithm = null;
            String encryptedDataKey = null;
            String nonce = null;
            String dataKeyHash = null;
            String listingId = null;
            String ephemeralPublicKey = null;
            String salt = null;
            // Starts at 0, which the constructor also uses when bit 0x80 stays clear.
            long keyEpoch = 0L;
            boolean reading = true;

            while (reading) {
                // Element k sets bit 1 << k, so index 5, dataKeyHash, sets 0x20; -1 means no
                // elements remain and ends the loop, and an index above 9 throws
                // UnknownFieldException. If the decoder yields an index twice, the later value
                // wins.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        recipient = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        recipientType = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        algorithm = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        encryptedDataKey = input.decodeStringElement(descriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        nonce = input.decodeStringElement(descriptor, 4);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        dataKeyHash = input.decodeStringElement(descriptor, 5);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        listingId = input.decodeStringElement(descriptor, 6);
                        seenFields |= 0x40;
                        continue;
                    case 7:
                        // The only element read as a long; all the others are strings.
                        keyEpoch = input.decodeLongElement(descriptor, 7);
                        seenFields |= 0x80;
                        continue;
                    case 8:
                        ephemeralPublicKey = input.decodeStringElement(descriptor, 8);
                        seenFields |= 0x100;
                        continue;
                    case 9:
                        salt = input.decodeStringElement(descriptor, 9);
                        seenFields |= 0x200;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Runs once the loop has ended on index -1, closing the structure begun above before
            // the record is built.
            input.endStructure(descriptor);
            // Passes the mask so that unread elements get their defaults rather than these local
            // values.
            return new StagedEnvelopePlan(seenFields, recipient, recipientType, algorithm, encryptedDataKey, nonce, dataKeyHash, listingId, keyEpoch, ephemeralPublicKey, salt);
        }

        public final void serialize(Encoder encoder, StagedEnvelopePlan value) {
            SerialDescriptor descriptor = StagedEnvelopePlanSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Written only when the format wants defaults or the value is not empty. Example: a
            // plan where only recipient is set and keyEpoch is 3 encodes just those two elements.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.recipient, "")) {
                output.encodeStringElement(descriptor, 0, value.recipient);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.recipientType, "")) {
                output.encodeStringElement(descriptor, 1, value.recipientType);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.algorithm, "")) {
                output.encodeStringElement(descriptor, 2, value.algorithm);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.encryptedDataKey, "")) {
                output.encodeStringElement(descriptor, 3, value.encryptedDataKey);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.nonce, "")) {
                output.encodeStringElement(descriptor, 4, value.nonce);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.dataKeyHash, "")) {
                output.encodeStringElement(descriptor, 5, value.dataKeyHash);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.listingId, "")) {
                output.encodeStringElement(descriptor, 6, value.listingId);
            }

            // keyEpoch uses 0 as its default, so an epoch of 0 is left out unless defaults are
            // encoded.
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.keyEpoch != 0L) {
                output.encodeLongElement(descriptor, 7, value.keyEpoch);
            }

            if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.ephemeralPublicKey, "")) {
                output.encodeStringElement(descriptor, 8, value.ephemeralPublicKey);
            }

            if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value.salt, "")) {
                output.encodeStringElement(descriptor, 9, value.salt);
            }

            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StagedEnvelopePlan) value);
        }

        private StagedEnvelopePlanSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[10];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = LongSerializer.INSTANCE;
            serializers[8] = stringSerializer;
            serializers[9] = stringSerializer;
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
        public final KSerializer serializer() {
            return StagedEnvelopePlanSerializer.INSTANCE;
        }
    }
}
