// Stand-in for Compose UI/foundation/material3/animation (B.v_2): members the callers use; layout, drawing and animation do nothing.
package B;

public interface v_2 {
    default Object a(Object p0, Object p1) { return null; }
}
