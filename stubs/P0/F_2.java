// Stand-in for Compose UI/foundation/material3/animation (P0.F_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public interface F_2 {
    long a_3 = 0L;
    long b = 0L;
    long c = 0L;
    a1.o_2 d = uistub.Stub.of(a1.o_2.class);
}
