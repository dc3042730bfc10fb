// Stand-in for Compose UI/foundation/material3/animation (E0.L_2): members the callers use; layout, drawing and animation do nothing.
package E0;

public interface L_2 {
    /** Draw context; d() is the drawing size (packed floats). */
    interface Ctx {
        long d();
        /** The owner of the drawn node; w() is its Android view. */
        interface Owner { Object w(); }
        Owner b = null;
    }
    Ctx a = null;
}
