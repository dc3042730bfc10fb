/*
 * Holds five optional segment-policy settings and a kotlinx serializer that reads and writes them
 * as a structure. Decoding marks each property it meets in a bit mask, and the mask-taking
 * constructor fills the rest with defaults: LEGACY profile, MOBILE device, CONSTRAINED network and
 * null for both Integer sizes. Encoding leaves out any property equal to that default unless the
 * format asks for defaults, so the defaults in the constructors and in serialize must stay
 * identical or a round trip would alter data. equals and hashCode cover all five properties.
 */
package io.melredex.wallet.data;

import app.upload2.DeviceKind;
import app.upload2.NetworkType;
import io.melredex.wallet.data.SegmentProfile;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SegmentPolicyConfig {
    /**
     * Gives callers the shared SegmentPolicyConfigSerializer.
     */
    public static final Companion Companion = new Companion();
    // Element serializers for the enum properties; the nullable Integer properties use IntSerializer.
    public static final KSerializer[] serializers = {SegmentProfile.Companion.serializer(), null,
            DeviceKind.Companion.serializer(), NetworkType.Companion.serializer(), null};
    public final SegmentProfile profile;
    /**
     * Null means not set, which is also the value when the input lacks it.
     */
    public final Integer sizeBytes;
    public final DeviceKind device;
    public final NetworkType network;
    public final Integer memoryBudgetBytes;

    // Each bit of seenFields tells whether the matching property was present in the decoded input.
    public SegmentPolicyConfig(int seenFields, SegmentProfile profile, Integer sizeBytes, DeviceKind device,
            NetworkType network, Integer memoryBudgetBytes) {
        // Bits: 1 profile, 2 sizeBytes, 4 device, 8 network, 0x10 memoryBudgetBytes. Example:
        // seenFields 6 keeps sizeBytes and device and sets profile LEGACY, network CONSTRAINED and
        // memoryBudgetBytes null.
        this.profile = (seenFields & 1) == 0 ? SegmentProfile.LEGACY : profile;
        if ((seenFields & 2) == 0) {
            this.sizeBytes = null;
        } else {
            this.sizeBytes = sizeBytes;
        }
        if ((seenFields & 4) == 0) {
            this.device = DeviceKind.MOBILE;
        } else {
            this.device = device;
        }
        if ((seenFields & 8) == 0) {
            this.network = NetworkType.CONSTRAINED;
        } else {
            this.network = network;
        }
        if ((seenFields & 0x10) == 0) {
            this.memoryBudgetBytes = null;
        } else {
            this.memoryBudgetBytes = memoryBudgetBytes;
        }
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public SegmentPolicyConfig(SegmentProfile profile, DeviceKind device, Integer memoryBudgetBytes, int defaultMask) {
        // Uses the same bit positions as the decoding mask; bits 2 and 8 have no effect because
        // sizeBytes and network have no parameter and always get null and CONSTRAINED. Example:
        // defaultMask 0x14 keeps the given profile and yields device MOBILE and memoryBudgetBytes
        // null.
        if ((defaultMask & 1) != 0) {
            profile = SegmentProfile.LEGACY;
        }
        if ((defaultMask & 4) != 0) {
            device = DeviceKind.MOBILE;
        }
        this.profile = profile;
        this.sizeBytes = null;
        this.device = device;
        this.network = NetworkType.CONSTRAINED;
        this.memoryBudgetBytes = (defaultMask & 0x10) != 0 ? null : memoryBudgetBytes;
    }

    public final SegmentProfile getProfile() {
        return this.profile;
    }

    @Override
    public final boolean equals(Object other) {
        // Enums compare by identity and the two Integers through a null-safe equality, so two null
        // sizes count as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof SegmentPolicyConfig)) {
            return false;
        } else {
            SegmentPolicyConfig config = (SegmentPolicyConfig) other;
            if (this.profile != config.profile) {
                return false;
            } else if (!Intrinsics.areEqual(this.sizeBytes, config.sizeBytes)) {
                return false;
            } else if (this.device != config.device) {
                return false;
            } else if (this.network != config.network) {
                return false;
            } else if (!Intrinsics.areEqual(this.memoryBudgetBytes, config.memoryBudgetBytes)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the properties in declaration order with multiplier 31; a null Integer adds 0,
        // consistent with equals treating two nulls as equal.
        int result = this.profile.hashCode() * 31;
        result = (result + (this.sizeBytes == null ? 0 : this.sizeBytes.hashCode())) * 31;
        result = (this.device.hashCode() + result) * 31;
        result = (this.network.hashCode() + result) * 31;
        return result + (this.memoryBudgetBytes != null ? this.memoryBudgetBytes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SegmentPolicyConfig(profile=" + this.profile + ", sizeBytes=" + this.sizeBytes + ", device=" + this.device + ", network=" + this.network + ", memoryBudgetBytes=" + this.memoryBudgetBytes + ")";
    }

    @w3.c_2
    public static final class SegmentPolicyConfigSerializer implements GeneratedSerializer {
        public static final SegmentPolicyConfigSerializer INSTANCE = new SegmentPolicyConfigSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.data.SegmentPolicyConfig", INSTANCE, 5);
            // The true flag marks the element optional, so input may leave any of the five out.
            serialDescriptor.addElement("profile", true);
            serialDescriptor.addElement("sizeBytes", true);
            serialDescriptor.addElement("device", true);
            serialDescriptor.addElement("network", true);
            serialDescriptor.addElement("memoryBudgetBytes", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SegmentPolicyConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = SegmentPolicyConfigSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = SegmentPolicyConfig.serializers;
            // One bit per element seen, handed to the mask constructor to pick defaults for the
            // rest.
            int seenFields = 0;
            SegmentProfile profile = null;
            Integer sizeBytes = null;
            DeviceKind device = null;
            NetworkType network = null;
            Integer memoryBudgetBytes = null;
            boolean reading = true;

            while (reading) {
                // Returns -1 when the structure has no more elements, which ends the loop; an
                // index above 4 is rejected with UnknownFieldException. The current value is
                // passed along as the previous one in case an element repeats.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }

                                    // A null here still sets the bit and stores null, the same as
                                    // the default.
                                    memoryBudgetBytes = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, memoryBudgetBytes);
                                    seenFields |= 0x10;
                                } else {
                                    network = (NetworkType) input.decodeSerializableElement(descriptor, 3, serializers[3], network);
                                    seenFields |= 8;
                                }
                            } else {
                                device = (DeviceKind) input.decodeSerializableElement(descriptor, 2, serializers[2], device);
                                seenFields |= 4;
                            }
                        } else {
                            sizeBytes = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, sizeBytes);
                            seenFields |= 2;
                        }
                    } else {
                        profile = (SegmentProfile) input.decodeSerializableElement(descriptor, 0, serializers[0], profile);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(descriptor);
            return new SegmentPolicyConfig(seenFields, profile, sizeBytes, device, network, memoryBudgetBytes);
        }

        public final void serialize(Encoder encoder, SegmentPolicyConfig value) {
            SerialDescriptor descriptor = SegmentPolicyConfigSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] serializers = SegmentPolicyConfig.serializers;
            // Written when the format wants defaults or the value differs from the default; a
            // config with every property at its default encodes as an empty structure, which
            // decodes back to an equal config.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.profile != SegmentProfile.LEGACY) {
                output.encodeSerializableElement(descriptor, 0, serializers[0], value.profile);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || value.sizeBytes != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.sizeBytes);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2) || value.device != DeviceKind.MOBILE) {
                output.encodeSerializableElement(descriptor, 2, serializers[2], value.device);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || value.network != NetworkType.CONSTRAINED) {
                output.encodeSerializableElement(descriptor, 3, serializers[3], value.network);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || value.memoryBudgetBytes != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.memoryBudgetBytes);
            }

            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SegmentPolicyConfig) value);
        }

        private SegmentPolicyConfigSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = SegmentPolicyConfig.serializers;
            return new KSerializer[]{serializers[0], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), serializers[2], serializers[3], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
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
            return SegmentPolicyConfigSerializer.INSTANCE;
        }
    }
}
