// Stand-in for Compose UI/foundation/material3/animation (transitions.Scale): members the callers use; layout, drawing and animation do nothing.
package transitions;

public class Scale {
    public Scale(float p0, long p1, Object p2) {}
}
