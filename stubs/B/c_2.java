// Stand-in for Compose UI/foundation/material3/animation (B.c_2): members the callers use; layout, drawing and animation do nothing.
package B;

public interface c_2 {
    static E0_2 e(Object p0) { return E0_2.NONE; }
}
