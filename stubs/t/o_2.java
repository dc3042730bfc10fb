// Stand-in for Compose UI/foundation/material3/animation (t.o_2): members the callers use; layout, drawing and animation do nothing.
package t;

public interface o_2 {
    /** The target-size map (r.J_2) that an entry's dispose step clears its key from. */
    r.J_2<Object, Object> d = new r.J_2<>();
    default Object a() { return null; }
    default Object c() { return null; }
}
