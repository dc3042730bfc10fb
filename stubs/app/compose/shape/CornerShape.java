// Stand-in for Compose UI/foundation/material3/animation (app.compose.shape.CornerShape): members the callers use; layout, drawing and animation do nothing.
package app.compose.shape;

public interface CornerShape {
}
