// Stand-in for Compose UI/foundation/material3/animation (shapes.Shape): members the callers use; layout, drawing and animation do nothing.
package shapes;

public interface Shape {
}
