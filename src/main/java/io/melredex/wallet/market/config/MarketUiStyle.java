/*
 * Carries optional layout and text styling values for a market UI node: mostly strings, plus an
 * integer column count and a boolean emphasis flag. All of them are decoded and encoded by the
 * nested $serializer. deserialize reads fields by descriptor index into locals and ORs one bit per
 * field into a mask. The constructor checks no required bits here, so any mask from 0 to 511 is
 * accepted and each clear bit yields null. serialize omits null fields unless composite.z reports
 * true, so an omitted field decodes back to null.
 */
package io.melredex.wallet.market.config;

import K3.k_2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.IntSerializer;
import i4.P_2;
import i4.S_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import w3.c_2;

public final class MarketUiStyle {
    public static final Companion Companion = new Companion();
    public final String padding;
    public final String gap;
    public final String radius;
    public final String fontSize;
    public final String weight;
    public final String align;
    public final Integer columns;
    public final String tone;
    public final Boolean emphasis;

    // Each bit of seen marks a field that was present in the input; all fields are optional.
    public MarketUiStyle(int seen, String padding, String gap, String radius, String fontSize, String weight, String align, Integer columns, String tone, Boolean emphasis) {
        // The bit for field k is 1 << k in declaration order: padding 1, gap 2, radius 4, up to
        // emphasis 256. Example: seen = 64 | 256 = 320 keeps columns and emphasis and nulls the
        // other seven, whatever values were passed for them.
        if ((seen & 1) == 0) {
            this.padding = null;
        } else {
            this.padding = padding;
        }
        if ((seen & 2) == 0) {
            this.gap = null;
        } else {
            this.gap = gap;
        }
        if ((seen & 4) == 0) {
            this.radius = null;
        } else {
            this.radius = radius;
        }
        if ((seen & 8) == 0) {
            this.fontSize = null;
        } else {
            this.fontSize = fontSize;
        }
        if ((seen & 16) == 0) {
            this.weight = null;
        } else {
            this.weight = weight;
        }
        if ((seen & 32) == 0) {
            this.align = null;
        } else {
            this.align = align;
        }
        if ((seen & 64) == 0) {
            this.columns = null;
        } else {
            this.columns = columns;
        }
        if ((seen & 128) == 0) {
            this.tone = null;
        } else {
            this.tone = tone;
        }
        if ((seen & 256) == 0) {
            this.emphasis = null;
        } else {
            this.emphasis = emphasis;
        }
    }

    /**
     * Checks all nine fields in declaration order with k_2.a and stops at the first that fails;
     * columns and emphasis are boxed, so they are passed as objects.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketUiStyle)) {
            return false;
        }
        MarketUiStyle marketUiStyle = (MarketUiStyle) obj;
        if (!k_2.a(this.padding, marketUiStyle.padding)) {
            return false;
        }
        if (!k_2.a(this.gap, marketUiStyle.gap)) {
            return false;
        }
        if (!k_2.a(this.radius, marketUiStyle.radius)) {
            return false;
        }
        if (!k_2.a(this.fontSize, marketUiStyle.fontSize)) {
            return false;
        }
        if (!k_2.a(this.weight, marketUiStyle.weight)) {
            return false;
        }
        if (!k_2.a(this.align, marketUiStyle.align)) {
            return false;
        }
        if (!k_2.a(this.columns, marketUiStyle.columns)) {
            return false;
        }
        if (!k_2.a(this.tone, marketUiStyle.tone)) {
            return false;
        }
        if (!k_2.a(this.emphasis, marketUiStyle.emphasis)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order: each running total is multiplied by 31 before the
     * next field's hash is added, null adds 0, and emphasis is added last without a multiply. A
     * style with every field null hashes to 0, because each step is 0 * 31 or 0 + 0.
     */
    @Override
    public final int hashCode() {
        String padding = this.padding;
        int emphasisHash = 0;
        int paddingHash = (padding == null ? 0 : padding.hashCode()) * 31;
        String gap = this.gap;
        int gapHash = (paddingHash + (gap == null ? 0 : gap.hashCode())) * 31;
        String radius = this.radius;
        int radiusHash = (gapHash + (radius == null ? 0 : radius.hashCode())) * 31;
        String fontSize = this.fontSize;
        int fontSizeHash = (radiusHash + (fontSize == null ? 0 : fontSize.hashCode())) * 31;
        String weight = this.weight;
        int weightHash = (fontSizeHash + (weight == null ? 0 : weight.hashCode())) * 31;
        String align = this.align;
        int alignHash = (weightHash + (align == null ? 0 : align.hashCode())) * 31;
        Integer columns = this.columns;
        // Integer.hashCode is the int value itself. With only columns = 2 set, columnsHash is 2 *
        // 31 = 62, toneHash is 62 * 31 = 1922, and 1922 is the final result.
        int columnsHash = (alignHash + (columns == null ? 0 : columns.hashCode())) * 31;
        String tone = this.tone;
        int toneHash = (columnsHash + (tone == null ? 0 : tone.hashCode())) * 31;
        // Boolean.hashCode is 1231 for true and 1237 for false, so a style with only emphasis =
        // true hashes to 1231.
        Boolean bool = this.emphasis;
        if (bool != null) {
            emphasisHash = bool.hashCode();
        }
        return toneHash + emphasisHash;
    }

    @Override
    public final String toString() {
        return "MarketUiStyle(padding=" + this.padding + ", gap=" + this.gap + ", radius=" + this.radius + ", fontSize="
                + this.fontSize + ", weight=" + this.weight + ", align=" + this.align + ", columns=" + this.columns
                + ", tone=" + this.tone + ", emphasis=" + this.emphasis + ")";
    }

    /**
     * INSTANCE is initialised before the static block, which passes it in when building the
     * descriptor.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Registers nine fields in order, each with true as the second argument, matching a
            // constructor that checks no required bits. The registration order fixes the indices 0
            // to 8 used in the switch below and in serialize.
            S_2 serialDescriptor = new S_2("io.melredex.wallet.market.config.MarketUiStyle", INSTANCE, 9);
            serialDescriptor.m("padding", true);
            serialDescriptor.m("gap", true);
            serialDescriptor.m("radius", true);
            serialDescriptor.m("fontSize", true);
            serialDescriptor.m("weight", true);
            serialDescriptor.m("align", true);
            serialDescriptor.m("columns", true);
            serialDescriptor.m("tone", true);
            serialDescriptor.m("emphasis", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        /**
         * One entry per descriptor index, each passed through D4.b_2.J. Indices 0 to 5 and 7 use
         * StringSerializer, index 6 uses IntSerializer for columns, and index 8 uses
         * BooleanSerializer for emphasis.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            return new KSerializer[]{D4.b_2.J(stringSerializer), D4.b_2.J(stringSerializer), D4.b_2.J(stringSerializer), D4.b_2.J(stringSerializer), D4.b_2.J(stringSerializer), D4.b_2.J(stringSerializer), D4.b_2.J(IntSerializer.INSTANCE), D4.b_2.J(stringSerializer), D4.b_2.J(BooleanSerializer.INSTANCE)};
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
         * Fields may arrive in any order. If the first index read is -1, seen stays 0 and the
         * result has all nine fields null rather than failing.
         */
        @Override
        public final MarketUiStyle deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            h4.a_2 composite = new h4.a_2(decoder.beginStructure(descriptor));
            String padding = null;
            String gap = null;
            String radius = null;
            String fontSize = null;
            String weight = null;
            String align = null;
            Integer columns = null;
            String tone = null;
            Boolean emphasis = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int n = composite.n(descriptor);
                // -1 ends the loop. Any index outside 0 to 8 throws UnknownFieldException.
                switch (n) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each read passes the current local as the previous value. ORing into
                        // seen keeps the mask unchanged if the same index arrives twice.
                        padding = (String) composite.q(descriptor, 0, StringSerializer.INSTANCE, padding);
                        seen |= 1;
                        break;
                    case 1:
                        gap = (String) composite.q(descriptor, 1, StringSerializer.INSTANCE, gap);
                        seen |= 2;
                        break;
                    case 2:
                        radius = (String) composite.q(descriptor, 2, StringSerializer.INSTANCE, radius);
                        seen |= 4;
                        break;
                    case 3:
                        fontSize = (String) composite.q(descriptor, 3, StringSerializer.INSTANCE, fontSize);
                        seen |= 8;
                        break;
                    case 4:
                        weight = (String) composite.q(descriptor, 4, StringSerializer.INSTANCE, weight);
                        seen |= 16;
                        break;
                    case 5:
                        align = (String) composite.q(descriptor, 5, StringSerializer.INSTANCE, align);
                        seen |= 32;
                        break;
                    case 6:
                        columns = (Integer) composite.q(descriptor, 6, IntSerializer.INSTANCE, columns);
                        seen |= 64;
                        break;
                    case 7:
                        tone = (String) composite.q(descriptor, 7, StringSerializer.INSTANCE, tone);
                        seen |= 128;
                        break;
                    case 8:
                        emphasis = (Boolean) composite.q(descriptor, 8, BooleanSerializer.INSTANCE, emphasis);
                        seen |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(n);
                }
            }
            // Runs only after -1; an UnknownFieldException from the default branch skips both this
            // call and the constructor.
            composite.b(descriptor);
            return new MarketUiStyle(seen, padding, gap, radius, fontSize, weight, align, columns, tone, emphasis);
        }

        /**
         * Every field gets the same guard: it is written when composite.z(descriptor) is true or
         * the value is non-null. With z false, a style holding only tone writes index 7 alone, and
         * decoding that gives seen = 128 and the same style back.
         */
        public final void serialize(Encoder encoder, MarketUiStyle marketUiStyle) {
            k_2.e(encoder, "encoder");
            k_2.e(marketUiStyle, "value");
            SerialDescriptor descriptor = getDescriptor();
            h4.b_2 composite = new h4.b_2(encoder.beginStructure(descriptor));
            if (composite.z(descriptor) || marketUiStyle.padding != null) {
                composite.D(descriptor, 0, StringSerializer.INSTANCE, marketUiStyle.padding);
            }
            if (composite.z(descriptor) || marketUiStyle.gap != null) {
                composite.D(descriptor, 1, StringSerializer.INSTANCE, marketUiStyle.gap);
            }
            if (composite.z(descriptor) || marketUiStyle.radius != null) {
                composite.D(descriptor, 2, StringSerializer.INSTANCE, marketUiStyle.radius);
            }
            if (composite.z(descriptor) || marketUiStyle.fontSize != null) {
                composite.D(descriptor, 3, StringSerializer.INSTANCE, marketUiStyle.fontSize);
            }
            if (composite.z(descriptor) || marketUiStyle.weight != null) {
                composite.D(descriptor, 4, StringSerializer.INSTANCE, marketUiStyle.weight);
            }
            if (composite.z(descriptor) || marketUiStyle.align != null) {
                composite.D(descriptor, 5, StringSerializer.INSTANCE, marketUiStyle.align);
            }
            if (composite.z(descriptor) || marketUiStyle.columns != null) {
                composite.D(descriptor, 6, IntSerializer.INSTANCE, marketUiStyle.columns);
            }
            if (composite.z(descriptor) || marketUiStyle.tone != null) {
                composite.D(descriptor, 7, StringSerializer.INSTANCE, marketUiStyle.tone);
            }
            if (composite.z(descriptor) || marketUiStyle.emphasis != null) {
                composite.D(descriptor, 8, BooleanSerializer.INSTANCE, marketUiStyle.emphasis);
            }
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Object-typed entry point that casts and delegates, so a value of another type fails
            // with ClassCastException.
            serialize(encoder, (MarketUiStyle) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE for code that needs this type's serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
