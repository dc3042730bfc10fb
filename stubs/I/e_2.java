// Stand-in for Compose UI/foundation/material3/animation (I.e_2): members the callers use; layout, drawing and animation do nothing.
package I;

public interface e_2 {
    I.d_2 a = androidx.compose.foundation.shape.ShapesStandIn.getCircleShape();
}
