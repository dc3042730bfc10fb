// Stand-in for Compose UI/foundation/material3/animation (a1.e_2): members the callers use; layout, drawing and animation do nothing.
package a1;

public interface e_2 {
    int b = 0;
}
