// Stand-in for Compose UI/foundation/material3/animation (graphics.RectangleShapeKt): members the callers use; layout, drawing and animation do nothing.
package graphics;

public interface RectangleShapeKt {
    shapes.Shape RectangleShape = uistub.Stub.of(shapes.Shape.class);
}
