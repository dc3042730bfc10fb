// Stand-in for Compose UI's TextUnit packing (units.TextUnits): the unit type sits in bits 32..39 (1L << 32 sp, 2L << 32 em), the float value in the low 32 bits.
package units;

public interface TextUnits {
    static long typeOf(long unit) {
        return unit & 0xFF00000000L;
    }

    static float valueOf(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }
}
