// Stand-in for Compose UI/foundation/material3/animation (animationcore.TweenSpec): members the callers use; layout, drawing and animation do nothing.
package animationcore;

public interface TweenSpec {
}
