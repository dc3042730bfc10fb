/*
 * Holds one node of a tree of market UI elements handled by kotlinx.serialization: two required
 * strings, optional style, condition, action and text fields, and a list of children whose
 * serializer is built around this class's own $serializer. The nested $serializer reads fields by
 * descriptor index into locals, ORs one bit per field into a mask, and hands the mask to the
 * constructor. The constructor rejects a mask that lacks either required bit and fills each absent
 * field with a default. serialize skips a null optional field unless composite.z reports true; the
 * decoder then leaves that field's bit clear, so the constructor restores the null.
 */
package io.melredex.wallet.market.config;

import K3.k_2;

import kotlinx.serialization.UnknownFieldException;

import i4.G_2;
import i4.P_2;
import i4.S_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import s0.E_2;
import w3.c_2;
import app.share.t_2;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MarketUiNode {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 9 is filled, matching localizedText's descriptor index. childSerializers,
     * deserialize and serialize all take that slot from here, so the serializer for localizedText
     * is changed in this one place. The other nine slots stay null and are not read in this class.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, new G_2(StringSerializer.INSTANCE)};
    public final String id;
    public final String type;
    public final String source;
    public final MarketUiStyle style;
    public final MarketUiCondition visibleIf;
    public final MarketUiAction action;
    public final List children;
    public final Integer pageSize;
    public final String textKey;
    public final Map localizedText;

    // Each bit of seen marks a field that was present in the input; id and type are required.
    public MarketUiNode(int seen, String id, String type, String source, MarketUiStyle style, MarketUiCondition visibleIf, MarketUiAction action, List children, Integer pageSize, String textKey, Map localizedText) {
        // Mask 3 covers bit 1 (id) and bit 2 (type), and both must be set. For seen = 1 (id only),
        // 1 & 3 = 1, so construction stops here: P_2.f is called, and if it returns, throw null
        // raises a NullPointerException.
        if (3 != (seen & 3)) {
            P_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.type = type;
        // Bits 4 through 512 follow descriptor indices 2 through 9, with bit = 1 << index. A clear
        // bit discards the argument and stores the default. Example: seen = 3 | 64 = 67 keeps
        // children but sets source, style and the other optional fields to null.
        if ((seen & 4) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((seen & 8) == 0) {
            this.style = null;
        } else {
            this.style = style;
        }
        if ((seen & 16) == 0) {
            this.visibleIf = null;
        } else {
            this.visibleIf = visibleIf;
        }
        if ((seen & 32) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        // This is the only non-null default: an absent children entry yields t_2.a, the same value
        // serialize compares against before leaving the field out.
        if ((seen & 64) == 0) {
            this.children = t_2.a;
        } else {
            this.children = children;
        }
        if ((seen & 128) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = pageSize;
        }
        if ((seen & 256) == 0) {
            this.textKey = null;
        } else {
            this.textKey = textKey;
        }
        if ((seen & 512) == 0) {
            this.localizedText = null;
        } else {
            this.localizedText = localizedText;
        }
    }

    /**
     * Compares all ten fields with k_2.a in declaration order and returns false at the first pair
     * that fails, so the whole children list and localizedText map take part.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketUiNode)) {
            return false;
        }
        MarketUiNode marketUiNode = (MarketUiNode) obj;
        if (!k_2.a(this.id, marketUiNode.id)) {
            return false;
        }
        if (!k_2.a(this.type, marketUiNode.type)) {
            return false;
        }
        if (!k_2.a(this.source, marketUiNode.source)) {
            return false;
        }
        if (!k_2.a(this.style, marketUiNode.style)) {
            return false;
        }
        if (!k_2.a(this.visibleIf, marketUiNode.visibleIf)) {
            return false;
        }
        if (!k_2.a(this.action, marketUiNode.action)) {
            return false;
        }
        if (!k_2.a(this.children, marketUiNode.children)) {
            return false;
        }
        if (!k_2.a(this.pageSize, marketUiNode.pageSize)) {
            return false;
        }
        if (!k_2.a(this.textKey, marketUiNode.textKey)) {
            return false;
        }
        if (!k_2.a(this.localizedText, marketUiNode.localizedText)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order. Each running value is multiplied by 31 before the
     * next field is added, a null field adds 0, and localizedText is added last with no further
     * multiply.
     */
    @Override
    public final int hashCode() {
        int typeHash = B4.a_2.c(this.id.hashCode() * 31, 31, this.type);
        int localizedTextHash = 0;
        String source = this.source;
        int sourceHash = (typeHash + (source == null ? 0 : source.hashCode())) * 31;
        MarketUiStyle marketUiStyle = this.style;
        int styleHash = (sourceHash + (marketUiStyle == null ? 0 : marketUiStyle.hashCode())) * 31;
        MarketUiCondition marketUiCondition = this.visibleIf;
        int visibleIfHash = (styleHash + (marketUiCondition == null ? 0 : marketUiCondition.hashCode())) * 31;
        MarketUiAction marketUiAction = this.action;
        int childrenHash = E_2.e(this.children, (visibleIfHash + (marketUiAction == null ? 0 : marketUiAction.hashCode())) * 31, 31);
        Integer pageSize = this.pageSize;
        int pageSizeHash = (childrenHash + (pageSize == null ? 0 : pageSize.hashCode())) * 31;
        String textKey = this.textKey;
        int textKeyHash = (pageSizeHash + (textKey == null ? 0 : textKey.hashCode())) * 31;
        Map map = this.localizedText;
        if (map != null) {
            localizedTextHash = map.hashCode();
        }
        return textKeyHash + localizedTextHash;
    }

    @Override
    public final String toString() {
        return "MarketUiNode(id=" + this.id + ", type=" + this.type + ", source=" + this.source + ", style=" + this.style
                + ", visibleIf=" + this.visibleIf + ", action=" + this.action + ", children=" + this.children
                + ", pageSize=" + this.pageSize + ", textKey=" + this.textKey + ", localizedText=" + this.localizedText
                + ")";
    }

    /**
     * Singleton serializer. INSTANCE is initialised before the static block runs, so the
     * descriptor built there can take a reference to it.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Registers ten fields in order. The position of each m call is the index used by
            // deserialize's switch, serialize's writes and childSerializers' array, so reordering
            // one of them without the others breaks the mapping. The second argument is false
            // exactly for id and type, the two fields the constructor requires through mask 3.
            S_2 serialDescriptor = new S_2("io.melredex.wallet.market.config.MarketUiNode", INSTANCE, 10);
            serialDescriptor.m("id", false);
            serialDescriptor.m("type", false);
            serialDescriptor.m("source", true);
            serialDescriptor.m("style", true);
            serialDescriptor.m("visibleIf", true);
            serialDescriptor.m("action", true);
            serialDescriptor.m("children", true);
            serialDescriptor.m("pageSize", true);
            serialDescriptor.m("textKey", true);
            serialDescriptor.m("localizedText", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per descriptor index, in m-call order. id and type use plain
         * StringSerializer. Every other field except children goes through D4.b_2.J. children uses
         * an i4.c_2 built around INSTANCE, this serializer itself.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = MarketUiNode.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            return new KSerializer[]{stringSerializer, stringSerializer, D4.b_2.J(stringSerializer), D4.b_2.J(MarketUiStyle.$serializer.INSTANCE), D4.b_2.J(MarketUiCondition.$serializer.INSTANCE), D4.b_2.J(MarketUiAction.$serializer.INSTANCE), new i4.c_2(INSTANCE, 0), D4.b_2.J(kotlinx.serialization.internal.IntSerializer.INSTANCE), D4.b_2.J(stringSerializer), D4.b_2.J(fieldSerializers[9])};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Fields may arrive in any order. Each value is kept in a local and its presence recorded
         * in seen, and the constructor runs only after the loop, so a missing id or type is caught
         * there rather than during reading.
         */
        @Override
        public final MarketUiNode deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            h4.a_2 composite = new h4.a_2(decoder.beginStructure(descriptor));
            KSerializer[] fieldSerializers = MarketUiNode.serializers;
            String id = null;
            String type = null;
            String source = null;
            MarketUiStyle marketUiStyle = null;
            MarketUiCondition marketUiCondition = null;
            MarketUiAction marketUiAction = null;
            List children = null;
            Integer pageSize = null;
            String textKey = null;
            Map localizedText = null;
            // Bits are ORed in, so a field appearing twice leaves the mask unchanged; the later
            // read receives the earlier value as its last argument.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int n = composite.n(descriptor);
                switch (n) {
                    // -1 ends the object. Any index outside 0 to 9 throws UnknownFieldException instead of being
                    // skipped.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Required fields use composite.h with no previous value. Optional fields
                        // below go through q, or t for children, with their serializer and the
                        // current local.
                        id = composite.h(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        type = composite.h(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        source = (String) composite.q(descriptor, 2, StringSerializer.INSTANCE, source);
                        seen |= 4;
                        break;
                    case 3:
                        marketUiStyle = (MarketUiStyle) composite.q(descriptor, 3, MarketUiStyle.$serializer.INSTANCE, marketUiStyle);
                        seen |= 8;
                        break;
                    case 4:
                        marketUiCondition = (MarketUiCondition) composite.q(descriptor, 4, MarketUiCondition.$serializer.INSTANCE, marketUiCondition);
                        seen |= 16;
                        break;
                    case 5:
                        marketUiAction = (MarketUiAction) composite.q(descriptor, 5, MarketUiAction.$serializer.INSTANCE, marketUiAction);
                        seen |= 32;
                        break;
                    case 6:
                        children = (List) composite.t(descriptor, 6, new i4.c_2(INSTANCE, 0), children);
                        seen |= 64;
                        break;
                    case 7:
                        pageSize = (Integer) composite.q(descriptor, 7, kotlinx.serialization.internal.IntSerializer.INSTANCE, pageSize);
                        seen |= 128;
                        break;
                    case 8:
                        textKey = (String) composite.q(descriptor, 8, StringSerializer.INSTANCE, textKey);
                        seen |= 256;
                        break;
                    case 9:
                        localizedText = (Map) composite.q(descriptor, 9, fieldSerializers[9], localizedText);
                        seen |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(n);
                }
            }
            // Reached only after -1. An UnknownFieldException or a failing field read skips both
            // this call and the constructor.
            composite.b(descriptor);
            return new MarketUiNode(seen, id, type, source, marketUiStyle, marketUiCondition, marketUiAction, children, pageSize, textKey, localizedText);
        }

        /**
         * Writes id and type unconditionally. When composite.z returns false, each optional field
         * is written only if set, so a node with just id and type carries only indices 0 and 1.
         */
        public final void serialize(Encoder encoder, MarketUiNode marketUiNode) {
            k_2.e(encoder, "encoder");
            k_2.e(marketUiNode, "value");
            SerialDescriptor descriptor = getDescriptor();
            h4.b_2 composite = new h4.b_2(encoder.beginStructure(descriptor));
            composite.C(descriptor, 0, marketUiNode.id);
            composite.C(descriptor, 1, marketUiNode.type);
            if (composite.z(descriptor) || marketUiNode.source != null) {
                composite.D(descriptor, 2, StringSerializer.INSTANCE, marketUiNode.source);
            }
            if (composite.z(descriptor) || marketUiNode.style != null) {
                composite.D(descriptor, 3, MarketUiStyle.$serializer.INSTANCE, marketUiNode.style);
            }
            if (composite.z(descriptor) || marketUiNode.visibleIf != null) {
                composite.D(descriptor, 4, MarketUiCondition.$serializer.INSTANCE, marketUiNode.visibleIf);
            }
            if (composite.z(descriptor) || marketUiNode.action != null) {
                composite.D(descriptor, 5, MarketUiAction.$serializer.INSTANCE, marketUiNode.action);
            }
            // children is tested against t_2.a, the constructor's default, rather than null. When
            // k_2.a(children, t_2.a) holds, the field is omitted, and decoding restores t_2.a.
            if (composite.z(descriptor) || !k_2.a(marketUiNode.children, t_2.a)) {
                composite.j(descriptor, 6, new i4.c_2(INSTANCE, 0), marketUiNode.children);
            }
            if (composite.z(descriptor) || marketUiNode.pageSize != null) {
                composite.D(descriptor, 7, kotlinx.serialization.internal.IntSerializer.INSTANCE, marketUiNode.pageSize);
            }
            if (composite.z(descriptor) || marketUiNode.textKey != null) {
                composite.D(descriptor, 8, StringSerializer.INSTANCE, marketUiNode.textKey);
            }
            if (composite.z(descriptor) || marketUiNode.localizedText != null) {
                // Uses slot 9 of the shared serializers array, the same instance deserialize reads
                // with.
                composite.D(descriptor, 9, MarketUiNode.serializers[9], marketUiNode.localizedText);
            }
            composite.b(descriptor);
        }

        /**
         * Object-typed bridge; the cast throws ClassCastException for anything that is not a
         * MarketUiNode.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MarketUiNode) obj);
        }
    }

    /**
     * Gives callers the singleton $serializer.INSTANCE for encoding or decoding a node tree.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
