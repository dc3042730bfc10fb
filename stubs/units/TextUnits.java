// Stand-in for Compose UI/foundation/material3/animation (units.TextUnits): members the callers use; layout, drawing and animation do nothing.
package units;

public interface TextUnits {
    /** TextUnit.type: the unit bits above the packed float. */
    static long typeOf(long p0) { return p0 & 0xFF00000000L; }

    /** TextUnit.value: the float packed in the low 32 bits. */
    static float valueOf(long p0) { return Float.intBitsToFloat((int) (p0 & 0xFFFFFFFFL)); }
}
