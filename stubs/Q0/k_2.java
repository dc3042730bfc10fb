// Stand-in for Compose UI/foundation/material3/animation (Q0.k_2): members the callers use; layout, drawing and animation do nothing.
package Q0;

public interface k_2 {
    Q0.i_2 a = uistub.Stub.of(Q0.i_2.class);
}
