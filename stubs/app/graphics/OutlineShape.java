// Stand-in for Compose UI/foundation/material3/animation (app.graphics.OutlineShape): members the callers use; layout, drawing and animation do nothing.
package app.graphics;

public interface OutlineShape {
}
