// Stand-in for Compose UI/foundation/material3/animation (a1.q_2): members the callers use; layout, drawing and animation do nothing.
package a1;

public interface q_2 {
    a1.q_2 c = uistub.Stub.of(a1.q_2.class);
}
