// Stand-in for Compose UI/foundation/material3/animation (F0.H0_2): members the callers use; layout, drawing and animation do nothing.
package F0;

public interface H0_2 {
    /** The SDK extension level of the photo picker; none here. */
    static int b() { return 0; }
}
