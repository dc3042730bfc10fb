// Stand-in for Compose UI/foundation/material3/animation (material.SettlementTextCard): members the callers use; layout, drawing and animation do nothing.
package material;

public interface SettlementTextCard {
    static void draw(Object p0, Object p1, long p2, long p3, float p4, float p5, Object p6, Object p7, Object p8, int p9, int p10) {}
}
