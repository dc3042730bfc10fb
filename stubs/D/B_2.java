// Stand-in for Compose UI/foundation/material3/animation (D.B_2): members the callers use; layout, drawing and animation do nothing.
package D;

public interface B_2 {
    Object f = null;
    Object k = null;
    Object l = null;
    /** The list's prefetch/remeasure holder; i is its modifier. */
    interface M { Object i = null; }
    M m = null;
    Object n = null;
    Object o = null;
}
