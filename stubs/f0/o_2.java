// Stand-in for Compose UI/foundation/material3/animation (f0.o_2): members the callers use; layout, drawing and animation do nothing.
package f0;

public interface o_2 extends f0.r_2 {
    f0.o_2 a = uistub.Stub.of(f0.o_2.class);
}
