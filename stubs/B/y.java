// Stand-in for Compose UI/foundation/material3/animation (B.y): members the callers use; layout, drawing and animation do nothing.
package B;

public interface y {
    b1.c_2 a = uistub.Stub.of(b1.c_2.class);
    long b = 0L;
}
