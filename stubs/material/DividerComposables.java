// Stand-in for Compose UI/foundation/material3/animation (material.DividerComposables): members the callers use; layout, drawing and animation do nothing.
package material;

public interface DividerComposables {
    static void horizontalDivider(Object p0, float p1, long p2, Object p3, int p4, int p5) {}
}
