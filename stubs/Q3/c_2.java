// Stand-in for Compose UI/foundation/material3/animation (Q3.c_2): members the callers use; layout, drawing and animation do nothing.
package Q3;

public interface c_2 {
}
