// Stand-in for Compose UI/foundation/material3/animation (M0.s_2): members the callers use; layout, drawing and animation do nothing.
package M0;

public interface s_2 {
    kotlin.reflect.KProperty a = null;
    static Object d(Object p0, String p1) { return null; }
}
