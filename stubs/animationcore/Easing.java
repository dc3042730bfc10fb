// Stand-in for Compose UI/foundation/material3/animation (animationcore.Easing): members the callers use; layout, drawing and animation do nothing.
package animationcore;

public interface Easing {
}
