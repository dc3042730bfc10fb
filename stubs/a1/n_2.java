// Stand-in for Compose UI/foundation/material3/animation (a1.n_2): members the callers use; layout, drawing and animation do nothing.
package a1;

public interface n_2 {
    Object a = null;
}
