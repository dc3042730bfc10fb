// Stand-in for Compose UI/foundation/material3/animation (p0.b_2): members the callers use; layout, drawing and animation do nothing.
package p0;

public interface b_2 {
    p0.d_2 a = uistub.Stub.of(p0.d_2.class);
    default void g(Object p0) {}
    default void h(boolean p0) {}
}
