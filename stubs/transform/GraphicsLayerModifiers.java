// Stand-in for Compose UI/foundation/material3/animation (transform.GraphicsLayerModifiers): members the callers use; layout, drawing and animation do nothing.
package transform;

public interface GraphicsLayerModifiers {
    static Object rotate(Object p0, float p1) { return null; }
}
