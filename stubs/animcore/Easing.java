// Stand-in for Compose UI/foundation/material3/animation (animcore.Easing): members the callers use; layout, drawing and animation do nothing.
package animcore;

public interface Easing {
}
