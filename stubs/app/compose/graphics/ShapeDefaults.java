// Stand-in for Compose UI/foundation/material3/animation (app.compose.graphics.ShapeDefaults): members the callers use; layout, drawing and animation do nothing.
package app.compose.graphics;

public interface ShapeDefaults {
    Object rectangle = null;
}
