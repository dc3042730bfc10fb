// Stand-in for Compose UI/foundation/material3/animation (material.ProgressIndicatorKt): members the callers use; layout, drawing and animation do nothing.
package material;

public interface ProgressIndicatorKt {
    static Object CircularProgressIndicator(Object p0, long p1, float p2, long p3, int p4, Object p5, int p6, int p7) { return null; }
}
