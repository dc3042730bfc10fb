// Stand-in for Compose UI/foundation/material3/animation (units.TextUnits): members the callers use; layout, drawing and animation do nothing.
package units;

public interface TextUnits {
    static long typeOf(long p0) { return 0L; }
    static Object valueOf(long p0) { return null; }
}
