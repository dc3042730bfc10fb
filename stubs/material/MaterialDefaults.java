// Stand-in for Compose UI/foundation/material3/animation (material.MaterialDefaults): members the callers use; layout, drawing and animation do nothing.
package material;

public interface MaterialDefaults {
    static void horizontalDivider(Object p0, float p1, long p2, Object p3, int p4, int p5) {}
    static Object switchColors(long p0, long p1, long p2, long p3, long p4, long p5, Object p6, long p7, long p8, long p9, Object p10, int p11) { return null; }
}
