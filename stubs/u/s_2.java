// Stand-in for Compose UI/foundation/material3/animation (u.s_2): members the callers use; layout, drawing and animation do nothing.
package u;

public interface s_2 extends animationcore.Easing {
}
