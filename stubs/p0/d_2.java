// Stand-in for Compose UI/foundation/material3/animation (p0.d_2): members the callers use; layout, drawing and animation do nothing.
package p0;

public interface d_2 {
    default void j(Object p0) {}
    default Object r() { return null; }
}
