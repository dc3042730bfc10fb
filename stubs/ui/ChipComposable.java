// Stand-in for Compose UI/foundation/material3/animation (ui.ChipComposable): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface ChipComposable {
    static Object Chip(String p0, Object p1, Object p2, boolean p3, boolean p4, Object p5, boolean p6, float p7, Object p8, Object p9, int p10, int p11) {
        // label, click and enabled state; p9 is the composer
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p9;
        uistub.Emit.start(c, "Chip", p0, null, p2);
        uistub.Emit.handlers(c, p1, null, null, null, null, (p11 & 8) != 0 || p3);
        uistub.Emit.end(c);
        return null;
    }
}
