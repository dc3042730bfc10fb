// Stand-in for Compose UI/foundation/material3/animation (direction.LayoutDirection): members the callers use; layout, drawing and animation do nothing.
package direction;

public interface LayoutDirection {
    default direction.LayoutDirection getLayoutDirection() { return uistub.Stub.pass(direction.LayoutDirection.class, this); }
    default long getSize() { return 0L; }
}
