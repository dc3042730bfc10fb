// Stand-in for Compose UI/foundation/material3/animation (transform.DrawTransform): members the callers use; layout, drawing and animation do nothing.
package transform;

public interface DrawTransform {
    default Object scale(float p0, float p1, long p2) { return null; }
}
