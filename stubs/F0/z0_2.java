// Stand-in for Compose UI/foundation/material3/animation (F0.z0_2): members the callers use; layout, drawing and animation do nothing.
package F0;

public interface z0_2 {
    default Object a() { return null; }
}
