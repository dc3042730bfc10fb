// Stand-in for Compose UI/foundation/material3/animation (shapes.RoundShapes): members the callers use; layout, drawing and animation do nothing.
package shapes;

public interface RoundShapes {
    Object CIRCLE = androidx.compose.foundation.shape.ShapesStandIn.getCircleShape();
}
