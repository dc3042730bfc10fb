// Stand-in for Compose UI/foundation/material3/animation (D.c_2): members the callers use; layout, drawing and animation do nothing.
package D;

public class c_2 {
}
