// Stand-in for Compose UI/foundation/material3/animation (P0.e_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public interface e_2 {
    Object a = null;
    Object b = null;
    Object c = null;
}
