// Stand-in for Compose UI/foundation/material3/animation (graphics.OutlineShape): members the callers use; layout, drawing and animation do nothing.
package graphics;

public interface OutlineShape {
}
