// Stand-in for Compose UI/foundation/material3/animation (shapes.RoundedShapes): members the callers use; layout, drawing and animation do nothing.
package shapes;

public interface RoundedShapes {
    static shapes.RoundedShape corner(float p0) { return new androidx.compose.foundation.shape.RoundedCornerShape(p0); }
}
