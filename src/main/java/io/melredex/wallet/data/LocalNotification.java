/*
 * Holds one notification record with six required fields and two optional ones, and converts it to
 * and from kotlinx.serialization formats through the nested $serializer that Companion hands out.
 * Encoding writes id through timestamp in descriptor order, then writes route and read only under
 * the rule noted there. Decoding accepts elements in any order the decoder yields them and records
 * each one in a bit mask. It then passes that mask to the bit-checking constructor, which rejects
 * a payload that lacks a required field and otherwise fills in an empty route and an unread flag
 * when those were absent.
 */
package io.melredex.wallet.data;

import K3.Intrinsics;
import B4.ComposableHelpers;
import f.EntryFormatter;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import i4.P_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s0.CompositionGroupHelper;

public final class LocalNotification {
    public static final Companion Companion = new Companion();
    public final String body;
    public final String category;
    public final String id;
    public final String kind;
    /**
     * False when the element was absent on decode; a false value is written out only when the
     * format forces defaults.
     */
    public final boolean read;
    /**
     * Empty string when the decoded form carried no route; because serialize skips an empty route,
     * an absent route and an empty one both come back as "".
     */
    public final String route;
    public final String title;
    /**
     * Encoded as a long element at index 5; nothing here enforces a unit or range on it.
     */
    public final long timestamp;

    // Used by the serializer: each bit of seen marks a decoded field; route and read are optional.
    public LocalNotification(int seen, String id, String category, String kind, String title, String body, long timestamp, String route, boolean read) {
        // The low six bits (1+2+4+8+16+32 = 63) stand for id through timestamp, so all six must be
        // set. Example: a payload with every element but route gives seen = 191; 191 & 63 = 63
        // passes, and 191 & 64 = 0 then selects the empty route.
        if (63 == (seen & 63)) {
            this.id = id;
            this.category = category;
            this.kind = kind;
            this.title = title;
            this.body = body;
            this.timestamp = timestamp;
            // Bit 6 (value 64) marks route and bit 7 (value 128) marks read; either bit being
            // clear selects that field's default.
            if ((seen & 64) == 0) {
                this.route = "";
            } else {
                this.route = route;
            }
            if ((seen & 128) == 0) {
                this.read = false;
                return;
            } else {
                this.read = read;
                return;
            }
        }
        // Reached only when a required bit is clear: P_2.f receives the actual mask, the required
        // mask 63 and the descriptor, and the throw null that follows keeps this constructor from
        // ever completing in this branch.
        P_2.f(seen, 63, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalNotification)) {
            return false;
        }
        LocalNotification localNotification = (LocalNotification) obj;
        if (!Intrinsics.areEqual(this.id, localNotification.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, localNotification.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, localNotification.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, localNotification.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, localNotification.body)) {
            return false;
        }
        if (this.timestamp != localNotification.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, localNotification.route)) {
            return false;
        }
        return this.read == localNotification.read;
    }

    @Override
    public final int hashCode() {
        // Draws on exactly the eight fields that equals compares, from id through read, so any
        // change to one method's field list must be made in the other as well.
        return Boolean.hashCode(this.read) + ComposableHelpers.combineHash(CompositionGroupHelper.combineHashLong(ComposableHelpers.combineHash(ComposableHelpers.combineHash(ComposableHelpers.combineHash(ComposableHelpers.combineHash(this.id.hashCode() * 31, 31, this.category), 31, this.kind), 31, this.title), 31, this.body), 31, this.timestamp), 31, this.route);
    }

    @Override
    public final String toString() {
        // Lists the fields in element order; the builder, the read value and the closing ")" go to
        // EntryFormatter.finishBoolean, and its string is returned.
        StringBuilder sb = new StringBuilder("LocalNotification(id=");
        sb.append(this.id);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", read=");
        return EntryFormatter.finishBoolean(sb, this.read, ")");
    }

    /**
     * Constructor for code that builds notifications directly; it applies no defaults, so route
     * and read must be given, and each string argument first passes through checkNotNullParameter.
     */
    public LocalNotification(String id, String category, String kind, String title, String body, long timestamp, String route, boolean read) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(route, "route");
        this.id = id;
        this.category = category;
        this.kind = kind;
        this.title = title;
        this.body = body;
        this.timestamp = timestamp;
        this.route = route;
        this.read = read;
    }

    /**
     * A single shared instance both writes and reads LocalNotification; element indices 0 to 7 in
     * its descriptor are the same numbers used as bit positions in the seen mask.
     */
    @w3.c_2
    public static final class $serializer implements GeneratedSerializer<LocalNotification> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Eight elements; the second addElement argument marks an element optional, and only
            // route and read are optional, matching the two bits the mask constructor does not
            // require.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.data.LocalNotification", INSTANCE, 8);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("category", false);
            serialDescriptor.addElement("kind", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("body", false);
            serialDescriptor.addElement("timestamp", false);
            serialDescriptor.addElement("route", true);
            serialDescriptor.addElement("read", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The array must follow descriptor index order: five strings, the long timestamp, the
            // route string and the read boolean.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer<?>[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final LocalNotification deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Locals start at placeholder values; a value counts only if its bit is set in seen,
            // which the constructor checks.
            boolean read = false;
            boolean reading = true;
            long timestamp = 0;
            int seen = 0;
            String id = null;
            String category = null;
            String kind = null;
            String title = null;
            String body = null;
            String route = null;
            // Runs until decodeElementIndex returns -1; any index outside 0 to 7 raises
            // UnknownFieldException, and a repeated element overwrites the earlier value and sets
            // the same bit again.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        category = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        kind = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        title = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        body = beginStructure.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        timestamp = beginStructure.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        route = beginStructure.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        read = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the mask is checked, so a missing required field is
            // reported by the constructor rather than inside the loop.
            beginStructure.endStructure(serialDescriptor);
            return new LocalNotification(seen, id, category, kind, title, body, timestamp, route, read);
        }

        public final void serialize(Encoder encoder, LocalNotification value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The six required elements are written unconditionally, in index order.
            beginStructure.encodeStringElement(serialDescriptor, 0, value.id);
            beginStructure.encodeStringElement(serialDescriptor, 1, value.category);
            beginStructure.encodeStringElement(serialDescriptor, 2, value.kind);
            beginStructure.encodeStringElement(serialDescriptor, 3, value.title);
            beginStructure.encodeStringElement(serialDescriptor, 4, value.body);
            beginStructure.encodeLongElement(serialDescriptor, 5, value.timestamp);
            // Optional fields are written only when they differ from their defaults, unless defaults are forced.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual((Object) value.route, (Object) "")) {
                beginStructure.encodeStringElement(serialDescriptor, 6, value.route);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.read) {
                beginStructure.encodeBooleanElement(serialDescriptor, 7, value.read);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer<LocalNotification> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
