// Stand-in for Compose UI/foundation/material3/animation (R.d_2): members the callers use; layout, drawing and animation do nothing.
package R;

public interface d_2 {
    R.d_2 a = uistub.Stub.of(R.d_2.class);
    default void a(Object p0, boolean p1, Object p2, long p3, long p4, float p5, Object p6, int p7) {}
}
