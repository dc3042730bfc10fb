// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.FoundationModifiers): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation;

public interface FoundationModifiers {
    static f0.r_2 background(Object p0, long p1, Object p2) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2); }
    /** Modifier.clickable(enabled, label, role, onClick): the click rides on the modifier (mask bit 0: enabled by default). */
    static Object clickable(Object p0, boolean p1, Object p2, Object p3, Object p4, int p5) { return uistub.Ui.clickable(p0, (p5 & 1) != 0 || p1, null, p4); }
}
