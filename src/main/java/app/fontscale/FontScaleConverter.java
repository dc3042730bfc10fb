/*
 * Maps font sizes between sp and dp using two parallel lookup tables, delegating to Interpolator
 * for values that fall between entries. The constructor requires tables of equal, non-zero length.
 * The two conversion directions use the same tables with their roles swapped. Equality and hashing
 * compare table contents rather than array identity.
 */
package app.fontscale;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import app.upload.Interpolator;

public final class FontScaleConverter implements FontScaleMapper {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Entry i of fromSpValues pairs with entry i of toDpValues, so the tables must line up; an
        // empty pair is also rejected.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override // fontscale.FontScaleMapper
    public final float convertDpToSp(float dp) {
        // Swapping the table arguments inverts the mapping, with toDpValues as the input axis.
        return Interpolator.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override // fontscale.FontScaleMapper
    public final float convertSpToDp(float sp) {
        return Interpolator.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FontScaleConverter)) {
            FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
            return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String fromText = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(fromText, "toString(...)");
        String toText = Arrays.toString(this.toDpValues);
        Intrinsics.checkNotNullExpressionValue(toText, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + fromText + ", toDpValues=" + toText + "}";
    }
}
