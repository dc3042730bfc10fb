// Stand-in for Compose UI/foundation/material3/animation (animation.FloatTypeConverter): members the callers use; layout, drawing and animation do nothing.
package animation;

public interface FloatTypeConverter {
}
