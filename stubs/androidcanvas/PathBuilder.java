// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.PathBuilder): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface PathBuilder {
    Object internalPath = null;
    default void setSize(long p0) {}
}
