// Stand-in for Compose UI/foundation/material3/animation (t.c_2): members the callers use; layout, drawing and animation do nothing.
package t;

public interface c_2 {
    t.c_2 m = uistub.Stub.of(t.c_2.class);
    t.c_2 p = uistub.Stub.of(t.c_2.class);
}
