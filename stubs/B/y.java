// Stand-in for Compose UI/foundation/material3/animation (B.y): members the callers use; layout, drawing and animation do nothing.
package B;

public interface y {
    Object a = null;
    long b = 0L;
}
