// Stand-in for Compose UI/foundation/material3/animation (t.M_2): members the callers use; layout, drawing and animation do nothing.
package t;

public class M_2 {
    public static Object b = null;
    public M_2(Object p0) {}
    /** enter + other: the stand-in keeps no transition data. */
    public M_2 a(M_2 other) { return this; }
}
