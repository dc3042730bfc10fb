// Stand-in for Compose UI/foundation/material3/animation (animation.SingleFloatVector): members the callers use; layout, drawing and animation do nothing.
package animation;

public class SingleFloatVector {
    public SingleFloatVector(float p0) {}
}
