// Stand-in for Compose UI/foundation/material3/animation (t.N_2): members the callers use; layout, drawing and animation do nothing.
package t;

public class N_2 {
    public static Object b = null;
    public N_2(Object p0) {}
    /** exit + other: the stand-in keeps no transition data. */
    public N_2 a(N_2 other) { return this; }
}
