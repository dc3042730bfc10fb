// Stand-in for Compose UI/foundation/material3/animation (shape.RoundedShape): members the callers use; layout, drawing and animation do nothing.
package shape;

public interface RoundedShape {
}
