// Stand-in for Compose UI/foundation/material3/animation (transform.AnimationKt): members the callers use; layout, drawing and animation do nothing.
package transform;

public interface AnimationKt {
    static Object rotate(Object p0, float p1) { return null; }
}
