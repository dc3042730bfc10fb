// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.B_2): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface B_2 extends m0.p_2 {
}
