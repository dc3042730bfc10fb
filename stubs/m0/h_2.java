// Stand-in for Compose UI/foundation/material3/animation (m0.h_2): members the callers use; layout, drawing and animation do nothing.
package m0;

public interface h_2 extends androidcanvas.H_2 {
    default void c() {}
    default void d(float p0, float p1, float p2, float p3, float p4, float p5) {}
    default void f(float p0, float p1) {}
    default void g(float p0, float p1) {}
}
