// Stand-in for Compose UI/foundation/material3/animation (t.o_2): members the callers use; layout, drawing and animation do nothing.
package t;

public interface o_2 {
    Object d = null;
    default Object a() { return null; }
    default Object c() { return null; }
}
