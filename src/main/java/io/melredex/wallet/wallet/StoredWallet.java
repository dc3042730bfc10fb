/*
 * Holds one stored wallet record as an immutable value, with kotlinx.serialization support through
 * the nested $serializer singleton, and answers two questions about what the wallet can do.
 * Decoding gathers elements in any order into locals, marks each seen index in an int mask and
 * passes it to the mask-taking constructor. That constructor demands the five required elements
 * and fills the rest with defaults. Encoding omits optional elements equal to those defaults
 * unless the encoder asks for defaults. canSign and isBackupEligible derive capability from the
 * watch-only flag, the encrypted key, and the mnemonic or group link.
 */
package io.melredex.wallet.wallet;

import composable.ComposableHelpers;

import composition.CompositionGroupHelper;

import format.EntryFormatter;

import i4.P_2;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import w3.c_2;

public final class StoredWallet {
    public static final Companion Companion = new Companion();
    public final String address;
    /**
     * Optional element 4: becomes null when absent and is omitted by serialize when null.
     */
    public final String encryptedMnemonic;
    public final String encryptedPrivateKey;
    /**
     * Optional element 6: becomes null when absent and is omitted by serialize when null.
     */
    public final String groupId;
    public final String label;
    public final String publicKey;

    /**
     * Serialized under the element name "backedUp" at index 9. It becomes true when absent, the
     * opposite of StoredAgentKey.backedUp, so serialize writes it only when false.
     */
    public final boolean isBackedUp;

    /**
     * Serialized under the element name "watchOnly" at index 8. It becomes false when absent, and
     * serialize writes it only when true.
     */
    public final boolean isWatchOnly;
    /**
     * Required element 5.
     */
    public final long createdAt;
    /**
     * Optional element 7, boxed so it can be null, which is its default when absent.
     */
    public final Integer derivationIndex;

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StoredWallet) obj);
        }

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 10 must match the addElement calls. Indices 8 and 9 use the names
            // "watchOnly" and "backedUp", not the field names, so stored data keyed by those names
            // keeps decoding if the fields are renamed.
            PluginGeneratedSerialDescriptor record = new PluginGeneratedSerialDescriptor("io.melredex.wallet.wallet.StoredWallet", serializer, 10);
            record.addElement("address", false);
            record.addElement("publicKey", false);
            record.addElement("encryptedPrivateKey", false);
            record.addElement("label", false);
            record.addElement("encryptedMnemonic", true);
            record.addElement("createdAt", false);
            record.addElement("groupId", true);
            record.addElement("derivationIndex", true);
            record.addElement("watchOnly", true);
            record.addElement("backedUp", true);
            descriptor = record;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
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
        public StoredWallet deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String groupId = null;
            String address = null;
            String publicKey = null;
            String encryptedPrivateKey = null;
            String label = null;
            String encryptedMnemonic = null;
            long createdAt = 0L;
            int mask = 0;
            boolean watchOnly = false;
            boolean backedUp = false;
            boolean reading = true;
            Integer derivationIndex = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        address = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        publicKey = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        encryptedPrivateKey = composite.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        label = composite.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // The prior value is passed back for merging a repeated element, and a
                        // null in the input is accepted here.
                        encryptedMnemonic = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, encryptedMnemonic);
                        mask |= 16;
                        break;
                    case 5:
                        createdAt = composite.decodeLongElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        groupId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, groupId);
                        mask |= 64;
                        break;
                    case 7:
                        // Decoded as a boxed Integer through IntSerializer, so null stays distinct
                        // from 0.
                        derivationIndex = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, derivationIndex);
                        mask |= 128;
                        break;
                    case 8:
                        watchOnly = composite.decodeBooleanElement(serialDescriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        backedUp = composite.decodeBooleanElement(serialDescriptor, 9);
                        mask |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Missing required elements are detected in this constructor through the mask, not
            // inside the loop.
            return new StoredWallet(mask, address, publicKey, encryptedPrivateKey, label, encryptedMnemonic, createdAt, groupId, derivationIndex, watchOnly, backedUp);
        }

        /**
         * Writes elements in index order. The four required strings and createdAt are written
         * unconditionally; each optional element is written only when defaults are requested or
         * its value differs from the constructor default.
         */
        public void serialize(Encoder encoder, StoredWallet storedWallet) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(storedWallet, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, storedWallet.address);
            composite.encodeStringElement(serialDescriptor, 1, storedWallet.publicKey);
            composite.encodeStringElement(serialDescriptor, 2, storedWallet.encryptedPrivateKey);
            composite.encodeStringElement(serialDescriptor, 3, storedWallet.label);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || storedWallet.encryptedMnemonic != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, storedWallet.encryptedMnemonic);
            }
            composite.encodeLongElement(serialDescriptor, 5, storedWallet.createdAt);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || storedWallet.groupId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, storedWallet.groupId);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || storedWallet.derivationIndex != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, storedWallet.derivationIndex);
            }
            // Written only when true, because false is the decode default.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || storedWallet.isWatchOnly) {
                composite.encodeBooleanElement(serialDescriptor, 8, storedWallet.isWatchOnly);
            }
            // Inverted test because the decode default is true: a backed-up wallet omits the
            // element, and decoding restores true from the clear bit 512.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || !storedWallet.isBackedUp) {
                composite.encodeBooleanElement(serialDescriptor, 9, storedWallet.isBackedUp);
            }
            composite.endStructure(serialDescriptor);
        }

    }

    public static final class Companion {
        /**
         * Gives callers the shared $serializer instance for a format's encode and decode calls.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize, where bit i of mask means element i was present. 47 covers bits 0 to
     * 3 and 5: address, publicKey, encryptedPrivateKey, label and createdAt. For example, mask 15
     * lacks createdAt: 15 & 47 = 15, which is not 47, so P_2.throwMissingFieldException is called.
     */
    public StoredWallet(int mask, String address, String publicKey, String encryptedPrivateKey, String label, String encryptedMnemonic, long createdAt, String groupId, Integer derivationIndex, boolean watchOnly, boolean backedUp) {
        if (47 != (mask & 47)) {
            P_2.throwMissingFieldException(mask, 47, $serializer.INSTANCE.getDescriptor());
        }
        this.address = address;
        this.publicKey = publicKey;
        this.encryptedPrivateKey = encryptedPrivateKey;
        this.label = label;
        // Each optional field uses the passed value only when its bit is set, and otherwise the
        // same default that serialize compares against.
        if ((mask & 16) == 0) {
            this.encryptedMnemonic = null;
        } else {
            this.encryptedMnemonic = encryptedMnemonic;
        }
        this.createdAt = createdAt;
        if ((mask & 64) == 0) {
            this.groupId = null;
        } else {
            this.groupId = groupId;
        }
        if ((mask & 128) == 0) {
            this.derivationIndex = null;
        } else {
            this.derivationIndex = derivationIndex;
        }
        if ((mask & 256) == 0) {
            this.isWatchOnly = false;
        } else {
            this.isWatchOnly = watchOnly;
        }
        if ((mask & 512) == 0) {
            // The default here is true, matching the inverted test in serialize.
            this.isBackedUp = true;
        } else {
            this.isBackedUp = backedUp;
        }
    }

    /**
     * Direct constructor: only address, publicKey and label are checked for null; the other
     * reference fields are stored as given.
     */
    public StoredWallet(String address, String publicKey, String encryptedPrivateKey, String label, String encryptedMnemonic, long createdAt, String groupId, Integer derivationIndex, boolean watchOnly, boolean backedUp) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(label, "label");
        this.address = address;
        this.publicKey = publicKey;
        this.encryptedPrivateKey = encryptedPrivateKey;
        this.label = label;
        this.encryptedMnemonic = encryptedMnemonic;
        this.createdAt = createdAt;
        this.groupId = groupId;
        this.derivationIndex = derivationIndex;
        this.isWatchOnly = watchOnly;
        this.isBackedUp = backedUp;
    }

    public StoredWallet(String address, String publicKey, String encryptedPrivateKey, String label, String encryptedMnemonic, long createdAt, String groupId, Integer derivationIndex, boolean watchOnly, boolean backedUp, int mask) {
        // Defaults helper: bit 256 forces watchOnly to false and bit 512 forces backedUp to true,
        // the same values the mask constructor uses for absent elements.
        this(address, publicKey, encryptedPrivateKey, label, encryptedMnemonic, createdAt, groupId, derivationIndex, (mask & 256) != 0 ? false : watchOnly, (mask & 512) != 0 ? true : backedUp);
    }

    /**
     * Copies the source, changing at most label and isBackedUp. Bit 8 keeps the source label and
     * bit 512 keeps the source backed-up flag, matching their element bits. For example, mask 8
     * keeps the label and applies the passed backedUp; mask 0 replaces both.
     */
    public static StoredWallet copy$default(StoredWallet storedWallet, String label, boolean backedUp, int mask) {
        if ((mask & 8) != 0) {
            label = storedWallet.label;
        }
        if ((mask & 512) != 0) {
            backedUp = storedWallet.isBackedUp;
        }
        // The source's address, publicKey and encryptedPrivateKey are checked for null before
        // being carried into the new instance.
        Intrinsics.checkNotNullParameter(storedWallet.address, "address");
        Intrinsics.checkNotNullParameter(storedWallet.publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(storedWallet.encryptedPrivateKey, "encryptedPrivateKey");
        Intrinsics.checkNotNullParameter(label, "label");
        return new StoredWallet(storedWallet.address, storedWallet.publicKey, storedWallet.encryptedPrivateKey, label, storedWallet.encryptedMnemonic, storedWallet.createdAt, storedWallet.groupId, storedWallet.derivationIndex, storedWallet.isWatchOnly, backedUp);
    }

    public final String getAddress() {
        return this.address;
    }

    /**
     * True only when the wallet is not watch-only and encryptedPrivateKey has at least one
     * character. For example, a wallet with watchOnly false and key "" returns false.
     */
    public final boolean canSign() {
        return !this.isWatchOnly && this.encryptedPrivateKey.length() > 0;
    }

    /**
     * True for a wallet that can sign and comes from a mnemonic (its own or its group's), so a
     * phrase backup applies to it.
     */
    public final boolean isBackupEligible() {
        // For example, a signing wallet with encryptedMnemonic null and groupId set qualifies,
        // while one with both null does not, whatever its key.
        return canSign() && (this.encryptedMnemonic != null || this.groupId != null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredWallet)) {
            return false;
        }
        StoredWallet storedWallet = (StoredWallet) obj;
        return Intrinsics.areEqual(this.address, storedWallet.address) && Intrinsics.areEqual(this.publicKey, storedWallet.publicKey) && Intrinsics.areEqual(this.encryptedPrivateKey, storedWallet.encryptedPrivateKey) && Intrinsics.areEqual(this.label, storedWallet.label) && Intrinsics.areEqual(this.encryptedMnemonic, storedWallet.encryptedMnemonic) && this.createdAt == storedWallet.createdAt && Intrinsics.areEqual(this.groupId, storedWallet.groupId) && Intrinsics.areEqual(this.derivationIndex, storedWallet.derivationIndex) && this.isWatchOnly == storedWallet.isWatchOnly && this.isBackedUp == storedWallet.isBackedUp;
    }

    @Override
    public final int hashCode() {
        int hash = ComposableHelpers.combine(ComposableHelpers.combine(ComposableHelpers.combine(this.address.hashCode() * 31, 31, this.publicKey), 31, this.encryptedPrivateKey), 31, this.label);
        String encryptedMnemonic = this.encryptedMnemonic;
        int withCreatedAt = CompositionGroupHelper.combine((hash + (encryptedMnemonic == null ? 0 : encryptedMnemonic.hashCode())) * 31, 31, this.createdAt);
        String groupId = this.groupId;
        int withGroup = (withCreatedAt + (groupId == null ? 0 : groupId.hashCode())) * 31;
        Integer derivationIndex = this.derivationIndex;
        int withWatchOnly = CompositionGroupHelper.combineBoolean((withGroup + (derivationIndex != null ? derivationIndex.hashCode() : 0)) * 31, 31, this.isWatchOnly);
        return Boolean.hashCode(this.isBackedUp) + withWatchOnly;
    }

    @Override
    public final String toString() {
        return EntryFormatter.appendAndBuild(new StringBuilder("StoredWallet(address=").append(this.address).append(", publicKey=").append(this.publicKey)
                .append(", encryptedPrivateKey=").append(this.encryptedPrivateKey).append(", label=").append(this.label).append(", encryptedMnemonic=")
                .append(this.encryptedMnemonic).append(", createdAt=").append(this.createdAt).append(", groupId=").append(this.groupId)
                .append(", derivationIndex=").append(this.derivationIndex).append(", watchOnly=").append(this.isWatchOnly).append(", backedUp="), this.isBackedUp, ")");
    }
}
