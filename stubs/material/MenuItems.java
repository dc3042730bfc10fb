// Stand-in for Compose UI/foundation/material3/animation (material.MenuItems): members the callers use; layout, drawing and animation do nothing.
package material;

public interface MenuItems {
    static void item(Object p0, Object p1, Object p2, Object p3, Object p4, boolean p5, Object p6, Object p7, Object p8, Object p9, int p10, int p11) { uistub.Ui.item(p9, "MenuItem", p1, p2, p5, null, p0, p3, p4); }
}
