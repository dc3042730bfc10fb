/*
 * Holds seven fields: clientRef, master, fee and gas budgets kept as strings, a planned intent
 * count, a start time in milliseconds and a sessionId. It serializes them with
 * kotlinx.serialization through the nested $serializer that Companion returns. The first six
 * elements are required. sessionId is optional: it decodes to an empty string when absent and is
 * written under the rule noted in serialize. withSessionId copies the other six fields into a new
 * instance that carries a given id. Both direct constructors take the int and the long before the
 * strings.
 */
package io.melredex.wallet.data;

import K3.Intrinsics;
import B4.ComposableHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import i4.P_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s0.CompositionGroupHelper;

public final class PendingUploadSession {
    public static final Companion Companion = new Companion();
    public final String clientRef;
    /**
     * Both budget fields are plain Strings; nothing in this class parses or range-checks them.
     */
    public final String feeBudgetWei;
    public final String gasBudgetWei;
    public final String master;
    /**
     * Encoded as an int element at index 4; no range is enforced here.
     */
    public final int plannedIntents;
    public final long startedAtMillis;
    /**
     * Empty string when no id was decoded or given; serialize then leaves the element out unless
     * defaults are forced.
     */
    public final String sessionId;

    // Used by the serializer: each bit of seen marks a decoded field; sessionId is optional.
    public PendingUploadSession(int seen, String clientRef, String master, String feeBudgetWei, String gasBudgetWei, int plannedIntents, long startedAtMillis, String sessionId) {
        // 63 covers bits 0 to 5, clientRef through startedAtMillis. Example: a payload with those
        // six and no sessionId gives seen = 63, which passes, and 63 & 64 = 0 then sets sessionId
        // to "".
        if (63 == (seen & 63)) {
            this.clientRef = clientRef;
            this.master = master;
            this.feeBudgetWei = feeBudgetWei;
            this.gasBudgetWei = gasBudgetWei;
            this.plannedIntents = plannedIntents;
            this.startedAtMillis = startedAtMillis;
            if ((seen & 64) == 0) {
                this.sessionId = "";
            } else {
                this.sessionId = sessionId;
            }
        } else {
            // Reached when any required bit is clear; P_2.f receives both masks and the
            // descriptor, and throw null stops the constructor from completing.
            P_2.f(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    // Returns a copy of the session that carries the given session id.
    public static PendingUploadSession withSessionId(PendingUploadSession session, String sessionId) {
        // Each string is read from the given session and checked with checkNotNullParameter before
        // it goes into the new instance; plannedIntents and startedAtMillis are copied as they
        // are.
        String clientRef = session.clientRef;
        Intrinsics.checkNotNullParameter(clientRef, "clientRef");
        String master = session.master;
        Intrinsics.checkNotNullParameter(master, "master");
        String feeBudgetWei = session.feeBudgetWei;
        Intrinsics.checkNotNullParameter(feeBudgetWei, "feeBudgetWei");
        String gasBudgetWei = session.gasBudgetWei;
        Intrinsics.checkNotNullParameter(gasBudgetWei, "gasBudgetWei");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // The 7-argument constructor takes the int and long first, then the strings with sessionId
        // last; since every field is final, the given session itself stays unchanged.
        return new PendingUploadSession(session.plannedIntents, session.startedAtMillis, clientRef, master, feeBudgetWei, gasBudgetWei, sessionId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingUploadSession)) {
            return false;
        }
        PendingUploadSession pendingUploadSession = (PendingUploadSession) obj;
        if (!Intrinsics.areEqual(this.clientRef, pendingUploadSession.clientRef)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.master, pendingUploadSession.master)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feeBudgetWei, pendingUploadSession.feeBudgetWei)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gasBudgetWei, pendingUploadSession.gasBudgetWei)) {
            return false;
        }
        if (this.plannedIntents != pendingUploadSession.plannedIntents) {
            return false;
        }
        if (this.startedAtMillis != pendingUploadSession.startedAtMillis) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionId, pendingUploadSession.sessionId);
    }

    @Override
    public final int hashCode() {
        // Built from the same seven fields as equals: the four strings are folded in first, then
        // plannedIntents and startedAtMillis, and sessionId's hash is added last.
        return this.sessionId.hashCode() + CompositionGroupHelper.combineHashLong(CompositionGroupHelper.combineHashInt(this.plannedIntents, ComposableHelpers.combineHash(ComposableHelpers.combineHash(ComposableHelpers.combineHash(this.clientRef.hashCode() * 31, 31, this.master), 31, this.feeBudgetWei), 31, this.gasBudgetWei), 31), 31, this.startedAtMillis);
    }

    @Override
    public final String toString() {
        // The builder, sessionId and the closing ")" go to CompositionGroupHelper.finishString,
        // whose result is returned.
        StringBuilder sb = new StringBuilder("PendingUploadSession(clientRef=");
        sb.append(this.clientRef);
        sb.append(", master=");
        sb.append(this.master);
        sb.append(", feeBudgetWei=");
        sb.append(this.feeBudgetWei);
        sb.append(", gasBudgetWei=");
        sb.append(this.gasBudgetWei);
        sb.append(", plannedIntents=");
        sb.append(this.plannedIntents);
        sb.append(", startedAtMillis=");
        sb.append(this.startedAtMillis);
        sb.append(", sessionId=");
        return CompositionGroupHelper.finishString(sb, this.sessionId, ")");
    }

    /**
     * Parameters run int, long, then the five strings in element order; master and sessionId pass
     * through checkNotNullParameter before any field is set.
     */
    public PendingUploadSession(int plannedIntents, long startedAtMillis, String clientRef, String master, String feeBudgetWei, String gasBudgetWei, String sessionId) {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.clientRef = clientRef;
        this.master = master;
        this.feeBudgetWei = feeBudgetWei;
        this.gasBudgetWei = gasBudgetWei;
        this.plannedIntents = plannedIntents;
        this.startedAtMillis = startedAtMillis;
        this.sessionId = sessionId;
    }

    /**
     * Shared serializer; descriptor indices 0 to 6 match the bit positions in the seen mask.
     */
    @w3.c_2
    public static final class $serializer implements GeneratedSerializer<PendingUploadSession> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Seven elements; only sessionId is added as optional, which is why the mask
            // constructor requires just the low six bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.melredex.wallet.data.PendingUploadSession", INSTANCE, 7);
            serialDescriptor.addElement("clientRef", false);
            serialDescriptor.addElement("master", false);
            serialDescriptor.addElement("feeBudgetWei", false);
            serialDescriptor.addElement("gasBudgetWei", false);
            serialDescriptor.addElement("plannedIntents", false);
            serialDescriptor.addElement("startedAtMillis", false);
            serialDescriptor.addElement("sessionId", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order follows the descriptor: four strings, the int, the long, then the sessionId
            // string.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer<?>[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PendingUploadSession deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            long startedAtMillis = 0;
            boolean reading = true;
            int seen = 0;
            int plannedIntents = 0;
            String clientRef = null;
            String master = null;
            String feeBudgetWei = null;
            String gasBudgetWei = null;
            String sessionId = null;
            // Reads until decodeElementIndex returns -1, in any element order; an index above 6
            // raises UnknownFieldException, and a repeated element replaces the earlier value.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        clientRef = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        master = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        feeBudgetWei = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        gasBudgetWei = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        plannedIntents = beginStructure.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        startedAtMillis = beginStructure.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        sessionId = beginStructure.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Hands over the raw mask so the constructor decides between failing on a missing
            // field and defaulting sessionId.
            return new PendingUploadSession(seen, clientRef, master, feeBudgetWei, gasBudgetWei, plannedIntents, startedAtMillis, sessionId);
        }

        public final void serialize(Encoder encoder, PendingUploadSession value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The six required elements are always written, in index order.
            beginStructure.encodeStringElement(serialDescriptor, 0, value.clientRef);
            beginStructure.encodeStringElement(serialDescriptor, 1, value.master);
            beginStructure.encodeStringElement(serialDescriptor, 2, value.feeBudgetWei);
            beginStructure.encodeStringElement(serialDescriptor, 3, value.gasBudgetWei);
            beginStructure.encodeIntElement(serialDescriptor, 4, value.plannedIntents);
            beginStructure.encodeLongElement(serialDescriptor, 5, value.startedAtMillis);
            // The session id is written only when set, unless defaults are forced.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual((Object) value.sessionId, (Object) "")) {
                beginStructure.encodeStringElement(serialDescriptor, 6, value.sessionId);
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
        public final KSerializer<PendingUploadSession> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
