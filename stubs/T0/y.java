// Stand-in for Compose UI/foundation/material3/animation (T0.y): members the callers use; layout, drawing and animation do nothing.
package T0;

public interface y {
    T0.y e = uistub.Stub.of(T0.y.class);
    Object f = null;
    T0.y h = uistub.Stub.of(T0.y.class);
}
