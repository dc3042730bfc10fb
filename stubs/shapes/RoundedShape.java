// Stand-in for Compose UI/foundation/material3/animation (shapes.RoundedShape): members the callers use; layout, drawing and animation do nothing.
package shapes;

public interface RoundedShape {
}
