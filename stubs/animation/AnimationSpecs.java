// Stand-in for Compose UI/foundation/material3/animation (animation.AnimationSpecs): members the callers use; layout, drawing and animation do nothing.
package animation;

public interface AnimationSpecs {
}
