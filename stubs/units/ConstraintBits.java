// Stand-in for Compose UI/foundation/material3/animation (units.ConstraintBits): members the callers use; layout, drawing and animation do nothing.
package units;

public interface ConstraintBits {
    static Object maxHeight(long p0) { return null; }
    static Object maxWidth(long p0) { return null; }
}
