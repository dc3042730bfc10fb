// Stand-in for Compose UI/foundation/material3/animation (a1.l_2): members the callers use; layout, drawing and animation do nothing.
package a1;

public interface l_2 {
    a1.l_2 b = uistub.Stub.of(a1.l_2.class);
}
