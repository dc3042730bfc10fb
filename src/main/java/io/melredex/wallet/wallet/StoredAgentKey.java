/*
 * Holds one stored agent key record as an immutable value and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton, which callers reach
 * through Companion.serializer(). Decoding reads elements in whatever order the decoder reports
 * them and sets one bit per seen index in an int mask. It then hands the mask to the mask-taking
 * constructor, which rejects records missing a required element and fills absent optional ones
 * with defaults. Encoding writes the six required elements unconditionally and skips each optional
 * one whose value equals its default, unless the encoder asks for defaults, so a round trip
 * restores the same values. equals, hashCode and toString cover all fourteen fields.
 */
package io.melredex.wallet.wallet;

import composable.ComposableHelpers;

import composition.CompositionGroupHelper;

import format.EntryFormatter;

import i4.P_2;
import i4.c_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StoredAgentKey {

    public final String master;
    public final String address;
    public final String publicKey;
    public final String encryptedPrivateKey;
    public final String name;
    /**
     * Optional element 5: set to the empty list when absent from decoded input, and serialize
     * omits it when it equals that empty list.
     */
    public final List<String> permissions;
    /**
     * Optional element 6: becomes 0 when absent, and serialize skips it when it is 0.
     */
    public final long nonce;
    public final long createdAt;
    /**
     * Optional element 8: becomes "" when absent, and serialize skips it when it equals "".
     */
    public final String encryptionPublicKey;
    /**
     * Optional element 9 and the only element typed as nullable: becomes null when absent, and
     * serialize skips it when it is null.
     */
    public final String encryptedEncryptionKey;
    /**
     * Optional elements 10 to 12 (this field and the next two) each become "" when absent, and
     * serialize skips each one when it equals "".
     */
    public final String escrowedAgentEncKey;
    public final String escrowNonce;
    public final String escrowAlgorithm;
    /**
     * Optional element 13: becomes false when absent, so serialize writes it only when true or
     * when defaults are requested.
     */
    public final boolean backedUp;
    // Only the permissions list (index 5) needs its own element serializer.
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, new c_2(StringSerializer.INSTANCE, 0), null, null, null, null, null, null, null, null};
    public static final Companion Companion = new Companion();

    @w3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StoredAgentKey) obj);
        }

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 14 must match the number of addElement calls. The boolean on each call
            // marks the element optional: true lets a format omit it, and the constructor then
            // substitutes that element's default.
            PluginGeneratedSerialDescriptor record = new PluginGeneratedSerialDescriptor("io.melredex.wallet.wallet.StoredAgentKey", serializer, 14);
            record.addElement("master", false);
            record.addElement("address", false);
            record.addElement("publicKey", false);
            record.addElement("encryptedPrivateKey", false);
            record.addElement("name", false);
            record.addElement("permissions", true);
            record.addElement("nonce", true);
            record.addElement("createdAt", false);
            record.addElement("encryptionPublicKey", true);
            record.addElement("encryptedEncryptionKey", true);
            record.addElement("escrowedAgentEncKey", true);
            record.addElement("escrowNonce", true);
            record.addElement("escrowAlgorithm", true);
            record.addElement("backedUp", true);
            descriptor = record;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = StoredAgentKey.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, childSerializers[5], LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public StoredAgentKey deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = StoredAgentKey.$childSerializers;
            String encryptedEncryptionKey = null;
            int mask = 0;
            boolean backedUp = false;
            String master = null;
            String address = null;
            String publicKey = null;
            String encryptedPrivateKey = null;
            String name = null;
            List permissions = null;
            String encryptionPublicKey = null;
            String escrowedAgentEncKey = null;
            String escrowNonce = null;
            String escrowAlgorithm = null;
            // The primitive locals start at 0 or false only as placeholders: when their element is
            // absent the mask bit stays clear and the constructor ignores them.
            long nonce = 0L;
            long createdAt = 0L;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        master = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        address = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        publicKey = composite.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        encryptedPrivateKey = composite.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        name = composite.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // The value decoded so far is passed back in so the decoder can combine a
                        // repeated element with it; on the first occurrence it is null.
                        permissions = (List) composite.decodeSerializableElement(serialDescriptor, 5, childSerializers[5], permissions);
                        mask |= 32;
                        break;
                    case 6:
                        nonce = composite.decodeLongElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        createdAt = composite.decodeLongElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        encryptionPublicKey = composite.decodeStringElement(serialDescriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        // Decoded through the nullable path so an explicit null in the input is
                        // accepted, and it still sets bit 512, giving the same result as an absent
                        // element.
                        encryptedEncryptionKey = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, encryptedEncryptionKey);
                        mask |= 512;
                        break;
                    case 10:
                        escrowedAgentEncKey = composite.decodeStringElement(serialDescriptor, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        escrowNonce = composite.decodeStringElement(serialDescriptor, 11);
                        mask |= 2048;
                        break;
                    case 12:
                        escrowAlgorithm = composite.decodeStringElement(serialDescriptor, 12);
                        mask |= 4096;
                        break;
                    case 13:
                        backedUp = composite.decodeBooleanElement(serialDescriptor, 13);
                        mask |= 8192;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed only after the loop has seen -1, before the object is built,
            // so the decoder finishes consuming this record first.
            composite.endStructure(serialDescriptor);
            // Beyond the required-bit check in the constructor, nothing here validates the decoded
            // values.
            return new StoredAgentKey(mask, master, address, publicKey, encryptedPrivateKey, name, permissions, nonce, createdAt, encryptionPublicKey, encryptedEncryptionKey, escrowedAgentEncKey, escrowNonce, escrowAlgorithm, backedUp);
        }

        /**
         * Writes elements in ascending index order, matching the descriptor. Required strings go
         * out without a check, and each optional element goes through a shouldEncodeElementDefault
         * test.
         */
        public void serialize(Encoder encoder, StoredAgentKey storedAgentKey) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(storedAgentKey, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, storedAgentKey.master);
            composite.encodeStringElement(serialDescriptor, 1, storedAgentKey.address);
            composite.encodeStringElement(serialDescriptor, 2, storedAgentKey.publicKey);
            composite.encodeStringElement(serialDescriptor, 3, storedAgentKey.encryptedPrivateKey);
            composite.encodeStringElement(serialDescriptor, 4, storedAgentKey.name);
            // An optional element is written when the encoder requests defaults or when the value
            // differs from its default (empty list, 0, "", null or false). An omitted element then
            // decodes back to the same value through the constructor's defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(storedAgentKey.permissions, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 5, StoredAgentKey.$childSerializers[5], storedAgentKey.permissions);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || storedAgentKey.nonce != 0) {
                composite.encodeLongElement(serialDescriptor, 6, storedAgentKey.nonce);
            }
            // createdAt is required, so it is written unconditionally even though it sits among
            // optional elements.
            composite.encodeLongElement(serialDescriptor, 7, storedAgentKey.createdAt);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(storedAgentKey.encryptionPublicKey, "")) {
                composite.encodeStringElement(serialDescriptor, 8, storedAgentKey.encryptionPublicKey);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || storedAgentKey.encryptedEncryptionKey != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, storedAgentKey.encryptedEncryptionKey);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(storedAgentKey.escrowedAgentEncKey, "")) {
                composite.encodeStringElement(serialDescriptor, 10, storedAgentKey.escrowedAgentEncKey);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(storedAgentKey.escrowNonce, "")) {
                composite.encodeStringElement(serialDescriptor, 11, storedAgentKey.escrowNonce);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(storedAgentKey.escrowAlgorithm, "")) {
                composite.encodeStringElement(serialDescriptor, 12, storedAgentKey.escrowAlgorithm);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 13) || storedAgentKey.backedUp) {
                composite.encodeBooleanElement(serialDescriptor, 13, storedAgentKey.backedUp);
            }
            composite.endStructure(serialDescriptor);
        }

    }

    /**
     * Gives callers the shared $serializer instance to pass to a format's encode or decode calls.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize, where bit i of mask means element i was present. 159 has bits 0 to 4
     * and 7 set, which are master, address, publicKey, encryptedPrivateKey, name and createdAt.
     * For example, mask 31 lacks createdAt: 31 & 159 = 31, which is not 159, so
     * P_2.throwMissingFieldException is called with the mask, the required bits and the
     * descriptor.
     */
    public StoredAgentKey(int mask, String master, String address, String publicKey, String encryptedPrivateKey, String name, List list, long nonce, long createdAt, String encryptionPublicKey, String encryptedEncryptionKey, String escrowedAgentEncKey, String escrowNonce, String escrowAlgorithm, boolean backedUp) {
        if (159 != (mask & 159)) {
            P_2.throwMissingFieldException(mask, 159, $serializer.INSTANCE.getDescriptor());
        }
        this.master = master;
        this.address = address;
        this.publicKey = publicKey;
        this.encryptedPrivateKey = encryptedPrivateKey;
        this.name = name;
        // Each optional field takes the passed value only when its bit is set; otherwise it takes
        // the same default that serialize compares against. Changing one default without the other
        // would make omitted elements decode to a different value.
        if ((mask & 32) == 0) {
            this.permissions = EmptyList.INSTANCE;
        } else {
            this.permissions = list;
        }
        this.nonce = (mask & 64) == 0 ? 0L : nonce;
        // No fallback is needed because bit 128 is among the required bits checked above.
        this.createdAt = createdAt;
        if ((mask & 256) == 0) {
            this.encryptionPublicKey = "";
        } else {
            this.encryptionPublicKey = encryptionPublicKey;
        }
        if ((mask & 512) == 0) {
            this.encryptedEncryptionKey = null;
        } else {
            this.encryptedEncryptionKey = encryptedEncryptionKey;
        }
        if ((mask & 1024) == 0) {
            this.escrowedAgentEncKey = "";
        } else {
            this.escrowedAgentEncKey = escrowedAgentEncKey;
        }
        if ((mask & 2048) == 0) {
            this.escrowNonce = "";
        } else {
            this.escrowNonce = escrowNonce;
        }
        if ((mask & 4096) == 0) {
            this.escrowAlgorithm = "";
        } else {
            this.escrowAlgorithm = escrowAlgorithm;
        }
        if ((mask & 8192) == 0) {
            this.backedUp = false;
        } else {
            this.backedUp = backedUp;
        }
    }

    /**
     * Direct constructor with no defaults. It rejects null for master, name, permissions and the
     * three escrow strings plus encryptionPublicKey; address, publicKey, encryptedPrivateKey and
     * encryptedEncryptionKey are stored as given.
     */
    public StoredAgentKey(String master, String address, String publicKey, String encryptedPrivateKey, String name, List<String> permissions, long nonce, long createdAt, String encryptionPublicKey, String encryptedEncryptionKey, String escrowedAgentEncKey, String escrowNonce, String escrowAlgorithm, boolean backedUp) {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(encryptionPublicKey, "encryptionPublicKey");
        Intrinsics.checkNotNullParameter(escrowedAgentEncKey, "escrowedAgentEncKey");
        Intrinsics.checkNotNullParameter(escrowNonce, "escrowNonce");
        Intrinsics.checkNotNullParameter(escrowAlgorithm, "escrowAlgorithm");
        this.master = master;
        this.address = address;
        this.publicKey = publicKey;
        this.encryptedPrivateKey = encryptedPrivateKey;
        this.name = name;
        this.permissions = permissions;
        this.nonce = nonce;
        this.createdAt = createdAt;
        this.encryptionPublicKey = encryptionPublicKey;
        this.encryptedEncryptionKey = encryptedEncryptionKey;
        this.escrowedAgentEncKey = escrowedAgentEncKey;
        this.escrowNonce = escrowNonce;
        this.escrowAlgorithm = escrowAlgorithm;
        this.backedUp = backedUp;
    }

    /**
     * Defaults helper: bit 32 in mask replaces the list with the empty list, while nonce is fixed
     * at 0 and backedUp at false whatever the mask holds.
     */
    public StoredAgentKey(String master, String address, String publicKey, String encryptedPrivateKey, String name, List list, long createdAt, String encryptionPublicKey, String encryptedEncryptionKey, String escrowedAgentEncKey, String escrowNonce, String escrowAlgorithm, int mask) {
        this(master, address, publicKey, encryptedPrivateKey, name, (mask & 32) != 0 ? EmptyList.INSTANCE : list, 0L, createdAt, encryptionPublicKey, encryptedEncryptionKey, escrowedAgentEncKey, escrowNonce, escrowAlgorithm, false);
    }

    /**
     * Copies the source, changing at most name, createdAt and backedUp. Bits 16, 128 and 8192 in
     * mask mean "keep the source's value" and match those fields' element bits. For example, mask
     * 16 | 128 = 144 keeps name and createdAt and takes the passed backedUp. Every other field is
     * carried over from the source.
     */
    public static StoredAgentKey copy$default(StoredAgentKey storedAgentKey, String name, long createdAt, boolean backedUp, int mask) {
        if ((mask & 16) != 0) {
            name = storedAgentKey.name;
        }
        if ((mask & 128) != 0) {
            createdAt = storedAgentKey.createdAt;
        }
        if ((mask & 8192) != 0) {
            backedUp = storedAgentKey.backedUp;
        }
        // Non-null checks on the carried fields and the chosen name run before the full
        // constructor, which checks several of them again.
        Intrinsics.checkNotNullParameter(storedAgentKey.master, "master");
        Intrinsics.checkNotNullParameter(storedAgentKey.address, "address");
        Intrinsics.checkNotNullParameter(storedAgentKey.publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(storedAgentKey.encryptedPrivateKey, "encryptedPrivateKey");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(storedAgentKey.permissions, "permissions");
        Intrinsics.checkNotNullParameter(storedAgentKey.encryptionPublicKey, "encryptionPublicKey");
        Intrinsics.checkNotNullParameter(storedAgentKey.escrowedAgentEncKey, "escrowedAgentEncKey");
        Intrinsics.checkNotNullParameter(storedAgentKey.escrowNonce, "escrowNonce");
        Intrinsics.checkNotNullParameter(storedAgentKey.escrowAlgorithm, "escrowAlgorithm");
        return new StoredAgentKey(storedAgentKey.master, storedAgentKey.address, storedAgentKey.publicKey, storedAgentKey.encryptedPrivateKey, name, storedAgentKey.permissions, storedAgentKey.nonce, createdAt, storedAgentKey.encryptionPublicKey, storedAgentKey.encryptedEncryptionKey, storedAgentKey.escrowedAgentEncKey, storedAgentKey.escrowNonce, storedAgentKey.escrowAlgorithm, backedUp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredAgentKey)) {
            return false;
        }
        StoredAgentKey storedAgentKey = (StoredAgentKey) obj;
        return Intrinsics.areEqual(this.master, storedAgentKey.master) && Intrinsics.areEqual(this.address, storedAgentKey.address) && Intrinsics.areEqual(this.publicKey, storedAgentKey.publicKey) && Intrinsics.areEqual(this.encryptedPrivateKey, storedAgentKey.encryptedPrivateKey) && Intrinsics.areEqual(this.name, storedAgentKey.name) && Intrinsics.areEqual(this.permissions, storedAgentKey.permissions) && this.nonce == storedAgentKey.nonce && this.createdAt == storedAgentKey.createdAt && Intrinsics.areEqual(this.encryptionPublicKey, storedAgentKey.encryptionPublicKey) && Intrinsics.areEqual(this.encryptedEncryptionKey, storedAgentKey.encryptedEncryptionKey) && Intrinsics.areEqual(this.escrowedAgentEncKey, storedAgentKey.escrowedAgentEncKey) && Intrinsics.areEqual(this.escrowNonce, storedAgentKey.escrowNonce) && Intrinsics.areEqual(this.escrowAlgorithm, storedAgentKey.escrowAlgorithm) && this.backedUp == storedAgentKey.backedUp;
    }

    @Override
    public final int hashCode() {
        int hash = ComposableHelpers.combine(ComposableHelpers.combine(ComposableHelpers.combine(ComposableHelpers.combine(this.master.hashCode() * 31, 31, this.address), 31, this.publicKey), 31, this.encryptedPrivateKey), 31, this.name);
        int withEncryptionKey = ComposableHelpers.combine(CompositionGroupHelper.combine(CompositionGroupHelper.combine(CompositionGroupHelper.combineList(this.permissions, hash, 31), 31, this.nonce), 31, this.createdAt), 31, this.encryptionPublicKey);
        String encryptedEncryptionKey = this.encryptedEncryptionKey;
        int withEscrow = ComposableHelpers.combine(ComposableHelpers.combine(ComposableHelpers.combine((withEncryptionKey + (encryptedEncryptionKey == null ? 0 : encryptedEncryptionKey.hashCode())) * 31, 31, this.escrowedAgentEncKey), 31, this.escrowNonce), 31, this.escrowAlgorithm);
        return Boolean.hashCode(this.backedUp) + withEscrow;
    }

    @Override
    public final String toString() {
        return EntryFormatter.appendAndBuild(new StringBuilder("StoredAgentKey(master=").append(this.master).append(", address=").append(this.address)
                .append(", publicKey=").append(this.publicKey).append(", encryptedPrivateKey=").append(this.encryptedPrivateKey).append(", name=").append(this.name)
                .append(", permissions=").append(this.permissions).append(", nonce=").append(this.nonce).append(", createdAt=").append(this.createdAt)
                .append(", encryptionPublicKey=").append(this.encryptionPublicKey).append(", encryptedEncryptionKey=").append(this.encryptedEncryptionKey)
                .append(", escrowedAgentEncKey=").append(this.escrowedAgentEncKey).append(", escrowNonce=").append(this.escrowNonce)
                .append(", escrowAlgorithm=").append(this.escrowAlgorithm).append(", backedUp="), this.backedUp, ")");
    }
}
