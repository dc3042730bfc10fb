// Stand-in for Compose UI/foundation/material3/animation (m0.x_2): members the callers use; layout, drawing and animation do nothing.
package m0;

public interface x_2 {
    default void a(Object p0) {}
}
