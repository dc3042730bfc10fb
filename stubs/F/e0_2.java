// Stand-in for Compose UI/foundation/material3/animation (F.e0_2): members the callers use; layout, drawing and animation do nothing.
package F;

public interface e0_2 {
    F.F_2 a = uistub.Stub.of(F.F_2.class);
}
