// Stand-in for Compose UI/foundation/material3/animation (k0.o_2): members the callers use; layout, drawing and animation do nothing.
package k0;

public interface o_2 {
    static Object b(Object p0) { return null; }
}
