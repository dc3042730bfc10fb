// Stand-in for Compose UI/foundation/material3/animation (P0.w_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public interface w_2 {
    long a = 0L;
    int b = 0;
}
