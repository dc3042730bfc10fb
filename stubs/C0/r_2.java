// Stand-in for Compose UI/foundation/material3/animation (C0.r_2): members the callers use; layout, drawing and animation do nothing.
package C0;

public interface r_2 {
    default long g(Object p0) { return 0L; }
}
